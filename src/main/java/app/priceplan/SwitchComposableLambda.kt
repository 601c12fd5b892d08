/*
 * Provides a composable that takes one argument. What it renders depends on an integer selector
 * fixed at construction, and the modifier passed in is applied to the rendered child.
 */
package app.priceplan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Selector 0 renders a secondary-colored label, any other selector a centered loading indicator.
 */
class SwitchComposableLambda(
    private val modifier: Modifier,
    private val selector: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(value: Any) {
        when (selector) {
            0 -> {
                // The argument must be a String in this branch, otherwise the cast throws
                // ClassCastException.
                val label = value as String
                val style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textSecondary)
                Text(
                    text = label,
                    modifier = modifier.padding(horizontal = VelvoNexTheme.spacing.s),
                    style = style,
                )
            }

            else -> {
                // The Box ignores the stored modifier and fills its parent. The stored modifier
                // goes to the indicator, with center alignment added, and the argument is not used
                // here.
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = modifier.align(Alignment.Center))
                }
            }
        }
    }
}
