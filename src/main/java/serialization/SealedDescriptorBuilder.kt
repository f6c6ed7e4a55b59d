/*
 * Fills in a sealed-class descriptor as a builder callback chosen by id. With id 0 it adds a
 * "type" string and a contextual "value" descriptor. That inner descriptor is filled by a second
 * instance with id 1, which adds one element for each entry of info.subclassSerializers.
 */
package serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class SealedDescriptorBuilder(
    val info: SealedSerializerInfo,
    val id: Int
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // Any id other than 0 takes the subclass branch, not only 1.
        when (id) {
            0 -> {
                builder.element("type", serialDescriptor<String>())
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<${info.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                        builder = SealedDescriptorBuilder(
                            info,
                            1
                        )
                    )
                )
                // The annotations are copied only onto the outer descriptor, not onto the inner
                // "value" one.
                builder.annotations = info.annotations
            }
            else -> {
                // One element per subclass, keyed by its serial name
                for ((key, value) in info.subclassSerializers) {
                    builder.element(key, value.descriptor)
                }
            }
        }
    }
}
