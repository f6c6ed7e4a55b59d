/*
 * Holds a text and a kind, and when invoked with a scope, a composer and an integer of flags,
 * emits UI for the text that depends on the kind. Each branch first tests the flags. If the test
 * passes and composer.y() is true, it calls composer.M() and returns Unit without emitting
 * anything. Otherwise the branch emits one of the following: styled text, a data-source hint, an
 * empty-group message, a boxed field with a placeholder, or a labelled version row. Kind 10 nests
 * a new kind-9 instance inside an InfoCard.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.ComposeComponents as CommonUi
import N.*
import app.sync.PlaceRepository

class TextContent(val text: String, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This base value feeds the modifier arguments in kinds 0, 7 and 9.
        val companion = Z.n_2.b
        when (kind) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as N.p_2
                // Masking with 0x11 keeps bits 0 and 4, and the test matches only when bit 4 is
                // set and bit 0 is clear. Flags 16 or 18 give 16 and can return early, while flags
                // 17 give 17 and always emit.
                if ((p3 as Number).toInt() and 0x11 == 16 && composer.y()) {
                    composer.M()
                    return Unit
                }
                // Emits the text in AppColors.text with the size value built from 12, using a
                // companion-based modifier built from 4.0F.
                K.u3_2.b(text, androidx.compose.foundation.layout.b_2.j(companion, 4.0F, 0.0F, 2), AppColors.text(composer), N2.i_2.Q(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056)
            }

            1 -> {
                p1 as LazyItemScope
                val composer = p2 as N.p_2
                if ((p3 as Number).toInt() and 0x11 == 16 && composer.y()) {
                    composer.M()
                    return Unit
                }
                // The text selects which PlaceRepository groups supply the source line. For
                // example, "Gesundheit" yields only the health source, and "Einkaufen" joins the
                // gastro and bikes sources with " · Fahrrad: ". Any unmatched text, including an
                // empty one, falls back to the gastro source.
                val label = when (text) {
                    "Einkaufen" -> PlaceRepository.group("gastro").source + " · Fahrrad: " + PlaceRepository.group("bikes").source
                    "Entdecken" -> PlaceRepository.group("sights").source + " · Freizeit: " + PlaceRepository.group("leisure").source + " · Ausflüge: " + PlaceRepository.group("trips").source
                    "Ausflüge" -> PlaceRepository.group("trips").source
                    "Gesundheit" -> PlaceRepository.group("health").source
                    "Spielplätze" -> PlaceRepository.group("playgrounds").source
                    "Ehrenamtskarte" -> PlaceRepository.group("volunteer").source
                    else -> PlaceRepository.group("gastro").source
                }
                CommonUi.CategoryHint(label, composer, 0)
            }

            3 -> {
                p1 as LazyItemScope
                val composer = p2 as N.p_2
                if ((p3 as Number).toInt() and 0x11 == 16 && composer.y()) {
                    composer.M()
                    return Unit
                }
                N2.E_2.X(text, composer, 0)
            }

            5 -> {
                p1 as LazyItemScope
                val composer = p2 as N.p_2
                if ((p3 as Number).toInt() and 0x11 == 16 && composer.y()) {
                    composer.M()
                    return Unit
                }
                // The text is interpolated into the empty-group message.
                CommonUi.EmptyHint("Noch keine Gruppe in $text. Leg die erste an.", composer, 0)
            }

            6 -> {
                // Unlike the item kinds, this one casts the scope to u.u_2, so it fails with
                // ClassCastException if it is given a LazyItemScope.
                p1 as u.u_2
                val composer = p2 as N.p_2
                if ((p3 as Number).toInt() and 0x11 == 16 && composer.y()) {
                    composer.M()
                    return Unit
                }
                K.u3_2.b(text, null, AppColors.text(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            }

            7 -> {
                // The first argument is the inner content lambda, which is invoked inside the box
                // below.
                val inner = p1 as (Any?, Any?) -> Any?
                val composer = p2 as N.p_2
                var changed = (p3 as Number).toInt()
                // If neither bit 1 nor bit 2 is set, the code adds 4 when composer.i(inner) is
                // true and 2 otherwise. For example, flags 0 become 4 or 2.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.i(inner)) 4 else 2
                }
                // The mask 0x13 equals 18 only when bits 1 and 4 are set and bit 0 is clear. After
                // the step above, flags 16 become 18 or 20, and only 18 can skip.
                if (changed and 0x13 == 18 && composer.y()) {
                    composer.M()
                    return Unit
                }
                // Box around the text field, with a placeholder while the text is empty
                val boxModifier = androidx.compose.foundation.layout.c_2.f(companion, CommonUi.minFieldHeight, 0.0F, 2)
                val measurePolicy = u.p_2.e(Z.b_2.m, false)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = Z.a_2.c(composer, boxModifier)
                val factory = x0.i_2.b
                // Opens the box node. The node is closed by composer.q(true) after the inner
                // lambda runs, so the box's content must stay between the two calls.
                composer.V()
                if (composer.O_3) {
                    composer.m(factory)
                } else {
                    composer.e0()
                }
                N.d_2.Q(composer, measurePolicy, x0.i_2.e)
                N.d_2.Q(composer, localMap, x0.i_2.d)
                val setKeyHash = x0.i_2.f
                // The key hash is written only while composer.O_3 is true or when composer.H()
                // differs from it.
                if (composer.O_3 || composer.H() != keyHash) {
                    V4.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                N.d_2.Q(composer, materialized, x0.i_2.c)
                // This group wraps only the conditional placeholder and is closed by q(false)
                // before the inner lambda is called.
                composer.R(143726423)
                if (text.length == 0) {
                    K.u3_2.b("Kommentar schreiben", null, AppColors.hint(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                }
                composer.q(false)
                // Only bits 1 to 3 are forwarded. For example, changed 22 passes 6.
                inner(composer, changed and 0xe)
                composer.q(true)
            }

            9 -> {
                p1 as u.u_2
                val composer = p2 as N.p_2
                if ((p3 as Number).toInt() and 0x11 == 16 && composer.y()) {
                    composer.M()
                    return Unit
                }
                // Row with the "Version" label followed by the text
                val measurePolicy = u.T_2.a(u.l_2.a, Z.b_2.s, composer, 0)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = Z.a_2.c(composer, companion)
                val factory = x0.i_2.b
                composer.V()
                if (composer.O_3) {
                    composer.m(factory)
                } else {
                    composer.e0()
                }
                N.d_2.Q(composer, measurePolicy, x0.i_2.e)
                N.d_2.Q(composer, localMap, x0.i_2.d)
                val setKeyHash = x0.i_2.f
                if (composer.O_3 || composer.H() != keyHash) {
                    V4.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                N.d_2.Q(composer, materialized, x0.i_2.c)
                K.u3_2.b("Version", u.weight(u.rowScopeInstance, companion), AppColors.secondary(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131064)
                K.u3_2.b(text, null, AppColors.text(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
                composer.q(true)
            }

            10 -> {
                p1 as LazyItemScope
                val composer = p2 as N.p_2
                if ((p3 as Number).toInt() and 0x11 == 16 && composer.y()) {
                    composer.M()
                    return Unit
                }
                // Wraps a kind-9 instance under key 931684330 as the InfoCard's content, so the
                // version row's scope comes from InfoCard.
                CommonUi.InfoCard(null, false, 0.0F, null, V.f_2.b(931684330, TextContent(text, 9), composer), composer, 24576, 15)
            }

            else -> {
                // Covers kinds 2, 4 and 8 and any other value, drawing the text in the accent
                // colour with the size value built from 13.
                p1 as LazyItemScope
                val composer = p2 as N.p_2
                if ((p3 as Number).toInt() and 0x11 == 16 && composer.y()) {
                    composer.M()
                    return Unit
                }
                K.u3_2.b(text, null, AppColors.accent(composer), N2.i_2.Q(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
            }
        }
        return Unit
    }
}
