/*
 * Builds two filled vector icons on their first request and keeps each in a public field, so later
 * calls return the same object without building again. Each getter follows the same order: check
 * the cache, create a named builder and a fill, chain the path calls, hand the path and fill to
 * the builder, then store and return the result. The two icons share no state, so either can be
 * requested first.
 */
package app.layout

import B.b0_2
import g0.Q_2
import m0.B_2

/**
 * The app's icon builders that stood in the companion of the [LayoutUtils] class (the rest of
 * that file is Compose UI, coil, kotlin-reflect and okhttp code copied into the tree).
 */
object LayoutUtils {
    /**
     * Null until the first getter call; since the fields are public and mutable, setting one back
     * to null makes its next getter call build the icon anew.
     */
    @JvmField
    var archiveIcon: m0.e_2? = null

    @JvmField
    var calendarMonthIcon: m0.e_2? = null


    @JvmStatic
    fun getArchiveIcon(): m0.e_2 {
        // Read once into a local, so the null test and the return see the same value even if the
        // field changes between them.
        val cached = archiveIcon
        if (cached != null) {
            return cached
        }
        val builder = m0.d_2("Filled.Archive", false)
        val defaultFillType = B_2.a
        val fill = Q_2(g0.v_2.b)
        // The path calls below run on one object in this order, and the shape follows that order,
        // so moving or dropping a call changes the icon.
        val path = b0_2.f(20.54f, 5.23f, -1.39f, -1.68f)
        path.i(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f)
        path.k(6.0f)
        path.j(-0.47f, 0.0f, -0.88f, 0.21f, -1.16f, 0.55f)
        path.m(3.46f, 5.23f)
        path.i(3.17f, 5.57f, 3.0f, 6.02f, 3.0f, 6.5f)
        path.t(19.0f)
        path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.l(14.0f)
        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.t(6.5f)
        path.j(0.0f, -0.48f, -0.17f, -0.93f, -0.46f, -1.27f)
        path.h()
        path.o(12.0f, 17.5f)
        path.m(6.5f, 12.0f)
        path.k(10.0f)
        path.u(-2.0f)
        path.l(4.0f)
        path.u(2.0f)
        path.l(3.5f)
        path.m(12.0f, 17.5f)
        path.h()
        path.o(5.12f, 5.0f)
        path.n(0.81f, -1.0f)
        path.l(12.0f)
        path.n(0.94f, 1.0f)
        path.k(5.12f)
        path.h()
        // Runs only after every path call above, so the builder receives the complete path
        // together with the fill.
        m0.d_2.a(builder, path.b, 0, fill)
        // The result is stored before it is returned, so the next call takes the cached branch.
        return builder.b().also { archiveIcon = it }
    }

    @JvmStatic
    fun getCalendarMonthIcon(): m0.e_2 {
        val cached = calendarMonthIcon
        if (cached != null) {
            return cached
        }
        val builder = m0.d_2("Filled.CalendarMonth", false)
        val defaultFillType = B_2.a
        val fill = Q_2(g0.v_2.b)
        // This icon's path starts from a fresh object made here, not from a start call with
        // coordinates as in the archive icon.
        val path = N.m0_2(4, false)
        path.o(19.0f, 4.0f)
        path.l(-1.0f)
        path.t(2.0f)
        path.l(-2.0f)
        path.u(2.0f)
        path.k(8.0f)
        path.t(2.0f)
        path.k(6.0f)
        path.u(2.0f)
        path.k(5.0f)
        path.i(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f)
        path.m(3.0f, 20.0f)
        path.j(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
        path.l(14.0f)
        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.t(6.0f)
        path.i(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f)
        path.h()
        path.o(19.0f, 20.0f)
        path.k(5.0f)
        path.t(10.0f)
        path.l(14.0f)
        path.t(20.0f)
        path.h()
        path.o(9.0f, 14.0f)
        path.k(7.0f)
        path.u(-2.0f)
        path.l(2.0f)
        path.t(14.0f)
        path.h()
        path.o(13.0f, 14.0f)
        path.l(-2.0f)
        path.u(-2.0f)
        path.l(2.0f)
        path.t(14.0f)
        path.h()
        path.o(17.0f, 14.0f)
        path.l(-2.0f)
        path.u(-2.0f)
        path.l(2.0f)
        path.t(14.0f)
        path.h()
        path.o(9.0f, 18.0f)
        path.k(7.0f)
        path.u(-2.0f)
        path.l(2.0f)
        path.t(18.0f)
        path.h()
        path.o(13.0f, 18.0f)
        path.l(-2.0f)
        path.u(-2.0f)
        path.l(2.0f)
        path.t(18.0f)
        path.h()
        path.o(17.0f, 18.0f)
        path.l(-2.0f)
        path.u(-2.0f)
        path.l(2.0f)
        path.t(18.0f)
        path.h()
        m0.d_2.a(builder, path.b, 0, fill)
        return builder.b().also { calendarMonthIcon = it }
    }

}
