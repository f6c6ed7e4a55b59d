/*
 * Emits the entries of a task menu as a three-argument function. The second argument drives every
 * call, the third is a flag number, and the first is only cast. Each entry goes through K.v_2.b
 * with a callback that is kept between calls and rebuilt only when its inputs change. Status
 * entries appear when showOthers is set and an edit entry when showAdd is set. A delete entry and
 * a reset entry appear only when taskFilter accepts the task. Every R call on p3 is matched by a
 * q(false), even on branches that emit nothing.
 */
package app.ui

import app.sync.TaskStatus as ImageChoice
import de.torrofen.garvelor.data.CommunityTask
import N.*

class DropdownMenuContent2(
    val showOthers: Boolean,
    val showAdd: Boolean,
    val onEdit: () -> Unit,
    val taskFilter: TaskPermissions,
    val task: CommunityTask,
    val onDelete: (() -> Unit)?,
    val onSelect: (ImageChoice) -> Unit,
    val selectedState: N.a0_2<Any?>,
    val pendingState: N.a0_2<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?, o3: Any?): Any? {
        val u = o as u.u_2
        val p3 = o1 as N.p_2
        // The mask keeps bits 0x10 and 0x01, so the first branch needs 0x10 set and 0x01 clear. A
        // flag of 16 gives 16, and if p3.y() holds only p3.M() runs; a flag of 17 gives 17 and
        // takes the else branch.
        if ((((o3 as Number).toInt() and 0x11) == 16) && p3.y()) {
            p3.M()
        } else {
            // The group opened here closes at the q(false) after the status loop. That q(false)
            // sits outside the showOthers check, so the pair stays balanced when no status entries
            // are emitted.
            p3.R(502545951)
            val a1 = N.l_2.a
            if (showOthers) {
                // One menu item per status other than the task's current one
                val items = ImageChoice.entries.filter { it != task.status }
                // When the task's status is among the entries, this list has one fewer element
                // than the entries. Each element yields one entry whose two texts come from
                // ItemFooter with variants 0 and 1.
                items.forEach { item ->
                    K.v_2.b(
                        V.f_2.b(1153073158, ItemFooter(item, 0), p3),
                        run {
                            p3.R(-1459155325)
                            // Boolean.or evaluates both sides, so p3.g runs for onSelect and for
                            // item on every pass, and changed is true if either reports a change.
                            p3.g(onSelect).or(p3.g(item)).let { changed ->
                                var v: Any? = p3.H()
                                // The value read from p3.H() is reused as the click callback
                                // unless a change was reported or it equals N.l_2.a. In either of
                                // those cases a fresh UiActionCallback is built and handed to
                                // p3.b0.
                                if (changed || (v == a1)) {
                                    v = UiActionCallback(onSelect, selectedState, item, 8)
                                    p3.b0(v)
                                }
                                p3.q(false)
                                // The stored value must already be a () -> Unit when no rebuild
                                // happens, or this cast throws.
                                v as () -> Unit
                            }
                        },
                        null,
                        V.f_2.b(436247843, ItemFooter(item, 1), p3),
                        null,
                        false,
                        null,
                        null,
                        p3,
                        3078,
                        500
                    )
                }
            }
            p3.q(false)
            p3.R(502554573)
            if (showAdd) {
                K.v_2.b(
                    ThemeTokensPrimary.listDividerStyle,
                    run {
                        p3.R(502556004)
                        // Only onEdit is passed to p3.g, so only a change to onEdit triggers a
                        // rebuild of the ResetAndInvokeAction.
                        p3.g(onEdit).let { changed ->
                            var v: Any? = p3.H()
                            if (changed || (v == a1)) {
                                v = ResetAndInvokeAction(onEdit, selectedState, 6)
                                p3.b0(v)
                            }
                            p3.q(false)
                            v as () -> Unit
                        }
                    },
                    null,
                    ThemeTokensPrimary.chipStyle,
                    null,
                    false,
                    null,
                    null,
                    p3,
                    3078,
                    500
                )
            }
            p3.q(false)
            // The delete and reset entries depend on taskFilter.matchesTask(task). When it fails,
            // neither the 502561617 group nor those entries are emitted.
            if (taskFilter.matchesTask(task)) {
                p3.R(502561617)
                // A null onDelete omits the delete entry, but the reset entry below is still
                // emitted and the group still closes at the next q(false).
                if (onDelete != null) {
                    K.v_2.b(
                        ThemeTokensPrimary.chipSelectedStyle,
                        run {
                            p3.R(502563457)
                            p3.g(onDelete).let { changed ->
                                var v: Any? = p3.H()
                                if (changed || (v == a1)) {
                                    v = ResetAndInvokeAction(onDelete, selectedState, 7)
                                    p3.b0(v)
                                }
                                p3.q(false)
                                v as () -> Unit
                            }
                        },
                        null,
                        ThemeTokensPrimary.badgeStyle,
                        null,
                        false,
                        null,
                        null,
                        p3,
                        3078,
                        500
                    )
                }
                p3.q(false)
                K.v_2.b(
                    ThemeTokensPrimary.tabStyle,
                    run {
                        p3.R(502568557)
                        // With no p3.g check, the ResetStateAction is built only when p3.H()
                        // returns N.l_2.a; otherwise the stored callback is reused.
                        var v: Any? = p3.H()
                        if (v == a1) {
                            v = ResetStateAction(selectedState, pendingState, 8)
                            p3.b0(v)
                        }
                        p3.q(false)
                        v as () -> Unit
                    },
                    null,
                    ThemeTokensPrimary.tabSelectedStyle,
                    null,
                    false,
                    null,
                    null,
                    p3,
                    3126,
                    500
                )
            }
        }
        // Both branches end here, so the function always yields Unit.
        return Unit
    }
}
