package app.ui;

import app.compose.ComposableFunction;

/**
 * Shared composable lambdas for the poll screens. Each one is created once, when the class loads.
 */
public abstract class ThemeTextStyles {

    public static final ComposableFunction managePolls;

    public static final ComposableFunction endPoll;

    public static final ComposableFunction arrowIcon;

    public static final ComposableFunction delete;

    public static final ComposableFunction deleteIcon;

    public static final ComposableFunction deleteButton;

    public static final ComposableFunction cancelButton;

    public static final ComposableFunction deletePoll;

    public static final ComposableFunction deletePollWarning;

    public static final ComposableFunction questionField;

    public static final ComposableFunction descriptionField;

    public static final ComposableFunction remove;

    public static final ComposableFunction removeOption;

    static {
        ActionLambda actionLambda = ActionLambda.MANAGE_POLLS;
        // The int is the composition key of each lambda. Keep every key unique and unchanged so
        // remembered state inside that content stays matched to it.
        managePolls = new ComposableFunction(false, -1673631421, actionLambda);
        endPoll = new ComposableFunction(false, 991184512, ActionLambda.END_POLL);
        arrowIcon = new ComposableFunction(false, 1441608541, ActionLambda.ARROW_ICON);
        delete = new ComposableFunction(false, 756754212, ActionLambda.DELETE);
        deleteIcon = new ComposableFunction(false, 1745436929, ActionLambda.DELETE_ICON);
        deleteButton = new ComposableFunction(false, -1781803647, ScreenItemLambda.LoeschenButtonAlt);
        cancelButton = new ComposableFunction(false, -182654589, ScreenItemLambda.AbbrechenButtonFourth);
        deletePoll = new ComposableFunction(false, 1698433032, ActionLambda.DELETE_POLL);
        deletePollWarning = new ComposableFunction(false, -1796959735, ActionLambda.DELETE_POLL_WARNING);
        questionField = new ComposableFunction(false, -1781003276, ActionLambda.QUESTION_FIELD);
        descriptionField = new ComposableFunction(false, -127889187, ActionLambda.DESCRIPTION_FIELD);
        remove = new ComposableFunction(false, -1202920153, ActionLambda.REMOVE);
        removeOption = new ComposableFunction(false, -55570406, ActionLambda.REMOVE_OPTION);
    }
}
