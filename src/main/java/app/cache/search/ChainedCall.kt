/*
 * Holds a suspending block, and run invokes it and returns its result.
 */
package app.cache.search

class ChainedCall(private val kind: Int, private val inner: suspend () -> Any) {
    suspend fun run(): Any {
        return inner()
    }
}
