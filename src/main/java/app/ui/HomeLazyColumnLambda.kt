/*
 * Invoked with the lazy list scope, this hands v.n a weather header first, then walks sections in
 * order. Each section that keeps at least one tile after removing hiddenTiles gets a title keyed
 * by its label, followed by a block picked by its ordinal. All blocks share onOpen and the state
 * holders given to the constructor, and the hidden-tiles notice, when due, comes after every
 * section.
 */
package app.ui

import app.common.TileGridLambda
import app.state.HomeTileData
import app.state.TransitData
import de.torrofen.garvelor.data.TenantStation
import de.torrofen.garvelor.data.WeatherHour
import java.time.ZonedDateTime

/**
 * Content of the home screen's lazy column: weather header, one block per section with its visible
 * tiles, and an empty state when every tile is hidden.
 */
class HomeLazyColumnLambda(
    val tenantId: Long,
    val editModeState: N.a0_2<*>,
    val collectionsState: N.a0_2<*>,
    val homeData: N.a0_2<*>,
    val loadingState: N.a0_2<*>,
    val departuresState: TransitData,
    val tasks: HomeTileData,
    val station: TenantStation,
    val weather: WeatherHour?,
    val title: String,
    val now: ZonedDateTime,
    val sections: List<StopEntry>,
    val hiddenTiles: Set<HomeTile>,
    val onOpen: (Any?) -> Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val listScope = p1 as v.f_2
        val header = WeatherHourItem(weather, tenantId, onOpen, title, editModeState)
        v.n(listScope, null, V.a_2(true, -920366511, header), 3)
        for (section in sections) {
            val tiles = HomeScreenMetrics.tilesOf(section)
            val visible = tiles.filterNot { hiddenTiles.contains(it) }
            if (visible.isNotEmpty()) {
                v.n(listScope, section.label, V.a_2(true, 1342572911, ListSectionLambda(3, section)), 2)
                // Ordinal 0 builds a departure board over the visible tiles, and ordinal 1 builds
                // a grid from tasks and loadingState that does not take the visible list. A
                // section with any other ordinal that still has visible tiles ends in
                // NoWhenBranchMatchedException.
                when (section.ordinal) {
                    0 -> {
                        val board = DepartureBoard(visible, onOpen, departuresState, collectionsState, now, station, homeData)
                        v.n(listScope, "transit-tiles", V.a_2(true, 1278321783, board), 2)
                    }
                    1 -> {
                        val grid = TileGridLambda(tasks, onOpen, loadingState)
                        v.n(listScope, "home-tiles", V.a_2(true, 229476014, grid), 2)
                    }
                    2 -> {
                        // The first two tiles are shown large, the rest in rows of four small ones
                        val large = visible.take(2).mapNotNull { it.label }
                        val small = visible.drop(2).mapNotNull { it.label }
                        if (large.isNotEmpty()) {
                            val largeTiles = LargeTilesLambda(large, onOpen, 1)
                            v.n(listScope, "city-large", V.a_2(true, -668338124, largeTiles), 2)
                        }
                        // Seven visible tiles, all with labels, give two large and five small,
                        // split into a row keyed city-small-0 with four and a row keyed
                        // city-small-1 with one. Null labels are dropped only after the split, so
                        // a null among the first two leaves a single large tile.
                        small.chunked(4).forEachIndexed { index, chunk ->
                            val row = TileGridLambda(chunk, small, onOpen, 9)
                            v.n(listScope, "city-small-$index", V.a_2(true, 1051258646, row), 2)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        if (hiddenTiles.size == HomeTile.entries.size) {
            v.n(listScope, null, SecondaryTextStyles.hiddenTilesNotice, 3)
        }
        return Unit
    }
}
