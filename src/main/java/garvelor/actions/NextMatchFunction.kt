/*
 * Wraps MatchResult.next as a one-argument function reference, so the shared INSTANCE can step
 * from one regex match to the following one and yields null after the last.
 */
package garvelor.actions

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [MatchResult.next].
 */
public class NextMatchFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (MatchResult) -> MatchResult? {
    public override operator fun invoke(it: MatchResult): MatchResult? = it.next()

    public companion object {
        @JvmField
        public val INSTANCE: NextMatchFunction =
            NextMatchFunction(1, MatchResult::class.java, "next", "next()Lkotlin/text/MatchResult;", 0)
    }
}
