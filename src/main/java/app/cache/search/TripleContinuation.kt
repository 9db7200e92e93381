/*
 * Wraps a single owner.api.getReplyThread(first, second, flags) call as a resumable one-argument
 * suspend lambda whose result is that call's return value. invoke builds a fresh copy tied to the
 * given completion and runs it from label 0. The call starts with this instance as its completion.
 * An immediate value is returned at once; otherwise COROUTINE_SUSPENDED is returned and the later
 * resume passes through label 1, rethrowing a failed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cache.search

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class TripleContinuation(
    val owner: FavoriteRepository,
    val first: Long,
    val second: Long,
    val flags: Int,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * label 0 means fetchPairWithFlags has not run. Label 1 means the next invokeSuspend call carries its
     * result, and anything else throws.
     */
    var label: Int = 0

    override fun invoke(o: Any?): Any? {
        return TripleContinuation(
            owner, first, second, flags, o as kotlin.coroutines.Continuation<Any?>).invokeSuspend(Result.success(Unit))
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
        // Raising the label before the call means a suspended call resumes into the result branch
        // instead of issuing the request again.
        label = 1
        val value = suspend { api.getReplyThread(first, second, flags) }.startCoroutineUninterceptedOrReturn(this)
        if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return value
    }
}
