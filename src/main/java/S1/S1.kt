// Joins of the obfuscated package S1 (an R8 lambda group of the app).
package S1

import androidx.compose.runtime.snapshots.SnapshotStateList

/** `S1.e_2(answers, 2)`: "Antwort hinzufügen", which adds an empty answer to the poll draft. */
class e_2(private val answers: SnapshotStateList<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        answers.add("")
    }
}
