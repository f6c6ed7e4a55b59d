package app.ui

import app.keys.ItemKeys
import app.sync.Bus
import app.sync.Train
import de.torrofen.garvelor.data.AssignedTask
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TenantConfig
import de.torrofen.garvelor.data.WasteCollection
import de.torrofen.garvelor.data.WasteStreet

/**
 * The key of an item of the app's lazy lists; [caseIndex] selects the kind of item. (The app's
 * cases of ItemMapper.kt, whose other cases are ktor and kotlinx-serialization code.)
 */
class ItemMapper(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (caseIndex) {
        0 -> ItemKeys.of("t", (o as AssignedTask).task.id)
        1 -> (o as CommunityTask).id
        2 -> (o as TenantConfig).slug
        3 -> (o as Bus).id
        4 -> (o as WasteStreet).id
        5 -> (o as Train).id
        else -> {
            val it = o as WasteCollection
            it.date + it.label
        }
    }
}
