// Joins of the obfuscated package Z (compose-ui modifiers) for Kotlin callers.
package Z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** `composer.materializeModifier(modifier)` (ComposedModifierKt, internal to Kotlin), through [a_2.c]. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = a_2.c(this, modifier)
