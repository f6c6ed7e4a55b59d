/*
 * Creates one ComposableLambda per field at class initialization, each wrapping a shared Function2
 * from ActionLambda, ScreenItemLambda or GroupScreenContent under a fixed integer key with
 * tracking off. Nothing is computed per call; the wrapped constant alone decides what gets
 * emitted. Field names do not always match the wrapped content, so go by the constant passed as
 * the third argument.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    /**
     * The second argument, false, is the tracked flag of composableLambdaInstance. The integer
     * keys across this class are all distinct.
     */
    public static final ComposableLambda dismissLambda = ComposableLambdaKt.composableLambdaInstance(-1467613261, false, ScreenItemLambda.AbsagenButton);
    public static final ComposableLambda confirmLambda = ComposableLambdaKt.composableLambdaInstance(-1041058763, false, ScreenItemLambda.BackButtonAlt);
    /**
     * Wraps CANCEL_APPOINTMENT, whose branch emits the "Termin absagen?" prompt; the
     * comment-deletion prompt is wrapped by themeLambdaC instead.
     */
    public static final ComposableLambda deleteCommentLambda = ComposableLambdaKt.composableLambdaInstance(1675232250, false, ActionLambda.CANCEL_APPOINTMENT);
    public static final ComposableLambda cancelNoticeLambda = ComposableLambdaKt.composableLambdaInstance(-258974149, false, ActionLambda.CANCEL_NOTICE);
    /**
     * This field and editLambda match their ActionLambda branches: a manage icon in the secondary
     * color and the "Bearbeiten" text.
     */
    public static final ComposableLambda manageAppointmentsLambda = ComposableLambdaKt.composableLambdaInstance(794968972, false, ActionLambda.MANAGE_APPOINTMENTS);
    public static final ComposableLambda editLambda = ComposableLambdaKt.composableLambdaInstance(-1859514220, false, ActionLambda.EDIT);
    public static final ComposableLambda shareIconLambda = ComposableLambdaKt.composableLambdaInstance(1795324631, false, ActionLambda.SHARE_ICON);
    public static final ComposableLambda shareLambda = ComposableLambdaKt.composableLambdaInstance(1538154508, false, ActionLambda.SHARE);
    public static final ComposableLambda navigationIconLambda = ComposableLambdaKt.composableLambdaInstance(555042191, false, ActionLambda.NAVIGATION_ICON);
    /**
     * From here to deleteLambda the wrapped objects come from GroupScreenContent, so their content
     * is defined there and not in ActionLambda.
     */
    public static final ComposableLambda questionFieldLambda = ComposableLambdaKt.composableLambdaInstance(-655713873, false, GroupScreenContent.CancelAppointmentLabel);
    public static final ComposableLambda descriptionFieldLambda = ComposableLambdaKt.composableLambdaInstance(-291419086, false, GroupScreenContent.CancelIcon);
    public static final ComposableLambda removeLambda = ComposableLambdaKt.composableLambdaInstance(423865410, false, GroupScreenContent.EmptyContentLabel);
    public static final ComposableLambda removeOptionLambda = ComposableLambdaKt.composableLambdaInstance(-985768580, false, GroupScreenContent.TitleLabel);
    public static final ComposableLambda endPollLambda = ComposableLambdaKt.composableLambdaInstance(-1617445147, false, GroupScreenContent.LocationLabel);
    public static final ComposableLambda arrowIconLambda = ComposableLambdaKt.composableLambdaInstance(-1132808316, false, GroupScreenContent.PollDescriptionLabel);
    public static final ComposableLambda deleteLambda = ComposableLambdaKt.composableLambdaInstance(-2093053331, false, GroupScreenContent.RemoveIcon);
    /**
     * Wraps ActionLambda.MORE, which draws the "Mehr" icon in the secondary color.
     */
    public static final ComposableLambda deleteIconLambda = ComposableLambdaKt.composableLambdaInstance(1661719190, false, ActionLambda.MORE);
    public static final ComposableLambda managePollsLambda = ComposableLambdaKt.composableLambdaInstance(-1478386159, false, ScreenItemLambda.AbsagenDialogButton);
    public static final ComposableLambda deletePollLambda = ComposableLambdaKt.composableLambdaInstance(1534408851, false, ScreenItemLambda.BackButton);
    /**
     * This field and settingsLambda wrap ActionLambda ids 1 and 2: the appointment cancel prompt
     * and the stays-visible text.
     */
    public static final ComposableLambda deletePollWarningLambda = ComposableLambdaKt.composableLambdaInstance(1375422296, false, ActionLambda.CANCEL_APPOINTMENT_PROMPT);
    public static final ComposableLambda settingsLambda = ComposableLambdaKt.composableLambdaInstance(734336153, false, ActionLambda.APPOINTMENT_STAYS_VISIBLE);
    public static final ComposableLambda calendarIconLambda = ComposableLambdaKt.composableLambdaInstance(1518231650, false, ScreenItemLambda.OkButton);
    public static final ComposableLambda moveUpLambda = ComposableLambdaKt.composableLambdaInstance(-847803420, false, ScreenItemLambda.AbbrechenButton);
    public static final ComposableLambda moveDownLambda = ComposableLambdaKt.composableLambdaInstance(-2117363728, false, ScreenItemLambda.OkButtonAlt);
    public static final ComposableLambda moveUpOptionLambda = ComposableLambdaKt.composableLambdaInstance(46252846, false, ScreenItemLambda.AbbrechenButtonAlt);
    /**
     * Wraps SEND, the cached send icon.
     */
    public static final ComposableLambda moveDownOptionLambda = ComposableLambdaKt.composableLambdaInstance(166577863, false, ActionLambda.SEND);
    public static final ComposableLambda appNameTitleLambda = ComposableLambdaKt.composableLambdaInstance(1187325475, false, ScreenItemLambda.LoeschenButton);
    public static final ComposableLambda themeLambdaB = ComposableLambdaKt.composableLambdaInstance(401327585, false, ScreenItemLambda.AbbrechenButtonSecond);
    /**
     * Wraps DELETE_COMMENT, the "Kommentar löschen?" prompt.
     */
    public static final ComposableLambda themeLambdaC = ComposableLambdaKt.composableLambdaInstance(-370190148, false, ActionLambda.DELETE_COMMENT);
}
