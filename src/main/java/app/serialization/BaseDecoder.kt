/*
 * Provides a base kotlinx.serialization decoder that reads values strictly in the order the
 * deserializer asks for them, and a companion of unrelated static helpers. beginStructure,
 * decodeInline and every ...Element read hand control back to the same decoder, so no
 * per-structure or per-field state exists. The companion covers layout constraints packed into a
 * Long, little-endian int and float-bit packing, serial-descriptor builders that reject blank
 * names, single-element coroutine context operations, resource closing, stream, URL and file
 * helpers, and type-signature mapping over descriptor objects. The constraint helpers share one
 * encoding: constraintsOf validates, packConstraints picks the bit split through bitsForSize, and
 * the constrain and offset helpers unpack with Constraints and re-pack through constraintsOf.
 */
package app.serialization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AcUnit
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.Grain
import androidx.compose.material.icons.filled.NightsStay
import androidx.compose.material.icons.filled.WbCloudy
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dialogs.PrivacyDialog
import de.torrofen.garvelor.data.Place
import de.torrofen.garvelor.data.TenantRepository
import de.torrofen.garvelor.data.WasteCalendar
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherHour
import app.sync.AppPreferences
import app.sync.PlaceRepository
import app.sync.TimeUtils
import app.sync.TransitMode
import app.ui.ActionCardContent
import app.ui.CategoryContent
import app.ui.CategoryTopBar
import app.ui.PlaceCardContent
import app.ui.SectionCard
import app.ui.SettingsContent
import app.ui.SettingsTopBar
import app.ui.WeatherContent
import app.ui.WeatherLoader
import app.ui.WeatherTopBar
import app.ui.accentColor
import app.ui.backgroundColor
import app.ui.categoryColor
import app.ui.drawWeatherChart
import app.ui.excludedGastroCategories
import app.ui.favoritePlaceIds
import app.ui.loadDisplayOption
import app.ui.loadStartOption
import app.ui.loadTextOption
import app.ui.primaryColor
import app.ui.primaryTextColor
import app.ui.rememberPlaceOpener
import app.ui.rememberRouteOpener
import app.ui.secondaryTextColor
import app.ui.subtleColor

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

