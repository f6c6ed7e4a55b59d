// Joins of the obfuscated package K3 (an R8 lambda group of the app).
package K3

/** `K3.d_2(onToggle, 3, key)`: the checkbox callback of one tenant row, `{ checked -> onToggle(key, checked) }`. */
class d_2(private val onToggle: (String, Boolean) -> Unit, private val kind: Int, private val key: String) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onToggle(key, checked)
    }
}
