/*
 * Maps one untyped argument to a result chosen by caseIndex, so one class can stand in for many
 * different one-argument lambdas. Cases 7 to 25 hand a request, URL or auth value to a Ktor
 * helper. Cases 26 and 27 look up a serializer, and case 28 registers five JSON element names. Any
 * other index, including 0 to 6, renders a map entry with a String key as key, colon, value.
 */
package app.ui

import app.json.DescriptorProvider
import app.keys.ItemKeys
import app.sync.Bus
import app.sync.Train
import de.torrofen.garvelor.data.AssignedTask
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TenantConfig
import de.torrofen.garvelor.data.WasteCollection
import de.torrofen.garvelor.data.WasteStreet
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestKt
import io.ktor.http.URLBuilder
import io.ktor.http.auth.HttpAuthHeaderKt
import kotlinx.serialization.KSerializer

/**
 * Single-argument function whose behaviour is selected by [caseIndex].
 */
class ItemMapper(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each branch casts with as, so an argument of the wrong type for the chosen case throws
     * ClassCastException at runtime.
     */
    override fun invoke(o: Any?): Any? = when (caseIndex) {
        7 -> BuildersJvmKt.n(o as HttpRequestBuilder)
        8 -> BuildersJvmKt.m(o as HttpRequestBuilder)
        9 -> BuildersJvmKt.d(o as HttpRequestBuilder)
        10 -> BuildersJvmKt.a(o as HttpRequestBuilder)
        11 -> BuildersJvmKt.p(o as HttpRequestBuilder)
        12 -> BuildersJvmKt.g(o as HttpRequestBuilder)
        13 -> BuildersJvmKt.i(o as HttpRequestBuilder)
        14 -> BuildersJvmKt.o(o as HttpRequestBuilder)
        15 -> BuildersJvmKt.l(o as HttpRequestBuilder)
        16 -> BuildersJvmKt.h(o as HttpRequestBuilder)
        17 -> BuildersJvmKt.f(o as HttpRequestBuilder)
        18 -> BuildersJvmKt.k(o as HttpRequestBuilder)
        19 -> BuildersJvmKt.c(o as HttpRequestBuilder)
        20 -> BuildersJvmKt.e(o as HttpRequestBuilder)
        21 -> BuildersJvmKt.j(o as HttpRequestBuilder)
        22 -> BuildersJvmKt.b(o as HttpRequestBuilder)
        23 -> HttpRequestKt.b(o as URLBuilder)
        24 -> HttpRequestKt.a(o as URLBuilder)
        25 -> HttpAuthHeaderKt.a(o as F3.j_2)
        26 -> (o as v2.d_2<*>).let {
            // N2.G.V is tried first. Only when it yields null and h4.b0_2.g accepts the value is
            // d4.d_2 used; otherwise the result is null.
            val serializer: KSerializer<*>? = N2.G.V(it) ?: if (h4.b0_2.g(it)) d4.d_2(it) else null
            serializer
        }
        27 -> (o as v2.d_2<*>).let {
            val serializer: KSerializer<*>? = N2.G.V(it) ?: if (h4.b0_2.g(it)) d4.d_2(it) else null
            // This uses the same lookup as case 26, but a found serializer is passed through
            // M1.d_2.O, and a failed lookup stays null.
            if (serializer != null) M1.d_2.O(serializer) else null
        }
        28 -> {
            val d = o as f4.a_2
            // The five names are paired in order with DescriptorProvider cases 11 to 15, and each
            // call ends with 12. The branch yields Unit.
            f4.a_2.b(d, "JsonPrimitive", i4.n_2(DescriptorProvider(11)), 12)
            f4.a_2.b(d, "JsonNull", i4.n_2(DescriptorProvider(12)), 12)
            f4.a_2.b(d, "JsonLiteral", i4.n_2(DescriptorProvider(13)), 12)
            f4.a_2.b(d, "JsonObject", i4.n_2(DescriptorProvider(14)), 12)
            f4.a_2.b(d, "JsonArray", i4.n_2(DescriptorProvider(15)), 12)
            Unit
        }
        else -> (o as Map.Entry<*, *>).let { val k = it.key as String; val q = it.value as kotlinx.serialization.json.b_2; StringBuilder().also { b -> j4.M_2.a(k, b); b.append(':').append(q) }.toString() }
    }
}
