package app.collections;

import persistent.MapBase;
import persistent.MapBuilderBase;
import persistent.TrieNode;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.StateKey;
import runtime.StateValue;

import immutable.MapBuilder;

/**
 * Immutable map from StateKey to StateValue. Lookups with any other key or value type report
 * absent.
 */
public final class PersistentHashMap extends MapBase implements CompositionLocalMap {
   public static final PersistentHashMap EMPTY;

   static {
      // Shared empty instance built on the empty trie with size 0.
      EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
   }

   public PersistentHashMap(TrieNode node, int size) {
      super(node, size);
   }

   @Override
   public final MapBuilderBase toMutableBuilder() {
      PersistentMapBuilder builder = new PersistentMapBuilder(this);
      builder.persistentMap = this;
      return builder;
   }

   @Override
   public final MapBuilder builder() {
      PersistentMapBuilder builder = new PersistentMapBuilder(this);
      builder.persistentMap = this;
      return builder;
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
}
