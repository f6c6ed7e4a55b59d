// Joins of the half-readable package unit (ui-unit) for Kotlin callers.
package unit

/** `n.sp` as the packed TextUnit that the composer-taking Text (K.u3_2.b) takes. */
val Int.sp: Long get() = TextSizes.sp(this)
