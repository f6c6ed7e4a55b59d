package app.sync

// Prefixes a filter with the group's first value: a parenthesised filter follows it directly,
// any other after a dot.
class ExpressionFormatter(val group: Pair<String, List<String>>, val kind: Int) : Function1<String, CharSequence> {
    override fun invoke(filter: String): CharSequence {
        // Only a filter wrapped on both ends skips the dot: "(a" still gives "g.(a".
        val parenthesised = filter.startsWith("(") && filter.endsWith(")")
        return group.first + (if (parenthesised) "" else ".") + filter
    }
}
