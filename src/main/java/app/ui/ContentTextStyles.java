/*
 * Holds shared composable lambdas as static fields. Each is created once, when the class is first
 * initialised, by wrapping an ActionLambda constant or a ScreenItemLambda singleton in
 * composableLambdaInstance with a fixed integer key and tracking switched off. Callers read these
 * fields to pass the same lambda object on every composition instead of building a new one.
 * Despite the class name, no text style is defined here: every field is a ComposableLambda.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentTextStyles {

    public static final ComposableLambda settings;

    public static final ComposableLambda accountTile;

    public static final ComposableLambda profileRow;

    public static final ComposableLambda municipalityTile;

    public static final ComposableLambda startpageTile;

    public static final ComposableLambda moveUp;

    public static final ComposableLambda moveDown;

    public static final ComposableLambda moveUpOption;

    public static final ComposableLambda moveDownOption;

    public static final ComposableLambda restoreDefaultsButton;

    public static final ComposableLambda homeTile;

    public static final ComposableLambda outdoorTile;

    public static final ComposableLambda calendarIcon;

    public static final ComposableLambda spacer;

    static {
        // Every call passes false as the tracked flag together with its own integer key. The key
        // identifies the lambda's group in composition, so each field keeps a distinct literal.
        ActionLambda actionLambda = ActionLambda.SETTINGS;
        settings = ComposableLambdaKt.composableLambdaInstance(-1042354787, false, actionLambda);
        accountTile = ComposableLambdaKt.composableLambdaInstance(1315277894, false, ScreenItemLambda.AccountTileItem);
        profileRow = ComposableLambdaKt.composableLambdaInstance(-1987864621, false, ScreenItemLambda.ProfileRowItem);
        municipalityTile = ComposableLambdaKt.composableLambdaInstance(711958398, false, ScreenItemLambda.MunicipalityTileItem);
        startpageTile = ComposableLambdaKt.composableLambdaInstance(703959424, false, ScreenItemLambda.StartpageTileItem);
        moveUp = ComposableLambdaKt.composableLambdaInstance(-686118089, false, ActionLambda.MOVE_UP);
        moveDown = ComposableLambdaKt.composableLambdaInstance(45787054, false, ActionLambda.MOVE_DOWN);
        moveUpOption = ComposableLambdaKt.composableLambdaInstance(-680840096, false, ActionLambda.MOVE_UP_OPTION);
        moveDownOption = ComposableLambdaKt.composableLambdaInstance(-1537130103, false, ActionLambda.MOVE_DOWN_OPTION);
        restoreDefaultsButton = ComposableLambdaKt.composableLambdaInstance(-1278879297, false, ScreenItemLambda.RestoreDefaultsButton);
        homeTile = ComposableLambdaKt.composableLambdaInstance(-1455522685, false, ScreenItemLambda.HomeTileItem);
        outdoorTile = ComposableLambdaKt.composableLambdaInstance(-1463521659, false, ScreenItemLambda.OutdoorTileItem);
        calendarIcon = ComposableLambdaKt.composableLambdaInstance(324258450, false, ActionLambda.CALENDAR_ICON);
        // The static block runs once during class initialisation, so all fields are assigned
        // before any other class can read them.
        spacer = ComposableLambdaKt.composableLambdaInstance(1136328641, false, ScreenItemLambda.SpacerItem);
    }
}