import java.io.FileInputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.Reader
import java.io.StringWriter
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Reading a structure never switches decoders, so nested classes, lists and inline values all come
 * from one sequential source. Subclasses supply the four integral reads. Boolean, Float, Double,
 * Char, String and enum reads fail through decodeNothing unless a subclass overrides them.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class BaseDecoder : Decoder, CompositeDecoder {

    /**
     * Reports every value as present, so decodeNullableSerializableElement can only return null in
     * a subclass that overrides this.
     */
    override fun decodeNotNullMark(): Boolean = true

    override fun decodeBoolean(): Boolean = decodeNothing()

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    abstract override fun decodeLong(): Long

    override fun decodeFloat(): Float = decodeNothing()

    override fun decodeDouble(): Double = decodeNothing()

    override fun decodeChar(): Char = decodeNothing()

    override fun decodeString(): String = decodeNothing()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeNothing()

    /**
     * Inline classes are read as their underlying value by this same decoder, with no wrapper
     * layer.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    abstract override fun decodeInt(): Int

    /**
     * The descriptor is not checked here, and element order is whatever order the deserializer
     * requests.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder =
        this

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * All ...Element reads ignore descriptor and index and fall through to the plain read. The
     * index therefore carries no positioning, and the source must hold values in exactly the order
     * the deserializer reads fields.
     */
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        decodeBoolean()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte =
        decodeByte()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short =
        decodeShort()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int =
        decodeInt()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long =
        decodeLong()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float =
        decodeFloat()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double =
        decodeDouble()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char =
        decodeChar()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        decodeString()

    /**
     * The element's own descriptor is looked up, so decodeInline sees the inline type rather than
     * the enclosing class.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    /**
     * Open so a subclass can raise its own error. The message names the runtime class; for
     * example, a subclass without decodeString fails on its first String field.
     */
    open fun decodeNothing(): Nothing = throw SerializationException("${this::class} can't retrieve untyped values")

    /**
     * previousValue is ignored, so an element read twice is replaced, never merged with its
     * earlier value.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // Null comes back only when the target descriptor is non-nullable and decodeNotNullMark
        // says false; with the default mark of true, the value is decoded. For a nullable
        // descriptor the mark is not read here, and the deserializer handles null itself.
        return if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            null
        } else {
            decodeSerializableValue(deserializer)
        }
    }

    /**
     * The deserializer drives the reading by calling back into this decoder, which is how the
     * element methods above get invoked.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserializer.deserialize(this)

    companion object {

        @JvmStatic
        fun invokeWithoutLock(target: U3.v_2) {
            val mode = U3.Z_2.NONE
            target.l()
        }

        @JvmStatic
        fun finishWithoutLock(target: U3.v_2) {
            val mode = U3.Z_2.NONE
            target.e()
        }

        // Merges element with context so that entries of context win on a shared key. The fold
        // starts from element, and for each entry it removes any existing entry with that key
        // before adding the new one. Example: element with key A, merged with a context holding
        // another A and a B, yields the context's A and B; element is dropped.
        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // An empty context short-circuits to element alone, skipping the fold.
            if (context === EmptyCoroutineContext) {
                return element
            }
            return context.fold<CoroutineContext>(element) { accumulated, next -> accumulated.minusKey(next.key) + next }
        }

        // Copies the reader into a string in 8192-char chunks. The reader is not closed here, so
        // closing it stays with its owner.
        @JvmStatic
        fun readAll(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            // A count of 0 writes nothing and the loop continues; only a negative count ends it.
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        // Registers contract under a key kept by rememberSaveable, so the same key is reused after
        // recreation. onResult is wrapped in rememberUpdatedState, so the latest callback is seen
        // without building a new effect on every recomposition.
        @Suppress("UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun rememberResultLauncher(contract: C2.d_2, onResult: (Any?) -> Unit): ManagedActivityResultLauncher<*, *> {
            rememberUpdatedState(contract)
            val currentOnResult = rememberUpdatedState(onResult)
            val key = rememberSaveable { UUID.randomUUID().toString() }
            // The composition local is preferred; the context chain is consulted only when it is
            // absent.
            var owner: ActivityResultRegistryOwner? = LocalActivityResultRegistryOwner.current
            if (owner == null) {
                // Walk the context wrappers until one of them owns a result registry.
                var context: Context? = LocalContext.current
                while (context is ContextWrapper && context !is ActivityResultRegistryOwner) {
                    context = context.baseContext
                }
                // After the loop, context is either a wrapper that owns a registry or something
                // that is not a ContextWrapper, which yields null here.
                owner = if (context is ContextWrapper) context as ActivityResultRegistryOwner else null
            }
            // Without an owner nothing can be registered, so composition fails with this error.
            if (owner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val registry = (owner as b.p_2).q
            val holder = remember { c.a_2() }
            val launcher = remember { ManagedActivityResultLauncher(holder) }
            // Recomputed whenever holder, registry, key, contract or the callback state object
            // changes.
            val effect = remember(holder, registry, key, contract, currentOnResult) {
                B.y0_2(holder, registry, key, contract, currentOnResult, 4)
            }
            // Keyed on registry, key and contract, so a change to any of them disposes the old
            // effect and runs the new one.
            DisposableEffect(registry, key, contract, effect = effect as DisposableEffectScope.() -> DisposableEffectResult)
            return launcher
        }

        // Renders the full printStackTrace output, including causes and suppressed exceptions,
        // into a string. The flush makes sure everything printed has reached the StringWriter
        // before it is read.
        @JvmStatic
        fun stackTraceOf(throwable: Throwable): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            throwable.printStackTrace(printWriter)
            printWriter.flush()
            return writer.toString()
        }

        // The defaults describe fully loose constraints: zero minimums and Int.MAX_VALUE maximums,
        // which packConstraints stores as unbounded. Each invalid input is passed to M0.A_2.w0
        // with a message naming the values before packing runs.
        @JvmStatic
        fun constraintsOf(
            minWidth: Int = 0,
            maxWidth: Int = Int.MAX_VALUE,
            minHeight: Int = 0,
            maxHeight: Int = Int.MAX_VALUE
        ): Long {
            if (maxWidth < minWidth) {
                M0.A_2.w0("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
            }
            if (maxHeight < minHeight) {
                M0.A_2.w0("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
            }
            if (minWidth < 0 || minHeight < 0) {
                M0.A_2.w0("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
            }
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun topLevelClassId(shortName: c3.e_2): c3.c_2 {
            val name = shortName.b()
            return c3.c_2(c3.d_2(name, c3.c_2.c.a, shortName))
        }

        // Writes value little-endian into four bytes from offset, so 0x01020304 becomes 04, 03,
        // 02, 01. If offset + 3 is out of range, the earlier bytes are written before the
        // ArrayIndexOutOfBoundsException is thrown.
        @JvmStatic
        fun writeIntLe(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        // Inverse of writeIntLe, with offset first in the parameter list. Each byte is masked with
        // 0xff before shifting, so a byte of -1 contributes 255 instead of sign-extending over the
        // higher bytes. Bytes 04 03 02 01 read back as 0x01020304.
        @JvmStatic
        fun readIntLe(offset: Int, bytes: ByteArray): Int {
            val lowest = bytes[offset].toInt() and 0xff
            val lower = ((bytes[offset + 1].toInt() and 0xff) shl 8) or lowest or ((bytes[offset + 2].toInt() and 0xff) shl 16)
            return ((bytes[offset + 3].toInt() and 0xff) shl 24) or lower
        }


        // Two checks run before the descriptor is built with kind f4.e_2.j. The name must not be
        // blank, and no serializer among h4.i0_2.a.values may already use it, so each serial name
        // maps to at most one serializer. The scan is linear on every call.
        @JvmStatic
        fun primitiveDescriptor(serialName: String): h4.h0_2 {
            val kind = f4.e_2.j
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            for (serializer in h4.i0_2.a.values) {
                if (serialName == serializer.descriptor.serialName) {
                    throw IllegalArgumentException(
                        ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                            serialName + " there already exists " + serializer::class.simpleName +
                            ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").trimIndent()
                    )
                }
            }
            return h4.h0_2(serialName, kind)
        }

        // Stores first's raw bits in the high 32 bits and second's in the low 32. The mask matters
        // because toLong sign-extends: for a negative second such as -1.0f (bits 0xBF800000), the
        // extension would set every high bit and wipe out first.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Returns the largest value the other dimension can hold under packConstraints' bit split.
        // A field of n bits stores max + 1, so it tops out at 2^n - 2. Example: size 100 fits 13
        // bits, leaving 18, so the result is 262142; size 40000 needs 16 bits, leaving 15, so the
        // result is 32766.
        @JvmStatic
        fun maxOtherDimension(size: Int): Int {
            if (size < 8191) {
                return 262142
            }
            if (size < 32767) {
                return 65534
            }
            if (size < 65535) {
                return 32766
            }
            // Sizes from 65535 up to 262142 take the 18-bit field; anything larger fits no split
            // and is rejected.
            if (size >= 262143) {
                throw IllegalArgumentException("Can't represent a size of $size in Constraints")
            }
            return 8190
        }

        // Attaches exception to throwable as suppressed, skipping self-suppression, which
        // Throwable.addSuppressed rejects with IllegalArgumentException. When sdkVersion is known
        // and below 19, the reflective h2.a_2.a is invoked instead; if that is null, nothing is
        // attached.
        @JvmStatic
        fun addSuppressedCompat(throwable: Throwable, exception: Throwable) {
            if (throwable !== exception) {
                val sdkVersion = i2.a_2.a
                if (sdkVersion != null && sdkVersion < 19) {
                    val method = h2.a_2.a
                    if (method != null) {
                        method.invoke(throwable, exception)
                        return
                    }
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        // Depth-first walk that appends the a of each W3.c_2 node to target in visiting order.
        // W3.f_2 recurses over its children. W3.s_2 and W3.p_2 recurse into one child, and W3.b_2
        // recurses into a and then each of b. W3.h_2 and any unmatched node add nothing.
        @JvmStatic
        fun collectTerms(target: b2.b_2, node: W3.k_2) {
            when (node) {
                is W3.c_2 -> target.add(node.a)
                is W3.f_2 -> for (child in node.a) {
                    collectTerms(target, child)
                }
                is W3.h_2 -> {}
                is W3.s_2 -> collectTerms(target, node.a)
                is W3.b_2 -> {
                    collectTerms(target, node.a)
                    for (child in node.b) {
                        collectTerms(target, child)
                    }
                }
                is W3.p_2 -> collectTerms(target, node.b)
            }
        }

        // Chooses a dimension's field width for packConstraints. Fields hold max + 1, so each
        // cutoff sits one below 2^n - 1: 8190 fits 13 bits, while 8191 needs 15. Sizes of 262143
        // and above get 255, which makes the packer's 31-bit sum check fail.
        @JvmStatic
        fun bitsForSize(size: Int): Int {
            if (size < 8191) {
                return 13
            }
            if (size < 32767) {
                return 15
            }
            if (size < 65535) {
                return 16
            }
            if (size < 262143) {
                return 18
            }
            return 255
        }

        // Runs builder on a fresh f4.a_2 before reading descriptorBuilder.c.size, so the element
        // count reflects everything the lambda added. The kind is fixed to CLASS, which both
        // buildDescriptor overloads refuse.
        @JvmStatic
        fun buildClassDescriptor(
            serialName: String,
            typeParameters: Array<SerialDescriptor>,
            builder: (f4.a_2) -> Unit
        ): f4.g_2 {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val descriptorBuilder = f4.a_2(serialName)
            builder(descriptorBuilder)
            return f4.g_2(serialName, StructureKind.CLASS, descriptorBuilder.c.size, typeParameters.toList(), descriptorBuilder)
        }

        // Same flow as buildClassDescriptor with a caller-chosen kind; CLASS is rejected so class
        // descriptors go through the dedicated builder.
        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<SerialDescriptor>,
            builder: (f4.a_2) -> Unit
        ): f4.g_2 {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = f4.a_2(serialName)
            builder(descriptorBuilder)
            return f4.g_2(serialName, kind, descriptorBuilder.c.size, typeParameters.toList(), descriptorBuilder)
        }

        // Overload without a builder, so the element count is read from an untouched f4.a_2.
        @JvmStatic
        fun buildDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): f4.g_2 {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = f4.a_2(serialName)
            return f4.g_2(serialName, kind, descriptorBuilder.c.size, typeParameters.toList(), descriptorBuilder)
        }

        // Throws NullPointerException carrying message when value is null; the message comes first
        // in the parameter list.
        @JvmStatic
        fun ensureNotNull(message: String, value: Any?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Both values must be positive. The message names both only when they differ; equal values
        // such as 0 and 0 report size alone.
        @JvmStatic
        fun checkSizeAndStep(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                val message = if (size != step) {
                    "Both size $size and step $step must be greater than zero."
                } else {
                    "size $size must be greater than zero."
                }
                throw IllegalArgumentException(message.toString())
            }
        }

        // With a pending cause, closing goes through p1.a_2.d, and any exception from it is
        // attached to cause as suppressed, so cause stays the error the caller sees. A null
        // closeable is ignored.
        @JvmStatic
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable == null) {
                return
            }
            if (cause != null) {
                try {
                    p1.a_2.d(closeable)
                } catch (closeException: Throwable) {
                    addSuppressedCompat(cause, closeException)
                }
                return
            }
            // Without a cause, close() is called directly and any exception from it propagates.
            when (closeable) {
                is AutoCloseable -> closeable.close()
                is ExecutorService -> {
                    if (closeable !== ForkJoinPool.commonPool()) {
                        var terminated = closeable.isTerminated
                        if (!terminated) {
                            closeable.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        closeable.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                is TypedArray -> closeable.recycle()
                is MediaMetadataRetriever -> closeable.release()
                is MediaDrm -> closeable.release()
                else -> throw IllegalArgumentException()
            }
        }

        // size holds width in its high 32 bits and height in its low 32. Each half goes to p.s_2.h
        // with the matching minimum and maximum, and the two results are packed again through
        // MemberSignature.packSize.
        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            val bounds = Constraints(constraints)
            return MemberSignature.packSize(
                p.s_2.h((size shr 32).toInt(), bounds.minWidth, bounds.maxWidth),
                p.s_2.h((size and 0xffffffffL).toInt(), bounds.minHeight, bounds.maxHeight)
            )
        }

        // Each of other's four bounds goes to p.s_2.h with this constraints' range for the same
        // axis. The result is re-packed through constraintsOf, so the min/max and non-negative
        // checks run again.
        @JvmStatic
        fun constrainConstraints(constraints: Long, other: Long): Long {
            val bounds = Constraints(constraints)
            val inner = Constraints(other)
            return constraintsOf(
                p.s_2.h(inner.minWidth, bounds.minWidth, bounds.maxWidth),
                p.s_2.h(inner.maxWidth, bounds.minWidth, bounds.maxWidth),
                p.s_2.h(inner.minHeight, bounds.minHeight, bounds.maxHeight),
                p.s_2.h(inner.maxHeight, bounds.minHeight, bounds.maxHeight)
            )
        }

        // Unpacks constraints and passes height with its height bounds to p.s_2.h.
        @JvmStatic
        fun constrainHeight(height: Int, constraints: Long): Int {
            val bounds = Constraints(constraints)
            return p.s_2.h(height, bounds.minHeight, bounds.maxHeight)
        }

        // Width counterpart of constrainHeight, using minWidth and maxWidth.
        @JvmStatic
        fun constrainWidth(width: Int, constraints: Long): Int {
            val bounds = Constraints(constraints)
            return p.s_2.h(width, bounds.minWidth, bounds.maxWidth)
        }

        // Builds parameters for newOwner by pairing each new type with an old parameter. zip stops
        // at the shorter list, so extra entries on either side are dropped. Index, annotations,
        // name, default flag, crossinline and noinline flags and source come from the old
        // parameter; the type is the new one.
        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: List<t3.w_2>,
            oldValueParameters: List<H2.V_2>,
            newOwner: E2.u_2
        ): ArrayList<H2.V_2> {
            newValueParameterTypes.size
            oldValueParameters.size
            val pairs = newValueParameterTypes.zip(oldValueParameters)
            val result = ArrayList<H2.V_2>(pairs.size)
            for ((type, oldParameter) in pairs) {
                val index = oldParameter.p
                val annotations = (oldParameter as F2.b_2).annotations
                val name = (oldParameter as H2.o_2).name
                val declaresDefault = oldParameter.H0()
                // varargElementType is recomputed against newOwner only when oldParameter.t is
                // non-null; otherwise the copy gets null.
                val varargElementType = if (oldParameter.t != null) j3.d_2.j(newOwner).k().f(type) else null
                val source = (oldParameter as H2.p_2).m()
                val isCrossinline = oldParameter.r
                val isNoinline = oldParameter.s
                result.add(
                    H2.V_2(
                        newOwner, null, index, annotations, name, type, declaresDefault, isCrossinline, isNoinline,
                        varargElementType, source
                    )
                )
            }
            return result
        }

        // Layout: bits 0-1 pick the width/height bit split, then minWidth, minHeight,
        // maxWidth + 1 and maxHeight + 1 (0 meaning unbounded).
        @JvmStatic
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // A dimension with an unbounded max is sized by its min, since that max is stored as
            // 0. Example: minHeight 50 with maxHeight Int.MAX_VALUE sizes height by 50, which fits
            // 13 bits.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsForSize(widthValue)
            // Width and height bits must fit in 31 together. Width 20000 (15 bits) with height
            // 100000 (18 bits) needs 33 and is rejected, while 13 + 18 passes.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of $heightValue in Constraints"
                )
            }
            val maxWidthPlusOne = maxWidth + 1
            // Stores max + 1 so that 0 can mean unbounded. Int.MAX_VALUE + 1 overflows to a
            // negative, its shr 31 is -1, and the inverted mask clears the field to 0. A finite
            // max keeps max + 1; for example, 100 is stored as 101.
            val maxWidthField = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
            val maxHeightPlusOne = maxHeight + 1
            val maxHeightField = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()
            // The 2-bit focus records the width field size: 0 for 13 bits, 1 for 15, 2 for 16, 3
            // for 18. Height takes the remaining bits.
            val focus = when (widthBits) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // Equals width bits minus 13: focus 0 gives 0, 1 gives 2, 2 gives 3 and 3 gives 5. It
            // moves both height fields past the wider width fields.
            val heightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            // Min width always starts at bit 2 and max width at bit 33; the height fields shift by
            // heightOffset. Example: min 0x0 and max 100x200 give focus 0 and offset 0, so the
            // value is 101 shl 33 combined with 201 shl 46 and zero minimums.
            return (maxWidthField.toLong() shl 33) or
                (focus.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (heightOffset + 15)) or
                (maxHeightField.toLong() shl (heightOffset + 46))
        }

        // Applies only when subDescriptor is P2.f_2 and superDescriptor is E2.u_2; otherwise it
        // returns false. Parameters from each a_4() are paired by position. The first pair that
        // disagrees on whether mapParameterType yields V2.k_2 returns true, and unmatched trailing
        // parameters are dropped by zip.
        @JvmStatic
        fun hasDifferentParameterMapping(superDescriptor: E2.b_2, subDescriptor: E2.b_2): Boolean {
            if (subDescriptor is P2.f_2 && superDescriptor is E2.u_2) {
                subDescriptor.s0().size
                superDescriptor.s0().size
                val subParameters = subDescriptor.a_4().s0()
                val superParameters = superDescriptor.a_4().s0()
                for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                    val subIsPrimitive = mapParameterType(subDescriptor as E2.u_2, subParameter as H2.V_2) is V2.k_2
                    if (subIsPrimitive != mapParameterType(superDescriptor, superParameter as H2.V_2) is V2.k_2) {
                        return true
                    }
                }
            }
            return false
        }

        // Folding a single element applies operation exactly once, to initial and the element.
        @JvmStatic
        fun <R> foldElement(element: CoroutineContext.Element, initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(initial, element)

        // b3.e_2 concatenates b and c directly, and b3.d_2 joins them with "#". Any other
        // MemberSignature throws NoWhenBranchMatchedException.
        @JvmStatic
        fun signatureOf(signature: MemberSignature): V2.p_2 = when (signature) {
            is b3.e_2 -> V2.p_2(signature.b + signature.c)
            is b3.d_2 -> V2.p_2(signature.b + "#" + signature.c)
            else -> throw NoWhenBranchMatchedException()
        }

        // Lookup on a one-element context: the element is returned only when its key equals key,
        // otherwise null.
        @JvmStatic
        fun getIfKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            if (element.key == key) {
                return element
            }
            return null
        }

        // Matches exact lowercase identifiers, so case matters and "HTTP/1.1" throws IOException.
        // "quic" is accepted last, after every other name has been ruled out.
        @Throws(IOException::class)
        @JvmStatic
        fun protocolFor(protocol: String): n4.u_2 {
            if (protocol == "http/1.0") {
                return n4.u_2.HTTP_1_0
            }
            if (protocol == "http/1.1") {
                return n4.u_2.HTTP_1_1
            }
            if (protocol == "h2_prior_knowledge") {
                return n4.u_2.H2_PRIOR_KNOWLEDGE
            }
            if (protocol == "h2") {
                return n4.u_2.HTTP_2
            }
            if (protocol == "spdy/3.1") {
                return n4.u_2.SPDY_3
            }
            if (protocol != "quic") {
                throw IOException("Unexpected protocol: $protocol")
            }
            return n4.u_2.QUIC
        }

        // Fragment and query are cut first, then everything up to the last slash, so a dot in a
        // directory name is never taken as the extension. Example: "dir.v2/photo.JPG?size=2#top"
        // gives "JPG", which is looked up as "jpg"; "dir.v2/readme" has no dot in its last segment
        // and returns null.
        @JvmStatic
        fun mimeTypeOf(url: String): String? {
            if (url.isBlank()) {
                return null
            }
            val path = url.substringBefore('#').substringBefore('?')
            val extension = path.substringAfterLast('/').substringAfterLast('.', "")
            if (extension.isBlank()) {
                return null
            }
            val lowerExtension = extension.lowercase(Locale.ROOT)
            // O1.j_2.a is consulted first. The platform MimeTypeMap is asked only when that table
            // has no entry, and it may itself return null.
            return O1.j_2.a[lowerExtension] ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension)
        }

        // Picks the first supertype, in d() order, that B2.i_2.x does not skip and whose
        // classifier passes f3.d_2.n for CLASS or ENUM_CLASS. If that class's h0() is an R2.D_2,
        // it is returned. Otherwise the search repeats from that class upward, ending with null
        // when no such supertype exists.
        @JvmStatic
        fun superClassStaticScope(descriptor: E2.e_2): R2.D_2? {
            var superClass: E2.e_2? = null
            for (supertype in descriptor.h().x0().d()) {
                if (B2.i_2.x(supertype)) {
                    continue
                }
                val classifier = supertype.x0().c()
                if (f3.d_2.n(classifier, E2.f_2.CLASS) || f3.d_2.n(classifier, E2.f_2.ENUM_CLASS)) {
                    superClass = classifier as E2.e_2
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            return superClass.h0() as? R2.D_2 ?: superClassStaticScope(superClass)
        }

        // True only when all eight radius components, x and y at each corner, exactly equal the
        // top-left x. An elliptical corner, where x differs from y, counts as non-uniform.
        @JvmStatic
        fun hasUniformCorners(rect: RoundRect): Boolean {
            val radius = rect.topLeftCornerRadius.x
            return radius == rect.topLeftCornerRadius.y &&
                radius == rect.topRightCornerRadius.x && radius == rect.topRightCornerRadius.y &&
                radius == rect.bottomRightCornerRadius.x && radius == rect.bottomRightCornerRadius.y &&
                radius == rect.bottomLeftCornerRadius.x && radius == rect.bottomLeftCornerRadius.y
        }

        // Two cases map p.w_2.t(type) instead of the declared type. The first is a
        // single-parameter "remove" whose parameter maps to primitive INT, while the function
        // found by BuiltinOverrides, in container B2.o_2.K.a, takes java/lang/Object. The second
        // is a single-parameter function whose owner and parameter class are equal under j3.d_2.g,
        // with B2.i_2.t(owner) non-null. Every other path maps the declared type directly.
        @JvmStatic
        fun mapParameterType(f: E2.u_2, valueParameter: H2.V_2): V2.l_2 {
            val isRemove = (f as H2.o_2).name.b() == "remove"
            val factory = C3.d_2.b
            // The "remove" case also requires a container that is not a P2.c_2 and B2.i_2.z(f)
            // being false.
            if (isRemove && f.s0().size == 1 && j3.d_2.k(f).l_4() !is P2.c_2 && !B2.i_2.z(f)) {
                val parameters = f.a_4().s0()
                val type = ((parameters.single() as H2.V_2) as H2.W_2).type
                val mapped = MemberSignature.mapType(type, V2.r_2.k, factory) as V2.l_2
                val primitive = mapped as? V2.k_2
                if (primitive?.i == k3.c_2.INT) {
                    val overridden = BuiltinOverrides.findOverridden(f)
                    if (overridden != null) {
                        val overriddenParameters = overridden.a_4().s0()
                        val overriddenType = ((overriddenParameters.single() as H2.V_2) as H2.W_2).type
                        val overriddenMapped = MemberSignature.mapType(overriddenType, V2.r_2.k, factory) as V2.l_2
                        val container = overridden.l_4()
                        if (j3.d_2.h(container).equals(B2.o_2.K.a) && overriddenMapped is V2.j_2 &&
                            overriddenMapped.i == "java/lang/Object"
                        ) {
                            val parameterType = (valueParameter as H2.W_2).type
                            return MemberSignature.mapType(p.w_2.t(parameterType), V2.r_2.k, factory) as V2.l_2
                        }
                    }
                }
            }
            // Functions with zero or several parameters skip the owner comparison.
            if (f.s0().size != 1) {
                return MemberSignature.mapType((valueParameter as H2.W_2).type, V2.r_2.k, factory) as V2.l_2
            }
            // Without a class owner, the plain mapping is used.
            val owner = f.l_4() as? E2.e_2
                ?: return MemberSignature.mapType((valueParameter as H2.W_2).type, V2.r_2.k, factory) as V2.l_2
            val parameters = f.s0()
            val parameterClass = ((parameters.single() as H2.V_2) as H2.W_2).type.x0().c() as? E2.e_2
            if (parameterClass == null || B2.i_2.t(owner) == null || !j3.d_2.g(owner).equals(j3.d_2.g(parameterClass))) {
                return MemberSignature.mapType((valueParameter as H2.W_2).type, V2.r_2.k, factory) as V2.l_2
            }
            val parameterType = (valueParameter as H2.W_2).type
            return MemberSignature.mapType(p.w_2.t(parameterType), V2.r_2.k, factory) as V2.l_2
        }

        // Removing this element's own key leaves an empty context; any other key leaves the
        // element unchanged.
        @JvmStatic
        fun minusKeyOf(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        // Maps the whole content behind uri read-only from offset 0. The descriptor and the stream
        // are both closed on return, yet the buffer stays usable because a mapping outlives its
        // channel. A null descriptor or any IOException, including FileNotFoundException, gives
        // null; other exceptions propagate.
        @JvmStatic
        fun mapReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                val descriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                descriptor.use {
                    FileInputStream(it.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        // Multiplies into the color's existing alpha rather than replacing it: alpha 0.5 on a
        // color at 0.8 gives 0.4. NaN, and values of 1 or more, return color unchanged.
        @JvmStatic
        fun applyAlpha(alpha: Float, color: Color): Color {
            if (!alpha.isNaN() && alpha < 1.0f) {
                return color.copy(alpha = color.alpha * alpha)
            }
            return color
        }

        // Shifts all four bounds and floors each at 0, while unbounded maxima stay unbounded.
        // Example: width 10..100 with horizontal -20 becomes 0..80. The result is re-validated by
        // constraintsOf.
        @JvmStatic
        fun offsetConstraints(horizontal: Int = 0, vertical: Int = 0, constraints: Long): Long {
            val bounds = Constraints(constraints)
            var minWidth = bounds.minWidth + horizontal
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = bounds.maxWidth
            // Int.MAX_VALUE marks unbounded and is left as is, since adding to it could overflow
            // into a negative bound.
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = bounds.minHeight + vertical
            if (minHeight < 0) {
                minHeight = 0
            }
            var maxHeight = bounds.maxHeight
            if (maxHeight != Int.MAX_VALUE) {
                maxHeight += vertical
                if (maxHeight < 0) {
                    maxHeight = 0
                }
            }
            return constraintsOf(minWidth, maxWidth, minHeight, maxHeight)
        }
    }
}
