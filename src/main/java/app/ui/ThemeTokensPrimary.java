package app.ui;

/**
 * Shared tokens, each built once when the class initializes and reused by every reader of the
 * field. Every entry passes false, its own fixed int and one lambda from ActionLambda2 or
 * ScreenItemLambda.
 */
public abstract class ThemeTokensPrimary {
    public static final V.a_2 primaryButtonStyle = new V.a_2(false, -2033384436, ActionLambda2.CREATE_TASK);
    public static final V.a_2 primaryTextStyle = new V.a_2(false, -1662334289, ActionLambda2.MORE_OPTIONS);
    public static final V.a_2 primaryIconStyle = new V.a_2(false, 1088181175, ActionLambda2.EDIT_PROJECT);
    public static final V.a_2 primaryLabelStyle = new V.a_2(false, -107957126, ActionLambda2.NAVIGATE_ACTION);
    public static final V.a_2 primaryHintStyle = new V.a_2(false, -1165187281, ActionLambda2.DELETE_PROJECT);
    public static final V.a_2 primaryErrorStyle = new V.a_2(false, 397140786, ActionLambda2.MENU_ACTION_2);
    /**
     * cardTitleStyle is also the content that the default mode of ComposeActionLambda hands to
     * K.F1_2.f, so changing its lambda changes that button too.
     */
    public static final V.a_2 cardTitleStyle = new V.a_2(false, -2063666072, ScreenItemLambda.LoeschenButtonFourth);
    public static final V.a_2 cardBodyStyle = new V.a_2(false, -166686614, ScreenItemLambda.AbbrechenButtonSixth);
    public static final V.a_2 cardFooterStyle = new V.a_2(false, -1151139089, ActionLambda2.CONFIRM_DELETE_PROJECT);
    public static final V.a_2 listItemStyle = new V.a_2(false, -202649360, ActionLambda2.CLEAR_ALL_TASKS);
    public static final V.a_2 listHeaderStyle = new V.a_2(false, 1508752621, ActionLambda2.MANAGE_TASK);
    public static final V.a_2 listDividerStyle = new V.a_2(false, 221542727, ActionLambda2.SUBMIT);
    public static final V.a_2 chipStyle = new V.a_2(false, -1407027574, ActionLambda2.DO_NOT_TOUCH_ICON);
    public static final V.a_2 chipSelectedStyle = new V.a_2(false, -1753327773, ActionLambda2.EDIT);
    public static final V.a_2 badgeStyle = new V.a_2(false, 783211750, ActionLambda2.HOME_ACTION);
    public static final V.a_2 tabStyle = new V.a_2(false, 1762120, ActionLambda2.DELETE);
    public static final V.a_2 tabSelectedStyle = new V.a_2(false, -1626808181, ActionLambda2.MENU_ACTION);
    public static final V.a_2 toastStyle = new V.a_2(false, 814118652, ScreenItemLambda.LoeschenButtonThird);
    public static final V.a_2 toastErrorStyle = new V.a_2(false, 340883002, ScreenItemLambda.AbbrechenButtonFifth);
    public static final V.a_2 sheetStyle = new V.a_2(false, 1684854741, ActionLambda2.CONFIRM_DELETE_TASK);
    public static final V.a_2 dialogStyle = new V.a_2(false, 82198963, ActionLambda2.TITLE_HINT);
    public static final V.a_2 menuStyle = new V.a_2(false, 691812380, ActionLambda2.DESCRIPTION_HINT);
    public static final V.a_2 snackbarStyle = new V.a_2(false, -910642472, ActionLambda2.TITLE_LABEL);
    public static final V.a_2 tooltipStyle = new V.a_2(false, 138241103, ActionLambda2.DESCRIPTION_LABEL);
}
