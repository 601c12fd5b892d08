/*
 * Renders a column of texts from three strings and an integer selector, and can be passed wherever
 * a composable taking a ColumnScope is expected. The column that receives it calls invoke during
 * composition, and the when on type picks the layout on each call. Type 0 stacks three lines,
 * left-aligned, with 4-unit gaps. Any other value centres five full-width lines, with 12-unit gaps
 * between groups and 4-unit gaps inside them. No state is kept, so the output depends only on the
 * constructor values and the current theme.
 */
package app.compose.lambdas4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import app.ui.compose2.spacerHeight

/**
 * Column content showing three texts.
 * Type 0 draws the inverter data card, any other type the support-ticket-sent dialog body.
 */
class InverterInfoContent(
    val brand: String,
    val model: String,
    val serial: String,
    val type: Int,
) : @Composable (ColumnScope) -> Unit {

    /**
     * The scope parameter is never read; the texts are emitted into whichever column invokes this.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Any type other than 0, negatives included, falls through to the centred branch.
        when (this.type) {
            0 -> {
                Text(
                    text = this.brand,
                    color = VelvoNexTheme.colors.textPrimary,
                    style = VelvoNexTheme.typography.body,
                )
                spacerHeight(4.0f, Modifier)
                // The model is passed as a format argument, so the resource string decides where
                // it appears and what text surrounds it.
                Text(
                    text = stringResource(2131952470, this.model),
                    color = VelvoNexTheme.colors.textSecondary,
                    style = VelvoNexTheme.typography.body,
                )
                spacerHeight(4.0f, Modifier)
                Text(
                    text = stringResource(2131952471, this.serial),
                    color = VelvoNexTheme.colors.textSecondary,
                    style = VelvoNexTheme.typography.body,
                )
            }
            else -> {
                // Each Text in this branch fills the width, so TextAlign.Center centres it within
                // the column rather than within its own measured width.
                Text(
                    text = this.brand,
                    modifier = Modifier.fillMaxWidth(),
                    color = VelvoNexTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = VelvoNexTheme.typography.body,
                )
                spacerHeight(12.0f, Modifier)
                // Label lines are capped at one line with an ellipsis; the value lines set no
                // maxLines, so they may wrap.
                Text(
                    text = stringResource(2131952565),
                    modifier = Modifier.fillMaxWidth(),
                    color = VelvoNexTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VelvoNexTheme.typography.body,
                )
                spacerHeight(4.0f, Modifier)
                Text(
                    text = this.model,
                    modifier = Modifier.fillMaxWidth(),
                    color = VelvoNexTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = VelvoNexTheme.typography.body,
                )
                spacerHeight(12.0f, Modifier)
                Text(
                    text = stringResource(2131952564),
                    modifier = Modifier.fillMaxWidth(),
                    color = VelvoNexTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VelvoNexTheme.typography.body,
                )
                spacerHeight(4.0f, Modifier)
                Text(
                    text = this.serial,
                    modifier = Modifier.fillMaxWidth(),
                    color = VelvoNexTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = VelvoNexTheme.typography.body,
                )
            }
        }
    }
}
