/*
 * Renders one of two icon buttons whose look depends on a stored favourite flag, as a composable
 * body that takes the Composer and a changed mask. Variant 0 draws the favourite toggle. When the
 * flag is set it uses the HandelIcons icon, the removal label and the error colour; otherwise it
 * uses the ShoppingIcons outline icon, the add label and the faded on-surface colour. Any other
 * variant draws a right chevron labelled "Nächster Tag", tinted with the primary colour. The
 * chevron vector is the only thing kept between calls.
 */
package app.ui;

import app.assets.PlaceIcons;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorTokens;
import app.graphics.SolidColor;
import app.icons.HandelIcons;
import app.lang.Unit;
import app.material.ActionButton;
import androidx.compose.runtime.Composer;
import app.util.ShoppingIcons;
import app.vector.ClosePath;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.LineTo;
import app.vector.MoveTo;
import app.vector.RelativeLineTo;
import app.vector.VectorDefaults;
import java.util.ArrayList;

public final class FavoriteToggleLambda implements Function2 {
    public final int variant;
    public final boolean $isFav$inlined;

    public FavoriteToggleLambda(boolean isFavorite, int variant) {
        this.variant = variant;
        this.$isFav$inlined = isFavorite;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final boolean isFavorite = $isFav$inlined;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the changed mask's low two bits are 2 and the composer may skip;
                // otherwise the button is emitted again with the current flag.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final ImageVector icon = isFavorite ? HandelIcons.favoriteIcon() : ShoppingIcons.favoriteBorderIcon();
                    String label = isFavorite ? "Favorit entfernen" : "Als Favorit merken";
                    long tint;
                    // Each branch opens its own replace group, with a distinct key, before reading
                    // a theme colour, so composition keeps the two branches apart when the flag
                    // flips. The single endReplaceGroup after the if closes whichever group was
                    // opened.
                    if (isFavorite) {
                        composer.startReplaceGroup(106125890);
                        tint = ThemeColors.errorColor(composer);
                    } else {
                        composer.startReplaceGroup(106126309);
                        tint = ThemeColors.onSurfaceLowColor(composer);
                    }
                    composer.endReplaceGroup();
                    ActionButton.draw(icon, label, null, tint, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Chevron icon is built once and cached
                    ImageVector chevron = PlaceIcons.chevronRight;
                    // The six nodes start at (10, 6). RelativeLineTo(-4.58, 4.59) from (13.17, 12)
                    // lands on (8.59, 16.59), and the last RelativeLineTo(6, -6) from (10, 18)
                    // reaches (16, 12) before ClosePath returns to the start.
                    if (chevron == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ChevronRight", false);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorTokens.black);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveTo(10.0f, 6.0f));
                        nodes.add(new LineTo(8.59f, 7.41f));
                        nodes.add(new LineTo(13.17f, 12.0f));
                        nodes.add(new RelativeLineTo(-4.58f, 4.59f));
                        nodes.add(new LineTo(10.0f, 18.0f));
                        nodes.add(new RelativeLineTo(6.0f, -6.0f));
                        nodes.add(ClosePath.INSTANCE);
                        ImageVectorBuilder.addPath(builder, nodes, 0, fill);
                        chevron = builder.build();
                        PlaceIcons.chevronRight = chevron;
                    }
                    // The primary colour of the current theme gets alpha 1.0 when the flag is set
                    // and 0.35 when it is not, so the chevron looks faded for non-favourites.
                    final long tint = ColorTokens.withAlpha(isFavorite ? 1.0f : 0.35f, ThemeColors.primaryColor(composer));
                    ActionButton.draw(chevron, "Nächster Tag", null, tint, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
