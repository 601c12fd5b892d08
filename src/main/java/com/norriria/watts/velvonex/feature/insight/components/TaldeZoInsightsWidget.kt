/*
 * Shows in-app messages in a pager whose padding depends on the message count. A single message
 * keeps the caller's padding, while any other count gets wider start and end padding. Changes
 * between the two paddings are animated, and a top gap is added only while the list holds at least
 * one message. Close and onboarding clicks are passed straight through to the pager.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import com.norriria.watts.core.ui.animation.animatePaddingValuesAsState
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUIInsights
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPager
import kotlinx.collections.immutable.ImmutableList

@Composable
fun TaldeZoInsightsWidget(
    taldeZo: ImmutableList<InAppMessageUIInsights>,
    onClose: (InAppMessage) -> Unit,
    paddingValuesWhenOneEntry: PaddingValues,
    onNavigateToEnerginetOnboarding: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The current layout direction resolves start and end, so right-to-left layouts widen the
    // correct sides.
    val layoutDirection = LocalLayoutDirection.current

    // Only the horizontal insets are widened, e.g. 16.dp at the start becomes 16 × 1.7 = 27.2.dp;
    // top and bottom stay as given.
    val paddingValuesWhenMoreEntries = PaddingValues(
        start = paddingValuesWhenOneEntry.calculateStartPadding(layoutDirection) * HorizontalPaddingMultiplierWhenMoreEntries,
        top = paddingValuesWhenOneEntry.calculateTopPadding(),
        end = paddingValuesWhenOneEntry.calculateEndPadding(layoutDirection) * HorizontalPaddingMultiplierWhenMoreEntries,
        bottom = paddingValuesWhenOneEntry.calculateBottomPadding()
    )

    TaldeZoInPager(
        taldeZo = taldeZo,
        paddingValues = animatePaddingValuesAsState(
            if (taldeZo.size == 1) paddingValuesWhenOneEntry else paddingValuesWhenMoreEntries
        ).value,
        onClose = onClose,
        onClickEnerginetOnboarding = onNavigateToEnerginetOnboarding,
        modifier = modifier
            .conditional(taldeZo.isNotEmpty()) {
                // The top gap depends on the list not being empty, so an empty list adds no top
                // spacing.
                Modifier.padding(top = VelvoNexTheme.spacing.sl)
            }
    )
}

/**
 * This factor scales start and end padding whenever the message count is not one.
 */
const val HorizontalPaddingMultiplierWhenMoreEntries = 1.7f
