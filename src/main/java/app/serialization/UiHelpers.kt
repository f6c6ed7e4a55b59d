/*
 * A grab bag of stateless helpers behind one abstract base class, grouped in its companion object.
 * They cover Android text and vector drawing setup, font choice, Compose crossfade rendering,
 * Kotlin type-argument capture, post-quantum private-key encoding into key-info structures,
 * MIME-type parsing, file-path splitting, stream reading, bit packing and a lifecycle wait. The
 * helpers share no state with each other. A few call one another: splitFilePath relies on
 * getRootPathLength, mapTypeWithProjections on createCapturedIfNeeded, crossfade on
 * crossfadeTransition, and the pack helpers on packFloatBits.
 */
package app.serialization

import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import animation.*
import asn.*
import de.torrofen.garvelor.data.CityEvent
import de.torrofen.garvelor.data.CommunityEvent
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.CommunityRepository
import de.torrofen.garvelor.data.Member
import de.torrofen.garvelor.data.Participation
import de.torrofen.garvelor.data.PollOption
import de.torrofen.garvelor.data.PollVote
import de.torrofen.garvelor.data.PublicEvent
import de.torrofen.garvelor.data.TenantStation
import de.torrofen.garvelor.data.TenantStore
import de.torrofen.garvelor.data.WasteCollection
import de.torrofen.garvelor.data.WasteRepository
import de.torrofen.garvelor.data.WasteSection
import de.torrofen.garvelor.data.WasteStreet
import defaults.*
import dialogs.*
import files.*
import fonts.*
import futures.*
import geometry.*
import graphics.*
import icons.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import lambdas.*
import layout.*
import lifecycles.*
import lists.*
import material.*
import model.*
import nodes.*
import pqc.*
import reflection.*
import runtime.*
import screens.*
import scrolling.*
import serial.*
import shapes.*
import statecollections.*
import streams.*
import strings.*
import support.*
import tasks.*
import text.*
import ui.*
import units.*
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Subclasses supply the abstract future-slot, waiter and typeface operations; findBestFontInfo is
 * the only default implementation here, and every companion helper can be called without an
 * instance.
 */
internal abstract class UiHelpers {
    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(unused: Int)

    abstract fun casValue(future: PendingFuture, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: PendingFuture, expect: Waiter?, update: Waiter?): Boolean

    abstract fun createTypeface(context: Context, fonts: Array<FontEntry>): Typeface

