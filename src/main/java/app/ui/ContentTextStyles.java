package app.ui;

import app.compose.ComposableFunction;

/**
 * Shared composable lambdas for the settings and start-page tile screens, created once when the
 * class loads.
 */
public abstract class ContentTextStyles {

    public static final ComposableFunction settings;

    public static final ComposableFunction accountTile;

    public static final ComposableFunction profileRow;

    public static final ComposableFunction municipalityTile;

    public static final ComposableFunction startpageTile;

    public static final ComposableFunction moveUp;

    public static final ComposableFunction moveDown;

    public static final ComposableFunction moveUpOption;

    public static final ComposableFunction moveDownOption;

    public static final ComposableFunction restoreDefaultsButton;

    public static final ComposableFunction homeTile;

    public static final ComposableFunction outdoorTile;

    public static final ComposableFunction calendarIcon;

    public static final ComposableFunction spacer;

    static {
        ActionLambda actionLambda = ActionLambda.SETTINGS;
        // The int is the composition key of each lambda. Keep every key unique and unchanged; the
        // wrapped content comes from either ActionLambda or ScreenItemLambda.
        settings = new ComposableFunction(false, -1042354787, actionLambda);
        accountTile = new ComposableFunction(false, 1315277894, ScreenItemLambda.AccountTileItem);
        profileRow = new ComposableFunction(false, -1987864621, ScreenItemLambda.ProfileRowItem);
        municipalityTile = new ComposableFunction(false, 711958398, ScreenItemLambda.MunicipalityTileItem);
        startpageTile = new ComposableFunction(false, 703959424, ScreenItemLambda.StartpageTileItem);
        moveUp = new ComposableFunction(false, -686118089, ActionLambda.MOVE_UP);
        moveDown = new ComposableFunction(false, 45787054, ActionLambda.MOVE_DOWN);
        moveUpOption = new ComposableFunction(false, -680840096, ActionLambda.MOVE_UP_OPTION);
        moveDownOption = new ComposableFunction(false, -1537130103, ActionLambda.MOVE_DOWN_OPTION);
        restoreDefaultsButton = new ComposableFunction(false, -1278879297, ScreenItemLambda.RestoreDefaultsButton);
        homeTile = new ComposableFunction(false, -1455522685, ScreenItemLambda.HomeTileItem);
        outdoorTile = new ComposableFunction(false, -1463521659, ScreenItemLambda.OutdoorTileItem);
        calendarIcon = new ComposableFunction(false, 324258450, ActionLambda.CALENDAR_ICON);
        spacer = new ComposableFunction(false, 1136328641, ScreenItemLambda.SpacerItem);
    }
}
