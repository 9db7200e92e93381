/*
 * Wraps a single owner.api.getFavoriteResources call as a resumable one-argument suspend lambda,
 * passing id, page and a fixed 20. invoke builds a copy with the given completion and runs it from
 * label 0. That step starts the call with this object as completion, returning either the
 * immediate result or COROUTINE_SUSPENDED. A later resume at label 1 returns the delivered value
 * or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cache.search

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class PagedQueryContinuation(
    val owner: FavoriteRepository,
    val id: Long,
    val page: Int,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * label 0 means fetchPage has not run. Label 1 means the next invokeSuspend call carries its result.
     */
    var label: Int = 0

    override fun invoke(o: Any?): Any? {
        return PagedQueryContinuation(owner, id, page, o as kotlin.coroutines.Continuation<Any?>).invokeSuspend(Result.success(Unit))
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
        // The label is raised before the call, so a suspended call re-enters the label 1 branch
        // rather than starting the request again.
        label = 1
        val value = suspend { api.getFavoriteResources(id, page, 20) }.startCoroutineUninterceptedOrReturn(this)
        if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return value
    }
}