    /** Picks the entry closest to regular weight, preferring upright styles. */
    open fun findBestFontInfo(fonts: Array<FontEntry>): FontEntry? {
        // Scores each entry as twice its distance from weight 400 plus 1 if italic, so weight
        // matters far more than style: 500 upright scores 200, while 400 italic scores 1 and wins;
        // the strict comparison keeps the earlier entry on ties, and an empty array returns null.
        var best: FontEntry? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            val weightDistance = Math.abs(font.weight - 400) * 2
            val score = (if (font.italic) 1 else 0) + weightDistance
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    abstract fun putNext(waiter: Waiter, next: Waiter?)

    abstract fun putThread(waiter: Waiter, thread: Thread)

    abstract fun casListeners(future: PendingFuture, expect: FutureListener?): Boolean

    companion object {
        /**
         * If there is no parameter or the projection is invariant, the projection comes back
         * unchanged. If the parameter's variance equals the projection kind, a star projection
         * becomes a lazily built DeferredType with no locking, and any other projection is
         * rewrapped around its own type. A mismatched variance wraps the projection in a
         * non-nullable CapturedType with empty attributes.
         */
        fun createCapturedIfNeeded(projection: TypeArg, parameter: TypeParam?): TypeArg {
            if (parameter != null && projection.kind() != ProjectionKind.INVARIANT) {
                if (parameter.variance() == projection.kind()) {
                    if (projection.isStar()) {
                        val noLocks = Storages.NO_LOCKS
                        val supplier = ProjectionTypeLambda(14, projection)
                        val deferred = DeferredType(noLocks, supplier)
                        return TypeArgImpl(deferred)
                    }
                    val type = projection.type()
                    return TypeArgImpl(type)
                }
                val constructor = CapturedConstructor(projection)
                val attributes = TypeAttributeSet.EMPTY
                val captured = CapturedType(projection, constructor, false, attributes)
                return TypeArgImpl(captured)
            }
            return projection
        }

        /**
         * Recursively mirrors a spec tree into drawing nodes, inserting each built child at the
         * same index its spec occupies. Children that are neither paths nor groups are skipped.
         */
        fun copyVectorGroup(group: GroupNode, spec: VectorGroupSpec) {
            val size = spec.children.size
            for (i in 0 until size) {
                val child = spec.children[i] as VectorSpecNode
                if (child is VectorPathSpec) {
                    val pathNode = PathNode()
                    pathNode.pathData = child.pathData
                    pathNode.pathDirty = true
                    pathNode.invalidate()
                    val platformPath = pathNode.path
                    // A fillType of 1 selects even-odd filling; every other value falls back to
                    // winding.
                    val type = if (child.fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING
                    platformPath.path.setFillType(type)
                    pathNode.invalidate()
                    pathNode.invalidate()
                    pathNode.fill = child.fill
                    pathNode.invalidate()
                    pathNode.invalidate()
                    pathNode.invalidate()
                    pathNode.invalidate()
                    pathNode.invalidate()
                    pathNode.invalidate()
                    pathNode.invalidate()
                    pathNode.invalidate()
                    pathNode.trimDirty = true
                    pathNode.invalidate()
                    // A trim end of 1.0 keeps the whole path visible; trimDirty is set after it so
                    // the trimmed path is rebuilt on the next draw.
                    pathNode.trimEnd = 1.0f
                    pathNode.trimDirty = true
                    pathNode.invalidate()
                    pathNode.trimDirty = true
                    pathNode.invalidate()
                    group.insertAt(i, pathNode)
                } else if (child is VectorGroupSpec) {
                    // Nested groups start with an empty name and unit scale, take over the spec's
                    // clip path, and are filled by the recursive call before being attached. The
                    // subtree is therefore complete at insertion.
                    val childGroup = GroupNode()
                    childGroup.name = ""
                    childGroup.invalidate()
                    childGroup.transformDirty = true
                    childGroup.invalidate()
                    childGroup.scaleX = 1.0f
                    childGroup.transformDirty = true
                    childGroup.invalidate()
                    childGroup.scaleY = 1.0f
                    childGroup.transformDirty = true
                    childGroup.invalidate()
                    childGroup.transformDirty = true
                    childGroup.invalidate()
                    childGroup.transformDirty = true
                    childGroup.invalidate()
                    childGroup.transformDirty = true
                    childGroup.invalidate()
                    childGroup.transformDirty = true
                    childGroup.invalidate()
                    childGroup.clipPathData = child.clipPathData
                    childGroup.clipPathDirty = true
                    childGroup.invalidate()
                    copyVectorGroup(childGroup, child)
                    group.insertAt(i, childGroup)
                }
            }
        }

        @Throws(IOException::class)
        fun createPrivateKeyInfo(key: KeyParams): KeyInfo {
            if (key is QteslaKeyParams) {
                val algorithm = OidLookup.categoryAlgorithm(key.params)
                val bytes = Shared.cloneBytes(key.keyData)
                return KeyInfo(algorithm, bytes)
            }
            if (key is SphincsKeyParams) {
                val oid = PqcOids.SPHINCS_256
                val treeAlgorithm = OidLookup.treeDigestAlgorithm(key.params)
                val treeParams = TreeDigestParams(treeAlgorithm)
                val algorithm = AlgorithmId(oid, treeParams)
                val bytes = Shared.cloneBytes(key.keyData)
                return KeyInfo(algorithm, bytes)
            }
            if (key is NewHopeKeyParams) {
                val oid = PqcOids.NEW_HOPE
                val algorithm = AlgorithmId(oid)
                val bytes = Shared.cloneBytes(key.keyData)
                return KeyInfo(algorithm, bytes)
            }
            if (key is LmsKeyParams) {
                // The four bytes 0,0,0,1 are the same big-endian 32-bit count that the HSS branch
                // writes, fixed at one level, so LMS and HSS keys share one layout and one OID.
                val stream = ByteArrayOutputStream()
                // A single-level hierarchy header.
                stream.write(0.toByte().toInt())
                stream.write(0.toByte().toInt())
                stream.write(0.toByte().toInt())
                stream.write(1.toByte().toInt())
                // Encoding failures are rethrown unchecked, keeping the original message and
                // cause.
                try {
                    stream.write(key.getEncoded())
                } catch (e: Exception) {
                    val message = e.message
                    throw RuntimeException(message, e)
                }
                val bytes = stream.toByteArray()
                val oid = PkcsOids.HSS_LMS
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(bytes, 0)
                return KeyInfo(algorithm, octets)
            }
            if (key is HssKeyParams) {
                val stream = ByteArrayOutputStream()
                val levels = key.levels
                // Writes the level count big-endian, most significant byte first; for example,
                // levels = 2 gives 00 00 00 02 ahead of the root key's encoding.
                stream.write((levels ushr 24).toByte().toInt())
                stream.write((levels ushr 16).toByte().toInt())
                stream.write((levels ushr 8).toByte().toInt())
                stream.write(levels.toByte().toInt())
                val rootKey = key.rootKey
                try {
                    stream.write(rootKey.getEncoded())
                } catch (e: Exception) {
                    val message = e.message
                    throw RuntimeException(message, e)
                }
                val bytes = stream.toByteArray()
                val oid = PkcsOids.HSS_LMS
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(bytes, 0)
                return KeyInfo(algorithm, octets)
            }
            if (key is SphincsPlusKeyParams) {
                val encoded = key.getEncoded()
                val oid = OidLookup.sphincsPlusOid(key.params as SphincsPlusParams)
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(encoded, 0)
                return KeyInfo(algorithm, octets)
            }
            if (key is PicnicKeyParams) {
                val bytes = Shared.cloneBytes(key.keyData)
                val params = key.params as PicnicParams
                val oid = OidLookup.picnicOids[params] as ObjectId
                val algorithm = AlgorithmId(oid)
                val keyData = PicnicKeyData(bytes)
                return KeyInfo(algorithm, keyData)
            }
            if (key is XmssKeyParams) {
                val privatePart = KeyParams.cloneArray(key.privatePart)
                val publicPart = KeyParams.cloneArray(key.publicPart)
                val encoded = key.getEncoded()
                // An encoding longer than the two raw parts together carries extra state, so it is
                // stored whole as an octet string under the Isara OID. Otherwise the structured
                // form with tree height and digest is used.
                if (encoded.size > privatePart.size + publicPart.size) {
                    val oid = IsaraOids.XMSS
                    val algorithm = AlgorithmId(oid)
                    val octets = OctetString(encoded, 0)
                    return KeyInfo(algorithm, octets)
                }
                val oid = PqcOids.XMSS
                val height = key.treeParams.height
                val digestAlgorithm = OidLookup.xmssDigestAlgorithm(key.digest)
                val xmssParams = XmssAlgorithmParams(height, digestAlgorithm)
                val algorithm = AlgorithmId(oid, xmssParams)
                val keyData = XmssKeyData(privatePart, publicPart)
                return KeyInfo(algorithm, keyData)
            }
            if (key is XmssMtKeyParams) {
                val privatePart = KeyParams.cloneArray(key.privatePart)
                val publicBytes = key.publicPart
                val publicPart = KeyParams.cloneArray(publicBytes)
                val encoded = key.encodedState()
                // Same length test as the single-tree XMSS branch, here using encodedState; the
                // structured form also records the number of layers.
                if (encoded.size > privatePart.size + publicPart.size) {
                    val oid = IsaraOids.XMSS_MT
                    val algorithm = AlgorithmId(oid)
                    val octets = OctetString(encoded, 0)
                    return KeyInfo(algorithm, octets)
                }
                val oid = PqcOids.XMSS_MT
                val treeParams = key.treeParams
                val height = treeParams.height
                val digestAlgorithm = OidLookup.xmssDigestAlgorithm(key.digest)
                val layers = treeParams.layers
                val xmssParams = XmssMtAlgorithmParams(height, layers, digestAlgorithm)
                val algorithm = AlgorithmId(oid, xmssParams)
                val privateCopy = KeyParams.cloneArray(key.privatePart)
                val publicCopy = KeyParams.cloneArray(publicBytes)
                val keyData = XmssMtKeyData(privateCopy, publicCopy)
                return KeyInfo(algorithm, keyData)
            }
            // McEliece stores only the code parameters and digest in its key structure and never
            // reads raw key bytes here.
            if (key is McElieceKeyParams) {
                val codeLength = key.codeLength
                val digestAlgorithm = OidLookup.mcElieceDigestAlgorithm(key.digest)
                val dimension = key.dimension
                val field = key.field
                val keyData = McElieceKeyData(codeLength, dimension, field, digestAlgorithm)
                val oid = PqcOids.MCELIECE_CCA2
                val algorithm = AlgorithmId(oid)
                return KeyInfo(algorithm, keyData)
            }
            if (key is FrodoKeyParams) {
                val bytes = Shared.cloneBytes(key.keyData)
                val params = key.params as FrodoParams
                val oid = OidLookup.frodoOids[params] as ObjectId
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(bytes, 0)
                return KeyInfo(algorithm, octets)
            }
            if (key is SaberKeyParams) {
                val bytes = Shared.cloneBytes(key.keyData)
                val params = key.params as SaberParams
                val oid = OidLookup.saberOids[params] as ObjectId
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(bytes, 0)
                val sequence = DerSequence(octets)
                // The sequence's cached length is set to -1 before it is handed to KeyInfo, and
                // the NtruLPrime, SntruPrime and Bike branches do the same.
                sequence.cachedLength = -1
                return KeyInfo(algorithm, sequence)
            }
            if (key is NtruKeyParams) {
                val bytes = Shared.cloneBytes(key.keyData)
                val oid = OidLookup.ntruOids[key.params as NtruParams] as ObjectId
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(bytes, 0)
                return KeyInfo(algorithm, octets)
            }
            if (key is FalconKeyParams) {
                val bytes = Shared.cloneBytes(key.keyData)
                val params = key.params as FalconParams
                val oid = OidLookup.falconOids[params] as ObjectId
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(bytes, 0)
                return KeyInfo(algorithm, octets)
            }
            if (key is KyberKeyParams) {
                val bytes = Shared.cloneBytes(key.keyData)
                val oid = OidLookup.kyberOids[key.params as KyberParams] as ObjectId
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(bytes, 0)
                return KeyInfo(algorithm, octets)
            }
            if (key is NtruLPrimeKeyParams) {
                val bytes = Shared.cloneBytes(key.keyData)
                val oid = OidLookup.ntruLPrimeOids[key.params as NtruLPrimeParams] as ObjectId
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(bytes, 0)
                val sequence = DerSequence(octets)
                sequence.cachedLength = -1
                return KeyInfo(algorithm, sequence)
            }
            if (key is SntruPrimeKeyParams) {
                val params = key.params as SntruPrimeParams
                val oid = OidLookup.sntruPrimeOids[params] as ObjectId
                val algorithm = AlgorithmId(oid)
                // The key data and extra data go in as two separate octet strings, in that order,
                // inside one sequence.
                val vector = EncodableVector()
                val bytes = Shared.cloneBytes(key.keyData)
                vector.add(OctetString(bytes, 0))
                val extra = Shared.cloneBytes(key.extraData)
                vector.add(OctetString(extra, 0))
                val sequence = DerSequence(vector, 0)
                sequence.cachedLength = -1
                return KeyInfo(algorithm, sequence)
            }
            if (key is DilithiumKeyParams) {
                // Concatenates key data and extra data into a buffer sized by the parameter set's
                // encodedLength. Bytes left over stay zero, and parts longer than the buffer make
                // System.arraycopy throw IndexOutOfBoundsException.
                val bytes = ByteArray((key.params as DilithiumParams).encodedLength)
                val keyData = key.keyData
                System.arraycopy(keyData, 0, bytes, 0, keyData.size)
                val length = keyData.size
                val extraData = key.extraData
                System.arraycopy(extraData, 0, bytes, length, extraData.size)
                val oid = OidLookup.dilithiumOids[key.params as DilithiumParams] as ObjectId
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(bytes, 0)
                return KeyInfo(algorithm, octets)
            }
            if (key is DilithiumCompactKeyParams) {
                val bytes = Shared.cloneBytes(key.keyData)
                val oid = OidLookup.dilithiumCompactOids[key.params as DilithiumCompactParams] as ObjectId
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(bytes, 0)
                return KeyInfo(algorithm, octets)
            }
            if (key is BikeKeyParams) {
                val params = key.params as BikeParams
                val oid = OidLookup.bikeOids[params] as ObjectId
                val algorithm = AlgorithmId(oid)
                val vector = EncodableVector()
                val bytes = Shared.cloneBytes(key.keyData)
                vector.add(OctetString(bytes, 0))
                val extra = Shared.cloneBytes(key.extraData)
                vector.add(OctetString(extra, 0))
                val sequence = DerSequence(vector, 0)
                sequence.cachedLength = -1
                return KeyInfo(algorithm, sequence)
            }
            if (key is HqcKeyParams) {
                val bytes = Shared.cloneBytes(key.keyData)
                val params = key.params as HqcParams
                val oid = OidLookup.hqcOids[params] as ObjectId
                val algorithm = AlgorithmId(oid)
                val octets = OctetString(bytes, 0)
                return KeyInfo(algorithm, octets)
            }
            // Rainbow is the final accepted type; anything else reaching this point is rejected.
            if (key !is RainbowKeyParams) {
                throw IOException("key parameters not recognized")
            }
            val bytes = Shared.cloneBytes(key.keyData)
            val params = key.params as RainbowParams
            val oid = OidLookup.rainbowOids[params] as ObjectId
            val algorithm = AlgorithmId(oid)
            val octets = OctetString(bytes, 0)
            return KeyInfo(algorithm, octets)
        }

        fun intArraysEqual(left: IntArray, right: IntArray): Boolean {
            // Arrays of different length are unequal at once. For equal lengths every pair is
            // compared, last index first, and the loop does not stop at the first mismatch.
            val n = left.size
            if (n != right.size) return false
            var i = n - 1
            var equal = true
            while (i >= 0) {
                equal = equal and (left[i] == right[i])
                i -= 1
            }
            return equal
        }

        fun findClassDescriptor(finder: ClassFinder, classId: ClassIdentifier, version: MetadataVersion): KotlinClassRef? {
            // Returns the holder's value cast to a class reference, or null when the finder has
            // nothing for this id and version.
            val holder = finder.find(classId, version)
            if (holder != null) {
                return holder.value as KotlinClassRef?
            }
            return null
        }

        fun classIdFromString(fqName: String, originalPath: Boolean): ClassIdentifier {
            // Only slashes before the first backtick can split package from class, so a slash
            // inside a backticked name stays part of the class name. For example, "a/b/C.D" gives
            // package "a.b" and relative name "C.D", and a name without any slash has an empty
            // package.
            val backtick = fqName.indexOf('`')
            val lastSlash = fqName.lastIndexOf("/", if (backtick == -1) fqName.length else backtick)
            var packageFqName = ""
            val relativeClassName: String
            if (lastSlash == -1) {
                relativeClassName = fqName.replace("`", "")
            } else {
                packageFqName = fqName.substring(0, lastSlash).replace('/', '.')
                relativeClassName = fqName.substring(lastSlash + 1).replace("`", "")
            }
            return ClassIdentifier(QualifiedName(packageFqName), QualifiedName(relativeClassName), originalPath)
        }

        fun parseMimeType(contentType: String): ContentType {
            // The type and subtype must match at the start of the string and are lowercased with
            // the US locale. Each later match must begin exactly where the last one ended, or
            // parsing fails with the offending remainder in the message.
            val matcher = ContentType.TYPE_SUBTYPE.matcher(contentType)
            if (!matcher.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"" + contentType + '"')
            }
            val type = matcher.group(1).lowercase(Locale.US)
            val subtype = matcher.group(2).lowercase(Locale.US)
            val collectingDefaultParameters = ArrayList<String?>()
            val parameterMatcher = ContentType.PARAMETER.matcher(contentType)
            var end = matcher.end()
            while (end < contentType.length) {
                parameterMatcher.region(end, contentType.length)
                if (!parameterMatcher.lookingAt()) {
                    throw IllegalArgumentException("Parameter is not formatted correctly: \"" + contentType.substring(end) + "\" for: \"" + contentType + '"')
                }
                val key = parameterMatcher.group(1)
                // A match with no key consumes its text, such as a bare separator, and adds
                // nothing.
                if (key == null) {
                    end = parameterMatcher.end()
                    continue
                }
                var value = parameterMatcher.group(2)
                if (value == null) {
                    // Parameters use token or quoted-string syntax.
                    value = parameterMatcher.group(3)
                } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                    // Strip single quotes around the value, if present.
                    value = value.substring(1, value.length - 1)
                }
                // Keys and values are stored flattened in alternating order: key, value, key,
                // value.
                collectingDefaultParameters.add(key)
                collectingDefaultParameters.add(value)
                end = parameterMatcher.end()
            }
            return ContentType(contentType, type, subtype, collectingDefaultParameters.toTypedArray())
        }

        fun findSerialClassDescriptor(descriptor: SerialDescriptor): KClass<*>? {
            // Nullable wrappers are unwrapped recursively until a contextual descriptor gives its
            // class; any other descriptor yields null.
            if (descriptor is ContextualDescriptor) {
                return descriptor.kClass
            }
            if (descriptor is NullableDescriptor) {
                return findSerialClassDescriptor(descriptor.original)
            }
            return null
        }

        fun securityCategoryName(securityCategory: Int): String {
            // Only categories 5 and 6 have names; every other value throws.
            return when (securityCategory) {
                5 -> "qTESLA-p-I"
                6 -> "qTESLA-p-III"
                else -> throw IllegalArgumentException("unknown security category: $securityCategory")
            }
        }

        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            // Returns the last value a progression from start actually reaches before or at end,
            // using modulo math in place of iteration. For example, 0..10 with step 3 gives endMod
            // 1, startMod 0, diff 1, so the result is 9. An empty progression (start >= end for a
            // positive step) returns end unchanged.
            if (step > 0) {
                if (start < end) {
                    val endMod = end % step
                    val endPositive = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                // A zero step is rejected here because the positive case was handled above.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // Mirrors the positive case with the step negated; for example, 10 down to 0 with
                // step -3 gives startMod 1, endMod 0, diff 1, so the result is 1 (10, 7, 4, 1).
                if (start > end) {
                    val positiveStep = -step
                    val startMod = start % positiveStep
                    val startPositive = if (startMod < 0) startMod + positiveStep else startMod
                    val endMod = end % positiveStep
                    val diff = (startPositive - (if (endMod < 0) endMod + positiveStep else endMod)) % positiveStep
                    return (if (diff < 0) diff + positiveStep else diff) + end
                }
            }
            return end
        }

        fun getRootPathLength(name: String): Int {
            // Returns how many leading characters form the root of the path. With '/' as
            // separator: "/usr" gives 1, "//host/share/x" gives 13 (through the slash after the
            // share), "C:/x" gives 3, "C:" gives 2, and a relative "a/b" gives 0.
            val separator: Char = File.separatorChar
            val first = name.indexOf(separator, 0)
            if (first == 0) {
                // UNC
                if (name.length > 1 && name[1] == separator) {
                    val hostEnd = name.indexOf(separator, 2)
                    if (hostEnd >= 0) {
                        val shareEnd = name.indexOf(separator, hostEnd + 1)
                        if (shareEnd >= 0) {
                            return shareEnd + 1
                        }
                        // A host with a separator after it but no separator ending the share
                        // treats the whole string as root.
                        return name.length
                    }
                }
                return 1
            }
            if (first > 0 && name[first - 1] == ':') {
                return first + 1
            }
            if (first == -1 && name.endsWith(':')) {
                return name.length
            }
            return 0
        }

        fun packDoubleAsFloatBits(value: Double): Long {
            // The double is first narrowed to a float, so precision beyond float range or accuracy
            // is lost before the bits are packed.
            return packFloatBits(value.toFloat(), 0x1_0000_0000L)
        }

        fun packIntAsFloatBits(value: Int): Long {
            return packFloatBits(value.toFloat(), 0x1_0000_0000L)
        }

        fun finishTarget(target: ModeTarget) {
            target.finish()
        }

        fun extractFieldBits(componentState: Int, bitShift: Int): Int {
            // Shifts the field down and keeps five bits, giving 0..31; for example, state 160 with
            // shift 5 gives 5.
            return componentState shr bitShift and 0x1F
        }

        fun hasNoUnitBits(componentState: Long): Boolean {
            // Checks that bits 32 through 39 of the packed value are all zero.
            return componentState and 0xFF00000000L == 0L
        }

        fun beginTarget(target: ModeTarget) {
            target.begin()
        }

        fun packFloatBits(value: Float, fractionMask: Long): Long {
            // The float's raw bits are masked to the low 32 bits so that sign extension cannot
            // spill into the upper half. The mask then sets upper bits; for example, 1.0f with
            // mask 0x1_0000_0000 gives 0x1_3F80_0000.
            val fractionBits = java.lang.Float.floatToIntBits(value).toLong() and 0xFF_FF_FF_FFL
            return fractionMask or fractionBits
        }

        fun readAllBytes(storageInputStream: InputStream): ByteArray {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Copies in 4096-byte chunks until read reports end of stream. The stream is not
            // closed here.
            val bytes = ByteArray(4096)
            while (true) {
                val read = storageInputStream.read(bytes, 0, bytes.size)
                if (read < 0) {
                    return byteArrayOutputStream.toByteArray()
                }
                byteArrayOutputStream.write(bytes, 0, read)
            }
        }

        fun loadBase64Arrays(html: Resources, base64Strings: Int): List<*> {
            // A resource id of 0 yields an empty list without touching resources. Each decoded
            // string array becomes one inner list of byte arrays.
            if (base64Strings == 0) return emptyList<Any>()
            val newToken = mutableListOf<List<Any>>()
            fun decodeArray(base64Array: Array<String>) {
                val binaryArray = base64Array.map { Base64.decode(it, Base64.DEFAULT) }
                newToken.add(binaryArray)
            }
            val typedArray = html.obtainTypedArray(base64Strings)
            try {
                if (typedArray.length() == 0) return emptyList<Any>()
                val type = typedArray.getType(0)
                // If the first entry is a reference, the resource is read as an array of arrays:
                // each non-zero id is loaded and decoded. Otherwise the resource itself is decoded
                // as one string array.
                if (type == android.util.TypedValue.TYPE_REFERENCE) {
                    for (i in 0 until typedArray.length()) {
                        val resId = typedArray.getResourceId(i, 0)
                        if (resId != 0) {
                            decodeArray(html.getStringArray(resId))
                        }
                    }
                } else {
                    decodeArray(html.getStringArray(base64Strings))
                }
            } finally {
                // Recycling runs in finally, so the typed array is released even when decoding
                // throws or the early empty return is taken.
                typedArray.recycle()
            }
            return newToken
        }

        fun readFully(parameters: InputStream, result: ByteArray, expiredTypeColor: Int, dayOfWeekColor: Int): Int {
            // Reads into result starting at offset expiredTypeColor until dayOfWeekColor bytes
            // have arrived. It returns the count actually read, which is smaller only if the
            // stream ends first.
            var index = 0
            while (index < dayOfWeekColor) {
                val current = parameters.read(result, expiredTypeColor + index, dayOfWeekColor - index)
                if (current < 0) break
                index += current
            }
            return index
        }

        fun toPixelsFromTextUnit(textUnit: Long, fontScale: Float, density: DensityScope): Float {
            // For the first unit type, a density font scale up to 1.05 falls back to the density's
            // own conversion. Above that, the result is the unit's value divided by the value of
            // fontScale converted to sp, times fontScale. The second unit type multiplies its raw
            // value by fontScale, and any other type yields NaN.
            val type = TextUnits.type(textUnit)
            val factor: Float
            if (TextUnitTypes.equal(type, 4294967296L)) {
                if (!(density.fontScale() > 1.05)) {
                    return density.toPx(textUnit)
                }
                val scaled = density.toSp(fontScale)
                factor = TextUnits.value(textUnit) / TextUnits.value(scaled)
            } else {
                if (!TextUnitTypes.equal(type, 8589934592L)) {
                    return Float.NaN
                }
                factor = TextUnits.value(textUnit)
            }
            return factor * fontScale
        }

        /** Scrolls to the item and then back by the gap left below it in the viewport. */
        suspend fun scrollToItemIfNeeded(state: ListState, index: Int) {
            // Only the gap left below the item matters: a negative delta means the item ends above
            // the padded viewport end. If the item is not among the visible items after the jump,
            // nothing more happens.
            ListState.scrollToItem(state, index)
            val layoutInfo = state.layoutInfo()
            val item = (layoutInfo.visibleItems as Iterable<*>).firstOrNull { (it as ListItemInfo).index == index } as ListItemInfo?
                ?: return
            val viewportEnd = layoutInfo.viewportEnd - layoutInfo.afterContentPadding
            val delta = item.offset + item.size - viewportEnd
            if (delta >= 0) {
                return
            }
            ScrollActions.scrollBy(state, delta)
        }

        fun resetTarget(target: ModeTarget) {
            target.reset()
        }

        fun applyColorSpan(wrapSuffixAs: Spannable, color: Long, hrefDelimiter: Int, indent: Int) {
            // A color equal to 16L adds no span at all; any other color becomes a foreground span
            // over [hrefDelimiter, indent).
            if (color != 16L) {
                wrapSuffixAs.setSpan(ForegroundColorSpan(Paints.toArgb(color)), hrefDelimiter, indent, 33)
            }
        }

        fun applySizeSpan(sqlSplitCount: Spannable, fontSize: Long, sqlVisitorServiceInitDeclared: DensityScope, firstInduction: Int, lastOuterLoop: Int) {
            // The first unit type becomes an absolute size span in pixels, rounded to the nearest
            // int. The second becomes a relative size span from the unit's value, and any other
            // type adds nothing.
            val type = TextUnits.type(fontSize)
            if (TextUnitTypes.equal(type, 4294967296L)) {
                sqlSplitCount.setSpan(AbsoluteSizeSpan(sqlVisitorServiceInitDeclared.toPx(fontSize).roundToInt(), false), firstInduction, lastOuterLoop, 33)
                return
            }
            if (TextUnitTypes.equal(type, 8589934592L)) {
                sqlSplitCount.setSpan(RelativeSizeSpan(TextUnits.value(fontSize)), firstInduction, lastOuterLoop, 33)
            }
        }

        fun crossfade(targetState: CrossfadeTarget, modifier: UiModifier, animationSpec: AnimationSpec, label: String, content: ComposableContent, composer: ComposeContext, changed: Int) {
            // The dirty bits record whether targetState and modifier changed. When nothing
            // relevant changed and the composer can skip, the body is skipped. Otherwise a
            // transition labelled "Crossfade" is updated and rendering is delegated to
            // crossfadeTransition.
            composer.startRestartGroup(-310686752)
            val dirty = (if (composer.changed(targetState)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16) or 0xc00
            val usedLabel: String
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                usedLabel = label
            } else {
                crossfadeTransition(Transitions.update(targetState, "Crossfade", composer, dirty and 0xe or 0x30), modifier, animationSpec, null, content, composer, dirty and 0xe3f0)
                usedLabel = "Crossfade"
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the same arguments, so the composer can re-run this
                // call on its own when its inputs are invalidated.
                scope.block = CrossfadeEntryRestart(targetState, modifier, animationSpec, usedLabel, content, changed)
            }
        }

        fun shadowModifier(modifier: UiModifier, elevation: Float, shape: CornerShape): UiModifier {
            // clip is true exactly when elevation is positive, so zero or negative elevation
            // returns the modifier untouched. Otherwise a shadow layer is appended, using the
            // default color for both shadow colors.
            val clip = elevation > 0
            val color = Shadows.DEFAULT_COLOR
            if (elevation <= 0 && !clip) {
                return modifier
            }
            return modifier.then(ShadowGraphicsLayerElement(elevation, shape, clip, color, color))
        }

        fun crossfadeTransition(transition: Transition, modifier: UiModifier, animationSpec: AnimationSpec, contentKey: ContentKey?, content: ComposableContent, composer: ComposeContext, changed: Int) {
            // The order in which rememberedValue is read must stay fixed across recompositions:
            // visible-state list, then content map, then filter. Each read takes the next slot,
            // and reordering them would hand back another value's slot.
            composer.startRestartGroup(679005231)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(transition)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            var flags = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            val usedKey: ContentKey?
            if ((flags and 0x2493) != 9362 || !composer.isSkipping()) {
                usedKey = ContentKey.IDENTITY
                var visibleSlot = composer.rememberedValue()
                val empty = Composers.EMPTY
                if (visibleSlot === empty) {
                    // The visible list starts out holding only the transition's current state.
                    val initial = StateList()
                    visibleSlot = initial
                    initial.add(transition.currentState())
                    composer.updateRememberedValue(visibleSlot)
                }
                val currentlyVisible = visibleSlot as StateList
                var mapSlot = composer.rememberedValue()
                if (mapSlot === empty) {
                    mapSlot = ContentMap()
                    composer.updateRememberedValue(mapSlot)
                }
                val contentMap = mapSlot as ContentMap
                val current = transition.currentState()
                val target = transition.targetState
                // Once the transition has settled, stale states are pruned unless the target is
                // already the only visible entry. The map is cleared so it gets rebuilt below.
                if (current == target.value) {
                    composer.startReplaceGroup(860660313)
                    if (currentlyVisible.size == 1 && currentlyVisible[0] == target.value) {
                        composer.startReplaceGroup(860984945)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(860794667)
                        val transitionChanged = (flags and 0xe) == 4
                        var filterSlot = composer.rememberedValue()
                        // The filter is recreated when the transition argument changed, so it
                        // never holds on to an old transition.
                        if (transitionChanged || filterSlot === empty) {
                            filterSlot = StaleContentFilter(transition, 0)
                            composer.updateRememberedValue(filterSlot)
                        }
                        currentlyVisible.removeAll(filterSlot as (Any?) -> Boolean)
                        contentMap.clear()
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(860990897)
                    composer.end(false)
                }
                val targetValue = target.value
                // A target without content adds itself to the visible list, or replaces an equal
                // entry. Then every visible state gets a fresh remembered content lambda, so
                // states leaving and entering are both drawn.
                if (!contentMap.contains(targetValue)) {
                    composer.startReplaceGroup(861052122)
                    val index = currentlyVisible.indexOfFirst { it == target.value }
                    if (index == -1) {
                        currentlyVisible.add(target.value)
                    } else {
                        currentlyVisible[index] = target.value
                    }
                    contentMap.clear()
                    val size = currentlyVisible.size
                    for (i in 0 until size) {
                        val stateForContent = currentlyVisible[i]
                        contentMap.set(stateForContent, ComposableLambdas.remember(-1426421288, CrossfadeItem(transition, animationSpec, stateForContent, content, 1), composer))
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(861812273)
                    composer.end(false)
                }
                // Emits a single box node aligned top-start that hosts the content, reusing the
                // existing node when the composer is not inserting.
                val boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Effects.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
                Effects.set(composer, localMap, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    Helpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Effects.set(composer, materialized, NodeSetters.SET_MODIFIER)
                composer.startReplaceGroup(-187482432)
                val size = currentlyVisible.size
                for (i in 0 until size) {
                    val stateForContent = currentlyVisible[i]
                    // Each state's content sits in a movable group keyed by the state, so its
                    // composition follows the state when the list order changes.
                    composer.startMovableGroup(-1081873445, 0, stateForContent, null)
                    val itemContent = contentMap.get(stateForContent) as Function2<ComposeContext, Int, Unit>?
                    if (itemContent == null) {
                        composer.startReplaceGroup(821713034)
                    } else {
                        composer.startReplaceGroup(-1081871785)
                        itemContent.invoke(composer, 0)
                    }
                    composer.end(false)
                    composer.end(false)
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                usedKey = contentKey
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CrossfadeRestart(transition, modifier, animationSpec, usedKey, content, changed, 2)
            }
        }

        fun splitFilePath(file: File): FilePathComponents {
            // The root comes from getRootPathLength and the rest is split on the separator. For
            // example, "/a/b" gives root "/" and components [a, b], and a path made only of its
            // root gives an empty list.
            val value = file.path
            val rootLength = getRootPathLength(value)
            val before = value.substring(0, rootLength)
            val after = value.substring(rootLength)
            val pathList: List<File> = if (after.length == 0) {
                emptyList()
            } else {
                val parts = after.split(File.separatorChar)
                val newParts = ArrayList<File>(parts.size)
                for (i in parts) {
                    newParts.add(File(i))
                }
                newParts
            }
            return FilePathComponents(File(before), pathList)
        }

        fun createDensity(context: Context): DensityWithConverter {
            // Density comes from the display metrics and font scale from the configuration. A
            // FloatConverter built from the scale is used when ScaleConverters has no converter
            // for it.
            val fontScale = context.resources.configuration.fontScale
            return DensityWithConverter(context.resources.displayMetrics.density, fontScale,
                ScaleConverters.forScale(fontScale) ?: FloatConverter(fontScale))
        }

        fun classIdOfTopLevel(topLevelFqName: QualifiedName): ClassIdentifier {
            // A top-level class sits in its name's parent package, and its relative name is the
            // short name.
            return ClassIdentifier(topLevelFqName.parent(), topLevelFqName.unsafe.shortName())
        }

        fun createDefaultDescriptor(): Holder {
            val entry = DefaultEntry.INSTANCE
            // Each call builds a new holder preset with the shared DefaultEntry instance.
            val holder = Holder(25, false)
            holder.value = entry
            return holder
        }

        fun mapTypeWithProjections(substitution: TypeSubstitution): TypeSubstitution {
            // Indexed substitutions get every argument captured against its parameter in order;
            // any other substitution is only wrapped.
            if (substitution is IndexedSubstitution) {
                val arguments = substitution.arguments
                val parameters = substitution.parameters
                val captured = arguments.zip(parameters).map { createCapturedIfNeeded(it.first, it.second) }
                return IndexedSubstitution(parameters, captured.toTypedArray(), true)
            }
            return WrappedSubstitution(substitution, 0)
        }

        fun rectFromOffsetAndSize(offset: Long, size: Long): Bounds {
            // Adds the size to the offset for the far edges; for example, offset (10, 20) with
            // size (30, 40) gives Bounds(10, 20, 40, 60).
            val left = Offsets.x(offset)
            val top = Offsets.y(offset)
            val right = Sizes.width(size) + Offsets.x(offset)
            val bottom = Sizes.height(size) + Offsets.y(offset)
            return Bounds(left, top, right, bottom)
        }

        suspend fun awaitStartedObserver(lifecycle: Lifecycle) {
            // Returns immediately when the lifecycle is already at least STARTED. Otherwise it
            // suspends until StartedObserver resumes the continuation.
            if (lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Any?> { continuation ->
                    val startedObserver = StartedObserver(continuation)
                    // The observer is kept outside the block so that the finally clause can remove
                    // it both after a normal resume and after cancellation.
                    observer = startedObserver
                    lifecycle.addObserver(startedObserver)
                }
            } finally {
                val added = observer
                if (added != null) {
                    lifecycle.removeObserver(added)
                }
            }
        }
    }
}
