package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Ruft v.u_2.f für den gespeicherten Index auf.
 */
class ForwardSuspendCall(
    val service: v.u_2,
    val index: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = ForwardSuspendCall(service, index, completion as Continuation<Any?>)

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as ForwardSuspendCall).invokeSuspend(Unit)

    /**
     * Any label other than 0 or 1 means a resume without a start, and it throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                N2.G.Y(result)
                // The label is set before the call, so resuming after a suspension takes branch 1.
                // That branch returns Unit after N2.G.Y(result), just as an immediate return does.
                this@ForwardSuspendCall.label = 1
                if (v.u_2.f(service, this@ForwardSuspendCall.index, this) == coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                N2.G.Y(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        return Unit
    }
}
