/*
 * Content slot that takes incoming padding and applies it to the modifier. It remembers a
 * ProjectFormItems builder holding the title, the submit callback and eight state holders. That
 * builder goes to VerticalList with 16dp content padding and ItemSpacing gaps.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p.w_2.b as VerticalList

class ProjectCardContent(
    val projectId: MutableState<Any?>,
    val stateM: MutableState<Any?>,
    val stateN: MutableState<Any?>,
    val stateO: MutableState<Any?>,
    val stateP: MutableState<Any?>,
    val stateQ: MutableState<Any?>,
    val stateR: MutableState<Any?>,
    val stateS: MutableState<Any?>,
    val title: String,
    val onSubmit: Function1<Any?, Unit>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override operator fun invoke(pad: PaddingValues, composer: Composer, changed: Int) {
        // Padding is checked only when the caller left bits 6 clear, giving 4 if changed or 2 if
        // not. Skipping also needs bit 16 from changed and bit 1 clear, so changed = 16 with equal
        // padding yields 18 and skips.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(pad)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(pad)
            val contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
            val arrangement = Arrangement.spacedBy(ComposeComponents.ItemSpacing)
            composer.startReplaceableGroup(212771500)
            // The list content is rebuilt only when the title or the callback changes.
            val keysChanged = composer.changed(title) or composer.changed(onSubmit)
            var content = composer.rememberedValue()
            if (keysChanged || content == Composer.Empty) {
                content = ProjectFormItems(projectId, stateM, stateN, stateO, stateP, stateQ, stateR, stateS, title, onSubmit)
                composer.updateRememberedValue(content)
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = content as (LazyListScope) -> Unit
            composer.endReplaceableGroup()
            VerticalList(
                modifier,
                null,
                contentPadding,
                arrangement,
                null,
                null,
                false,
                listContent,
                composer,
                384,
                234,
            )
        }
    }
}
