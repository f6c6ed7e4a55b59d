/*
 * One function class stands in for many small lambdas, with kind picking the behaviour: setup
 * blocks for auth, uploads, JSON and the HTTP client, key functions that turn list items into id
 * strings, and a parser that builds a Bus from one regex match on departure data. Cases 5 and 11
 * create their own nested callbacks as kinds 6 and 12. Kind 28 and any unknown kind read the id of
 * a NamedBase.
 */
package app.functional

import app.errors.ErrorValue
import app.serialization.json.JsonConfigBuilder
import app.sync.Bus
import app.sync.DepartureRepository
import app.sync.EventInfo
import app.sync.TimeUtils
import app.types.ResultType
import app.ui.HomeTile
import app.ui.NamedBase
import app.ui.StopEntry
import app.ui.NamedBase as Wrapper
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.Member
import de.torrofen.garvelor.data.TenantRepository
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.http.ContentType
import java.time.LocalDateTime

/** Function object whose behaviour is chosen by [kind]; every case is a separate lambda. */
class LambdaDispatch(@JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as Sequence<Any?>).iterator()
        1 -> p1
        2 -> p1 == null
        // Yields null when the result is not an ErrorValue.
        3 -> (p1 as ResultType?) as? ErrorValue
        4 -> (p1 as AuthConfig).run {
            scheme = "garvelor"
            host = "auth-callback"
        }
        5 -> run {
            // Parses one departure entry from its attribute list.
            val m = p1 as MatchResult
            // If an attribute appears more than once, the later value wins.
            val attributes = LinkedHashMap<String, String>()
            for (attribute in DepartureRepository.attributeRegex.findAll(m.groupValues[1])) {
                attributes[attribute.groupValues[1]] = attribute.groupValues[2]
            }
            // Without a time, date or line name the entry is dropped by returning null.
            val fpTime = attributes["fpTime"] ?: return@run null
            val fpDate = attributes["fpDate"] ?: return@run null
            val hafasName = attributes["hafasname"] ?: return@run null
            val prod = attributes["prod"]
            // Keeps the entry when prod is absent or ends in "#Bus", or the name starts with
            // "Bus"; prod "x#Tram" with name "Tram 3" is dropped.
            if (prod != null && !prod.endsWith("#Bus") && !hafasName.startsWith("Bus")) return@run null
            // A date and time that fail to parse drop the entry instead of throwing.
            val time = runCatching {
                LocalDateTime.parse("$fpDate $fpTime", DepartureRepository.journeyTimeFormatter).atZone(TimeUtils.zone)
            }.getOrNull() ?: return@run null
            val cityPrefix = "${TenantRepository.currentTenantConfig().municipality} "
            // "dir" is preferred, then "targetLoc", then an empty direction.
            val rawDirection = attributes["dir"] ?: attributes["targetLoc"] ?: ""
            // Decodes the HTML entities in the direction text.
            val decoded = Regex("&#(\\d+);").replace(
                rawDirection.replace("&amp;", "&").replace("&quot;", "\""),
                LambdaDispatch(6) as (MatchResult) -> CharSequence,
            )
            // Strips the municipality name and its space, so "<municipality> Markt" becomes
            // "Markt".
            val direction = if (decoded.startsWith(cityPrefix)) decoded.removePrefix(cityPrefix) else decoded
            val line = hafasName.removePrefix("Bus ")
            val delay = attributes["delay"]?.toIntOrNull()
            // Line, date, time and direction together keep two departures of one line at the same
            // time apart.
            val id = "$line-$fpDate-$fpTime-$direction"
            val platform = attributes["platform"]?.takeIf { it.isNotBlank() }
            // A text delay such as "Cancelled" gives a null numeric delay but marks the bus
            // cancelled, in any letter case.
            val cancelled = (attributes["delay"] ?: "").lowercase().contains("cancel")
            Bus(id, time, delay, line, direction, platform, cancelled)
        }
        // Turns a numeric entity into its character, e.g. "&#228;" gives code point 228, "ä". An
        // out-of-range code point throws.
        6 -> String(Character.toChars((p1 as MatchResult).groupValues[1].toInt()))
        // Kinds 7, 8 and 9 are the same: upload as JPEG and do not overwrite an existing file.
        7 -> (p1 as UploadOptionBuilder).run {
            upsert = false
            contentType = ContentType.Image.JPEG
        }
        8 -> (p1 as UploadOptionBuilder).run {
            upsert = false
            contentType = ContentType.Image.JPEG
        }
        9 -> (p1 as UploadOptionBuilder).run {
            upsert = false
            contentType = ContentType.Image.JPEG
        }
        // Lets JSON with unknown keys, loose syntax or unfitting values be read instead of
        // failing.
        10 -> (p1 as JsonConfigBuilder).run {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }
        11 -> (p1 as HttpClientConfig<*>).run {
            // Kind 12 supplies the timeout settings.
            install(HttpTimeout, LambdaDispatch(12) as HttpTimeoutConfig.() -> Unit)
        }
        // Requests time out after 30 seconds.
        12 -> (p1 as HttpTimeoutConfig).run { requestTimeoutMillis = 30000L }
        13 -> (p1 as HomeTile).id
        14 -> (p1 as NamedBase).id
        15 -> (p1 as Community).id
        // Keys a pair by the member in its second slot.
        16 -> ((p1 as Pair<*, *>).second as Member).key()
        // The prefixes keep one id apart across kinds: event 5 gives "past5" here and "5" under
        // kind 18.
        17 -> "past" + (p1 as EventInfo).id
        18 -> (p1 as EventInfo).id
        19 -> "poll" + (p1 as CommunityPoll).id
        20 -> "p" + (p1 as Member).key()
        // Ranks roles as owner 0, admin 1, member 2; any other role gives -1.
        21 -> listOf("owner", "admin", "member").indexOf((p1 as Member).role)
        22 -> (p1 as Member).profile?.displayName
        23 -> (p1 as Member).key()
        24 -> "m" + (p1 as Community).id
        25 -> "o" + (p1 as Community).id
        // An empty string throws NoSuchElementException.
        26 -> (p1 as String).first().uppercase()
        27 -> (p1 as StopEntry).id
        28 -> (p1 as Wrapper).id
        else -> (p1 as Wrapper).id
    }
}
