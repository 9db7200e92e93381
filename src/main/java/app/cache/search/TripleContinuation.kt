package app.cache.search

class TripleContinuation(
    val owner: FavoriteRepository,
    val first: Long,
    val second: Long,
    val flags: Int,
    completion: cb.c_2?
) : eb.i_2(1, completion), mb.c_2 {
    /**
     * label 0 means fetchPairWithFlags has not run. Label 1 means the next r call carries its
     * result, and anything else throws.
     */
    var label: Int = 0

    override fun a(o: Any?): Any? {
        return TripleContinuation(
            owner, first, second, flags, o as cb.c_2).r(Unit)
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
        val api = owner.apis.pairService
        // Set before the call, so a resume after suspension returns the delivered result
        // unchanged.
        label = 1
        val value = api.fetchPairWithFlags(first, second, flags, this)
        if (value === db.a_2.COROUTINE_SUSPENDED) {
            return db.a_2.COROUTINE_SUSPENDED
        }
        return value
    }
}
