/*
 * Renders one fixed string as a composable by picking a text component and style from an integer
 * case, so an instance can be passed directly as a slot's content. Cases 1 and 3 both render
 * PlaceholderText, and 2 and 4 both render ErrorText. Case 0 and any unlisted value render plain
 * Material text.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.norriria.watts.core.ui.components.ErrorText
import com.norriria.watts.core.ui.components.PlaceholderText
import com.norriria.watts.core.ui.theming.VelvoNexTheme

// Shared text content for several composable slots; caseId selects which one is shown.
class ComposableTextLambda(
    private val text: String,
    private val caseId: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The branches are not in numeric order, but each value matches only one branch, so the
        // order has no effect.
        when (caseId) {
            0 -> MaterialText(text = text)
            2 -> ErrorText(text = text)
            3 -> PlaceholderText(text = text)
            // Fills the width, centers the text and sets the primary text color explicitly; case 5
            // is the same except that it sets no color.
            8 -> Text(
                text = text, modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = VelvoNexTheme.typography.subHeadline2,
                color = VelvoNexTheme.colors.textPrimary
            )
            1 -> PlaceholderText(text = text)
            5 -> Text(
                text = text, modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center, style = VelvoNexTheme.typography.subHeadline2
            )
            // The test tag lets UI tests find this message label.
            6 -> Text(
                modifier = Modifier.testTag(tag = "global_alert_message_label"),
                text = text, textAlign = TextAlign.Center,
                style = VelvoNexTheme.typography.body
            )
            // Cases 9 and 7 both use body style and differ only in primary versus secondary text
            // color.
            9 -> Text(
                text = text, color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.body
            )
            4 -> ErrorText(text = text)
            7 -> Text(
                text = text, style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textSecondary
            )
            else -> MaterialText(text = text)
        }
    }
}
