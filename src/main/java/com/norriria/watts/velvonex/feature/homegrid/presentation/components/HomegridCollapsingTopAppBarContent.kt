/*
 * Renders the text area of a collapsing top app bar: a single-line centred title and, when
 * allowed, a single-line centred subtitle beneath it. Title padding and text style come from the
 * TitleSpecs state, and the showSubtitle state decides whether the subtitle row exists. Because
 * both are State objects read during composition, a change to either recomposes this content, and
 * the column animates the resulting change in height.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
internal fun HomegridCollapsingTopAppBarContent(
    title: String,
    subtitle: String?,
    titleSpecs: State<TitleSpecs>,
    showSubtitle: State<Boolean>,
) {
    // animateContentSize smooths the height change when the subtitle row is added or removed, or
    // when the title spec changes its padding or style.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is held to one ellipsised line, so a long title keeps the bar's height fixed
        // and only the spec's padding and style change it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(titleSpecs.value.titlePaddingValues),
            color = VelvoNexTheme.colors.textPrimary,
            text = title,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = titleSpecs.value.titleTextStyle,
        )

        // The subtitle appears only when showSubtitle is true and subtitle is non-null; a null
        // subtitle draws nothing even while showing is allowed.
        if (showSubtitle.value) {
            subtitle?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = HomegridCollapsingTopAppBarTokens.largeSpacing),
                    color = VelvoNexTheme.colors.textSecondary,
                    text = it,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VelvoNexTheme.typography.body,
                )
            }
        }
    }
}
