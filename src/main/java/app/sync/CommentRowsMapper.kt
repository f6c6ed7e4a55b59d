package app.sync

// Joins a group's filters with commas, each one prefixed by the group's first value.
class CommentRowsMapper(val kind: Int) : Function1<Pair<String, List<String>>, CharSequence> {
    override fun invoke(group: Pair<String, List<String>>): CharSequence =
        group.second.joinToString(",", transform = ExpressionFormatter(group, kind))

    /**
     * One shared instance per kind, exposed as static fields.
     */
    companion object {
        @JvmField
        val VARIANT_0 = CommentRowsMapper(0)
        @JvmField
        val VARIANT_1 = CommentRowsMapper(1)
        @JvmField
        val VARIANT_2 = CommentRowsMapper(2)
        @JvmField
        val VARIANT_3 = CommentRowsMapper(3)
        @JvmField
        val VARIANT_4 = CommentRowsMapper(4)
        @JvmField
        val VARIANT_5 = CommentRowsMapper(5)
    }
}
