/*
 * Implements Function2 as shared singletons that each run one Compose UI body and always return
 * Unit.INSTANCE. invoke receives a Composer and an int change mask boxed as a Number, and switches
 * on caseIndex. The 23 constants use indices 0 through 22, and the default branch takes every
 * other index. Every branch applies the same skip test before it emits anything. Text branches
 * pass a German label to u3_2.b, and icon branches pass an ImageVector, with an optional
 * description, to v1_2.a. Five icon branches (4, 9, 20, 22 and default) build their vector once,
 * store it in a static field of another class and reuse that field later, so only the first
 * non-skipped call pays for building the path.
 */
package app.ui;

import B.b0_2;
import H1.g_2;
import K.u3_2;
import K.v1_2;
import androidx.compose.runtime.Composer;
import N.m0_2;
import Z1.Unit;
import de.torrofen.garvelor.data.TenantRepository;
import g0.SolidColor;
import g0.v_2;
import m0.B_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import m0.d_2;
import m0.i_2;
import m0.l_2;
import m0.m_2;
import m0.r_2;
import kotlin.jvm.functions.Function2;
import p0.c_2;
import v2.H;

import java.util.ArrayList;

// Composable lambda bodies shared by one class; caseIndex selects the body.
public final class ActionLambda2 implements Function2 {

    /**
     * Each constant captures nothing but its index, so one instance per index can be shared by
     * every caller. To add a body, add a case and a constant with an unused index. Index 23 would
     * currently fall into the default branch, which already draws the left chevron.
     */
    public static final ActionLambda2 CREATE_TASK = new ActionLambda2(0);
    public static final ActionLambda2 CLEAR_ALL_TASKS = new ActionLambda2(1);
    public static final ActionLambda2 MANAGE_TASK = new ActionLambda2(2);
    public static final ActionLambda2 SUBMIT = new ActionLambda2(3);
    public static final ActionLambda2 DO_NOT_TOUCH_ICON = new ActionLambda2(4);
    public static final ActionLambda2 EDIT = new ActionLambda2(5);
    public static final ActionLambda2 HOME_ACTION = new ActionLambda2(6);
    public static final ActionLambda2 DELETE = new ActionLambda2(7);
    public static final ActionLambda2 MENU_ACTION = new ActionLambda2(8);
    public static final ActionLambda2 MORE_OPTIONS = new ActionLambda2(9);
    public static final ActionLambda2 CONFIRM_DELETE_TASK = new ActionLambda2(10);
    public static final ActionLambda2 TITLE_HINT = new ActionLambda2(11);
    public static final ActionLambda2 DESCRIPTION_HINT = new ActionLambda2(12);
    public static final ActionLambda2 TITLE_LABEL = new ActionLambda2(13);
    public static final ActionLambda2 DESCRIPTION_LABEL = new ActionLambda2(14);
    public static final ActionLambda2 EDIT_PROJECT = new ActionLambda2(15);
    public static final ActionLambda2 NAVIGATE_ACTION = new ActionLambda2(16);
    public static final ActionLambda2 DELETE_PROJECT = new ActionLambda2(17);
    public static final ActionLambda2 MENU_ACTION_2 = new ActionLambda2(18);
    public static final ActionLambda2 CONFIRM_DELETE_PROJECT = new ActionLambda2(19);
    public static final ActionLambda2 REFRESH = new ActionLambda2(20);
    public static final ActionLambda2 STREET_LABEL = new ActionLambda2(21);
    public static final ActionLambda2 SEARCH = new ActionLambda2(22);

    /**
     * invoke's switch is the only reader. Any value outside 0–22 runs the default branch instead
     * of failing, so a mistyped index draws the chevron without any error.
     */
    public final int caseIndex;

