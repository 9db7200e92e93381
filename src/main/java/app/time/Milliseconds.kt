package app.time

/** Comparisons of times in milliseconds (TitlePrewarmContinuation: a slot's position against 0). */
object Milliseconds {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second
}
