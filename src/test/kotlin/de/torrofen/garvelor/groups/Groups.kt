package de.torrofen.garvelor.groups

import de.torrofen.garvelor.AppDriver
import de.torrofen.garvelor.openTown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

// What the group tests share: the seed's groups and the start.

const val HEIMAT = "c0000000-0000-4000-8000-000000000001"
const val LAUFTREFF = "c0000000-0000-4000-8000-000000000002"
const val BOSSEL = "c0000000-0000-4000-8000-000000000003"

/** Runs [block] off the main thread and waits for it. */
fun <T> io(block: suspend CoroutineScope.() -> T): T = runBlocking { withContext(Dispatchers.IO, block) }

/** Picks Garvelor at the first start, signs in when [email] is given and opens the "Gruppen" tab. */
fun groupsTab(email: String? = null, password: String = ""): AppDriver {
    val app = openTown("Stadt Garvelor")
    if (email != null) app.signIn(email, password)
    app.click("Gruppen")
    return app
}
