package de.torrofen.garvelor.data

import app.sync.SupabaseClientHolder
import app.sync.ContentSync
import app.sync.FileStore
import app.sync.ProxiedFetcher
import app.sync.TimeUtils
import app.sync.WasteSelection
import de.torrofen.garvelor.R
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import kotlinx.serialization.builtins.ListSerializer
import java.time.LocalDate
import java.util.UUID

/**
 * Waste pickup calendar: the street list, the stored street selection and the
 * pickups of a year, which are fetched as a PDF, parsed and cached as JSON.
 */
object WasteCalendar {
    /** `Montag, 17.12. Biologischer Abfall` — day, month, label. */
    private val linePattern = Regex("""^\s*(?:Montag|Dienstag|Mittwoch|Donnerstag|Freitag|Samstag|Sonntag),\s*(\d{1,2})\.(\d{1,2})\.\s+(.+?)\s*$""")

    /** Cached pickups of the current year from today on, or null when none are cached. */
    fun loadUpcoming(selection: WasteSelection): List<WasteCollection>? {
        val today = TimeUtils.today()
        // Only the current year's cache is read; a pickup dated today is kept, only earlier ones
        // are dropped.
        return loadCollections(selection, today.year)?.filter { !it.parsedDate.isBefore(today) }
    }

