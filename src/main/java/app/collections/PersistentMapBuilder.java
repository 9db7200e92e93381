package app.collections;

import persistent.MapBase;
import persistent.MapBuilderBase;
import persistent.TrieNode;

import runtime.StateKey;
import runtime.StateValue;

import ownership.MutationToken;

/**
 * Lookups accept only StateKey keys and StateValue values; anything else is treated as absent.
 */
public final class PersistentMapBuilder extends MapBuilderBase {
   public PersistentHashMap persistentMap;

   public PersistentMapBuilder(MapBase map) {
      super(map);
   }

   @Override
   public final PersistentHashMap build() {
      TrieNode root = this.node;
      PersistentHashMap current = this.persistentMap;
      PersistentHashMap built = current;
      // An unchanged root returns the last built map itself. A fresh token separates further edits
      // from the nodes now held by the returned map.
      if (root != current.node) {
         this.ownership = new MutationToken();
         built = new PersistentHashMap(this.node, this.size);
      }

      this.persistentMap = built;
      return built;
   }

   @Override
   public final boolean containsKey(Object key) {
      StateKey stateKey;
      if (!(key instanceof StateKey)) {
         stateKey = null;
      } else {
         stateKey = (StateKey)key;
      }

      boolean contains;
      if (stateKey != null) {
         contains = super.containsKey(stateKey);
      } else {
         contains = false;
      }

      return contains;
   }

   @Override
   public final boolean containsValue(Object value) {
      StateValue stateValue;
      if (!(value instanceof StateValue)) {
         stateValue = null;
      } else {
         stateValue = (StateValue)value;
      }

      boolean contains;
      if (stateValue != null) {
         contains = super.containsValue(stateValue);
      } else {
         contains = false;
      }

      return contains;
   }

   @Override
   public final Object get(Object key) {
      StateKey stateKey;
      if (!(key instanceof StateKey)) {
         stateKey = null;
      } else {
         stateKey = (StateKey)key;
      }

      Object found;
      if (stateKey != null) {
         found = (StateValue)super.get(stateKey);
      } else {
         found = null;
      }

      return found;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      StateKey stateKey;
      if (!(key instanceof StateKey)) {
         stateKey = null;
      } else {
         stateKey = (StateKey)key;
      }

      if (stateKey != null) {
         return (StateValue)super.getOrDefault(stateKey, (StateValue)defaultValue);
      }

      return defaultValue;
   }

   @Override
   public final Object remove(Object key) {
      StateKey stateKey;
      if (!(key instanceof StateKey)) {
         stateKey = null;
      } else {
         stateKey = (StateKey)key;
      }

      Object removed;
      if (stateKey != null) {
         removed = (StateValue)super.remove(stateKey);
      } else {
         removed = null;
      }

      return removed;
   }
}
