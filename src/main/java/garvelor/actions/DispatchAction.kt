/*
 * Bundles several unrelated callbacks into one zero-argument function object. The constructor
 * captures a target, an argument and an integer selector. Each invoke casts the two captured
 * values to the types its branch expects and returns that branch's result. The branches range from
 * a regex search to building a name-to-index map for a serial descriptor. Any selector other than
 * 0 or 15–19 falls to the last branch.
 */
package garvelor.actions

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.HeaderImage
import de.torrofen.garvelor.data.PollOption
import de.torrofen.garvelor.data.WasteSection
import io.ktor.client.engine.okhttp.a
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import app.state.CommunityDetail
import navigation.Screen
import app.sync.FileStore
import app.sync.ImageChoice
import app.sync.SupabaseClientHolder
import app.ui.MapPin
import app.ui.UiEvent

/**
 * Runs one of several merged callbacks, chosen by [_disc], on the captured [_target] and [_arg].
 */
public class DispatchAction(
    rawTarget: Any?,
    kind: Int,
    onField: Any?
) : () -> Any? {

    /**
     * The selector is fixed at construction, so every invoke of one instance runs the same branch.
     */
    @JvmField
    public val _disc: Int = kind

    @JvmField
    public val _target: Any? = rawTarget

    @JvmField
    public val _arg: Any? = onField

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalSerializationApi::class)
    public override fun invoke(): Any? =
        when (_disc) {
            // Returns the first match of the regex in the argument, or null when there is none;
            // the casts throw ClassCastException if the captured values have other types.
            0 -> (_target as Regex).find(_arg as CharSequence)
            15 -> {
                val serializer = _target as h4.z_2
                val values = serializer.a
                val descriptor: h4.d0_2 = h4.y_2(_arg as String, values.size)
                // Passes each value's name, in array order, with false as the second argument.
                for (value in values) {
                    descriptor.k(value.name, false)
                }
                descriptor
            }
            16 -> a(_target as d2.h_2, _arg as OutgoingContent)
            17 -> Url.g(_target as List<*>, _arg as Url)
            18 -> WebSocketExtensionsConfig.b(
                _target as WebSocketExtensionFactory<*, *>,
                _arg as (Any?) -> Any?
            )
            19 -> {
                // Maps every alternative element name to its index, rejecting duplicates
                val map = LinkedHashMap<String, Int>()
                val json = _arg as i4.d_2
                val configuration = json.a
                val descriptor = _target as SerialDescriptor
                j4.x_2.p(json, descriptor)
                // Elements are walked in declaration order, so on a clash the earlier index is
                // reported as already holding the name.
                for (index in 0 until descriptor.elementsCount) {
                    val jsonNames = descriptor.getElementAnnotations(index)
                        .filterIsInstance<i4.s_2>()
                        .singleOrNull()
                    if (jsonNames != null) {
                        val names = jsonNames.names
                        if (names != null) {
                            for (name in names) {
                                val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                                // For example, if element 0 and element 2 both list "id", then at
                                // index 2 this finds "id" already mapped to 0 and throws, naming
                                // both elements.
                                if (map.containsKey(name)) {
                                    throw d4.m_2(
                                        "The suggested name '$name' for $entity ${descriptor.getElementName(index)}" +
                                            " is already one of the names for $entity " +
                                            "${descriptor.getElementName(map.getValue(name))} in $descriptor"
                                    )
                                }
                                map[name] = index
                            }
                        }
                    }
                }
                // Returns an empty map when no names were collected, else the LinkedHashMap in
                // insertion order.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            else -> M0.A_2.n0(Z1.j_2(_target as C1.f_2, _arg as v2.d_2))
        }
}
