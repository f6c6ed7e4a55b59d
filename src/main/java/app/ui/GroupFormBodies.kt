package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.activity.compose.ManagedActivityResultLauncher

// The cards of the group form (BottomSheetContent, mode 1). Each is the content lambda of a card:
// it is invoked with the card's ColumnScope, the composer and the $changed flags. The trailing
// numbers are the ids under which the form builds them.

/**
 * Runs the composable [content] over [scope] with a decompiled caller's [composer]. A composable
 * lambda is invoked as what it is (a function-type cast fails on its arity).
 */
@Suppress("UNCHECKED_CAST")
internal fun <S> runWithComposer(scope: S, composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(scope, composer, changed)
    else (content as (S, Composer, Int) -> Unit).invoke(scope, composer, changed)
}

/** The logo card: the picked bytes or the stored logo, "Logo wählen" and "Entfernen". */
class SectionBody(
    private val logoBytes: MutableState<*>,
    private val logoPath: MutableState<*>,
    private val nameState: MutableState<*>,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val id: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runWithComposer(
            scope, composer, changed,
            logoPickerContent(
                logoBytes as MutableState<ByteArray?>, logoPath as MutableState<String?>,
                nameState as MutableState<String>, launcher,
            ),
        )
    }
}

/**
 * Two fields of the group form: [id] 0 the name and the description, id 1 the switches "listed"
 * and "open to join".
 */
class StatePairBody(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val id: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runWithComposer(scope, composer, changed) {
            if (id == 0) {
                val name = first as MutableState<String>
                val description = second as MutableState<String>
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { GroupScreenContent.NameLabel.invoke(currentComposer, 0) },
                    singleLine = true,
                )
                OutlinedTextField(
                    value = description.value,
                    onValueChange = { description.value = it },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { GroupScreenContent.DescriptionLabel.invoke(currentComposer, 0) },
                    minLines = 3,
                )
            } else {
                SwitchRow("In der Gruppenliste sichtbar", first as MutableState<Boolean>)
                SwitchRow("Beitritt ohne Bestätigung durch die Admins", second as MutableState<Boolean>)
            }
        }
    }
}

/** One switch of the group form, [id] 4: "Kreisweit" (ScreenContentLambda branch 4). */
class StateBody(
    private val state: MutableState<*>,
    private val id: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runWithComposer(scope, composer, changed) {
            ScreenContentLambda(state as MutableState<Any?>, id)(this)
        }
    }
}

@Composable
private fun SwitchRow(label: String, state: MutableState<Boolean>) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = state.value, onCheckedChange = { state.value = it })
    }
}