    /**
     * The constructor is public, so callers are not limited to the 23 constants. For example, new
     * ActionLambda2(-1) and new ActionLambda2(99) both run the default branch.
     */
    public ActionLambda2(int i) { this.caseIndex = i; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Despite its name, childIcon holds the change mask passed as the second argument;
                // it is a boxed int, not an icon.
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                // Content is skipped only when the low two bits equal 2 and composer.getSkipping() returns
                // true; then composer.skipToGroupEnd() runs instead. For example, 6 & 0x3 is 2, so 6 can skip,
                // while 0 or 3 always draw. Every case repeats this test.
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Icon branches that pass 0L as the fourth argument all end with 0x30 and 12.
                    // Those that pass a ThemeColors value there end with 4 instead; 12 is 0b1100
                    // and 4 is 0b0100, so the bit worth 8 is cleared whenever a color is supplied.
                    v1_2.a(v4.d_2.g(),
                            "Aufgabe anlegen", null, 0L, composer, 0x30, 12);
                }
                // Unit.INSTANCE is returned on both the skip path and the draw path, so callers
                // cannot tell from the result which one ran.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text branches share this layout: the literal first, then mostly null
                    // and zero defaults, the composer, 0x6, 0, and the mask 0x1fffe. Only the
                    // string changes across cases 1, 3, 5, 10 to 15 and 19.
                    u3_2.b(
                            "Alle Aufgaben und Kommentare des Projekts werden entfernt.",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x6, 0, 0x1fffe);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Compared with case 0, this adds ThemeColors.primaryColor(composer) in the
                    // fourth slot, and the last int drops from 12 to 4 to match. Cases 8, 18 and
                    // default follow the same pairing.
                    v1_2.a(H.w(),
                            "Aufgabe verwalten", null, ThemeColors.primaryColor(composer),
                            composer, 0x30, 4);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the same argument layout as case 1; only the label text differs.
                    u3_2.b(
                            "Abgeben",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x6, 0, 0x1fffe);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // H.j is a static cache. On the first non-skipped run it is null, so the
                    // vector is built and stored in it. Every later run skips the build and passes
                    // the same ImageVector instance.
                    ImageVector value = H.j;
                    if (value == null) {
                        // sb yields the finished ImageVector through sb.b(), but only after d_2.a
                        // has attached pb.b and the SolidColor. Calling sb.b() earlier would
                        // produce a vector without this path.
                        d_2 sb = new d_2("Filled.DoNotTouch", false);
                        int i = B_2.a;
                        SolidColor lost = new SolidColor(v_2.b);
                        m0_2 pb = new m0_2(4, false);
                        pb.o(13.0f, 10.17f);
                        pb.n(-2.5f, -2.5f);
                        pb.t(2.25f);
                        pb.i(10.5f, 1.56f, 11.06f, 1.0f, 11.75f, 1.0f);
                        pb.p(13.0f, 1.56f, 13.0f, 2.25f);
                        pb.t(10.17f);
                        pb.h();
                        pb.o(20.0f, 12.75f);
                        pb.t(11.0f);
                        pb.t(5.25f);
                        pb.i(20.0f, 4.56f, 19.44f, 4.0f, 18.75f, 4.0f);
                        pb.p(17.5f, 4.56f, 17.5f, 5.25f);
                        pb.t(11.0f);
                        pb.l(-1.0f);
                        pb.t(3.25f);
                        pb.i(16.5f, 2.56f, 15.94f, 2.0f, 15.25f, 2.0f);
                        pb.p(14.0f, 2.56f, 14.0f, 3.25f);
                        pb.u(7.92f);
                        pb.n(6.0f, 6.0f);
                        pb.t(12.75f);
                        pb.h();
                        pb.o(9.5f, 4.25f);
                        pb.i(9.5f, 3.56f, 8.94f, 3.0f, 8.25f, 3.0f);
                        pb.j(-0.67f, 0.0f, -1.2f, 0.53f, -1.24f, 1.18f);
                        pb.m(9.5f, 6.67f);
                        pb.t(4.25f);
                        pb.h();
                        pb.o(13.0f, 10.17f);
                        pb.n(-2.5f, -2.5f);
                        pb.t(2.25f);
                        pb.i(10.5f, 1.56f, 11.06f, 1.0f, 11.75f, 1.0f);
                        pb.p(13.0f, 1.56f, 13.0f, 2.25f);
                        pb.t(10.17f);
                        pb.h();
                        pb.o(20.0f, 12.75f);
                        pb.t(11.0f);
                        pb.t(5.25f);
                        pb.i(20.0f, 4.56f, 19.44f, 4.0f, 18.75f, 4.0f);
                        pb.p(17.5f, 4.56f, 17.5f, 5.25f);
                        pb.t(11.0f);
                        pb.l(-1.0f);
                        pb.t(3.25f);
                        pb.i(16.5f, 2.56f, 15.94f, 2.0f, 15.25f, 2.0f);
                        pb.p(14.0f, 2.56f, 14.0f, 3.25f);
                        pb.u(7.92f);
                        pb.n(6.0f, 6.0f);
                        pb.t(12.75f);
                        pb.h();
                        pb.o(9.5f, 4.25f);
                        pb.i(9.5f, 3.56f, 8.94f, 3.0f, 8.25f, 3.0f);
                        pb.j(-0.67f, 0.0f, -1.2f, 0.53f, -1.24f, 1.18f);
                        pb.m(9.5f, 6.67f);
                        pb.t(4.25f);
                        pb.h();
                        pb.o(21.19f, 21.19f);
                        pb.m(2.81f, 2.81f);
                        pb.m(1.39f, 4.22f);
                        pb.n(5.63f, 5.63f);
                        pb.m(7.0f, 9.83f);
                        pb.u(4.3f);
                        pb.j(-1.11f, -0.64f, -2.58f, -1.47f, -2.6f, -1.48f);
                        pb.j(-0.17f, -0.09f, -0.34f, -0.14f, -0.54f, -0.14f);
                        pb.j(-0.26f, 0.0f, -0.5f, 0.09f, -0.7f, 0.26f);
                        pb.i(3.12f, 12.78f, 2.0f, 13.88f, 2.0f, 13.88f);
                        pb.n(6.8f, 7.18f);
                        pb.j(0.57f, 0.6f, 1.35f, 0.94f, 2.18f, 0.94f);
                        pb.k(17.0f);
                        pb.j(0.62f, 0.0f, 1.18f, -0.19f, 1.65f, -0.52f);
                        pb.n(-0.02f, -0.02f);
                        // This runs before d_2.a reads pb.b, so whatever b0_2.t adds to pb becomes
                        // part of the cached vector.
                        b0_2.t(pb, 1.15f, 1.15f, 21.19f, 21.19f);
                        d_2.a(sb, pb.b, 0, lost);
                        value = sb.b();
                        H.j = value;
                    }
                    // Passes the vector with null as the second argument, so this icon gets no
                    // description string. The trailing 0x30 and 12 match the other uncolored icon
                    // branches.
                    v1_2.a(value, null, null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    u3_2.b(
                            "Bearbeiten",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x6, 0, 0x1fffe);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same call as case 16: HOME_ACTION and NAVIGATE_ACTION both render g_2.n()
                    // with no description and no color.
                    v1_2.a(g_2.n(), null, null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Supplies ThemeColors.successColor(composer) in the third slot, where the
                    // plain text branches pass 0L. The mask becomes 0x1fffa: 0x1fffe minus 0x4
                    // gives 0x1fffa, so in cases 7 and 17 the changed argument and the cleared bit
                    // go together.
                    u3_2.b(
                            "Löschen",
                            null, ThemeColors.successColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x6, 0, 0x1fffa);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to case 18: the q2.a_2.p() icon with no description, tinted with
                    // ThemeColors.successColor, and 4 as the last int because a color is given.
                    v1_2.a(q2.a_2.p(), null, null, ThemeColors.successColor(composer), composer, 0x30, 4);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // v4.d_2.l caches this vector the same way H.j does in case 4. It is filled on
                    // the first non-skipped run and read unchanged on every later run.
                    ImageVector value = v4.d_2.l;
                    if (value == null) {
                        d_2 sb = new d_2("Filled.MoreVert", false);
                        int i = B_2.a;
                        SolidColor lost = new SolidColor(v_2.b);
                        // The path starts from b0_2.e(12.0f, 8.0f) rather than new m0_2(4, false).
                        // The three closed subpaths begin at x 12 with y 8, 10 and 16, each closed
                        // by pb.h() before the next pb.o starts.
                        m0_2 pb = b0_2.e(12.0f, 8.0f);
                        pb.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pb.q(-0.9f, -2.0f, -2.0f, -2.0f);
                        pb.q(-2.0f, 0.9f, -2.0f, 2.0f);
                        pb.q(0.9f, 2.0f, 2.0f, 2.0f);
                        pb.h();
                        pb.o(12.0f, 10.0f);
                        pb.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pb.q(0.9f, 2.0f, 2.0f, 2.0f);
                        pb.q(2.0f, -0.9f, 2.0f, -2.0f);
                        pb.q(-0.9f, -2.0f, -2.0f, -2.0f);
                        pb.h();
                        pb.o(12.0f, 16.0f);
                        pb.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pb.q(0.9f, 2.0f, 2.0f, 2.0f);
                        pb.q(2.0f, -0.9f, 2.0f, -2.0f);
                        pb.q(-0.9f, -2.0f, -2.0f, -2.0f);
                        pb.h();
                        d_2.a(sb, pb.b, 0, lost);
                        value = sb.b();
                        v4.d_2.l = value;
                    }
                    // Unlike case 4, this icon gets a description string as its second argument,
                    // while the trailing ints stay 0x30 and 12 because no color is passed.
                    v1_2.a(value,
                            "Projekt verwalten", null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    u3_2.b(
                            "Aufgabe löschen?",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x6, 0, 0x1fffe);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    u3_2.b(
                            "Titel, z. B. Sommerfest",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x6, 0, 0x1fffe);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    u3_2.b(
                            "Beschreibung (optional)",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x6, 0, 0x1fffe);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    u3_2.b(
                            "Titel",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x6, 0, 0x1fffe);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to case 12: DESCRIPTION_HINT and DESCRIPTION_LABEL render the same
                    // string with the same arguments.
                    u3_2.b(
                            "Beschreibung (optional)",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x6, 0, 0x1fffe);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    u3_2.b(
                            "Projekt bearbeiten",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x6, 0, 0x1fffe);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same as case 6; only the constant that selects it differs.
                    v1_2.a(g_2.n(), null, null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same pattern as case 7, with success color in the third slot and mask
                    // 0x1fffa; only the label differs.
                    u3_2.b(
                            "Projekt löschen",
                            null, ThemeColors.successColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 0x6, 0, 0x1fffa);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same as case 8: q2.a_2.p() tinted with success color and 4 as the last int.
                    v1_2.a(q2.a_2.p(), null, null, ThemeColors.successColor(composer), composer, 0x30, 4);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    u3_2.b(
                            "Projekt löschen?",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x6, 0, 0x1fffe);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // c_2.n holds the cached vector. It is filled when null and then reused, so
                    // the path commands below run at most once while the field stays set.
                    ImageVector value = c_2.n;
                    if (value == null) {
                        d_2 sb = new d_2("Filled.Refresh", false);
                        int i = B_2.a;
                        SolidColor lost = new SolidColor(v_2.b);
                        m0_2 pb = b0_2.e(17.65f, 6.35f);
                        pb.i(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        pb.j(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        pb.q(3.57f, 8.0f, 7.99f, 8.0f);
                        pb.j(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        pb.l(-2.08f);
                        pb.j(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        pb.j(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        pb.q(2.69f, -6.0f, 6.0f, -6.0f);
                        pb.j(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        pb.m(13.0f, 11.0f);
                        pb.l(7.0f);
                        pb.t(4.0f);
                        pb.n(-2.35f, 2.35f);
                        pb.h();
                        d_2.a(sb, pb.b, 0, lost);
                        value = sb.b();
                        c_2.n = value;
                    }
                    // Passes a description string like case 9, while the trailing 0x30 and 12 are
                    // the usual pair for an uncolored icon.
                    v1_2.a(value, "Aktualisieren", null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tenant config is read on every non-skipped run, so the label reflects
                    // whatever currentTenantConfig() returns at that moment; the municipality is
                    // not cached in this class.
                    TenantRepository tenantRepository = TenantRepository.INSTANCE;
                    // V4.a_2.A receives the literal prefix and the municipality, and its result
                    // becomes the label for u3_2.b. This is the only text branch whose label is
                    // not a fixed literal.
                    String value = V4.a_2.A("Straße in ", tenantRepository.currentTenantConfig().getMunicipality());
                    // The int after the composer is 0x0 here, where the other text branches pass
                    // 0x6. This coincides with the label being a computed value rather than a
                    // literal.
                    u3_2.b(
                            value,
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0x0, 0, 0x1fffe);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // g_2.x is this branch's cache field. The same class also supplies g_2.n() for
                    // cases 6 and 16 and the g_2.m cache used by default.
                    ImageVector value = g_2.x;
                    if (value == null) {
                        d_2 sb = new d_2("Filled.Search", false);
                        int i = B_2.a;
                        SolidColor lost = new SolidColor(v_2.b);
                        m0_2 pb = new m0_2(4, false);
                        pb.o(15.5f, 14.0f);
                        pb.l(-0.79f);
                        pb.n(-0.28f, -0.27f);
                        pb.i(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pb.i(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pb.p(3.0f, 5.91f, 3.0f, 9.5f);
                        pb.p(5.91f, 16.0f, 9.5f, 16.0f);
                        pb.j(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pb.n(0.27f, 0.28f);
                        pb.u(0.79f);
                        pb.n(5.0f, 4.99f);
                        pb.m(20.49f, 19.0f);
                        pb.n(-4.99f, -5.0f);
                        pb.h();
                        pb.o(9.5f, 14.0f);
                        pb.i(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pb.p(7.01f, 5.0f, 9.5f, 5.0f);
                        pb.p(14.0f, 7.01f, 14.0f, 9.5f);
                        pb.p(11.99f, 14.0f, 9.5f, 14.0f);
                        pb.h();
                        d_2.a(sb, pb.b, 0, lost);
                        value = sb.b();
                        g_2.x = value;
                    }
                    // Passes null as the description, with the uncolored pair 0x30 and 12.
                    v1_2.a(value, null, null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            // Catches every index other than 0–22. No constant selects it, so it runs only for
            // instances created through the public constructor with some other index.
            default: {
                Composer composer = (Composer) composerArg;
                Number childIcon = (Number) changedArg;

                int $changed = childIcon.intValue();
                if (($changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector value = g_2.m;
                    if (value == null) {
                        d_2 sb = new d_2("Filled.ChevronLeft", false);
                        int i = B_2.a;
                        SolidColor lost = new SolidColor(v_2.b);
                        // Builds the node list directly instead of through m0_2. Seven nodes go
                        // into an ArrayList with initial capacity 32, ending with i_2.b, and this
                        // list takes the place of pb.b in the d_2.a call.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new m_2(15.41f, 7.41f));
                        nodes.add(new l_2(14.0f, 6.0f));
                        nodes.add(new r_2(-6.0f, 6.0f));
                        nodes.add(new r_2(6.0f, 6.0f));
                        nodes.add(new r_2(1.41f, -1.41f));
                        nodes.add(new l_2(10.83f, 12.0f));
                        nodes.add(i_2.b);
                        d_2.a(sb, nodes, 0, lost);
                        value = sb.b();
                        g_2.m = value;
                    }
                    // Passes a description and ThemeColors.primaryColor. The int after the
                    // composer is 0x0, where the other icon branches pass 0x30, and the last int
                    // is 4 because a color is given.
                    v1_2.a(value,
                            "Vorheriger Tag", null, ThemeColors.primaryColor(composer), composer, 0x0, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
