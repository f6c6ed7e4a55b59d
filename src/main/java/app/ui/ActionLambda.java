/*
 * Supplies thirty shared Function2 instances that each emit one fixed piece of composable UI when
 * called with a Composer and a Number of change flags. The constructor only stores actionId, and
 * invoke switches on it: ids 0 to 28 have their own case, and 29 or any other value goes to the
 * default. Every branch first decides whether to skip the group. Otherwise it makes a text call,
 * an icon call or a ComposeComponents.screenTitle call. It then returns the same Unit value.
 * ComposeLambdas wraps several of these constants in composable lambdas, so the constant passed
 * there decides which branch runs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

/**
 * All behaviour hangs on actionId, so two instances with the same id act alike; a constant with a
 * new id also needs a new case in invoke, or the default branch handles it.
 */
public final class ActionLambda implements Function2 {
    /**
     * The ids run 0 to 29 with no gaps, and names do not pick the content: CANCEL_APPOINTMENT (5)
     * emits the same prompt as CANCEL_APPOINTMENT_PROMPT (1), and CANCEL_NOTICE (6) the same text
     * as APPOINTMENT_STAYS_VISIBLE (2).
     */
    public static final ActionLambda MORE = new ActionLambda(0);
    public static final ActionLambda CANCEL_APPOINTMENT_PROMPT = new ActionLambda(1);
    public static final ActionLambda APPOINTMENT_STAYS_VISIBLE = new ActionLambda(2);
    public static final ActionLambda SEND = new ActionLambda(3);
    public static final ActionLambda DELETE_COMMENT = new ActionLambda(4);
    public static final ActionLambda CANCEL_APPOINTMENT = new ActionLambda(5);
    public static final ActionLambda CANCEL_NOTICE = new ActionLambda(6);
    public static final ActionLambda MANAGE_APPOINTMENTS = new ActionLambda(7);
    public static final ActionLambda EDIT = new ActionLambda(8);
    public static final ActionLambda SHARE_ICON = new ActionLambda(9);
    public static final ActionLambda SHARE = new ActionLambda(10);
    public static final ActionLambda NAVIGATION_ICON = new ActionLambda(11);
    public static final ActionLambda MANAGE_POLLS = new ActionLambda(12);
    public static final ActionLambda QUESTION_FIELD = new ActionLambda(13);
    public static final ActionLambda DESCRIPTION_FIELD = new ActionLambda(14);
    public static final ActionLambda REMOVE = new ActionLambda(15);
    public static final ActionLambda REMOVE_OPTION = new ActionLambda(16);
    public static final ActionLambda END_POLL = new ActionLambda(17);
    public static final ActionLambda ARROW_ICON = new ActionLambda(18);
    public static final ActionLambda DELETE = new ActionLambda(19);
    public static final ActionLambda DELETE_ICON = new ActionLambda(20);
    public static final ActionLambda DELETE_POLL = new ActionLambda(21);
    public static final ActionLambda DELETE_POLL_WARNING = new ActionLambda(22);
    public static final ActionLambda SETTINGS = new ActionLambda(23);
    public static final ActionLambda CALENDAR_ICON = new ActionLambda(24);
    public static final ActionLambda MOVE_UP = new ActionLambda(25);
    public static final ActionLambda MOVE_DOWN = new ActionLambda(26);
    public static final ActionLambda MOVE_UP_OPTION = new ActionLambda(27);
    public static final ActionLambda MOVE_DOWN_OPTION = new ActionLambda(28);
    /**
     * Id 29 has no case of its own and is served by the default branch, as is any value outside 0
     * to 28.
     */
    public static final ActionLambda APP_NAME_TITLE = new ActionLambda(29);
    /**
     * Set once in the constructor and read once per invoke call to select the branch.
     */
    public final int actionId;

    public ActionLambda(int actionId) {
        this.actionId = actionId;
    }

