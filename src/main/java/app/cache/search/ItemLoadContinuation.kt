package app.cache.search

class ItemLoadContinuation(
    val owner: FavoriteRepository,
    val key: String,
    val index: Int,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), kotlin.jvm.functions.Function1 {
    /**
     * label 0 means loadItem has not been called yet. Label 1 means the next r call carries its
     * result, and any other value is rejected.
     */
    var label: Int = 0

    override fun a(o: Any?): Any? {
        return ItemLoadContinuation(owner, key, index, o as kotlin.coroutines.Continuation).r(Unit)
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
        val api = owner.apis.itemService
        // The label is set before calling, so a resume after suspension takes the label-1 branch.
        label = 1
        val value = api.loadItem(key, index, this)
        if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return value
    }
}
