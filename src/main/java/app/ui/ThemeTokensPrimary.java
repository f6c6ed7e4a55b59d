/*
 * Holder of 24 static ComposableLambda instances. Each is created once, at class initialisation,
 * by ComposableLambdaKt.composableLambdaInstance with its own integer key, tracked set to false,
 * and a block taken from ActionLambda2 or ScreenItemLambda. The class is abstract and has only
 * static fields, so callers read the fields directly; for example, ComposeActionLambda passes
 * cardTitleStyle as content. Field names do not follow the wrapped blocks; for example,
 * primaryButtonStyle wraps ActionLambda2.CREATE_TASK.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeTokensPrimary {
    /**
     * Every key in this class is distinct; keep a new field's key unique as well. The fields are
     * final, so each one always refers to the same instance.
     */
    public static final ComposableLambda primaryButtonStyle = ComposableLambdaKt.composableLambdaInstance(-2033384436, false, ActionLambda2.CREATE_TASK);
    public static final ComposableLambda primaryTextStyle = ComposableLambdaKt.composableLambdaInstance(-1662334289, false, ActionLambda2.MORE_OPTIONS);
    public static final ComposableLambda primaryIconStyle = ComposableLambdaKt.composableLambdaInstance(1088181175, false, ActionLambda2.EDIT_PROJECT);
    public static final ComposableLambda primaryLabelStyle = ComposableLambdaKt.composableLambdaInstance(-107957126, false, ActionLambda2.NAVIGATE_ACTION);
    public static final ComposableLambda primaryHintStyle = ComposableLambdaKt.composableLambdaInstance(-1165187281, false, ActionLambda2.DELETE_PROJECT);
    public static final ComposableLambda primaryErrorStyle = ComposableLambdaKt.composableLambdaInstance(397140786, false, ActionLambda2.MENU_ACTION_2);
    /**
     * cardTitleStyle, cardBodyStyle, toastStyle and toastErrorStyle wrap ScreenItemLambda members;
     * the other twenty fields wrap ActionLambda2 members.
     */
    public static final ComposableLambda cardTitleStyle = ComposableLambdaKt.composableLambdaInstance(-2063666072, false, ScreenItemLambda.LoeschenButtonFourth);
    public static final ComposableLambda cardBodyStyle = ComposableLambdaKt.composableLambdaInstance(-166686614, false, ScreenItemLambda.AbbrechenButtonSixth);
    public static final ComposableLambda cardFooterStyle = ComposableLambdaKt.composableLambdaInstance(-1151139089, false, ActionLambda2.CONFIRM_DELETE_PROJECT);
    public static final ComposableLambda listItemStyle = ComposableLambdaKt.composableLambdaInstance(-202649360, false, ActionLambda2.CLEAR_ALL_TASKS);
    public static final ComposableLambda listHeaderStyle = ComposableLambdaKt.composableLambdaInstance(1508752621, false, ActionLambda2.MANAGE_TASK);
    public static final ComposableLambda listDividerStyle = ComposableLambdaKt.composableLambdaInstance(221542727, false, ActionLambda2.SUBMIT);
    public static final ComposableLambda chipStyle = ComposableLambdaKt.composableLambdaInstance(-1407027574, false, ActionLambda2.DO_NOT_TOUCH_ICON);
    public static final ComposableLambda chipSelectedStyle = ComposableLambdaKt.composableLambdaInstance(-1753327773, false, ActionLambda2.EDIT);
    public static final ComposableLambda badgeStyle = ComposableLambdaKt.composableLambdaInstance(783211750, false, ActionLambda2.HOME_ACTION);
    public static final ComposableLambda tabStyle = ComposableLambdaKt.composableLambdaInstance(1762120, false, ActionLambda2.DELETE);
    public static final ComposableLambda tabSelectedStyle = ComposableLambdaKt.composableLambdaInstance(-1626808181, false, ActionLambda2.MENU_ACTION);
    public static final ComposableLambda toastStyle = ComposableLambdaKt.composableLambdaInstance(814118652, false, ScreenItemLambda.LoeschenButtonThird);
    public static final ComposableLambda toastErrorStyle = ComposableLambdaKt.composableLambdaInstance(340883002, false, ScreenItemLambda.AbbrechenButtonFifth);
    public static final ComposableLambda sheetStyle = ComposableLambdaKt.composableLambdaInstance(1684854741, false, ActionLambda2.CONFIRM_DELETE_TASK);
    public static final ComposableLambda dialogStyle = ComposableLambdaKt.composableLambdaInstance(82198963, false, ActionLambda2.TITLE_HINT);
    public static final ComposableLambda menuStyle = ComposableLambdaKt.composableLambdaInstance(691812380, false, ActionLambda2.DESCRIPTION_HINT);
    public static final ComposableLambda snackbarStyle = ComposableLambdaKt.composableLambdaInstance(-910642472, false, ActionLambda2.TITLE_LABEL);
    public static final ComposableLambda tooltipStyle = ComposableLambdaKt.composableLambdaInstance(138241103, false, ActionLambda2.DESCRIPTION_LABEL);
}
