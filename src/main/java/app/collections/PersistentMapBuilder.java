/*
 * A mutable builder for the CompositionLocal-keyed PersistentHashMap. Reads and removals accept
 * only CompositionLocal keys and ValueHolder values and treat anything else as absent. build
 * compares the builder's current trie root with the root of the map it last produced. If the root
 * is unchanged, it returns that map; otherwise it starts a new ownership and wraps the edited trie
 * in a new map. persistentMap must be set before build is called, as both factory methods in
 * PersistentHashMap do.
 */
package app.collections;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

import androidx.compose.runtime.ValueHolder;


import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership;

public final class PersistentMapBuilder extends PersistentHashMapBuilder {
   /**
    * The map this builder started from or last built; build reads its node, so it must not be
    * null.
    */
   public PersistentHashMap persistentMap;

   public PersistentMapBuilder(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap map) {
      super(map);
   }

   /**
    * If no edit replaced the root node, the same map instance is returned and the ownership is
    * kept. Otherwise a fresh MutabilityOwnership is installed, so later edits through this builder
    * cannot change in place the nodes now held by the returned map. The result becomes the new
    * persistentMap, so a second build with no edits in between returns the same object.
    */
   @Override
   public final PersistentHashMap build() {
      TrieNode root = this.node;
      PersistentHashMap current = this.persistentMap;
      PersistentHashMap built = current;
      if (root != current.node) {
         this.ownership = new MutabilityOwnership();
         built = new PersistentHashMap(this.node, this.size);
      }

      this.persistentMap = built;
      return built;
   }

   /**
    * A key that is not a CompositionLocal, null included, gives false without a trie lookup.
    * containsValue applies the same rule to ValueHolder values.
    */
   @Override
   public final boolean containsKey(Object key) {
      CompositionLocal stateKey;
      if (!(key instanceof CompositionLocal)) {
         stateKey = null;
      } else {
         stateKey = (CompositionLocal)key;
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
      ValueHolder stateValue;
      if (!(value instanceof ValueHolder)) {
         stateValue = null;
      } else {
         stateValue = (ValueHolder)value;
      }

      boolean contains;
      if (stateValue != null) {
         contains = super.containsValue(stateValue);
      } else {
         contains = false;
      }

      return contains;
   }

   /**
    * null is returned both for a missing CompositionLocal key and for a key of another type.
    */
   @Override
   public final Object get(Object key) {
      CompositionLocal stateKey;
      if (!(key instanceof CompositionLocal)) {
         stateKey = null;
      } else {
         stateKey = (CompositionLocal)key;
      }

      Object found;
      if (stateKey != null) {
         found = (ValueHolder)super.get(stateKey);
      } else {
         found = null;
      }

      return found;
   }

   /**
    * On the CompositionLocal path, defaultValue is cast to ValueHolder and must be null or one.
    * Other keys get defaultValue back unchanged.
    */
   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      CompositionLocal stateKey;
      if (!(key instanceof CompositionLocal)) {
         stateKey = null;
      } else {
         stateKey = (CompositionLocal)key;
      }

      if (stateKey != null) {
         return (ValueHolder)super.getOrDefault(stateKey, (ValueHolder)defaultValue);
      }

      return defaultValue;
   }

   /**
    * Removing a key of another type changes nothing and returns null, the same as removing a
    * CompositionLocal that is not present.
    */
   @Override
   public final Object remove(Object key) {
      CompositionLocal stateKey;
      if (!(key instanceof CompositionLocal)) {
         stateKey = null;
      } else {
         stateKey = (CompositionLocal)key;
      }

      Object removed;
      if (stateKey != null) {
         removed = (ValueHolder)super.remove(stateKey);
      } else {
         removed = null;
      }

      return removed;
   }
}
