/*
 * Three public overloads draw a setting row, and two of them build on the first. The content-slot
 * overload makes a rounded, card-coloured, clickable row that shows a shimmer placeholder while
 * loading. It can also add a trailing chevron. The label/value overload and the switch overload
 * pass only onClick, isLoading, enabled and modifier to it, so they always get the default
 * padding, SpaceBetween arrangement and no chevron.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun VelvoNexSettingRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    showChevron: Boolean = false,
    contentPadding: PaddingValues = SettingRowDefaults.contentPadding,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    content: @Composable RowScope.() -> Unit
) {
    // Order of modifiers matters. The clip comes before placeholder and clickable, so the shimmer
    // and the click ripple stay inside the rounded shape. Padding comes last, so the touch area
    // and ripple cover the whole row, padding included.
    Row(
        modifier = modifier
            .heightIn(min = SettingRowDefaults.minHeight)
            .background(
                color = VelvoNexTheme.colors.surfaceCard,
                shape = SettingRowDefaults.shape
            )
            .clip(VelvoNexTheme.shapes.radiusM)
            .placeholder(
                visible = isLoading,
                shape = VelvoNexTheme.shapes.radiusM,
                highlight = PlaceholderHighlight.shimmer(),
                placeholderFadeTransitionSpec = { spring() },
                contentFadeTransitionSpec = { spring() }
            )
            // The row is not clickable while it shows the loading placeholder
            .clickable(
                enabled = enabled && !isLoading,
                role = Role.Button,
                onClick = onClick
            )
            .padding(contentPadding),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()

        // The chevron is added as the last child, so under SpaceBetween it sits at the trailing
        // edge after the caller's content.
        if (showChevron) {
            ChevronRight()
        }
    }
}

@Composable
fun VelvoNexSettingRow(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    value: String? = null,
    valueColor : Color = VelvoNexTheme.colors.textPrimary,
    maxLines: Int = Int.MAX_VALUE
) {
    // With the base row's SpaceBetween arrangement, the label sits at the start and the value at
    // the end. When value is null, only the label is laid out, at the start.
    VelvoNexSettingRow(
        onClick = onClick,
        isLoading = isLoading,
        enabled = enabled,
        modifier = modifier
    ) {
        // The same maxLines applies to both label and value. The default of Int.MAX_VALUE means
        // neither is cut off.
        Text(
            text = label,
            maxLines = maxLines
        )

        if (value != null) {
            Text(
                text = value,
                color = valueColor,
                maxLines = maxLines
            )
        }
    }
}

@Composable
internal fun ChevronRight() {
    // The content description is null, so screen readers skip the chevron. It is drawn at a fixed
    // 28dp.
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right),
        contentDescription = null,
        modifier = Modifier
            .size(28.dp),
        tint = VelvoNexTheme.colors.iconSecondary,
    )
}

@Composable
fun VelvoNexSettingRow(
    label: String,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true
) {
    // Both the checked and unchecked thumb colours are later set to this one animated value. This
    // overrides the switch's own per-state colours, so a change in checked fades between the two
    // theme colours.
    val switchThumbColor = if (checked) {
        VelvoNexTheme.colors.textFaded
    } else {
        VelvoNexTheme.colors.textSecondary
    }

    val animatedThumbColor by animateColorAsState(
        targetValue = switchThumbColor,
        label = "Switch thumb color animation"
    )

    // Clicking the row flips the switch
    val toggle: () -> Unit = remember(onCheckedChanged, checked) {
        { onCheckedChanged(!checked) }
    }

    // The toggle lambda is remembered with checked and onCheckedChanged as keys. This way it is
    // rebuilt whenever either changes and never sends a stale inverse. For example, when checked
    // is true, it sends false.
    VelvoNexSettingRow(
        onClick = toggle,
        isLoading = isLoading,
        enabled = enabled,
        modifier = modifier
    ) {
        Text(text = label)

        // The switch calls onCheckedChanged directly with its new value. Its enabled rule matches
        // the row's clickable rule, so neither can toggle while loading.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChanged,
            enabled = enabled && !isLoading,
            colors = SwitchDefaults.colors(
                checkedThumbColor = animatedThumbColor,
                uncheckedThumbColor = animatedThumbColor
            )
        )
    }
}