    // Each case skips recomposition when nothing changed, otherwise emits its content.
    @Override
    public final Object invoke(Object obj, Object changed) {
    	final int actionId = this.actionId;
        // Read before the switch and returned by every branch, whether it skipped or emitted.
        final kotlin.Unit unit = Z1.A_2.a;
        switch (actionId) {
            case 0: {
                // Each branch casts obj to Composer and changed to Number, so arguments of other
                // types throw ClassCastException before anything is emitted.
                Composer composer = (Composer) obj;
                // Only the low two bits of changed are tested, so 6 (binary 110) skips just as 2
                // does. Skipping also needs composer.getSkipping() to be true; otherwise the content is
                // emitted.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd moves past the content emitted on an earlier pass and leaves
                    // it in place, so none of the calls in the else branch run.
                    composer.skipToGroupEnd();
                }
                else {
                    // Apart from the send icon, K.v1_2.a calls that pass a color in the fourth
                    // slot end with 48, 4, and those passing 0L end with 48, 12 (ids 9, 11, 18 and
                    // 25 to 28); every such call in this class follows that pairing. Here the
                    // vector comes from v4.d_2.g() with the description "Mehr".
                    K.v1_2.a(v4.d_2.g(), "Mehr", null, GroupAdminState.secondaryColor(composer), composer, 48, 4);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Text calls pass the string, fill the other slots with null, 0L, 0 or false,
                    // then pass the composer and 6, 0, 131070; ids 1 and 5 produce this identical
                    // prompt.
                    K.u3_2.b("Termin absagen?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Identical to the id 6 branch.
                    K.u3_2.b("Der Termin bleibt sichtbar, ist aber als abgesagt markiert.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Builds the send icon on first use and caches it.
                    ImageVector sendIcon = a.a_2.a;
                    // The cache is the static field a.a_2.a: the first call finds null, builds the
                    // vector and stores it, and later calls go straight to the icon call. Nothing
                    // here clears the field, so a rebuild happens only while it is null.
                    if (sendIcon == null) {
                        m0.d_2 builder = new m0.d_2("AutoMirrored.Filled.Send", true);
                        int fillType = m0.B_2.a;
                        g0.Q_2 fill = new g0.Q_2(g0.v_2.b);
                        // 32 is only the initial capacity; seven nodes follow, the last being the
                        // shared m0.i_2.b instance rather than a new object.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new m0.m_2(2.01F, 21.0F));
                        nodes.add(new m0.l_2(23.0F, 12.0F));
                        nodes.add(new m0.l_2(2.01F, 3.0F));
                        nodes.add(new m0.l_2(2.0F, 10.0F));
                        nodes.add(new m0.r_2(15.0F, 2.0F));
                        nodes.add(new m0.r_2(-15.0F, 2.0F));
                        nodes.add(m0.i_2.b);
                        m0.d_2.a(builder, nodes, 0, fill);
                        // The finished ImageVector is written to the cache before the icon call
                        // below, so it is kept even if that call throws.
                        sendIcon = builder.b();
                        a.a_2.a = sendIcon;
                    }
                    long tint = g0.v_2.c;
                    // This is the only icon call that fills the third slot, with c_2.k(Z.n_2.b,
                    // 18). It also uses a fixed tint from g0.v_2.c instead of a GroupAdminState
                    // color and ends with 3504, 0.
                    K.v1_2.a(sendIcon, "Senden", androidx.compose.foundation.layout.c_2.k(Z.n_2.b, 18), tint, composer, 3504, 0);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Prompt text for DELETE_COMMENT, which ComposeLambdas wraps as themeLambdaC.
                    K.u3_2.b("Kommentar l\u00f6schen?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.u3_2.b("Termin absagen?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Same text as id 2, so the two constants render identically.
                    K.u3_2.b("Der Termin bleibt sichtbar, ist aber als abgesagt markiert.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Ids 7 and 12 draw the same v2.H.w() vector in the secondary color and differ
                    // only in the description string.
                    K.v1_2.a(v2.H.w(), "Termin verwalten", null, GroupAdminState.secondaryColor(composer), composer, 48, 4);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.u3_2.b("Bearbeiten", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // No description and a 0L color; ids 9, 11 and 18 each draw a different vector
                    // this way.
                    K.v1_2.a(H1.g_2.n(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.u3_2.b("Teilen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.v1_2.a(p0.c_2.q(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Same vector and color as id 7, described as "Umfrage verwalten".
                    K.v1_2.a(v2.H.w(), "Umfrage verwalten", null, GroupAdminState.secondaryColor(composer), composer, 48, 4);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.u3_2.b("Frage", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.u3_2.b("Beschreibung (optional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Ids 15 and 16 make exactly the same call, tinted with
                    // GroupAdminState.errorColor.
                    K.v1_2.a(q2.a_2.x(), "Entfernen", null, GroupAdminState.errorColor(composer), composer, 48, 4);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.v1_2.a(q2.a_2.x(), "Entfernen", null, GroupAdminState.errorColor(composer), composer, 48, 4);
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.u3_2.b("Umfrage beenden", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Draws q2.a_2.u() with no description and no color.
                    K.v1_2.a(q2.a_2.u(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // This is the only text branch that tints its text: the third slot gets
                    // GroupAdminState.errorColor(composer) instead of 0L. Its last argument is
                    // 131066 instead of the 131070 every other text call passes.
                    K.u3_2.b("L\u00f6schen", null, GroupAdminState.errorColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Icon counterpart of the tinted text above: no description, the error color,
                    // ending 48, 4.
                    K.v1_2.a(q2.a_2.p(), null, null, GroupAdminState.errorColor(composer), composer, 48, 4);
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.u3_2.b("Umfrage l\u00f6schen?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.u3_2.b("Frage, Antworten und alle Stimmen werden entfernt.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Uses ComposeComponents.screenTitle with the title and 6, 14; the default
                    // branch makes the same call with a different title.
                    ComposeComponents.screenTitle("Einstellungen", null, null, composer, 6, 14);
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Draws v4.d_2.i() without a description but in the secondary color.
                    K.v1_2.a(v4.d_2.i(), null, null, GroupAdminState.secondaryColor(composer), composer, 48, 4);
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Ids 25 and 27 make identical calls, as do 26 and 28, so the _OPTION
                    // constants differ from MOVE_UP and MOVE_DOWN only by id. The up vector comes
                    // from v2.H.u() and the down one from q2.a_2.t().
                    K.v1_2.a(v2.H.u(), "Nach oben", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.v1_2.a(q2.a_2.t(), "Nach unten", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.v1_2.a(v2.H.u(), "Nach oben", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    K.v1_2.a(q2.a_2.t(), "Nach unten", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            // Reached by id 29 and by any id not listed above, including negative ones; it emits a
            // screen title as id 23 does, with a different string.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ComposeComponents.screenTitle("garvelor", null, null, composer, 6, 14);
                }
                return unit;
            }
        }
    }
}
