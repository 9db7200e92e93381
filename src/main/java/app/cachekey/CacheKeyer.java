/*
 * Declares one operation that turns a data object plus options into a string key.
 */
package app.cachekey;

public interface CacheKeyer {

    String keyFor(Object data, y7.m_2 options);
}
