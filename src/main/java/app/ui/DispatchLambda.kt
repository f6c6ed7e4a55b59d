/*
 * Runs one of many unrelated one-argument bodies chosen by eventId, with handlerId and capture
 * fixed at construction and rawArg supplied on each call. Ids 0 to 10 look up an element by index
 * and pass it to a handler. Ids 11 to 15 position a popup or place a placeable, 16 to 21 build or
 * register transition parts, and 22 and 23 draw. The remaining ids handle drag, fling and scroll
 * input. Bodies that do not set result return Unit.
 */
package app.ui

import S0.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

// Several merged one-argument lambdas; [eventId] selects which body runs.
class DispatchLambda(val handlerId: Any?, val eventId: Int, val capture: Any?) : Function1<Any?, Any?> {
    override fun invoke(rawArg: Any?): Any? {
        var result: Any? = Unit
        when (eventId) {
            // Ids 0 to 10 differ only in the handler and collection types they cast to; each
            // passes the element at position rawArg to the handler and returns the handler's
            // result.
            0 -> {
                val handler = handlerId as E3.q_2
                val arg = capture as F3.k_2
                val idx = rawArg as Number
                val eventInfo = arg.get(idx.toInt())
                result = handler.invoke(eventInfo)
            }
            1 -> {
                val handler = handlerId as E3.q_2
                val arg = capture as List<*>
                // For a List or ArrayList capture, an index outside 0 until size makes get throw
                // IndexOutOfBoundsException.
                val idx = rawArg as Number
                val eventInfo = arg.get(idx.toInt())
                result = handler.invoke(eventInfo)
            }
            2, 3 -> {
                val handler = handlerId as E3.q_2
                val arg = capture as ArrayList<*>
                val idx = rawArg as Number
                val eventInfo = arg.get(idx.toInt())
                result = handler.invoke(eventInfo)
            }
            4, 6, 10 -> {
                val handler = handlerId as ItemMapper
                val arg = capture as List<*>
                val idx = rawArg as Number
                val eventInfo = arg.get(idx.toInt())
                result = handler.invoke(eventInfo)
            }
            5, 7, 8, 9 -> {
                val handler = handlerId as ItemMapper
                val arg = capture as ArrayList<*>
                val position = rawArg as Number
                val eventInfo = arg.get(position.toInt())
                result = handler.invoke(eventInfo)
            }
            11 -> {
                val popup = handlerId as V0.t_2
                popup.setPositionProvider(capture as V0.w_2)
                popup.n()
                result = V0.e_2()
            }
            12 -> {
                val placementScope = rawArg as v0.O_2
                val zIndex = (capture as Z.u_2).w
                val placeable = handlerId as v0.P_2
                // The placeable is placed at offset (0, 0), combined with its own n through
                // S0.h_2.c, at the z index read from capture; case 15 does the same with the z
                // index from (capture as n.v_2).c.g().
                val position = M1.d_2.b(0, 0)
                v0.O_2.a(placementScope, placeable)
                placeable.h0(S0.h_2.c(position, placeable.n), zIndex, null)
            }
            13 -> {
                val placementScope = rawArg as v0.O_2
                val layerBlock = (capture as g0.p_2).w
                // Cases 13 and 14 also place at (0, 0), but pass a layer block taken from capture
                // instead of a z index.
                v0.O_2.h(placementScope, handlerId as v0.P_2, 0, 0, layerBlock, 4)
            }
            14 -> {
                val placementScope = rawArg as v0.O_2
                val layerBlock = (capture as g0.P_2).H
                v0.O_2.h(placementScope, handlerId as v0.P_2, 0, 0, layerBlock, 4)
            }
            15 -> {
                val placementScope = rawArg as v0.O_2
                val zIndex = (capture as n.v_2).c.g()
                val placeable = handlerId as v0.P_2
                val position = M1.d_2.b(0, 0)
                v0.O_2.a(placementScope, placeable)
                placeable.h0(S0.h_2.c(position, placeable.n), zIndex, null)
            }
            16 -> {
                val segment = rawArg as o.e0_2
                val scopeImpl = handlerId as n.l_2
                val sizeMap = scopeImpl.c
                // A missing size entry for either end of the segment counts as 0L.
                val initialState = sizeMap.e(segment.a()) as N.O0_2?
                val initialSize = if (initialState != null) (initialState.value as S0.j_2).a else 0L
                var targetSize = 0L
                val targetState = sizeMap.e(segment.c()) as N.O0_2?
                if (targetState != null) {
                    targetSize = (targetState.value as S0.j_2).a
                }
                val sizeTransform = (capture as n.k_2).c.value as n.N_2?
                var spec: o.B_2? = null
                if (sizeTransform != null) {
                    spec = sizeTransform.a.invoke(S0.j_2(initialSize), S0.j_2(targetSize)) as o.B_2?
                }
                // A present transform is called with both sizes, for example 0L as the target size
                // when segment.c() has no entry. Its result is used unless it is null; with no
                // transform or a null result, o.d_2.o(0f, null, 7) is returned.
                result = spec ?: o.d_2.o(0f, null, 7)
            }
            17 -> {
                val transition = handlerId as o.K_2
                val animation = capture as o.H
                transition.a.b(animation)
                transition.b.value = true
                // Ids 17, 19, 20 and 21 return a B.G0_2 built from the transition, a tag of 1 to 4
                // and the captured object. Before that, 17 passes the object to a.b and sets
                // b.value to true, 19 adds it to j, 21 adds it to i, and 20 only wraps it.
                result = B.G0_2(transition, 1, animation)
            }
            18 -> {
                // Launches o.h0_2 on the CoroutineScope held in handlerId without waiting, and
                // returns a new o.i0_2 at once.
                val transition = capture as o.j0_2
                (handlerId as CoroutineScope).launch(block = o.h0_2(transition, null))
                result = o.i0_2()
            }
            19 -> {
                val transition = handlerId as o.j0_2
                val child = capture as o.j0_2
                transition.j.add(child)
                result = B.G0_2(transition, 2, child)
            }
            20 -> {
                val transition = handlerId as o.j0_2
                val deferred = capture as o.d0_2
                result = B.G0_2(transition, 3, deferred)
            }
            21 -> {
                val transition = handlerId as o.j0_2
                val animation = capture as o.g0_2
                transition.i.add(animation)
                result = B.G0_2(transition, 4, animation)
            }
            22 -> {
                val drawScope = rawArg as x0.F_2
                drawScope.a()
                // Both drawing cases call drawScope.a() first; case 22 passes handlerId's a field
                // and case 23 passes handlerId itself.
                i0.d_2.r(drawScope, (handlerId as g0.F_2).a, capture as g0.Q_2, 0f, null, 60)
            }
            23 -> {
                val drawScope = rawArg as x0.F_2
                drawScope.a()
                i0.d_2.r(drawScope, handlerId as g0.k_2, capture as g0.Q_2, 0f, null, 60)
            }
            24 -> {
                (handlerId as t.k_2).c(capture as t.i_2)
            }
            25 -> {
                (handlerId as r.b_2).a.m(capture as r.i_2)
            }
            26 -> {
                val change = rawArg as r0.q_2
                val tracker = handlerId as s0.c_2
                p.s_2.b(tracker, change)
                val node = capture as r.N_2
                val maxFling = (x0.f_2.i(node, y0.g0_2.q) as y0.O0_2).a()
                val maximumVelocity = N2.r_2.S(maxFling, maxFling)
                // Both components must be above 0. NaN fails too, because NaN > 0f is false, so
                // p0.f_2.m gets the message and a NullPointerException follows.
                if (!(S0.o_2.b(maximumVelocity) > 0f) || !(S0.o_2.c(maximumVelocity) > 0f)) {
                    p0.f_2.m(
                        "maximumVelocity should be a positive value. You specified=" + S0.o_2.f(maximumVelocity)
                    )
                    throw NullPointerException()
                }
                // Both axis velocities are read, each limited by its component of maximumVelocity,
                // before the sample arrays, counts and tracker.c are reset.
                val xTracker = tracker.a
                val velocityX = xTracker.b(S0.o_2.b(maximumVelocity))
                val yTracker = tracker.b
                val velocity = N2.r_2.S(velocityX, yTracker.b(S0.o_2.c(maximumVelocity)))
                a2.l_2.s0(xTracker.c as Array<s0.a_2?>)
                xTracker.b = 0
                a2.l_2.s0(yTracker.c as Array<s0.a_2?>)
                yTracker.b = 0
                tracker.c = 0L
                val channel = node.C
                // With no channel on node, the velocity is dropped, but the trackers have already
                // been reset.
                if (channel != null) {
                    // NaN components are sent as 0
                    val validVelocity = N2.r_2.S(
                        if (S0.o_2.b(velocity).isNaN()) 0f else S0.o_2.b(velocity),
                        if (!S0.o_2.c(velocity).isNaN()) S0.o_2.c(velocity) else 0f
                    )
                    channel.m(r.v_2(validVelocity))
                }
            }
            27 -> {
                val distance = (rawArg as r.t_2).a
                val node = capture as r.U_2
                val scaled = f0.c_2.j(1.0f, distance)
                val axisDelta = if (node.H == r.Y_2.Vertical) f0.c_2.f(scaled) else f0.c_2.e(scaled)
                val dragState = (handlerId as L.u_2).a
                L.s_2.a(dragState.n, dragState.e(axisDelta))
            }
            28 -> {
                val amount = (rawArg as r.t_2).a
                val adjusted = if ((capture as r.D0_2).d == r.Y_2.Horizontal) {
                    f0.c_2.a(amount, 0f, 1)
                } else {
                    f0.c_2.a(amount, 0f, 2)
                }
                val dragNode = (handlerId as r.A0_2).a
                // g is set to 1 before either path reads it. The overscroll path also needs a
                // non-null b and either a.d() or a.a() to hold.
                dragNode.g = 1
                val overscroll = dragNode.b
                if (overscroll != null && (dragNode.a.d() || dragNode.a.a())) {
                    overscroll.f(adjusted, dragNode.g, dragNode.j)
                } else {
                    r.D0_2.a(dragNode, dragNode.h, adjusted, 1)
                }
            }
            else -> {
                // This branch serves every eventId not listed above, including negative ones. The
                // pending value is taken and e reset to 0f before the callback runs. With e = 3.5f
                // the callback gets 3.5f, and e is already 0f even if the callback throws.
                val gesture = handlerId as r.g1_2
                val pending = gesture.e
                gesture.e = 0f
                val scope = capture as (Float) -> Any?
                scope.invoke(pending)
            }
        }
        return result
    }
}
