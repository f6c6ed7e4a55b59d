package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StyleTokens {
    /**
     * Loading StyleTokens initializes AgendaSectionContent and GroupScreenContent, because every
     * initializer reads one of their static fields.
     */
    public static final ComposableLambda styleToken01 = ComposableLambdaKt.composableLambdaInstance(-1463886884, false, GroupScreenContent.AdminBadge);
    public static final ComposableLambda styleToken02 = ComposableLambdaKt.composableLambdaInstance(-1232091460, false, AgendaSectionContent.INSTANCE.getSpacerAfterMembers());
    public static final ComposableLambda styleToken03 = ComposableLambdaKt.composableLambdaInstance(52971069, false, AgendaSectionContent.INSTANCE.getMyGroupsSection());
    public static final ComposableLambda styleToken04 = ComposableLambdaKt.composableLambdaInstance(2009132440, false, AgendaSectionContent.INSTANCE.getMyTasksSection());
    public static final ComposableLambda styleToken05 = ComposableLambdaKt.composableLambdaInstance(750010535, false, AgendaSectionContent.INSTANCE.getGroupsSection());
    public static final ComposableLambda styleToken06 = ComposableLambdaKt.composableLambdaInstance(-1671871169, false, AgendaSectionContent.INSTANCE.getJoinGroupButton());
    /**
     * styleToken07 is passed to K.F1_2.f by LengthValidatedField, so renaming it requires updating
     * that call.
     */
    public static final ComposableLambda styleToken07 = (ComposableLambda) (Object) AgendaSectionContent.INSTANCE.getOpenButton(); // already a composable lambda: wrapped again, its arity check fails
    public static final ComposableLambda styleToken08 = ComposableLambdaKt.composableLambdaInstance(-1512432392, false, AgendaSectionContent.INSTANCE.getFallbackCancelButton());
    public static final ComposableLambda styleToken09 = ComposableLambdaKt.composableLambdaInstance(-1028660355, false, GroupScreenContent.InviteCodeLabel);
    public static final ComposableLambda styleToken10 = ComposableLambdaKt.composableLambdaInstance(1767383789, false, GroupScreenContent.CodeLabel);
    public static final ComposableLambda styleToken11 = ComposableLambdaKt.composableLambdaInstance(1747047209, false, GroupScreenContent.CreateAppointment);
    public static final ComposableLambda styleToken12 = ComposableLambdaKt.composableLambdaInstance(-362368238, false, GroupScreenContent.CreatePoll);
    public static final ComposableLambda styleToken13 = ComposableLambdaKt.composableLambdaInstance(-789637967, false, GroupScreenContent.CreateProject);
    public static final ComposableLambda styleToken14 = ComposableLambdaKt.composableLambdaInstance(2110997495, false, AgendaSectionContent.INSTANCE.getNoEarlierAppointmentsItem());
    public static final ComposableLambda styleToken15 = ComposableLambdaKt.composableLambdaInstance(-239997896, false, AgendaSectionContent.INSTANCE.getPlaceholderItem());
    public static final ComposableLambda styleToken16 = ComposableLambdaKt.composableLambdaInstance(1053253089, false, AgendaSectionContent.INSTANCE.getNoUpcomingAppointmentsItem());
    public static final ComposableLambda styleToken17 = ComposableLambdaKt.composableLambdaInstance(70887977, false, AgendaSectionContent.INSTANCE.getSpacerBeforeMembers());
    public static final ComposableLambda styleToken18 = ComposableLambdaKt.composableLambdaInstance(1812531175, false, AgendaSectionContent.INSTANCE.getRequestsSection());
    public static final ComposableLambda styleToken19 = ComposableLambdaKt.composableLambdaInstance(-181088628, false, AgendaSectionContent.INSTANCE.getMembersSection());
    public static final ComposableLambda styleToken20 = ComposableLambdaKt.composableLambdaInstance(-274881376, false, AgendaSectionContent.INSTANCE.getLeaveGroupButton());
    public static final ComposableLambda styleToken21 = ComposableLambdaKt.composableLambdaInstance(-2062751198, false, AgendaSectionContent.INSTANCE.getCancelButton());
    public static final ComposableLambda styleToken22 = ComposableLambdaKt.composableLambdaInstance(1525889025, false, GroupScreenContent.ManageButton);
    public static final ComposableLambda styleToken23 = ComposableLambdaKt.composableLambdaInstance(-897876060, false, GroupScreenContent.MakeAdminLabel);
    public static final ComposableLambda styleToken24 = ComposableLambdaKt.composableLambdaInstance(1993666733, false, GroupScreenContent.RemoveAdminLabel);
    public static final ComposableLambda styleToken25 = ComposableLambdaKt.composableLambdaInstance(91130121, false, GroupScreenContent.RemoveLabel);
    public static final ComposableLambda styleToken26 = ComposableLambdaKt.composableLambdaInstance(-104132339, false, GroupScreenContent.NameLabel);
    public static final ComposableLambda styleToken27 = ComposableLambdaKt.composableLambdaInstance(-1181862460, false, GroupScreenContent.DescriptionLabel);
    public static final ComposableLambda styleToken28 = ComposableLambdaKt.composableLambdaInstance(1541602653, false, AgendaSectionContent.INSTANCE.getNewGroupsSection());
    public static final ComposableLambda styleToken29 = ComposableLambdaKt.composableLambdaInstance(2053063010, false, AgendaSectionContent.INSTANCE.getNoOpenSuggestionsItem());
    public static final ComposableLambda styleToken30 = ComposableLambdaKt.composableLambdaInstance(1192153350, false, AgendaSectionContent.INSTANCE.getJoinRequestsSection());
    public static final ComposableLambda styleToken31 = ComposableLambdaKt.composableLambdaInstance(-1215682613, false, AgendaSectionContent.INSTANCE.getNoOpenRequestsItem());
    public static final ComposableLambda styleToken32 = ComposableLambdaKt.composableLambdaInstance(-614847105, false, GroupScreenContent.EmailLabel);
    public static final ComposableLambda styleToken33 = ComposableLambdaKt.composableLambdaInstance(-1507253670, false, GroupScreenContent.PasswordLabel);
    public static final ComposableLambda styleToken34 = ComposableLambdaKt.composableLambdaInstance(1053789919, false, AgendaSectionContent.INSTANCE.getCalendarSubscribeSection());
    public static final ComposableLambda styleToken35 = ComposableLambdaKt.composableLambdaInstance(181379357, false, AgendaSectionContent.INSTANCE.getAccountSection());
    public static final ComposableLambda styleToken36 = ComposableLambdaKt.composableLambdaInstance(-1706358429, false, AgendaSectionContent.INSTANCE.getDeleteButton());
    public static final ComposableLambda styleToken37 = ComposableLambdaKt.composableLambdaInstance(615443489, false, AgendaSectionContent.INSTANCE.getDismissButton());
    public static final ComposableLambda styleToken38 = ComposableLambdaKt.composableLambdaInstance(-474061188, false, GroupScreenContent.DeleteAccountLabel);
    public static final ComposableLambda styleToken39 = ComposableLambdaKt.composableLambdaInstance(-1460643877, false, GroupScreenContent.DeleteAccountText);
    public static final ComposableLambda styleToken40 = ComposableLambdaKt.composableLambdaInstance(-2026564699, false, AgendaSectionContent.INSTANCE.getAddButton());
    public static final ComposableLambda styleToken41 = ComposableLambdaKt.composableLambdaInstance(73173731, false, AgendaSectionContent.INSTANCE.getCancelAddButton());
    public static final ComposableLambda styleToken42 = ComposableLambdaKt.composableLambdaInstance(273487998, false, GroupScreenContent.ImageNameLabel);
    public static final ComposableLambda styleToken43 = ComposableLambdaKt.composableLambdaInstance(-1591481148, false, GroupScreenContent.ExampleLocationLabel);
    public static final ComposableLambda styleToken44 = ComposableLambdaKt.composableLambdaInstance(-117895175, false, AgendaSectionContent.INSTANCE.getDeleteConfirmButton());
    public static final ComposableLambda styleToken45 = ComposableLambdaKt.composableLambdaInstance(452376631, false, AgendaSectionContent.INSTANCE.getCancelEditButton());
    public static final ComposableLambda styleToken46 = ComposableLambdaKt.composableLambdaInstance(-1956653967, false, GroupScreenContent.ImageWarningText);
    public static final ComposableLambda styleToken47 = ComposableLambdaKt.composableLambdaInstance(969570625, false, AgendaSectionContent.INSTANCE.getCancelDialogButton());
    public static final ComposableLambda styleToken48 = ComposableLambdaKt.composableLambdaInstance(554431238, false, GroupScreenContent.JoinRequestButton);
    public static final ComposableLambda styleToken49 = ComposableLambdaKt.composableLambdaInstance(1356361334, false, GroupScreenContent.IntroLabel);
}
