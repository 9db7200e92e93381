package text

import java.util.regex.Matcher

/**
 * A match of a java.util.regex.Matcher over input, as kotlin.text.MatchResult. The matcher is the
 * match's state: next() searches on from the end of this match with the same matcher.
 */
class RegexMatchResult(private val matcher: Matcher, private val input: CharSequence) : MatchResult {
    override val range: IntRange
        get() = matcher.start() until matcher.end()

    override val value: String
        get() = matcher.group()

    override val groups: MatchGroupCollection = object : MatchGroupCollection, AbstractCollection<MatchGroup?>() {
        override val size: Int
            get() = matcher.groupCount() + 1

        override fun iterator(): Iterator<MatchGroup?> = (0 until size).map { get(it) }.iterator()

        override fun get(index: Int): MatchGroup? {
            val start = matcher.start(index)
            return if (start >= 0) MatchGroup(matcher.group(index)!!, start until matcher.end(index)) else null
        }
    }

    override val groupValues: List<String>
        get() = (0..matcher.groupCount()).map { matcher.group(it) ?: "" }

    override fun next(): MatchResult? {
        // An empty match steps one character on, so the search cannot stay in place.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        return if (nextIndex <= input.length && matcher.find(nextIndex)) RegexMatchResult(matcher, input) else null
    }
}
