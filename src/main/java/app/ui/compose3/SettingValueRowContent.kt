/*
 * Draws a settings row with a faded title, an optional value and a trailing chevron, as a
 * `@Composable (RowScope) -> Unit` for a Row's content. The title and the inner Row both take
 * weights from the outer RowScope, so when a value exists they split the free width. Without a
 * value, the inner Row is sized to the chevron alone.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.components.ChevronRight
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional

class SettingValueRowContent(
    val title: String,
    val maxLines: Int,
    val value: String?,
    val valueColor: Color,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // fill = false caps the title at its share of the width without forcing it to fill that
        // share. Longer titles are cut with an ellipsis after maxLines.
        Text(
            text = title,
            modifier = with(scope) { Modifier.weight(
                weight = 1f,
                fill = false
            ) },
            color = VelvoNexTheme.colors.textFaded,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = VelvoNexTheme.typography.body
        )

        // The weight is applied through conditional only when value is non-null. Otherwise the
        // inner Row keeps its natural width.
        Row(
            modifier = Modifier.conditional(
                condition = value != null
            ) {
                // with(scope) is needed because weight is a RowScope member, and here the outer
                // scope arrives as a parameter rather than as the receiver.
                with(scope) {
                    weight(
                        weight = 1f,
                        fill = false
                    )
                }
            },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (value != null) {
                // This weight comes from the inner Row's own scope, so the value shrinks inside
                // the inner row instead of pushing the chevron out. For example, a long value ends
                // in an ellipsis at maxLines while the chevron stays visible.
                Text(
                    text = value,
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            end = 0.dp,
                            top = 0.dp,
                            bottom = 0.dp
                        )
                        .weight(
                            weight = 1f,
                            fill = false
                        ),
                    color = valueColor,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = VelvoNexTheme.typography.body
                )
            }
            // The chevron is drawn whether or not a value exists, so every row built from this
            // class ends with it.
            ChevronRight()
        }
    }
}
