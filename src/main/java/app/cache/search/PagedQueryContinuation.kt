package app.cache.search

class PagedQueryContinuation(
    val owner: FavoriteRepository,
    val id: Long,
    val page: Int,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), kotlin.jvm.functions.Function1 {
    /**
     * label 0 means fetchPage has not run. Label 1 means the next r call carries its result.
     */
    var label: Int = 0

    override fun a(o: Any?): Any? {
        return PagedQueryContinuation(owner, id, page, o as kotlin.coroutines.Continuation).r(Unit)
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
        val api = owner.apis.userService
        label = 1
        // The page size is fixed at 20 items.
        val value = api.fetchPage(id, page, 20, this)
        if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return value
    }
}
