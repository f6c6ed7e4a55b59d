/*
 * Renders one of two composable bodies chosen by the constructor. The first is a member row with
 * avatar, name, role badge and, when allowed, a menu driven by menuState. The second is a scope
 * picker with two checkable options and, when not county-wide, one checkbox row per tenant. invoke
 * dispatches on kind and casts its first argument to the scope type that branch expects. Both
 * branches first check the changed bits and composer.y() to decide whether to skip. Layout nodes
 * are opened with V, filled through Q and closed with q(true). Callbacks are stored with b0 and
 * read back with H.
 */
package app.ui

import app.serialization.BaseEncoder
import de.torrofen.garvelor.data.Member
import de.torrofen.garvelor.data.TenantRepository
import N.*
import Z1.*
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.font.FontWeight

// kind 0: member row with its menu; any other kind: municipality scope selection.
class CardContent : Function3<Any, N.p_2, Int, Unit> {
    /**
     * kind picks the branch in invoke. The other fields change meaning with the constructor:
     * subject is a Member or the scope callback, state is the menu state or the selected set,
     * action is a CoroutineScope or the toggle callback, and key is the tenant key or the home
     * municipality.
     */
    private val kind: Int
    private val subject: Any
    /**
     * Holds canManage in a member row, where it gates the menu box, or countyWide in the scope
     * picker, where it picks the checked option and hides the tenant list.
     */
    private val flag: Boolean
    private val state: Any
    private val action: Any
    private val key: String

