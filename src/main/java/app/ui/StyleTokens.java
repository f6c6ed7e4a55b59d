/*
 * A table of 49 shared composable lambdas, built once when the class is first initialized. Each
 * field passes false, a fixed integer key and a content value to V.VKt.a_2. The content comes
 * either from a static field of GroupScreenContent or from a getter on the
 * AgendaSectionContent.INSTANCE singleton. No field reads another, so the declarations are
 * independent and run in textual order.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class StyleTokens {
    /**
     * Reading GroupScreenContent.AdminBadge here makes GroupScreenContent initialize, if it has
     * not already, before this field is assigned.
     */
    public static final ComposableLambda styleToken01 = V.VKt.a_2(false, -1463886884, GroupScreenContent.AdminBadge);
    /**
     * The AgendaSectionContent getters are called on its INSTANCE, so that object is initialized
     * at this point, and whatever each getter returns, null included, goes straight to V.VKt.a_2
     * unchecked.
     */
    public static final ComposableLambda styleToken02 = V.VKt.a_2(false, -1232091460, AgendaSectionContent.INSTANCE.getSpacerAfterMembers());
    public static final ComposableLambda styleToken03 = V.VKt.a_2(false, 52971069, AgendaSectionContent.INSTANCE.getMyGroupsSection());
    public static final ComposableLambda styleToken04 = V.VKt.a_2(false, 2009132440, AgendaSectionContent.INSTANCE.getMyTasksSection());
    public static final ComposableLambda styleToken05 = V.VKt.a_2(false, 750010535, AgendaSectionContent.INSTANCE.getGroupsSection());
    public static final ComposableLambda styleToken06 = V.VKt.a_2(false, -1671871169, AgendaSectionContent.INSTANCE.getJoinGroupButton());
    /**
     * styleToken07 is the content that LengthValidatedField passes to K.F1_2.f along with its
     * click action and enabled flag.
     */
    public static final ComposableLambda styleToken07 = V.VKt.a_2(false, 1055389942, AgendaSectionContent.INSTANCE.getOpenButton());
    public static final ComposableLambda styleToken08 = V.VKt.a_2(false, -1512432392, AgendaSectionContent.INSTANCE.getFallbackCancelButton());
    public static final ComposableLambda styleToken09 = V.VKt.a_2(false, -1028660355, GroupScreenContent.InviteCodeLabel);
    public static final ComposableLambda styleToken10 = V.VKt.a_2(false, 1767383789, GroupScreenContent.CodeLabel);
    public static final ComposableLambda styleToken11 = V.VKt.a_2(false, 1747047209, GroupScreenContent.CreateAppointment);
    public static final ComposableLambda styleToken12 = V.VKt.a_2(false, -362368238, GroupScreenContent.CreatePoll);
    public static final ComposableLambda styleToken13 = V.VKt.a_2(false, -789637967, GroupScreenContent.CreateProject);
    public static final ComposableLambda styleToken14 = V.VKt.a_2(false, 2110997495, AgendaSectionContent.INSTANCE.getNoEarlierAppointmentsItem());
    public static final ComposableLambda styleToken15 = V.VKt.a_2(false, -239997896, AgendaSectionContent.INSTANCE.getPlaceholderItem());
    public static final ComposableLambda styleToken16 = V.VKt.a_2(false, 1053253089, AgendaSectionContent.INSTANCE.getNoUpcomingAppointmentsItem());
    public static final ComposableLambda styleToken17 = V.VKt.a_2(false, 70887977, AgendaSectionContent.INSTANCE.getSpacerBeforeMembers());
    public static final ComposableLambda styleToken18 = V.VKt.a_2(false, 1812531175, AgendaSectionContent.INSTANCE.getRequestsSection());
    public static final ComposableLambda styleToken19 = V.VKt.a_2(false, -181088628, AgendaSectionContent.INSTANCE.getMembersSection());
    /**
     * Each field is static final, so every reader gets the same instance for as long as the class
     * stays loaded. Replacing one takes a change here, not a runtime assignment.
     */
    public static final ComposableLambda styleToken20 = V.VKt.a_2(false, -274881376, AgendaSectionContent.INSTANCE.getLeaveGroupButton());
    public static final ComposableLambda styleToken21 = V.VKt.a_2(false, -2062751198, AgendaSectionContent.INSTANCE.getCancelButton());
    public static final ComposableLambda styleToken22 = V.VKt.a_2(false, 1525889025, GroupScreenContent.ManageButton);
    public static final ComposableLambda styleToken23 = V.VKt.a_2(false, -897876060, GroupScreenContent.MakeAdminLabel);
    public static final ComposableLambda styleToken24 = V.VKt.a_2(false, 1993666733, GroupScreenContent.RemoveAdminLabel);
    public static final ComposableLambda styleToken25 = V.VKt.a_2(false, 91130121, GroupScreenContent.RemoveLabel);
    public static final ComposableLambda styleToken26 = V.VKt.a_2(false, -104132339, GroupScreenContent.NameLabel);
    public static final ComposableLambda styleToken27 = V.VKt.a_2(false, -1181862460, GroupScreenContent.DescriptionLabel);
    /**
     * Content sources follow no pattern by field number. styleToken28 returns to
     * AgendaSectionContent after six GroupScreenContent fields, so check each line rather than a
     * range when tracing a field.
     */
    public static final ComposableLambda styleToken28 = V.VKt.a_2(false, 1541602653, AgendaSectionContent.INSTANCE.getNewGroupsSection());
    public static final ComposableLambda styleToken29 = V.VKt.a_2(false, 2053063010, AgendaSectionContent.INSTANCE.getNoOpenSuggestionsItem());
    public static final ComposableLambda styleToken30 = V.VKt.a_2(false, 1192153350, AgendaSectionContent.INSTANCE.getJoinRequestsSection());
    public static final ComposableLambda styleToken31 = V.VKt.a_2(false, -1215682613, AgendaSectionContent.INSTANCE.getNoOpenRequestsItem());
    public static final ComposableLambda styleToken32 = V.VKt.a_2(false, -614847105, GroupScreenContent.EmailLabel);
    public static final ComposableLambda styleToken33 = V.VKt.a_2(false, -1507253670, GroupScreenContent.PasswordLabel);
    public static final ComposableLambda styleToken34 = V.VKt.a_2(false, 1053789919, AgendaSectionContent.INSTANCE.getCalendarSubscribeSection());
    public static final ComposableLambda styleToken35 = V.VKt.a_2(false, 181379357, AgendaSectionContent.INSTANCE.getAccountSection());
    public static final ComposableLambda styleToken36 = V.VKt.a_2(false, -1706358429, AgendaSectionContent.INSTANCE.getDeleteButton());
    public static final ComposableLambda styleToken37 = V.VKt.a_2(false, 615443489, AgendaSectionContent.INSTANCE.getDismissButton());
    public static final ComposableLambda styleToken38 = V.VKt.a_2(false, -474061188, GroupScreenContent.DeleteAccountLabel);
    public static final ComposableLambda styleToken39 = V.VKt.a_2(false, -1460643877, GroupScreenContent.DeleteAccountText);
    public static final ComposableLambda styleToken40 = V.VKt.a_2(false, -2026564699, AgendaSectionContent.INSTANCE.getAddButton());
    public static final ComposableLambda styleToken41 = V.VKt.a_2(false, 73173731, AgendaSectionContent.INSTANCE.getCancelAddButton());
    public static final ComposableLambda styleToken42 = V.VKt.a_2(false, 273487998, GroupScreenContent.ImageNameLabel);
    public static final ComposableLambda styleToken43 = V.VKt.a_2(false, -1591481148, GroupScreenContent.ExampleLocationLabel);
    public static final ComposableLambda styleToken44 = V.VKt.a_2(false, -117895175, AgendaSectionContent.INSTANCE.getDeleteConfirmButton());
    public static final ComposableLambda styleToken45 = V.VKt.a_2(false, 452376631, AgendaSectionContent.INSTANCE.getCancelEditButton());
    public static final ComposableLambda styleToken46 = V.VKt.a_2(false, -1956653967, GroupScreenContent.ImageWarningText);
    public static final ComposableLambda styleToken47 = V.VKt.a_2(false, 969570625, AgendaSectionContent.INSTANCE.getCancelDialogButton());
    public static final ComposableLambda styleToken48 = V.VKt.a_2(false, 554431238, GroupScreenContent.JoinRequestButton);
    /**
     * StyleTokens finishes initializing only after all 49 V.VKt.a_2 calls return. An exception in
     * any one of them fails the initialization of the whole class.
     */
    public static final ComposableLambda styleToken49 = V.VKt.a_2(false, 1356361334, GroupScreenContent.IntroLabel);
}
