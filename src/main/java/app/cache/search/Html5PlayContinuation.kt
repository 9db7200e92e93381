/*
 * Wraps a single owner.api.getPlayUrl call, made with id, text, quality, size, 1 and "html5", as a
 * resumable one-argument suspend lambda whose result is the call's return value. invoke builds a
 * fresh copy bound to the given completion and runs it from label 0. The call is started with this
 * instance as its completion, so a suspended call later resumes this object at label 1. That
 * branch returns the delivered value or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cache.search

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class Html5PlayContinuation(
    val size: Int,
    val id: Long,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val owner: FavoriteRepository,
    val text: Long?,
    val quality: String
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Any?, Any?> {
    var label: Int = 0

    override fun invoke(o: Any?): Any? {
        return Html5PlayContinuation(
            size, id, o as kotlin.coroutines.Continuation<Any?>, owner, text, quality).invokeSuspend(Result.success(Unit))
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
        val value = suspend { api.getPlayUrl(id, text, quality, size, 1, "html5") }.startCoroutineUninterceptedOrReturn(this)
        if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return value
    }
}
