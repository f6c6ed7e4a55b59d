/*
 * Holds shared composable lambdas as static fields, each built once at class initialisation by
 * composableLambdaInstance with a fixed integer key and tracking switched off. Most fields wrap
 * ActionLambda constants. deleteButton, cancelButton and captionStyle wrap ScreenItemLambda
 * singletons, and labelStyle wraps ButtonTokens.mapToggleLabel. hintStyle creates no instance of
 * its own and refers to the object held in removeOption.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeTextStyles {

    public static final ComposableLambda managePolls;

    public static final ComposableLambda endPoll;

    public static final ComposableLambda arrowIcon;

    public static final ComposableLambda delete;

    public static final ComposableLambda deleteIcon;

    public static final ComposableLambda deleteButton;

    public static final ComposableLambda cancelButton;

    public static final ComposableLambda deletePoll;

    public static final ComposableLambda deletePollWarning;

    public static final ComposableLambda questionField;

    public static final ComposableLambda descriptionField;

    public static final ComposableLambda remove;

    public static final ComposableLambda removeOption;

    /** The delete button of GroupContent's first dialog. */
    public static final ComposableLambda captionStyle;

    /** The map/list switch of ScreenContent. */
    public static final ComposableLambda labelStyle;

    /** The remove icon of a poll answer (the same lambda as removeOption). */
    public static final ComposableLambda hintStyle;

    static {
        // Each field gets its own key literal, which identifies that lambda's group during
        // composition.
        ActionLambda actionLambda = ActionLambda.MANAGE_POLLS;
        managePolls = ComposableLambdaKt.composableLambdaInstance(-1673631421, false, actionLambda);
        endPoll = ComposableLambdaKt.composableLambdaInstance(991184512, false, ActionLambda.END_POLL);
        arrowIcon = ComposableLambdaKt.composableLambdaInstance(1441608541, false, ActionLambda.ARROW_ICON);
        delete = ComposableLambdaKt.composableLambdaInstance(756754212, false, ActionLambda.DELETE);
        deleteIcon = ComposableLambdaKt.composableLambdaInstance(1745436929, false, ActionLambda.DELETE_ICON);
        // deleteButton and captionStyle use different ScreenItemLambda singletons and different
        // keys, so they are separate lambdas even though both act as delete buttons.
        deleteButton = ComposableLambdaKt.composableLambdaInstance(-1781803647, false, ScreenItemLambda.LoeschenButtonAlt);
        cancelButton = ComposableLambdaKt.composableLambdaInstance(-182654589, false, ScreenItemLambda.AbbrechenButtonFourth);
        deletePoll = ComposableLambdaKt.composableLambdaInstance(1698433032, false, ActionLambda.DELETE_POLL);
        deletePollWarning = ComposableLambdaKt.composableLambdaInstance(-1796959735, false, ActionLambda.DELETE_POLL_WARNING);
        questionField = ComposableLambdaKt.composableLambdaInstance(-1781003276, false, ActionLambda.QUESTION_FIELD);
        descriptionField = ComposableLambdaKt.composableLambdaInstance(-127889187, false, ActionLambda.DESCRIPTION_FIELD);
        remove = ComposableLambdaKt.composableLambdaInstance(-1202920153, false, ActionLambda.REMOVE);
        removeOption = ComposableLambdaKt.composableLambdaInstance(-55570406, false, ActionLambda.REMOVE_OPTION);
        captionStyle = ComposableLambdaKt.composableLambdaInstance(-1302651177, false, ScreenItemLambda.LoeschenButtonFourth);
        // This is the only field here built from a ButtonTokens value rather than an ActionLambda
        // or ScreenItemLambda singleton.
        labelStyle = ComposableLambdaKt.composableLambdaInstance(1585203458, false, ButtonTokens.mapToggleLabel);
        // This line has to come after removeOption is assigned, because a blank static final field
        // cannot be read before its assignment. The two fields then hold the same object, so
        // identity checks treat them as one lambda.
        hintStyle = removeOption;
    }
}