    /** Cached pickups of one year, or null when none are stored or readable. */
    fun loadCollections(selection: WasteSelection, year: Int): List<WasteCollection>? {
        // Must match the file name written in fetchYear, or cached years are never found.
        val name = "${selection.key()}-$year.json"
        val json = FileStore.readText(CACHE_FOLDER, name) ?: return null
        return try {
            ProxiedFetcher.json.decodeFromString(ListSerializer(WasteCollection.serializer()), json)
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Pickups from today on. In December the next year is added as well,
     * or left out when it can't be fetched.
     */
    suspend fun fetchUpcoming(selection: WasteSelection): List<WasteCollection> {
        val today = TimeUtils.today()
        var collections = fetchYear(selection, today.year)
        // December only: then the coming January's pickups are also of interest.
        if (today.monthValue >= 12) {
            collections = collections +
                runCatching { fetchYear(selection, today.year + 1) }.getOrDefault(emptyList())
        }
        return collections.filter { !it.parsedDate.isBefore(today) }
    }

    /** Pickups of a year, from cache or — on first use — fetched, parsed and cached. */
    suspend fun fetchYear(selection: WasteSelection, year: Int): List<WasteCollection> {
        // A cached year is returned without any network call.
        loadCollections(selection, year)?.let { return it }

        // A missing section or branch is sent as an empty parameter.
        val endpoint = "${SupabaseClientHolder.url}/functions/v1/waste-calendar" +
            "?street=${selection.street}&year=$year" +
            "&section=${selection.section ?: ""}&branch=${selection.branch ?: ""}"
        // A failed download leaves pdf null, so the appfuhr fallback runs instead.
        val pdf = try {
            ProxiedFetcher.fetchBytes(endpoint)
        } catch (_: Throwable) {
            null
        }
        var collections = pdf?.let {
            try {
                PDDocument.load(it).use { doc -> parseCollections(year, PDFTextStripper().getText(doc)) }
            } catch (_: Throwable) {
                null
            }
        }

        // An empty result also falls back, e.g. a PDF without any matching pickup lines.
        if (collections.isNullOrEmpty()) {
            collections = fetchViaAppfuhr(selection, year)
        }
        // Empty results are never cached, so the next call tries again.
        if (collections.isNullOrEmpty()) {
            throw IllegalStateException("Der Abfuhrkalender enthält keine Termine.")
        }

        FileStore.writeText(
            CACHE_FOLDER,
            "${selection.key()}-$year.json",
            ProxiedFetcher.json.encodeToString(ListSerializer(WasteCollection.serializer()), collections),
        )
        return collections
    }

    /**
     * Fallback: has appfuhr generate the street's calendar (makekal.php, then
     * makepdf.php) and downloads the resulting PDF from its tmp folder.
     * Any failure is thrown to the caller.
     */
    private suspend fun fetchViaAppfuhr(selection: WasteSelection, year: Int): List<WasteCollection> {
        // One id ties the three requests together: makekal and makepdf receive it, and the PDF is
        // stored under it.
        val uuid = UUID.randomUUID().toString().replace("-", "")
        // Two-digit year: 2025 gives "25", 2005 gives "05".
        val short = "%02d".format(year % 100)
        ProxiedFetcher.fetchText(
            "$APPFUHR_BASE/api/makekal.php?uid=$uuid&str=${selection.street}" +
                "&strgr=${selection.section ?: "null"}&astgr=${selection.branch ?: "null"}" +
                "&komp=false&vier=false&jahr=$short&max=999",
        )
        ProxiedFetcher.fetchText(
            "$APPFUHR_BASE/pdf/makepdf.php?uuid=$uuid&str=${selection.street}&jahr=$short&sw=false",
        )
        val pdf = ProxiedFetcher.fetchBytes("$APPFUHR_BASE/pdf/tmp/$uuid.pdf")
        return PDDocument.load(pdf).use { doc ->
            parseCollections(year, PDFTextStripper().getText(doc))
        }
    }

    /** Pickup lines of a calendar PDF's text, without duplicates, sorted. */
    fun parseCollections(year: Int, text: String): List<WasteCollection> {
        val collections = text.lineSequence().mapNotNull { line ->
            val match = linePattern.matchEntire(line) ?: return@mapNotNull null
            // 29. February in a non-leap year — skip, don't crash the whole PDF.
            val date = try {
                // Group 2 is the month and group 1 the day, so "17.12." gives December 17.
                LocalDate.of(year, match.groupValues[2].toInt(), match.groupValues[1].toInt())
            } catch (_: Throwable) {
                return@mapNotNull null
            }
            // An ISO date string such as "2025-12-17" sorts chronologically as plain text, which
            // the sortedBy below relies on.
            WasteCollection(date = date.toString(), label = match.groupValues[3])
        }.toList()
        // A line repeated with the same date and label appears once; pickups on the same day keep
        // their order in the PDF.
        return collections.distinctBy { it.date + it.label }.sortedBy { it.date }
    }

    /**
     * Tenant street list: the synced copy wins, else the bundled asset for
     * the default tenant, else empty.
     */
    fun loadStreets(): WasteStreets {
        // The cached list is reused only while the tenant is unchanged.
        cache?.takeIf { it.first == TenantRepository.currentSlug() }?.second?.let { return it }
        // An undecodable or empty synced copy falls through to the next source.
        val parsed = ContentSync.cacheFile("abfuhr-strassen")
            ?.let { runCatching { ProxiedFetcher.json.decodeFromString(WasteStreets.serializer(), it) }.getOrNull() }
            ?.takeIf { it.streets.isNotEmpty() }
            ?: if (TenantRepository.isDefaultTenant()) {
                // Errors reading or decoding the bundled asset are thrown.
                FileStore.context.assets.open("abfuhr-strassen.json").bufferedReader().use {
                    ProxiedFetcher.json.decodeFromString(WasteStreets.serializer(), it.readText())
                }
            } else {
                WasteStreets()
            }
        // An empty list is cached too, so it is not looked up again for this tenant.
        cache = TenantRepository.currentSlug() to parsed
        return parsed
    }

    fun findStreet(id: Int): WasteStreet? = loadStreets().streets.firstOrNull { it.id == id }

    /** loadStreets under the name the street sheet uses. */
    fun current(): WasteStreets = loadStreets()

    /** findStreet under the name the waste screen uses. */
    fun street(id: Int): WasteStreet? = findStreet(id)

    /** The stored selection (loadSelection) under the name the waste screen uses. */
    fun schedule(): WasteSelection? = loadSelection()

    /** The stored selection, validated against the current street list. */
    fun loadSelection(): WasteSelection? {
        val streetId = FileStore.getInt(KEY_STREET)
        val street = findStreet(streetId) ?: return null
        val section = FileStore.getInt(KEY_SECTION)
        val branch = FileStore.getInt(KEY_BRANCH)

        // No subareas, or a single one, leave nothing to pick.
        val needsSection = (street.sections?.size ?: 0) > 1
        // A stored 0 counts as nothing picked.
        if (section == 0 && needsSection) return null
        val needsBranch = (street.branchSections?.size ?: 0) > 1
        if (branch == 0 && needsBranch) return null

        // Values that aren't needed are dropped, so a stale stored value can't change the
        // selection.
        return WasteSelection(
            street = street.id,
            section = if (needsSection) section else null,
            branch = if (needsBranch) branch else null,
        )
    }

    private val APPFUHR_BASE get() = FileStore.context.getString(R.string.appfuhr_url)

    private const val CACHE_FOLDER = "waste"
    private const val KEY_STREET = "waste.street"
    private const val KEY_SECTION = "waste.section"
    private const val KEY_BRANCH = "waste.branchSection"

    /** Street list together with the tenant it was loaded for. */
    private var cache: Pair<String, WasteStreets>? = null
}
