package app.ui;

public abstract class ComposeLambdas {
    /**
     * Each holder wraps one of the shared ActionLambda or ScreenItemLambda singletons. What a
     * field renders is set by that lambda's id, not by the field's name. For example,
     * deleteCommentLambda wraps CANCEL_APPOINTMENT, so it renders case 5's text.
     */
    public static final V.a_2 dismissLambda = new V.a_2(false, -1467613261, ScreenItemLambda.AbsagenButton);
    public static final V.a_2 confirmLambda = new V.a_2(false, -1041058763, ScreenItemLambda.BackButtonAlt);
    public static final V.a_2 deleteCommentLambda = new V.a_2(false, 1675232250, ActionLambda.CANCEL_APPOINTMENT);
    public static final V.a_2 cancelNoticeLambda = new V.a_2(false, -258974149, ActionLambda.CANCEL_NOTICE);
    public static final V.a_2 manageAppointmentsLambda = new V.a_2(false, 794968972, ActionLambda.MANAGE_APPOINTMENTS);
    public static final V.a_2 editLambda = new V.a_2(false, -1859514220, ActionLambda.EDIT);
    public static final V.a_2 shareIconLambda = new V.a_2(false, 1795324631, ActionLambda.SHARE_ICON);
    public static final V.a_2 shareLambda = new V.a_2(false, 1538154508, ActionLambda.SHARE);
    public static final V.a_2 navigationIconLambda = new V.a_2(false, 555042191, ActionLambda.NAVIGATION_ICON);
    public static final V.a_2 questionFieldLambda = new V.a_2(false, -655713873, GroupScreenContent.HeaderContent);
    public static final V.a_2 descriptionFieldLambda = new V.a_2(false, -291419086, GroupScreenContent.CancelIcon);
    public static final V.a_2 removeLambda = new V.a_2(false, 423865410, GroupScreenContent.EmptyContentLabel);
    public static final V.a_2 removeOptionLambda = new V.a_2(false, -985768580, GroupScreenContent.TitleLabel);
    public static final V.a_2 endPollLambda = new V.a_2(false, -1617445147, GroupScreenContent.LocationLabel);
    public static final V.a_2 arrowIconLambda = new V.a_2(false, -1132808316, GroupScreenContent.PollDescriptionLabel);
    public static final V.a_2 deleteLambda = new V.a_2(false, -2093053331, GroupScreenContent.RemoveIcon);
    /**
     * deleteIconLambda wraps MORE, so it renders the "Mehr" icon from case 0.
     */
    public static final V.a_2 deleteIconLambda = new V.a_2(false, 1661719190, ActionLambda.MORE);
    public static final V.a_2 managePollsLambda = new V.a_2(false, -1478386159, ScreenItemLambda.AbsagenDialogButton);
    public static final V.a_2 deletePollLambda = new V.a_2(false, 1534408851, ScreenItemLambda.BackButton);
    public static final V.a_2 deletePollWarningLambda = new V.a_2(false, 1375422296, ActionLambda.CANCEL_APPOINTMENT_PROMPT);
    public static final V.a_2 settingsLambda = new V.a_2(false, 734336153, ActionLambda.APPOINTMENT_STAYS_VISIBLE);
    public static final V.a_2 calendarIconLambda = new V.a_2(false, 1518231650, ScreenItemLambda.OkButton);
    public static final V.a_2 moveUpLambda = new V.a_2(false, -847803420, ScreenItemLambda.AbbrechenButton);
    public static final V.a_2 moveDownLambda = new V.a_2(false, -2117363728, ScreenItemLambda.OkButtonAlt);
    public static final V.a_2 moveUpOptionLambda = new V.a_2(false, 46252846, ScreenItemLambda.AbbrechenButtonAlt);
    /**
     * moveDownOptionLambda wraps SEND, which builds and caches the send icon in case 3.
     */
    public static final V.a_2 moveDownOptionLambda = new V.a_2(false, 166577863, ActionLambda.SEND);
    public static final V.a_2 appNameTitleLambda = new V.a_2(false, 1187325475, ScreenItemLambda.LoeschenButton);
    public static final V.a_2 themeLambdaB = new V.a_2(false, 401327585, ScreenItemLambda.AbbrechenButtonSecond);
    public static final V.a_2 themeLambdaC = new V.a_2(false, -370190148, ActionLambda.DELETE_COMMENT);
}
