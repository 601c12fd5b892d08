/*
 * Renders a vertical list of selectable rows inside a rounded panel on the secondary surface
 * color. Each row is highlighted when its associated value equals the given selected value.
 * Background and text colors animate between the inverted and normal theme colors. A click reports
 * the row's value back to the caller. While loading, every row shows a placeholder and ignores
 * clicks.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder

import kotlinx.collections.immutable.ImmutableList

/**
 * Selection uses == between each item's associatedValue and selectedValue. A null selectedValue
 * therefore leaves every row unselected unless an item's value is itself null, and items sharing
 * one value all highlight together.
 */
@Composable
fun <T> TypeSelectionList(
    list: ImmutableList<TypeItemData<T>>,
    onItemClick: (T) -> Unit,
    selectedValue: T?,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = VelvoNexTheme.colors.surfaceSecondary,
                shape = VelvoNexTheme.shapes.radiusS
            )
            .padding(10.dp)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // animateItem on each row lets the lazy list animate row placement when the list
            // contents change; rows are spaced 6dp apart.
            items(
                items = list,
                itemContent = {
                    val isSelected = it.associatedValue == selectedValue

                    TypeItem(
                        data = it,
                        isSelected = isSelected,
                        isLoading = isLoading,
                        onClick = { onItemClick(it.associatedValue) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateItem(),
                    )
                }
            )
        }
    }
}

@Composable
private fun TypeItem(
    data: TypeItemData<*>,
    isSelected: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val background = if (isSelected) {
        VelvoNexTheme.colors.surfaceInvert
    } else {
        VelvoNexTheme.colors.surfaceCard
    }

    // The animation runs over the theme's colorChangeShort duration, so a selection change fades
    // the background instead of swapping it instantly.
    val backgroundColor by animateColorAsState(
        targetValue = background,
        animationSpec = tween(VelvoNexTheme.animationDuration.colorChangeShort),
        label = "Background color animation",
    )

    val textColor = when {
        isSelected -> VelvoNexTheme.colors.textInvert
        else -> VelvoNexTheme.colors.textPrimary
    }

    // Text color animates with the same duration so it stays in step with the background fade.
    val textColorAnimated by animateColorAsState(
        targetValue = textColor,
        animationSpec = tween(VelvoNexTheme.animationDuration.colorChangeShort),
        label = "Text color animation",
    )

    // Modifier order matters here. Clipping before the placeholder and clickable keeps the
    // placeholder and press ripple inside the rounded shape. Padding after clickable keeps the
    // whole row, at least 42dp tall, tappable while insetting the text.
    val itemModifier = modifier
        .background(shape = TypeItemShape, color = backgroundColor)
        .heightIn(min = 42.dp)
        .clip(TypeItemShape)
        .velvoNexPlaceholder(isLoading, TypeItemShape)
        .clickable(enabled = !isLoading, onClick = onClick)
        .padding(11.dp)
        .testTag(data.testTag)

    Row(
        modifier = itemModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = data.name,
            color = textColorAnimated,
            style = VelvoNexTheme.typography.bodySmall,
        )
    }
}

/**
 * The getter is composable because it reads the theme, so each access returns the current theme's
 * shape.
 */
private val TypeItemShape: Shape
    @Composable get() = VelvoNexTheme.shapes.radiusXS
