/*
 * Provides a base kotlinx.serialization encoder in which every primitive write throws
 * SerializationException unless a subclass overrides it. Each element write first calls the
 * encodeElementMarker hook and then delegates to the matching single-value encode method.
 * Structures, collections and inline values all reuse this same instance, so nesting shares one
 * encoder and endStructure does nothing. Subclasses override the primitives they accept, and
 * encodeElementMarker if they need to note which field comes next.
 */
package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

// variant selects the hashCode/toString behaviour shared by the subclasses
abstract class BaseEncoder(val variant: Int) : Encoder, CompositeEncoder {

    // primitive encoders

    override fun encodeByte(value: Byte): Unit = encodeUnsupportedPrimitive(value)

    override fun encodeShort(value: Short): Unit = encodeUnsupportedPrimitive(value)

    override fun encodeInt(value: Int): Unit = encodeUnsupportedPrimitive(value)

    override fun encodeLong(value: Long): Unit = encodeUnsupportedPrimitive(value)

    override fun encodeFloat(value: Float): Unit = encodeUnsupportedPrimitive(value)

    override fun encodeDouble(value: Double): Unit = encodeUnsupportedPrimitive(value)

    override fun encodeBoolean(value: Boolean): Unit = encodeUnsupportedPrimitive(value)

    override fun encodeChar(value: Char): Unit = encodeUnsupportedPrimitive(value)

    override fun encodeString(value: String): Unit = encodeUnsupportedPrimitive(value)

    /**
     * Throws directly rather than through encodeUnsupportedPrimitive, since there is no value
     * whose class could go in the message.
     */
    @ExperimentalSerializationApi
    override fun encodeNull(): Unit =
        throw SerializationException("'null' is not supported by default")

    /**
     * Passes the ordinal to encodeUnsupportedPrimitive, not to encodeInt, so a subclass that
     * accepts Int must still override this to accept enums.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int): Unit =
        encodeUnsupportedPrimitive(index)

    // markers for composites

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        // The marker for the element goes out before the inline value, and encodeInline returns
        // this, so the inline value is written by this same encoder.
        encodeElementMarker(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    @ExperimentalSerializationApi
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    /**
     * collectionSize is dropped, so a subclass needing the size has to override this method.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder =
        beginStructure(descriptor)

    /**
     * Returning this means nested structures share this encoder and any state a subclass keeps.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Returning true means properties left at their defaults still produce a marker and a value.
     */
    @ExperimentalSerializationApi
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    // primitive elements

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        // Every element method keeps this order: marker first, then the value, which lets a
        // subclass pair each value with the index it just saw.
        encodeElementMarker(descriptor, index)
        encodeByte(value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElementMarker(descriptor, index)
        encodeShort(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElementMarker(descriptor, index)
        encodeInt(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElementMarker(descriptor, index)
        encodeLong(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElementMarker(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElementMarker(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElementMarker(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElementMarker(descriptor, index)
        encodeChar(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElementMarker(descriptor, index)
        encodeString(value)
    }

    // others

    override fun <T : Any?> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        // encodeSerializableValue calls serializer.serialize(this, value), which re-enters this
        // encoder for the nested value's own elements.
        encodeElementMarker(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    @ExperimentalSerializationApi
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        encodeElementMarker(descriptor, index)
        // With the library's default nullable handling, a null value reaches encodeNull, which
        // throws here unless a subclass overrides it.
        encodeNullableSerializableValue(serializer, value)
    }

    /**
     * No-op by default, so the element methods reduce to plain value writes.
     */
    open fun encodeElementMarker(descriptor: SerialDescriptor, index: Int) {}

    // special

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        // The serializer drives the walk by calling back into this encoder's structure and element
        // methods.
        serializer.serialize(this, value)
    }

    open fun encodeUnsupportedPrimitive(value: Any) {
        // For an Int value this reads "Non-serializable class kotlin.Int is not supported by"
        // followed by the subclass's class.
        val msg = "Non-serializable ${value::class} is not supported by " +
            "${this::class} encoder"
        throw SerializationException(msg)
    }

    /**
     * With variant 22 the hash comes from the simple class name, so two instances of the same
     * subclass get equal hashes.
     */
    override fun hashCode(): Int = when (variant) {
        22 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * Any other variant falls back to Any.toString, class name plus identity hash.
     */
    override fun toString(): String = when (variant) {
        22 -> this::class.simpleName!!
        else -> super.toString()
    }
}