    @Suppress("UNCHECKED_CAST")
    private fun memberRow(rowScope: u.V_2, composer: N.p_2, changed: Int) {
        val modifier = Z.n_2.b
        val empty = N.l_2.a
        // If the bits in 6 are clear in changed, 4 or 2 is ORed in depending on
        // composer.g(rowScope); M is taken only when the result masked with 0x13 is 18 and
        // composer.y() holds. Example: changed 16 with g false gives 16 or 2 = 18, and 18 and 0x13
        // = 18.
        if ((((if ((changed and 6) == 0) changed or (if (composer.g(rowScope)) 4 else 2) else changed) and 0x13) == 18) && composer.y()) {
            composer.M()
        } else {
            val member = subject as Member
            val profile = member.profile
            val avatarUrl = profile?.avatar_url
            // displayName falls back to "Mitglied" when the profile or its name is null; avatarUrl
            // then stays null.
            val name = profile?.displayName ?: "Mitglied"
            val role = member.role
            val avatarColor: Long
            // Any role other than the exact string "member" gets roleColor, and the same test
            // below decides whether the role badge is drawn.
            if (role == "member") {
                composer.R(-1534524757)
                avatarColor = GroupAdminState.memberColor(composer)
            } else {
                composer.R(-1534524401)
                avatarColor = GroupAdminState.roleColor(composer)
            }
            // One q(false) closes whichever R group the branch opened, so the R and q calls stay
            // paired on both paths.
            composer.q(false)
            ComposeComponents.AvatarWithLabel(avatarUrl, name, avatarColor, 0.0f, composer, 0, 8)

            val label = profile?.displayName ?: "Mitglied"
            val textColor = GroupAdminState.textColor(composer)
            K.u3_2.b(
                label, u.weight(rowScope, modifier), textColor, 0L, null, FontWeight.SemiBold, 0L, null, null, 0L, 2, false, 1, 0, null,
                composer, 196608, 3120, 120792
            )

            // The badge group is opened even when the role is "member" and nothing is drawn inside
            // it.
            composer.R(-1534518014)
            if (role != "member") {
                ComposeComponents.SmallLabel(BaseEncoder.roleLabel(role), GroupAdminState.roleColor(composer), composer, 0)
            }
            composer.q(false)

            // Without canManage no menu node exists; this block opens a box node with V and ends
            // it with the q(true) at its close.
            if (flag) {
                val boxPolicy = u.p_2.e(Z.b_2.b, false)
                val keyHash = composer.P
                val locals = composer.n()
                val boxModifier = Z.a_2.c(composer, modifier)
                val nodeFactory = x0.i_2.b
                composer.V()
                if (composer.O_3) {
                    composer.m(nodeFactory)
                } else {
                    composer.e0()
                }
                // Policy, locals and modifier go through Q with setters e, d and c; the key hash
                // is written through f only when O_3 holds or H differs from keyHash.
                N.d_2.Q(composer, boxPolicy, x0.i_2.e)
                N.d_2.Q(composer, locals, x0.i_2.d)
                val setKeyHash = x0.i_2.f
                if (composer.O_3 || composer.H() != keyHash) {
                    V4.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                N.d_2.Q(composer, boxModifier, x0.i_2.c)

                composer.R(-1396628970)
                // The open callback is a StateAction on menuState with code 6, created only when H
                // yields the empty marker; unlike the scope picker's callbacks, no input change is
                // checked.
                var openMenu = composer.H()
                val menuState = state as N.a0_2<Boolean>
                if (openMenu === empty) {
                    openMenu = StateAction(menuState, 6)
                    composer.b0(openMenu)
                }
                composer.q(false)
                K.F1_2.d(
                    openMenu as () -> Unit, androidx.compose.foundation.layout.c_2.k(modifier, 32), false, null,
                    MemberComposables.menuIcon as Function2<*, *, *>, composer, 196662, 28
                )

                // The close callback is a StateAction with code 7 on the same menuState, so
                // opening, closing and expanded all go through that one state.
                val expanded = menuState.value
                composer.R(-1396624425)
                var closeMenu = composer.H()
                if (closeMenu === empty) {
                    closeMenu = StateAction(menuState, 7)
                    composer.b0(closeMenu)
                }
                composer.q(false)
                // The menu body is MemberMenuContent built from this member, the CoroutineScope in
                // action, the tenant key and menuState, wrapped by V.f_2.b under a fixed key.
                K.v_2.a(
                    expanded, closeMenu as () -> Unit, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    V.f_2.b(-1476352711, MemberMenuContent(member, action as CoroutineScope, key, menuState), composer),
                    composer, 48
                )
                composer.q(true)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun municipalitySelection(columnScope: u.u_2, composer: N.p_2, changed: Int) {
        val modifier = Z.n_2.b
        val empty = N.l_2.a
        // M is taken only when changed masked with 0x11 equals 16 and composer.y() holds: changed
        // 16 can skip, while 17 or 0 always renders.
        if ((changed and 0x11) == 16 && composer.y()) {
            composer.M()
        } else {
            // This outer row holds only the two options and is closed by the q(true) right after
            // their loop, before any tenant rows.
            val rowPolicy = u.T_2.a(u.l_2.g(8), Z.b_2.s, composer, 6)
            val keyHash = composer.P
            val locals = composer.n()
            val rowModifier = Z.a_2.c(composer, modifier)
            val nodeFactory = x0.i_2.b
            composer.V()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.e0()
            }
            N.d_2.Q(composer, rowPolicy, x0.i_2.e)
            N.d_2.Q(composer, locals, x0.i_2.d)
            val setKeyHash = x0.i_2.f
            if (composer.O_3 || composer.H() != keyHash) {
                V4.a_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            N.d_2.Q(composer, rowModifier, x0.i_2.c)

            val rowScope = u.rowScopeInstance
            composer.R(1029197070)
            // Each pair carries the option's Boolean and its label, read back through b and k.
            val list = listOf(
                Z1.j_2(true, "Kreisweit"),
                Z1.j_2(false, "Gemeinden w\u00e4hlen")
            )
            for (item in list) {
                val bool = item.b as Boolean
                val value = item.k as String
                // An option is checked when its Boolean equals flag: flag true checks "Kreisweit",
                // flag false checks "Gemeinden wählen".
                val checked = flag == bool
                val optionModifier = u.weight(rowScope, modifier)
                composer.R(-891284132)
                val onScopeChange = subject as (Boolean) -> Unit
                // A new BooleanCallback is stored when g or h reports a change or the slot is
                // empty, so each option keeps a handler tied to its own Boolean.
                val inputsChanged = composer.g(onScopeChange) or composer.h(bool)
                var onClick = composer.H()
                if (inputsChanged || onClick === empty) {
                    onClick = BooleanCallback(onScopeChange, bool, 0)
                    composer.b0(onClick)
                }
                composer.q(false)
                ComposeComponents.CheckableItem(value, checked, optionModifier, null, true, onClick as () -> Unit, composer, 24576, 8)
            }
            composer.q(false)
            composer.q(true)

            // Individual municipalities are only listed when the county-wide option is off
            if (!flag) {
                // Tenants with a null slug get no row; every other slug is lowercased with
                // lowercase(), which ignores the device locale, before being compared with key and
                // the selection.
                for (config in TenantRepository.loadTenants()) {
                    val tenantId = config.slug
                    if (tenantId != null) {
                        val tenantIdLower = tenantId.lowercase()
                        // The item row node opened below is closed by the last q(true) of this
                        // loop body, after the checkbox.
                        val itemModifier = androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 48, 0.0F, 2
                        )
                        val alignment = Z.b_2.t
                        val itemPolicy = u.T_2.a(u.l_2.a, alignment, composer, 48)
                        val itemKeyHash = composer.P
                        val itemLocals = composer.n()
                        val itemNodeModifier = Z.a_2.c(composer, itemModifier)
                        val itemNodeFactory = x0.i_2.b
                        composer.V()
                        if (composer.O_3) {
                            composer.m(itemNodeFactory)
                        } else {
                            composer.e0()
                        }
                        val setPolicy = x0.i_2.e
                        N.d_2.Q(composer, itemPolicy, setPolicy)
                        val setLocals = x0.i_2.d
                        N.d_2.Q(composer, itemLocals, setLocals)
                        val setItemKeyHash = x0.i_2.f
                        if (composer.O_3 || composer.H() != itemKeyHash) {
                            V4.a_2.v(itemKeyHash, composer, itemKeyHash, setItemKeyHash)
                        }
                        val setModifier = x0.i_2.c
                        N.d_2.Q(composer, itemNodeModifier, setModifier)

                        // The text column takes its weight from rowScopeInstance, reuses the
                        // item's node factory and setters, and is closed by the q(true) after the
                        // hint.
                        val textModifier = u.weight(rowScope, modifier)
                        val columnPolicy = u.s_2.a(u.l_2.c, Z.b_2.v, composer, 0)
                        val columnKeyHash = composer.P
                        val columnLocals = composer.n()
                        val columnModifier = Z.a_2.c(composer, textModifier)
                        composer.V()
                        if (composer.O_3) {
                            composer.m(itemNodeFactory)
                        } else {
                            composer.e0()
                        }
                        N.d_2.Q(composer, columnPolicy, setPolicy)
                        N.d_2.Q(composer, columnLocals, setLocals)
                        if (composer.O_3 || composer.H() != columnKeyHash) {
                            V4.a_2.v(columnKeyHash, composer, columnKeyHash, setItemKeyHash)
                        }
                        N.d_2.Q(composer, columnModifier, setModifier)

                        val textColor = GroupAdminState.textColor(composer)
                        K.u3_2.b(
                            config.municipality, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131066
                        )
                        composer.R(118980561)
                        // The match is exact against the lowercased slug, so key must be
                        // lowercase: key "abc" matches slug "ABC", but key "ABC" never does.
                        if (tenantIdLower == key) {
                            K.u3_2.b(
                                "Heimatgemeinde", null, GroupAdminState.hintColor(composer), N2.i_2.Q(13), null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058
                            )
                        }
                        composer.q(false)
                        composer.q(true)

                        // Selection is looked up by the lowercased slug, so slug "ABC" shows
                        // checked only if the set contains "abc".
                        val selected = (state as Set<*>).contains(tenantIdLower)
                        composer.R(-891265287)
                        val onToggle = action as Function2<String, Boolean, Unit>
                        // The K3.d_2 handler is rebuilt when onToggle or the lowercased slug
                        // changes, or when the slot is empty.
                        val toggleChanged = composer.g(onToggle) or composer.g(tenantIdLower)
                        var onCheckedChange = composer.H()
                        if (toggleChanged || onCheckedChange === empty) {
                            onCheckedChange = K3.d_2(onToggle, 3, tenantIdLower)
                            composer.b0(onCheckedChange)
                        }
                        composer.q(false)
                        androidx.compose.material3.a_2.a(
                            selected, onCheckedChange as (Boolean) -> Unit, null, false, null, composer, 0, 124
                        )
                        composer.q(true)
                    }
                }
            }
        }
    }

    /**
     * Member-row form with kind 0.
     */
    constructor(member: Member, canManage: Boolean, menuState: N.a0_2<Boolean>, scope: CoroutineScope, tenantKey: String) {
        this.kind = 0
        this.subject = member
        this.flag = canManage
        this.state = menuState
        this.action = scope
        this.key = tenantKey
    }

    /**
     * Scope-picker form with kind 1.
     */
    constructor(countyWide: Boolean, onScopeChange: (Boolean) -> Unit, selection: Set<*>, onToggle: Function2<String, Boolean, Unit>, homeMunicipality: String) {
        this.kind = 1
        this.flag = countyWide
        this.subject = onScopeChange
        this.state = selection
        this.action = onToggle
        this.key = homeMunicipality
    }

    /**
     * p1 must be the scope type that kind expects; any other argument fails the cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any, p2: N.p_2, p3: Int) {
        when (this.kind) {
            0 -> memberRow(p1 as u.V_2, p2, p3)
            else -> {
                municipalitySelection(p1 as u.u_2, p2, p3)
            }
        }
    }

}
