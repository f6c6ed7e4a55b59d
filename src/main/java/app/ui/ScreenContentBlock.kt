package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A [ScreenContentLambda] as the content block of a composable lambda (receiver, composer,
 * changed), the form the Java holders hand to ComposableLambdaFactory and V.f_2.
 */
class ScreenContentBlock(private val content: ScreenContentLambda) : Function3<Any?, Composer, Int, Unit> {
    private val body: @Composable (Any?) -> Unit = { scope -> content(scope) }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}
