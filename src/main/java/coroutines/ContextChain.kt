/*
 * Builds a coroutine context as a left-leaning linked list, where each node holds one element and
 * everything added before it. Lookups and removal start at the newest element and move left. plus
 * folds the added context in one element at a time, removing any element with the same key. It
 * keeps a continuation interceptor at the outermost node so that lookups reach it first.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 由一个元素及其左侧上下文组成的链式协程上下文。
 */
class ContextChain(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Adding an empty context returns this unchanged.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return when (context) {
            EmptyCoroutineContext -> this
            else -> context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                // If removing the key leaves nothing, the element alone becomes the result, with
                // no chain node around it.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // Any interceptor is taken out and placed back as the outermost element, so it
                    // stays at the head after each addition.
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        ContextChain(element, removed)
                    } else {
                        val rest = removed.minusKey(ContinuationInterceptor)
                        if (rest === EmptyCoroutineContext) {
                            ContextChain(interceptor, element)
                        } else {
                            ContextChain(interceptor, ContextChain(element, rest))
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks from the newest element toward the oldest and returns the first match; the final
     * non-chain left answers for itself.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var chain: ContextChain = this
        while (true) {
            chain.element[key]?.let { return it }
            val nextLeft = chain.left
            if (nextLeft !is ContextChain) return nextLeft[key]
            chain = nextLeft
        }
    }

    /**
     * Visits the oldest element first, so toString lists elements in the order they were added.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * If this node holds the key, the node is dropped by returning left; if nothing on the left
     * changed, the same instance is returned.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> ContextChain(element, newLeft)
        }
    }

    /**
     * Starts at 2 to count this node's element and the final non-chain left; each further chain
     * node adds one.
     */
    private fun size(): Int {
        var count = 2
        var chain = left
        while (chain is ContextChain) {
            count++
            chain = chain.left
        }
        return count
    }

    /**
     * Two chains are equal when they have the same length and the other chain holds an equal
     * element for every key in this chain, whatever the order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextChain) return false
        if (other.size() != size()) return false

        var chain: ContextChain = this
        while (true) {
            val matched = other[chain.element.key] == chain.element
            if (!matched) return false
            val nextLeft = chain.left
            if (nextLeft is ContextChain) {
                chain = nextLeft
            } else {
                val last = nextLeft as CoroutineContext.Element
                return other[last.key] == last
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
