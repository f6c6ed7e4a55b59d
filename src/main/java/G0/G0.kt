// Joins of the obfuscated package G0 (ui-text).
package G0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * `G0.f_2(text, spanStyles, mask)` = the AnnotatedString constructor as R8 shaped its call
 * (`AnnotatedString(text, spanStyles, paragraphStyles, $mask, marker)`, one list gone): a set bit
 * 2 or 4 of [mask] leaves spanStyles or paragraphStyles at their default (none).
 */
fun f_2(text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>?, mask: Int): AnnotatedString =
    AnnotatedString(text, if (mask and 2 != 0) emptyList() else spanStyles.orEmpty())
