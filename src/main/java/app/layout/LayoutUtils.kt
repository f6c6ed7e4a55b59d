/*
 * Collects static helpers for unit conversion, turning a builder into a request and a response
 * into an HttpResponse, scale and size-constraint arithmetic, walks over node chains and semantics
 * trees, text direction lookup, and path-built values for named icons, plus an abstract base that
 * derives extra offset stepping from two abstract methods. The only shared state is the companion
 * icon fields; each getter fills its own field on the first call and returns that stored value
 * afterwards. resolveSize produces the Int.MIN_VALUE and Int.MAX_VALUE sentinels that
 * packConstraints then leaves unclamped. findFocusTarget and findLayoutNode run the same
 * delegate-expanding walk but accept different nodes.
 */
package app.layout

import B.b0_2
import G0.H
import H2.F_2
import a2.A_2
import g0.Q_2
import m0.B_2
import n4.C_2
import v0.V_2
import x0.D_2
import x0.m0_2
import y0.K_2
import kotlin.math.max
import kotlin.math.min

abstract class LayoutUtils : I0.e_2 {

    companion object {

        @JvmField
        var iconAfterTheaterComedy: m0.e_2? = null

        @JvmField
        var secondIconAfterTheaterComedy: m0.e_2? = null

        @JvmField
        var iconBeforeArchive: m0.e_2? = null

        @JvmField
        var iconAfterCalendarMonth: m0.e_2? = null

        @JvmField
        var iconBeforeDirectionsBike: m0.e_2? = null

        /**
         * Set by getDirectionsBikeIcon on its first call; while it is null, the next call builds
         * the value again.
         */
        @JvmField
        var directionsBikeIcon: m0.e_2? = null

        /**
         * Set by getEditIcon on its first call and returned unchanged after that.
         */
        @JvmField
        var editIcon: m0.e_2? = null

        @JvmField
        var iconAfterEdit: m0.e_2? = null

        /**
         * Set by getHourglassTopIcon on its first call and returned unchanged after that.
         */
        @JvmField
        var hourglassTopIcon: m0.e_2? = null

        /**
         * Set by getLocalCafeIcon on its first call and returned unchanged after that.
         */
        @JvmField
        var localCafeIcon: m0.e_2? = null

        /**
         * Set by getMedicalInformationIcon on its first call and returned unchanged after that.
         */
        @JvmField
        var medicalInformationIcon: m0.e_2? = null

        @JvmField
        var iconAfterMedicalInformation: m0.e_2? = null

        @JvmField
        var secondIconAfterMedicalInformation: m0.e_2? = null

        @JvmField
        var secondIconBeforeSkateboarding: m0.e_2? = null

        @JvmField
        var iconBeforeSkateboarding: m0.e_2? = null

        /**
         * Set by getSkateboardingIcon on its first call and returned unchanged after that.
         */
        @JvmField
        var skateboardingIcon: m0.e_2? = null

        /**
         * Set by getTheaterComedyIcon on its first call and returned unchanged after that.
         */
        @JvmField
        var theaterComedyIcon: m0.e_2? = null

        /**
         * Calls convert on targetUnit.b with the value and sourceUnit.b, so the result is in the
         * target unit; convertTimeValue has the same body.
         */
        @JvmStatic
        fun convertTime(value: Long, sourceUnit: G3.c_2, targetUnit: G3.c_2): Long {
            return targetUnit.b.convert(value, sourceUnit.b)
        }

        /**
         * Same conversion as convertTime, kept under a second name.
         */
        @JvmStatic
        fun convertTimeValue(value: Long, sourceUnit: G3.c_2, targetUnit: G3.c_2): Long {
            return targetUnit.b.convert(value, sourceUnit.b)
        }

        /**
         * Copies the builder's url and method into n4.v_2, checks and flattens its headers,
         * installs them as a fresh header builder and returns rb.a(); the first bad header name
         * aborts the whole call with IllegalArgumentException.
         */
        @JvmStatic
        suspend fun buildRequest(builder: JsonObjectBuilder): n4.w_2 {
            val rb = n4.v_2()
            rb.d(builder.url)
            rb.c(builder.method, null)

            // Initial room for ten name/value pairs; the list grows if there are more.
            val namesAndValues = ArrayList<String>(20)
            // Each value of a name becomes its own pair, so a name with two values is added twice;
            // a name with an empty value list adds nothing and is never validated.
            for ((key, values) in builder.headers.data) {
                for (value in values) {
                    if (key.isEmpty()) {
                        throw IllegalArgumentException("name is empty")
                    }
                    // Every name character must lie from '!' (0x21) to '~' (0x7e); a space, a
                    // control character or any non-ASCII character throws. For example, "X Y"
                    // fails at index 1 with code 0x20.
                    for (i in 0 until key.length) {
                        val char = key[i]
                        if ('!' > char || char >= '\u007f') {
                            throw IllegalArgumentException(
                                o4.b_2.i("Unexpected char %#04x at %d in header name: %s", char.code, i, key)
                            )
                        }
                    }
                    // Names and values alternate in one flat list, name at even index and its
                    // value at the next odd index.
                    namesAndValues.add(key)
                    // Only the value is trimmed; the name is kept exactly as checked above.
                    namesAndValues.add(value.trim().toString())
                }
            }
            val array = namesAndValues.toTypedArray()

            // A new header builder replaces anything already in rb.c, so the request carries only
            // the headers collected here.
            val headersBuilder = N.m0_2(5, false)
            headersBuilder.b.addAll(a2.l_2.e0(array))
            rb.c = headersBuilder

            return rb.a()
        }

        @JvmStatic
        fun buildResponse(data: C_2): HttpResponse {
            val code = data.m
            // Header names are grouped case-insensitively.
            val map = mutableMapOf<String, MutableList<String>>()
            // Values keep the order they arrive in. For example, "Accept: a" followed by "accept:
            // b" gives "accept" -> [a, b].
            for (header in data.o) {
                val key = header.b.lowercase()
                map.getOrPut(key) { mutableListOf() }.add(header.k)
            }
            val headers = HeaderMap(A_2.q0(map))

            // The body is null when data.p is null; otherwise it wraps the result of data.p.F().
            return HttpResponse(
                code,
                data.t,
                data.u,
                headers,
                data.p?.F()?.let { source -> ResponseBody(source) },
                data
            )
        }

        @JvmStatic
        fun M2.b_2.recordLookup(from: M2.a_2, scopeOwner: E2.H, name: c3.e_2) {
            val packageFqName: String = (scopeOwner as F_2).o.a.a
            val packageName: String = name.b()
        }

        /**
         * Divides each target size by its source size and picks the larger ratio for ordinal 0 and
         * the smaller for ordinal 1. For example, 100x50 into 200x50 gives ratios 2.0 and 1.0, so
         * the result is 2.0 for ordinal 0 and 1.0 for ordinal 1.
         */
        @JvmStatic
        fun computeScale(width: Int, height: Int, randomW: Int, randomH: Int, layoutDirection: M1.h_2): Double {
            // The division is done in Double, so a zero width or height gives Infinity or NaN
            // instead of throwing.
            val randomCRC = randomW.toDouble() / width
            val randomCRC2 = randomH.toDouble() / height
            return when (layoutDirection.ordinal) {
                0 -> max(randomCRC, randomCRC2)
                1 -> min(randomCRC, randomCRC2)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Scales a fractional value without the truncation that a whole-number convert would
         * cause.
         */
        @JvmStatic
        fun convertDuration(value: Double, sourceUnit: G3.c_2, targetUnit: G3.c_2): Double {
            // f is how many target units one source unit converts to. A positive f means the
            // source unit is at least as large, so the value is multiplied: with f = 1000, 2.5
            // becomes 2500.0.
            val f = targetUnit.b.convert(1, sourceUnit.b)
            // When f is 0, the conversion goes the other way instead. If one target unit equals
            // 1000 source units, 1500.0 becomes 1.5.
            return if (f > 0) value * f else value / sourceUnit.b.convert(1, targetUnit.b)
        }

        /**
         * Merges resolved into original in first-seen order without duplicates, and may return one
         * of the inputs itself, so callers can end up sharing the same collection.
         */
        @JvmStatic
        fun unionCollections(original: Collection<*>?, resolved: Collection<*>): Collection<*>? {
            // An empty resolved returns original unchanged, even when original is null.
            if (resolved.isEmpty()) return original
            if (original == null) return resolved

            // The caller's set is modified here, and the same instance is returned.
            if (original is LinkedHashSet<*>) {
                // An existing LinkedHashSet is extended in place.
                original as LinkedHashSet<Any?>

                original.addAll(resolved)

                return original
            } else {
                // Any other collection is copied first, which drops duplicates: [a, b, b] plus [b,
                // c] gives {a, b, c}.
                val set = LinkedHashSet<Any?>(original)
                set.addAll(resolved)

                return set
            }
        }

        /**
         * Builds the value once from two filled paths and caches it in theaterComedyIcon; later
         * calls return the cached instance.
         */
        @JvmStatic
        fun getTheaterComedyIcon(): m0.e_2 {
            val cached = theaterComedyIcon
            if (cached != null) {
                return cached
            }
            // The name string is passed to the builder unchanged; the path data below is fixed.
            val builder = m0.d_2("Filled.TheaterComedy", false)
            val defaultFillType = B_2.a
            val black = g0.v_2.b
            val fill = Q_2(black)
            val path = b0_2.e(2.0f, 16.5f)
            path.i(2.0f, 19.54f, 4.46f, 22.0f, 7.5f, 22.0f)
            path.q(5.5f, -2.46f, 5.5f, -5.5f)
            path.t(10.0f)
            path.k(2.0f)
            path.t(16.5f)
            path.h()
            path.o(7.5f, 18.5f)
            path.i(6.12f, 18.5f, 5.0f, 17.83f, 5.0f, 17.0f)
            path.l(5.0f)
            path.i(10.0f, 17.83f, 8.88f, 18.5f, 7.5f, 18.5f)
            path.h()
            path.o(10.0f, 13.0f)
            path.j(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.j(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.q(-1.0f, -0.45f, -1.0f, -1.0f)
            path.i(9.0f, 13.45f, 9.45f, 13.0f, 10.0f, 13.0f)
            path.h()
            path.o(5.0f, 13.0f)
            path.j(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.j(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.q(-1.0f, -0.45f, -1.0f, -1.0f)
            path.i(4.0f, 13.45f, 4.45f, 13.0f, 5.0f, 13.0f)
            path.h()
            // The first path is added to the builder with its own fill before the second path is
            // started.
            m0.d_2.a(builder, path.b, 0, fill)
            // The second path gets a separate fill of the same colour.
            val secondFill = Q_2(black)
            val secondPath = N.m0_2(4, false)
            secondPath.o(11.0f, 3.0f)
            secondPath.u(6.0f)
            secondPath.l(3.0f)
            secondPath.u(2.5f)
            secondPath.j(0.0f, -0.83f, 1.12f, -1.5f, 2.5f, -1.5f)
            secondPath.j(1.38f, 0.0f, 2.5f, 0.67f, 2.5f, 1.5f)
            secondPath.l(-5.0f)
            secondPath.t(14.0f)
            secondPath.u(0.39f)
            secondPath.j(0.75f, 0.38f, 1.6f, 0.61f, 2.5f, 0.61f)
            secondPath.j(3.04f, 0.0f, 5.5f, -2.46f, 5.5f, -5.5f)
            secondPath.t(3.0f)
            secondPath.k(11.0f)
            secondPath.h()
            secondPath.o(14.0f, 8.08f)
            secondPath.j(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            secondPath.j(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            secondPath.q(1.0f, 0.45f, 1.0f, 1.0f)
            secondPath.i(15.0f, 7.64f, 14.55f, 8.08f, 14.0f, 8.08f)
            secondPath.h()
            secondPath.o(19.0f, 8.08f)
            secondPath.j(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            secondPath.j(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            secondPath.q(1.0f, 0.45f, 1.0f, 1.0f)
            secondPath.i(20.0f, 7.64f, 19.55f, 8.08f, 19.0f, 8.08f)
            secondPath.h()
            m0.d_2.a(builder, secondPath.b, 0, secondFill)
            // builder.b() is called only once per cache fill, and its result is both stored and
            // returned.
            return builder.b().also { theaterComedyIcon = it }
        }

        /**
         * Returns the first m0_2 in the chain from node.E.f, searched through delegates, whose
         * b0() is true, or null if none is found.
         */
        @JvmStatic
        fun findFocusTarget(node: D_2): m0_2? {
            val head = node.E.f as Z.p_2
            var current: Z.p_2? = head
            var found: Z.p_2? = null
            // Walks the node chain, expanding delegating nodes, for the first matching node.
            if ((head.m and 8) != 0) {
                // Flag 8 in m on the head marks that some node in the chain carries flag 8 in l;
                // if the head lacks it, nothing is searched.
                search@ while (current != null) {
                    // Only nodes whose own l has flag 8 are expanded; the others are just stepped
                    // over.
                    if ((current.l and 8) != 0) {
                        var candidate: Z.p_2? = current
                        var pending: P.d_2<Z.p_2>? = null
                        while (candidate != null) {
                            // An m0_2 whose b0() is false is passed over, and the search moves on
                            // to the next candidate.
                            if (candidate is m0_2) {
                                if (candidate.b0()) {
                                    found = candidate
                                    break@search
                                }
                            } else if ((candidate.l and 8) != 0 && candidate is x0.m_2) {
                                // Delegates are reached through x and then the o links, and only
                                // those with flag 8 count.
                                var delegate: Z.p_2? = candidate.x
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.l and 8) != 0) {
                                        // With exactly one matching delegate, it becomes the next
                                        // candidate directly and the pending stack is never
                                        // allocated.
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            // From the second match on, the held candidate and
                                            // each later match go into pending, which is created
                                            // lazily with room for 16.
                                            if (pending == null) {
                                                pending = P.d_2(arrayOfNulls<Z.p_2>(16))
                                            }
                                            if (candidate != null) {
                                                pending.b(candidate)
                                                candidate = null
                                            }
                                            pending.b(delegate)
                                        }
                                    }
                                    delegate = delegate.o
                                }
                                // A single match loops straight back to test that delegate; zero
                                // or several matches fall through to take the next candidate from
                                // pending.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The inner loop ends when x0.f_2.f(pending) yields null.
                            candidate = x0.f_2.f(pending)
                        }
                    }
                    // Once a node's m lacks flag 8, no node further along needs to be visited.
                    if ((current.m and 8) == 0) {
                        break
                    }
                    current = current.o
                }
            }
            // found stays null when no node qualified.
            return found as m0_2?
        }

        /**
         * Counts any character with code 128 or above as a letter, so "12é" and even non-ASCII
         * digits return true, "123" returns false and "" returns false.
         */
        @JvmStatic
        fun containsLetter(name: String): Boolean {
            // Returns on the first qualifying character; the rest of the string is not read.
            name.forEach { char ->
                if (char.code >= 128 || char.isLetter()) return true
            }

            return false
        }

        /**
         * Builds the value once from a single filled path and caches it in editIcon.
         */
        @JvmStatic
        fun getEditIcon(): m0.e_2 {
            val cached = editIcon
            if (cached != null) {
                return cached
            }
            val builder = m0.d_2("Filled.Edit", false)
            val defaultFillType = B_2.a
            val fill = Q_2(g0.v_2.b)
            val path = N.m0_2(4, false)
            path.o(3.0f, 17.25f)
            path.t(21.0f)
            path.l(3.75f)
            path.m(17.81f, 9.94f)
            b0_2.t(path, -3.75f, -3.75f, 3.0f, 17.25f)
            path.o(20.71f, 7.04f)
            path.j(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.n(-2.34f, -2.34f)
            path.j(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.n(-1.83f, 1.83f)
            path.n(3.75f, 3.75f)
            path.n(1.83f, -1.83f)
            path.h()
            m0.d_2.a(builder, path.b, 0, fill)
            return builder.b().also { editIcon = it }
        }

        /**
         * Builds the value once from a single filled path and caches it in localCafeIcon.
         */
        @JvmStatic
        fun getLocalCafeIcon(): m0.e_2 {
            val cached = localCafeIcon
            if (cached != null) {
                return cached
            }
            val builder = m0.d_2("Filled.LocalCafe", false)
            val defaultFillType = B_2.a
            val fill = Q_2(g0.v_2.b)
            val path = N.m0_2(4, false)
            path.o(20.0f, 3.0f)
            path.m(4.0f, 3.0f)
            path.u(10.0f)
            path.j(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
            path.l(6.0f)
            path.j(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            path.u(-3.0f)
            path.l(2.0f)
            path.j(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.m(22.0f, 5.0f)
            path.j(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
            path.h()
            path.o(20.0f, 8.0f)
            path.l(-2.0f)
            path.m(18.0f, 5.0f)
            path.l(2.0f)
            path.u(3.0f)
            path.h()
            path.o(4.0f, 19.0f)
            path.l(16.0f)
            path.u(2.0f)
            path.m(4.0f, 21.0f)
            path.h()
            m0.d_2.a(builder, path.b, 0, fill)
            return builder.b().also { localCafeIcon = it }
        }

        /**
         * Builds the value once from a single filled path and caches it in directionsBikeIcon.
         */
        @JvmStatic
        fun getDirectionsBikeIcon(): m0.e_2 {
            val cached = directionsBikeIcon
            if (cached != null) {
                return cached
            }
            val builder = m0.d_2("Filled.DirectionsBike", false)
            val defaultFillType = B_2.a
            val fill = Q_2(g0.v_2.b)
            val path = b0_2.e(15.5f, 5.5f)
            path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.q(-0.9f, -2.0f, -2.0f, -2.0f)
            path.q(-2.0f, 0.9f, -2.0f, 2.0f)
            path.q(0.9f, 2.0f, 2.0f, 2.0f)
            path.h()
            path.o(5.0f, 12.0f)
            path.j(-2.8f, 0.0f, -5.0f, 2.2f, -5.0f, 5.0f)
            path.q(2.2f, 5.0f, 5.0f, 5.0f)
            path.q(5.0f, -2.2f, 5.0f, -5.0f)
            path.q(-2.2f, -5.0f, -5.0f, -5.0f)
            path.h()
            path.o(5.0f, 20.5f)
            path.j(-1.9f, 0.0f, -3.5f, -1.6f, -3.5f, -3.5f)
            path.q(1.6f, -3.5f, 3.5f, -3.5f)
            path.q(3.5f, 1.6f, 3.5f, 3.5f)
            path.q(-1.6f, 3.5f, -3.5f, 3.5f)
            path.h()
            path.o(10.8f, 10.5f)
            path.n(2.4f, -2.4f)
            path.n(0.8f, 0.8f)
            path.j(1.3f, 1.3f, 3.0f, 2.1f, 5.1f, 2.1f)
            path.m(19.1f, 9.0f)
            path.j(-1.5f, 0.0f, -2.7f, -0.6f, -3.6f, -1.5f)
            path.n(-1.9f, -1.9f)
            path.j(-0.5f, -0.4f, -1.0f, -0.6f, -1.6f, -0.6f)
            path.q(-1.1f, 0.2f, -1.4f, 0.6f)
            path.m(7.8f, 8.4f)
            path.j(-0.4f, 0.4f, -0.6f, 0.9f, -0.6f, 1.4f)
            path.j(0.0f, 0.6f, 0.2f, 1.1f, 0.6f, 1.4f)
            path.m(11.0f, 14.0f)
            path.u(5.0f)
            path.l(2.0f)
            path.u(-6.2f)
            path.n(-2.2f, -2.3f)
            path.h()
            path.o(19.0f, 12.0f)
            path.j(-2.8f, 0.0f, -5.0f, 2.2f, -5.0f, 5.0f)
            path.q(2.2f, 5.0f, 5.0f, 5.0f)
            path.q(5.0f, -2.2f, 5.0f, -5.0f)
            path.q(-2.2f, -5.0f, -5.0f, -5.0f)
            path.h()
            path.o(19.0f, 20.5f)
            path.j(-1.9f, 0.0f, -3.5f, -1.6f, -3.5f, -3.5f)
            path.q(1.6f, -3.5f, 3.5f, -3.5f)
            path.q(3.5f, 1.6f, 3.5f, 3.5f)
            path.q(-1.6f, 3.5f, -3.5f, 3.5f)
            path.h()
            m0.d_2.a(builder, path.b, 0, fill)
            return builder.b().also { directionsBikeIcon = it }
        }

        /**
         * Builds the value once from a single filled path and caches it in medicalInformationIcon.
         */
        @JvmStatic
        fun getMedicalInformationIcon(): m0.e_2 {
            val cached = medicalInformationIcon
            if (cached != null) {
                return cached
            }
            val builder = m0.d_2("Filled.MedicalInformation", false)
            val defaultFillType = B_2.a
            val fill = Q_2(g0.v_2.b)
            val path = N.m0_2(4, false)
            path.o(20.0f, 7.0f)
            path.l(-5.0f)
            path.t(4.0f)
            path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.l(-2.0f)
            path.i(9.9f, 2.0f, 9.0f, 2.9f, 9.0f, 4.0f)
            path.u(3.0f)
            path.k(4.0f)
            path.i(2.9f, 7.0f, 2.0f, 7.9f, 2.0f, 9.0f)
            path.u(11.0f)
            path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.l(16.0f)
            path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.t(9.0f)
            path.i(22.0f, 7.9f, 21.1f, 7.0f, 20.0f, 7.0f)
            path.h()
            path.o(11.0f, 4.0f)
            path.l(2.0f)
            path.u(5.0f)
            path.l(-2.0f)
            path.t(4.0f)
            path.h()
            path.o(11.0f, 16.0f)
            path.k(9.0f)
            path.u(2.0f)
            path.k(7.0f)
            path.u(-2.0f)
            path.k(5.0f)
            path.u(-2.0f)
            path.l(2.0f)
            path.u(-2.0f)
            path.l(2.0f)
            path.u(2.0f)
            path.l(2.0f)
            path.t(16.0f)
            path.h()
            path.o(13.0f, 14.5f)
            path.t(13.0f)
            path.l(6.0f)
            path.u(1.5f)
            path.k(13.0f)
            path.h()
            path.o(13.0f, 17.5f)
            path.t(16.0f)
            path.l(4.0f)
            path.u(1.5f)
            path.k(13.0f)
            path.h()
            m0.d_2.a(builder, path.b, 0, fill)
            return builder.b().also { medicalInformationIcon = it }
        }

        /**
         * Builds the value once from a single filled path and caches it in skateboardingIcon.
         */
        @JvmStatic
        fun getSkateboardingIcon(): m0.e_2 {
            val cached = skateboardingIcon
            if (cached != null) {
                return cached
            }
            val builder = m0.d_2("Filled.Skateboarding", false)
            val defaultFillType = B_2.a
            val fill = Q_2(g0.v_2.b)
            val path = b0_2.e(13.0f, 3.0f)
            path.j(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            path.q(2.0f, 0.9f, 2.0f, 2.0f)
            path.j(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.p(13.0f, 4.1f, 13.0f, 3.0f)
            path.h()
            path.o(7.25f, 22.5f)
            path.j(-0.41f, 0.0f, -0.75f, 0.34f, -0.75f, 0.75f)
            path.p(6.84f, 24.0f, 7.25f, 24.0f)
            path.p(8.0f, 23.66f, 8.0f, 23.25f)
            path.p(7.66f, 22.5f, 7.25f, 22.5f)
            path.h()
            path.o(15.75f, 22.5f)
            path.j(-0.41f, 0.0f, -0.75f, 0.34f, -0.75f, 0.75f)
            path.p(15.34f, 24.0f, 15.75f, 24.0f)
            path.q(0.75f, -0.34f, 0.75f, -0.75f)
            path.p(16.16f, 22.5f, 15.75f, 22.5f)
            path.h()
            path.o(19.24f, 19.0f)
            path.j(-0.24f, 0.0f, -0.45f, 0.11f, -0.59f, 0.3f)
            path.j(-0.55f, 0.73f, -1.42f, 1.2f, -2.4f, 1.2f)
            path.k(16.0f)
            path.u(-6.0f)
            path.n(-4.32f, -2.67f)
            path.n(1.8f, -2.89f)
            path.i(14.63f, 10.78f, 16.68f, 12.0f, 19.0f, 12.0f)
            path.u(-2.0f)
            path.j(-1.85f, 0.0f, -3.44f, -1.12f, -4.13f, -2.72f)
            path.n(-0.52f, -1.21f)
            path.i(14.16f, 5.64f, 13.61f, 5.0f, 12.7f, 5.0f)
            path.k(7.0f)
            path.m(4.5f, 9.0f)
            path.n(1.7f, 1.06f)
            path.m(8.1f, 7.0f)
            path.l(2.35f)
            path.n(-2.4f, 3.84f)
            path.j(-0.31f, 0.5f, -0.39f, 1.11f, -0.21f, 1.67f)
            path.n(1.34f, 4.15f)
            path.n(-3.12f, 3.76f)
            path.j(-0.7f, -0.16f, -1.3f, -0.57f, -1.71f, -1.12f)
            path.i(4.21f, 19.11f, 3.99f, 19.0f, 3.75f, 19.0f)
            path.i(3.31f, 19.0f, 3.0f, 19.36f, 3.0f, 19.75f)
            path.j(0.0f, 0.15f, 0.05f, 0.31f, 0.15f, 0.45f)
            path.j(0.82f, 1.1f, 2.13f, 1.8f, 3.6f, 1.8f)
            path.l(9.5f)
            path.j(1.47f, 0.0f, 2.78f, -0.7f, 3.6f, -1.8f)
            path.j(0.1f, -0.14f, 0.15f, -0.3f, 0.15f, -0.45f)
            path.i(20.0f, 19.36f, 19.68f, 19.0f, 19.24f, 19.0f)
            path.h()
            path.o(14.0f, 20.5f)
            path.k(8.6f)
            path.n(2.9f, -3.5f)
            path.n(-1.0f, -3.3f)
            path.n(3.5f, 2.2f)
            path.t(20.5f)
            path.h()
            m0.d_2.a(builder, path.b, 0, fill)
            return builder.b().also { skateboardingIcon = it }
        }

        /**
         * Builds the value once from a single filled path and caches it in hourglassTopIcon.
         */
        @JvmStatic
        fun getHourglassTopIcon(): m0.e_2 {
            val cached = hourglassTopIcon
            if (cached != null) {
                return cached
            }
            val builder = m0.d_2("Filled.HourglassTop", false)
            val defaultFillType = B_2.a
            val fill = Q_2(g0.v_2.b)
            val path = b0_2.f(6.0f, 2.0f, 0.01f, 6.0f)
            path.m(10.0f, 12.0f)
            path.n(-3.99f, 4.01f)
            path.m(6.0f, 22.0f)
            path.l(12.0f)
            path.u(-6.0f)
            path.n(-4.0f, -4.0f)
            path.n(4.0f, -3.99f)
            path.t(2.0f)
            path.k(6.0f)
            path.h()
            path.o(16.0f, 16.5f)
            path.t(20.0f)
            path.k(8.0f)
            path.u(-3.5f)
            b0_2.t(path, 4.0f, -4.0f, 16.0f, 16.5f)
            m0.d_2.a(builder, path.b, 0, fill)
            return builder.b().also { hourglassTopIcon = it }
        }

        /**
         * Reports each qualifying scrollable node to visitor as a D0.m_2 carrying the node, its
         * depth, its rounded bounds and its coordinator, then recurses into that node.
         * Non-scrolling nodes are searched through without being reported and without raising the
         * depth.
         */
        @JvmStatic
        fun visitDrawingNodes(node: E0.p_2, depth: Int, visitor: D0.k_2) {
            // One stack is reused for the whole level; each descent pushes onto it without
            // clearing it.
            val accessibleChildren = P.d_2(arrayOfNulls<E0.p_2>(16))
            var children = node.g(false, false)

            outer@ while (true) {
                // Children are appended after any entries still waiting, so a descendant list is
                // handled before its remaining siblings.
                accessibleChildren.d(children, accessibleChildren.l)

                while (accessibleChildren.l()) {
                    // The entry at index l - 1 is the one taken each time.
                    val child = accessibleChildren.n(accessibleChildren.l - 1) as E0.p_2
                    // A child rejected by K_2.w is skipped together with its whole subtree.
                    if (!K_2.w(child)) continue
                    val config = child.d
                    val properties = config.b
                    // A child whose properties contain E0.s_2.i is also skipped with its subtree.
                    if (properties.containsKey(E0.s_2.i)) continue

                    val coordinator = child.c()
                    // A missing coordinator reports the message and then throws
                    // NullPointerException, which ends the whole walk.
                    if (coordinator == null) {
                        p0.f_2.n("Expected semantics node to have a coordinator.")
                        throw NullPointerException()
                    }
                    val bounds = V_2.e(coordinator)
                    // Edges are rounded separately: a left of 0.4 and a right of 10.6 become 0 and
                    // 11.
                    val left = Math.round(bounds.a)
                    val top = Math.round(bounds.b)
                    val right = Math.round(bounds.c)
                    val bottom = Math.round(bounds.d)
                    val bounds2 = S0.i_2(left, top, right, bottom)

                    // Nodes with empty bounds are skipped together with their children.
                    if (left < right && top < bottom) {
                        // A node counts as scrollable only when both entries exist and the value
                        // returned by scrollRange.b is above 0; a range of exactly 0 is treated
                        // like a non-scroller.
                        val scrollBy = config.b.get(E0.j_2.e) as o2.n_2?
                        val scrollRange = properties.get(E0.s_2.p) as E0.i_2?

                        if (scrollBy != null && scrollRange != null &&
                            ((scrollRange.b as o2.a_2).invoke() as Number).toFloat() > 0.0f
                        ) {
                            // Only reported nodes add one to the depth. A scroller found under a
                            // non-scrolling child of a depth-0 node is still reported at depth 1.
                            val childDepth = depth + 1
                            visitor.invoke(D0.m_2(child, childDepth, bounds2, coordinator))
                            // The recursion handles this node's subtree with the raised depth, so
                            // the loop does not push its children.
                            visitDrawingNodes(child, childDepth, visitor)
                            continue
                        }

                        // Descend if the current semantics node is not a valid scroller
                        children = child.g(false, false)
                        // Restarting the outer loop pushes the new children and keeps the entries
                        // that were still waiting.
                        continue@outer
                    }
                }
                // Reached only once the stack is empty.
                return
            }
        }

        /** Packs the width into the high 32 bits and the height into the low 32 bits. */
        @JvmStatic
        fun packConstraints(width: Int, height: Int, constraints: M1.i_2, layoutDirection: M1.h_2, containerConstraints: M1.i_2): Long {
            // The width and height parameters are used only when constraints equals M1.i_2.c;
            // otherwise both sizes come from resolveSize.
            var constrainedWidth = width
            var constrainedHeight = height

            // Any other constraints fully replace both sizes, and a non-fixed dimension becomes an
            // Int.MIN_VALUE or Int.MAX_VALUE sentinel.
            if (constraints != M1.i_2.c) {
                constrainedWidth = resolveSize(constraints.a, layoutDirection)
                constrainedHeight = resolveSize(constraints.b, layoutDirection)
            }

            val containerWidth = containerConstraints.a
            // A fixed container width only lowers the size, never raises it, and the sentinels
            // pass through untouched.
            if (containerWidth is M1.a_2 && constrainedWidth != Int.MIN_VALUE && constrainedWidth != Int.MAX_VALUE) {
                val maxWidth = containerWidth.a
                if (constrainedWidth > maxWidth) {
                    constrainedWidth = maxWidth
                }
            }

            val containerHeight = containerConstraints.b
            if (containerHeight is M1.a_2 && constrainedHeight != Int.MIN_VALUE && constrainedHeight != Int.MAX_VALUE) {
                val maxHeight = containerHeight.a
                if (constrainedHeight > maxHeight) {
                    constrainedHeight = maxHeight
                }
            }

            // Masking stops a negative height from sign-extending into the width bits. For
            // example, width 3 and height 5 give 0x0000000300000005, and height -1 fills the low
            // half without changing the width.
            return (constrainedHeight.toLong() and 0xFFFFFFFF) or (constrainedWidth.toLong() shl 32)
        }

        /**
         * Returns a new C3.g_2 with the non-null entries in their original order, leaving out any
         * entry identical to m3.n_2.b.
         */
        @JvmStatic
        fun filterValid(list: ArrayList<*>): C3.g_2 {
            val newList = C3.g_2()

            list.forEach { entry ->
                val item = entry as m3.o_2?
                if (item != null && item !== m3.n_2.b) {
                    // An entry of another type fails the cast above with ClassCastException before
                    // it reaches this line.
                    newList.add(entry)
                }
            }

            return newList
        }

        /**
         * A fixed M1.a_2 yields its own value; any other dimension yields a sentinel picked by the
         * ordinal.
         */
        @JvmStatic
        fun resolveSize(dimension: M1.c_2, layoutDirection: M1.h_2): Int {
            if (dimension is M1.a_2) {
                return dimension.a
            }
            // Ordinal 0 gives Int.MIN_VALUE and ordinal 1 gives Int.MAX_VALUE; packConstraints
            // uses exactly these two values to skip clamping.
            return when (layoutDirection.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Runs the same chain walk as findFocusTarget but takes the first m0_2 with no b0() check,
         * then wraps that node's b in a new E0.p_2.
         */
        @JvmStatic
        fun findLayoutNode(node: D_2, includeReplacedSemantics: Boolean): E0.p_2 {
            val head = node.E.f as Z.p_2
            var current: Z.p_2? = head
            var found: Z.p_2? = null
            // Walks the node chain, expanding delegating nodes, for the first semantics node.
            if ((head.m and 8) != 0) {
                search@ while (current != null) {
                    if ((current.l and 8) != 0) {
                        var candidate: Z.p_2? = current
                        var pending: P.d_2<Z.p_2>? = null
                        while (candidate != null) {
                            // Any m0_2 ends the search, and the pending stack is used the same way
                            // as in findFocusTarget.
                            if (candidate is m0_2) {
                                found = candidate
                                break@search
                            }
                            if ((candidate.l and 8) != 0 && candidate is x0.m_2) {
                                var delegate: Z.p_2? = candidate.x
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.l and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = P.d_2(arrayOfNulls<Z.p_2>(16))
                                            }
                                            if (candidate != null) {
                                                pending.b(candidate)
                                                candidate = null
                                            }
                                            pending.b(delegate)
                                        }
                                    }
                                    delegate = delegate.o
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = x0.f_2.f(pending)
                        }
                    }
                    if ((current.m and 8) == 0) {
                        break
                    }
                    current = current.o
                }
            }

            // Throws NullPointerException when the chain holds no m0_2, so callers need one to be
            // present.
            val outerNode = found!!.b
            // node.o() must also be non-null, or this line throws.
            val config = node.o()!!
            return E0.p_2(outerNode, includeReplacedSemantics, node, config)
        }

        /** Uses one of two direction lookups depending on whether a neighbouring offset lies on the same line. */
        @JvmStatic
        fun resolveTextDirection(layoutResult: H, offset: Int): R0.h_2 {
            // Empty text always goes to i(offset).
            val input = layoutResult.a
            // Only non-empty text can use a(offset).
            if (input.a.a.length != 0) {
                val line = layoutResult.e(offset)
                // a(offset) is chosen when the previous or the next offset is on the same line.
                // The bounds checks stop offset - 1 at the start and offset + 1 at the end of the
                // text from being looked up.
                if (offset != 0 && line == layoutResult.e(offset - 1) ||
                    offset != input.a.a.length && line == layoutResult.e(offset + 1)
                ) {
                    return layoutResult.a(offset)
                }
            }
            // Also reached when neither neighbour is on the same line, for example the only offset
            // of a one-character text.
            return layoutResult.i(offset)
        }

    }

    /**
     * Forwards to nextOffset unchanged.
     */
    override fun I(offset: Int): Int {
        return nextOffset(offset)
    }

    /**
     * Forwards to previousOffset unchanged.
     */
    override fun K(offset: Int): Int {
        return previousOffset(offset)
    }

    /**
     * Returns the previous offset only if another offset lies before it, with -1 treated as none.
     * If previousOffset(5) is 3 and previousOffset(3) is -1, the result is -1.
     */
    override fun O0(offset: Int): Int {
        val previousOffset = previousOffset(offset)

        if (previousOffset == -1) return -1

        // The second call is only a check; its own result is never returned.
        return if (previousOffset(previousOffset) == -1) -1 else previousOffset
    }

    /**
     * Mirror of O0: returns the next offset only if another offset follows it.
     */
    override fun R0(offset: Int): Int {
        val nextOffset = nextOffset(offset)

        if (nextOffset == -1) return -1

        // If nextOffset(nextOffset) is -1, the first step is not returned.
        return if (nextOffset(nextOffset) == -1) -1 else nextOffset
    }

    /**
     * Implementations must return -1 when there is no offset, since all four overrides above treat
     * -1 as none.
     */
    abstract fun previousOffset(offset: Int): Int
    abstract fun nextOffset(offset: Int): Int
}
