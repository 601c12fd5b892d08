/*
 * Lays out a tile body inside the caller's column. It shows an optional header row and then a Box
 * that holds the caller's content. The header appears only when title is non-null. Inside the
 * header come an optional resource icon, a fixed gap, a single-line ellipsized title and an
 * optional trailing composable, all aligned to the bottom.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.components.VelvoNexTileContainerTokens
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun ColumnScope.VelvoNexTileContent(
    title: String?,
    iconRes: Int?,
    titleColor: Color,
    icon: @Composable (RowScope.() -> Unit)?,
    iconTint: Color,
    content: @Composable BoxScope.() -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 5.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Without a title no header is drawn, even if iconRes or icon is given.
        title?.let {
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start,
            ) {
                iconRes?.let {
                    // The null contentDescription marks the icon as decorative, so accessibility
                    // services skip it.
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.size(VelvoNexTileContainerTokens.headerIconSize),
                        tint = iconTint,
                    )
                }
                // The gap is drawn even when iconRes is null, so the title keeps the same indent
                // with or without an icon.
                Spacer(modifier = Modifier.width(VelvoNexTileContainerTokens.spaceBetweenIconAndHeaderText))
                Text(
                    modifier = Modifier.padding(bottom = 3.dp),
                    text = title,
                    color = titleColor,
                    style = VelvoNexTheme.typography.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Optional trailing header content after the title
                icon?.let {
                    // This 4dp gap is added only when trailing content exists.
                    Spacer(modifier = Modifier.width(4.dp))
                    it()
                }
            }
        }
        // The content is always shown below any header, anchored to the top-start corner.
        Box(
            contentAlignment = Alignment.TopStart,
            content = content
        )
    }
}
