/*
 * Wraps a single owner.api.dealFavoriteResources call, taking first, second, third and query, as a
 * resumable one-argument suspend lambda that yields the call's return value. invoke starts a fresh
 * copy at label 0. The call runs with this instance as its completion, so a suspension returns
 * COROUTINE_SUSPENDED, and the later resume at label 1 hands back the result or rethrows its
 * failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cache.search

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ListQueryContinuation(
    val owner: FavoriteRepository,
    val first: Long,
    val second: List<*>,
    val third: List<*>,
    val query: String,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * label 0 means queryList has not run. Label 1 means the next invokeSuspend call carries its result, and
     * any other value throws.
     */
    var label: Int = 0

    override fun invoke(o: Any?): Any? {
        return ListQueryContinuation(
            owner, first, second, third, query, o as kotlin.coroutines.Continuation<Any?>).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return result.getOrNull()
        }
        result.throwOnFailure()
        val api = owner.api
        label = 1
        // The List<Long> casts are unchecked, so the element types of second and third are not
        // verified at this point.
        val value = suspend { api.dealFavoriteResources(first, second as List<Long>, third as List<Long>, query) }.startCoroutineUninterceptedOrReturn(this)
        if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return value
    }
}
