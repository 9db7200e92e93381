/*
 * A persistent hash map whose keys are CompositionLocal objects and whose values are ValueHolder
 * objects, usable as a CompositionLocalMap. Every lookup first checks the argument's type. A key
 * or value of any other type, null included, is answered as absent without touching the trie.
 * Edits go through toMutableBuilder or builder. Both return a PersistentMapBuilder whose
 * persistentMap is this map, so build can hand back this same instance when nothing changed.
 */
package app.collections;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ValueHolder;


import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;

public final class PersistentHashMap extends androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap implements CompositionLocalMap {
   public static final PersistentHashMap EMPTY;

   static {
      // The shared empty instance wraps the library's empty trie node with size 0.
      EMPTY = new PersistentHashMap(TrieNode.Companion.getEMPTY$runtime_release(), 0);
   }

   public PersistentHashMap(TrieNode node, int size) {
      super(node, size);
   }

   /**
    * toMutableBuilder and builder do exactly the same thing. Setting persistentMap is required,
    * because PersistentMapBuilder.build reads its node and would fail on null.
    */
   @Override
   public final PersistentHashMapBuilder toMutableBuilder() {
      PersistentMapBuilder builder = new PersistentMapBuilder(this);
      builder.persistentMap = this;
      return builder;
   }

   @Override
   public final PersistentMap.Builder builder() {
      PersistentMapBuilder builder = new PersistentMapBuilder(this);
      builder.persistentMap = this;
      return builder;
   }

   /**
    * Non-CompositionLocal keys report false rather than reaching the trie's hashing and equality
    * checks. containsValue, get and getOrDefault use the same gate.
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
    * Returns null both for a missing CompositionLocal key and for a key of any other type, so
    * callers cannot tell the two apart.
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
    * For a CompositionLocal key, defaultValue is cast to ValueHolder, so it must be null or a
    * ValueHolder on that path. For other keys it is returned as given.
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
}
