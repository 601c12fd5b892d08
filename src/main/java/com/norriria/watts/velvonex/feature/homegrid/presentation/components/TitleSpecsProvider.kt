/*
 * Picks the title padding and text style for a collapsing top app bar based on how far the scroll
 * behavior has collapsed it. collapsedFraction is read on every invoke, so each call returns the
 * specs for the current scroll position.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
internal class TitleSpecsProvider(
    @JvmField val scrollBehavior: TopAppBarScrollBehavior,
    @JvmField val navigationIcon: (() -> Unit)?,
    @JvmField val actions: (() -> Unit)?,
    @JvmField val expandedTextStyle: TextStyle,
    @JvmField val collapsedTextStyle: TextStyle,
) : () -> TitleSpecs {
    override fun invoke(): TitleSpecs {
        val collapsedFraction = scrollBehavior.state.collapsedFraction
        // The collapsed specs apply only above half; exactly 0.5 still gives the expanded specs.
        // An avatar-sized gap is reserved on a side only when navigationIcon or actions is
        // non-null. With both set, start is avatarSize+mediumSpacing and end is
        // avatarSize+mediumSpacing+largeSpacing.
        return if (collapsedFraction > 0.5f) {
            TitleSpecs(
                titlePaddingValues = PaddingValues(
                    start = (if (navigationIcon != null) HomegridCollapsingTopAppBarTokens.avatarSize else 0.dp) + HomegridCollapsingTopAppBarTokens.mediumSpacing,
                    end = (if (actions != null) HomegridCollapsingTopAppBarTokens.avatarSize else 0.dp) + HomegridCollapsingTopAppBarTokens.mediumSpacing + HomegridCollapsingTopAppBarTokens.largeSpacing,
                ),
                titleTextStyle = collapsedTextStyle,
            )
        } else {
            // The expanded title gets only largeSpacing at its end.
            TitleSpecs(
                PaddingValues(end = HomegridCollapsingTopAppBarTokens.largeSpacing),
                expandedTextStyle,
            )
        }
    }
}
