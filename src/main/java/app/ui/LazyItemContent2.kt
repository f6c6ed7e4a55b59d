/*
 * Holds six composable bodies picked by index and shared through companion instances: a padded
 * screen body, two loading indicators, a footer line and two captions. Each body skips when the
 * composer allows it and the caller's flags mark its inputs unchanged; otherwise it draws.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.screen.ScreenBody
import app.util.AppUtilKt
import de.torrofen.garvelor.data.TenantRepository

class LazyItemContent2(val index: Int) : Function3<Any, Composer, Int, Unit> {
    override operator fun invoke(receiver: Any, composer: Composer, changed: Int) {
        // Index 5 and any higher index fall into the last branch.
        when (index) {
            0 -> {
                val pad = receiver as PaddingValues
                // Padding is compared only when the caller left bits 6 clear, with 4 marking it
                // changed and 2 unchanged. Skipping also needs bit 16 from changed and bit 1
                // clear, so changed = 16 with equal padding gives 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(pad)) 4 else 2) else changed
                // Skip when the padding is unchanged and the composer allows skipping.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer insets each gain 16dp, so a top inset of 56dp becomes 72dp and a
                    // bottom inset of 0dp becomes 16dp, while both sides get a flat 16dp.
                    ScreenBody(
                        true,
                        PaddingValues(
                            16.dp,
                            pad.calculateTopPadding() + 16.dp,
                            16.dp,
                            pad.calculateBottomPadding() + 16.dp
                        ),
                        null, composer, 6, 4
                    )
                }
            }
            1 -> {
                // With no parameters to compare, these branches skip only when bit 16 is set and
                // bit 1 is clear in changed: 16 skips, but 17 or 0 recompose.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeComponents.LoadingIndicator(null, composer, 0)
                }
            }
            // Same body as index 1.
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeComponents.LoadingIndicator(null, composer, 0)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The municipality is read from TenantRepository on every recomposition, not
                    // remembered.
                    ComposeComponents.Subtitle("" + TenantRepository.currentTenantConfig().municipality + " · app.example · Angaben ohne Gewähr", composer, 0)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // hourlyIcon is fetched from AppUtilKt on each draw; only the chart icon below
                    // is cached here.
                    ComposeComponents.Caption("Stündlich", AppUtilKt.hourlyIcon(), composer, 6, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The chart icon is built once and cached.
                    var showChart = AppUtilKt.showChartIcon
                    if (showChart == null) {
                        showChart = materialIcon(name = "Filled.ShowChart") {
                            materialPath {
                                moveTo(3.5f, 18.49f)
                                lineToRelative(6.0f, -6.01f)
                                lineToRelative(4.0f, 4.0f)
                                lineTo(22.0f, 6.92f)
                                lineToRelative(-1.41f, -1.41f)
                                lineToRelative(-7.09f, 7.97f)
                                lineToRelative(-4.0f, -4.0f)
                                lineTo(2.0f, 16.99f)
                                close()
                            }
                        }
                        AppUtilKt.showChartIcon = showChart
                    }

                    ComposeComponents.Caption("Tagesverlauf", showChart, composer, 6, 0)
                }
            }
        }
    }

    companion object {
        /**
         * One shared instance per branch index from 0 to 5, which callers reuse instead of
         * allocating.
         */
        @JvmField val paddedBody = LazyItemContent2(0)
        @JvmField val loadingItem = LazyItemContent2(1)
        @JvmField val secondLoadingItem = LazyItemContent2(2)
        @JvmField val footerItem = LazyItemContent2(3)
        @JvmField val hourlyHeader = LazyItemContent2(4)
        @JvmField val dailyCourseHeader = LazyItemContent2(5)
    }
}
