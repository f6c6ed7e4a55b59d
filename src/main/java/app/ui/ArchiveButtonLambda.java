/*
 * Renders the two parts of an archive toggle for one project as a composable body that takes the
 * Composer and a changed mask. The field variant picks the part: 0 emits a text label, and any
 * other value emits an icon button. Both branches read isArchived() on the stored project each
 * time the body runs, so the label and the icon follow the project's current state. Both branches
 * return Unit and do no work when composition allows skipping.
 */
package app.ui;

import app.foundation.RememberHelper;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorTokens;
import app.graphics.SolidColor;
import app.lang.Unit;
import app.layout.LayoutUtils;
import app.material.ActionButton;
import app.material.GroupMessageSender;
import androidx.compose.runtime.Composer;
import app.runtime.PathBuilder;
import app.util.AppUtilKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorDefaults;
import de.torrofen.garvelor.data.CommunityProject;

public final class ArchiveButtonLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 gives the label, and every other number gives the icon
     * button.
     */
    public final int variant;
    public final CommunityProject $project$inlined;

    public ArchiveButtonLambda(CommunityProject communityProject, int variant) {
        this.variant = variant;
        this.$project$inlined = communityProject;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of the changed mask equal 2 and the composer
                // reports it may skip; skipToGroupEnd then keeps what was emitted before instead
                // of emitting the label again.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An archived project gets the "Wieder aktivieren" text and an active one gets
                    // "Archivieren". The text is picked afresh on every run.
                    final String label = this.$project$inlined.isArchived() ? "Wieder aktivieren" : "Archivieren";
                    GroupMessageSender.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Archived projects show the unarchive vector, which is built below on first
                    // use. Active projects use the archive icon returned by
                    // LayoutUtils.getArchiveIcon().
                    ImageVector icon;
                    if (this.$project$inlined.isArchived()) {
                        // Unarchive icon is built once and cached
                        icon = AppUtilKt.unarchiveIcon;
                        // Only a call that finds the static field empty builds the vector; later
                        // calls reuse the stored ImageVector. Edits to the path below therefore
                        // show only while the field is still empty.
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Unarchive", false);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(ColorTokens.black);
                            // The path is three closed subpaths, each ended by close(). Relative
                            // commands offset from the current point: the curve before ends at (3,
                            // 6.5), verticalLineTo(19) goes to (3, 19), the relativeCurveTo ends
                            // at (5, 21) and relativeHorizontalLineTo(14) reaches (19, 21).
                            final PathBuilder pathBuilder = RememberHelper.startPath(20.55f, 5.22f, -1.39f, -1.68f);
                            pathBuilder.curveTo(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f);
                            pathBuilder.horizontalLineTo(6.0f);
                            pathBuilder.curveTo(5.53f, 3.0f, 5.12f, 3.21f, 4.85f, 3.55f);
                            pathBuilder.lineTo(3.46f, 5.22f);
                            pathBuilder.curveTo(3.17f, 5.57f, 3.0f, 6.01f, 3.0f, 6.5f);
                            pathBuilder.verticalLineTo(19.0f);
                            pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.relativeHorizontalLineTo(14.0f);
                            pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.verticalLineTo(6.5f);
                            pathBuilder.curveTo(21.0f, 6.01f, 20.83f, 5.57f, 20.55f, 5.22f);
                            pathBuilder.close();
                            // The second subpath starts at (12, 9.5) and relativeLineTo(5.5, 5.5)
                            // reaches (17.5, 15). It then steps through (14, 15), (14, 17), (10,
                            // 17), (10, 15) and (6.5, 15), and lineTo returns to the start before
                            // close().
                            pathBuilder.moveTo(12.0f, 9.5f);
                            pathBuilder.relativeLineTo(5.5f, 5.5f);
                            pathBuilder.horizontalLineTo(14.0f);
                            pathBuilder.relativeVerticalLineTo(2.0f);
                            pathBuilder.relativeHorizontalLineTo(-4.0f);
                            pathBuilder.relativeVerticalLineTo(-2.0f);
                            pathBuilder.horizontalLineTo(6.5f);
                            pathBuilder.lineTo(12.0f, 9.5f);
                            pathBuilder.close();
                            pathBuilder.moveTo(5.12f, 5.0f);
                            pathBuilder.relativeLineTo(0.82f, -1.0f);
                            pathBuilder.relativeHorizontalLineTo(12.0f);
                            pathBuilder.relativeLineTo(0.93f, 1.0f);
                            pathBuilder.horizontalLineTo(5.12f);
                            pathBuilder.close();
                            // All three subpaths go in as one path from pathBuilder.nodes with the
                            // solid black fill. The built icon is then stored in the static field
                            // so that later calls skip this block.
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
                            icon = builder.build();
                            AppUtilKt.unarchiveIcon = icon;
                        }
                    } else {
                        icon = LayoutUtils.getArchiveIcon();
                    }
                    // The same draw call serves both cases; only the ImageVector passed in differs
                    // between archived and active projects.
                    ActionButton.draw(icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
