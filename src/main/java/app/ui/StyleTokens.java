package app.ui;

public abstract class StyleTokens {
    /**
     * Loading StyleTokens initializes AgendaSectionContent and GroupScreenContent, because every
     * initializer reads one of their static fields.
     */
    public static final V.a_2 styleToken01 = new V.a_2(false, -1463886884, GroupScreenContent.AdminBadge);
    public static final V.a_2 styleToken02 = new V.a_2(false, -1232091460, AgendaSectionContent.SpacerAfterMembers);
    public static final V.a_2 styleToken03 = new V.a_2(false, 52971069, AgendaSectionContent.MyGroupsSection);
    public static final V.a_2 styleToken04 = new V.a_2(false, 2009132440, AgendaSectionContent.MyTasksSection);
    public static final V.a_2 styleToken05 = new V.a_2(false, 750010535, AgendaSectionContent.GroupsSection);
    public static final V.a_2 styleToken06 = new V.a_2(false, -1671871169, AgendaSectionContent.JoinGroupButton);
    /**
     * styleToken07 is passed to K.F1_2.f by LengthValidatedField, so renaming it requires updating
     * that call.
     */
    public static final V.a_2 styleToken07 = new V.a_2(false, 1055389942, AgendaSectionContent.ConfirmButton);
    public static final V.a_2 styleToken08 = new V.a_2(false, -1512432392, AgendaSectionContent.FallbackCancelButton);
    public static final V.a_2 styleToken09 = new V.a_2(false, -1028660355, GroupScreenContent.InviteCodeLabel);
    public static final V.a_2 styleToken10 = new V.a_2(false, 1767383789, GroupScreenContent.CodeLabel);
    public static final V.a_2 styleToken11 = new V.a_2(false, 1747047209, GroupScreenContent.CreateAppointment);
    public static final V.a_2 styleToken12 = new V.a_2(false, -362368238, GroupScreenContent.CreatePoll);
    public static final V.a_2 styleToken13 = new V.a_2(false, -789637967, GroupScreenContent.CreateProject);
    public static final V.a_2 styleToken14 = new V.a_2(false, 2110997495, AgendaSectionContent.NoEarlierAppointmentsItem);
    public static final V.a_2 styleToken15 = new V.a_2(false, -239997896, AgendaSectionContent.PlaceholderItem);
    public static final V.a_2 styleToken16 = new V.a_2(false, 1053253089, AgendaSectionContent.NoUpcomingAppointmentsItem);
    public static final V.a_2 styleToken17 = new V.a_2(false, 70887977, AgendaSectionContent.SpacerBeforeMembers);
    public static final V.a_2 styleToken18 = new V.a_2(false, 1812531175, AgendaSectionContent.RequestsSection);
    public static final V.a_2 styleToken19 = new V.a_2(false, -181088628, AgendaSectionContent.MembersSection);
    public static final V.a_2 styleToken20 = new V.a_2(false, -274881376, AgendaSectionContent.LeaveGroupButton);
    public static final V.a_2 styleToken21 = new V.a_2(false, -2062751198, AgendaSectionContent.CancelButton);
    public static final V.a_2 styleToken22 = new V.a_2(false, 1525889025, GroupScreenContent.ManageButton);
    public static final V.a_2 styleToken23 = new V.a_2(false, -897876060, GroupScreenContent.MakeAdminLabel);
    public static final V.a_2 styleToken24 = new V.a_2(false, 1993666733, GroupScreenContent.RemoveAdminLabel);
    public static final V.a_2 styleToken25 = new V.a_2(false, 91130121, GroupScreenContent.RemoveLabel);
    public static final V.a_2 styleToken26 = new V.a_2(false, -104132339, GroupScreenContent.NameLabel);
    public static final V.a_2 styleToken27 = new V.a_2(false, -1181862460, GroupScreenContent.DescriptionLabel);
    public static final V.a_2 styleToken28 = new V.a_2(false, 1541602653, AgendaSectionContent.NewGroupsSection);
    public static final V.a_2 styleToken29 = new V.a_2(false, 2053063010, AgendaSectionContent.NoOpenSuggestionsItem);
    public static final V.a_2 styleToken30 = new V.a_2(false, 1192153350, AgendaSectionContent.JoinRequestsSection);
    public static final V.a_2 styleToken31 = new V.a_2(false, -1215682613, AgendaSectionContent.NoOpenRequestsItem);
    public static final V.a_2 styleToken32 = new V.a_2(false, -614847105, GroupScreenContent.EmailLabel);
    public static final V.a_2 styleToken33 = new V.a_2(false, -1507253670, GroupScreenContent.PasswordLabel);
    public static final V.a_2 styleToken34 = new V.a_2(false, 1053789919, AgendaSectionContent.CalendarSubscribeSection);
    public static final V.a_2 styleToken35 = new V.a_2(false, 181379357, AgendaSectionContent.AccountSection);
    public static final V.a_2 styleToken36 = new V.a_2(false, -1706358429, AgendaSectionContent.DeleteButton);
    public static final V.a_2 styleToken37 = new V.a_2(false, 615443489, AgendaSectionContent.DismissButton);
    public static final V.a_2 styleToken38 = new V.a_2(false, -474061188, GroupScreenContent.DeleteAccountLabel);
    public static final V.a_2 styleToken39 = new V.a_2(false, -1460643877, GroupScreenContent.DeleteAccountText);
    public static final V.a_2 styleToken40 = new V.a_2(false, -2026564699, AgendaSectionContent.AddButton);
    public static final V.a_2 styleToken41 = new V.a_2(false, 73173731, AgendaSectionContent.CancelAddButton);
    public static final V.a_2 styleToken42 = new V.a_2(false, 273487998, GroupScreenContent.ImageNameLabel);
    public static final V.a_2 styleToken43 = new V.a_2(false, -1591481148, GroupScreenContent.ExampleLocationLabel);
    public static final V.a_2 styleToken44 = new V.a_2(false, -117895175, AgendaSectionContent.DeleteConfirmButton);
    public static final V.a_2 styleToken45 = new V.a_2(false, 452376631, AgendaSectionContent.CancelEditButton);
    public static final V.a_2 styleToken46 = new V.a_2(false, -1956653967, GroupScreenContent.ImageWarningText);
    public static final V.a_2 styleToken47 = new V.a_2(false, 969570625, AgendaSectionContent.CancelDialogButton);
    public static final V.a_2 styleToken48 = new V.a_2(false, 554431238, GroupScreenContent.JoinRequestButton);
    public static final V.a_2 styleToken49 = new V.a_2(false, 1356361334, GroupScreenContent.IntroLabel);
}
