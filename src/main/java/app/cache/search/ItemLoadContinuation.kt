/*
 * Wraps a single owner.api.searchAll(key, index) call as a resumable one-argument suspend lambda
 * that returns whatever the search returns. The call starts with this instance as its completion.
 * If the search suspends, COROUTINE_SUSPENDED is returned, and its later result arrives through
 * invokeSuspend at label 1. A failed result is rethrown there instead of returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cache.search

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ItemLoadContinuation(
    val owner: FavoriteRepository,
    val key: String,
    val index: Int,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * label 0 means loadItem has not been called yet. Label 1 means the next invokeSuspend call carries its
     * result, and any other value is rejected.
     */
    var label: Int = 0

    /**
     * Each invoke builds a new instance bound to the given completion, so every run starts from
     * label 0 and never shares state with this one.
     */
    override fun invoke(o: Any?): Any? {
        return ItemLoadContinuation(owner, key, index, o as kotlin.coroutines.Continuation<Any?>).invokeSuspend(Result.success(Unit))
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
        val value = suspend { api.searchAll(key, index) }.startCoroutineUninterceptedOrReturn(this)
        if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return value
    }
}
