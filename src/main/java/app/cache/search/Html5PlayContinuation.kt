package app.cache.search

/**
 * Unlike the other continuations, completion is the third parameter here, and a keeps that order.
 */
class Html5PlayContinuation(
    val size: Int,
    val id: Long,
    completion: kotlin.coroutines.Continuation?,
    val owner: FavoriteRepository,
    val text: Long?,
    val quality: String
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), kotlin.jvm.functions.Function1 {
    var label: Int = 0

    override fun a(o: Any?): Any? {
        return Html5PlayContinuation(
            size, id, o as kotlin.coroutines.Continuation, owner, text, quality).r(Unit)
    }

    override fun r(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ya.a_2.e(result)
            return result
        }
        ya.a_2.e(result)
        val api = owner.apis.playService
        label = 1
        // The fixed 1 and "html5" are passed with every call. Only id, text, quality and size
        // vary.
        val value = api.fetchPlayUrl(id, text, quality, size, 1, "html5", this)
        if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return value
    }
}
