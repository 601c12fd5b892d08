/*
 * Shows the pricing onboarding content with a fixed list of nine pages. It adds 24dp of bottom
 * padding after whatever modifier the caller passes and forwards onClose as the content's dismiss
 * action.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan.info

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norriria.watts.feature.news.pricing.PriceOnboardingContent
import com.norriria.watts.feature.news.pricing.PriceOnboardingNewsPage

@Composable
fun EditDevicePlanInfoScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {}
) {
    PriceOnboardingContent(
        modifier = modifier.padding(bottom = 24.dp),
        pages = newsPages,
        onDismiss = onClose
    )
}

/**
 * This list is handed to PriceOnboardingContent exactly as written, so adding, removing or
 * reordering entries changes which pages this screen offers and in what order.
 */
private val newsPages = listOf(
    PriceOnboardingNewsPage.Electricity,
    PriceOnboardingNewsPage.Overview,
    PriceOnboardingNewsPage.Variable,
    PriceOnboardingNewsPage.History,
    PriceOnboardingNewsPage.Agreement,
    PriceOnboardingNewsPage.FixedPriceNewsPage,
    PriceOnboardingNewsPage.AveragePriceNewsPage,
    PriceOnboardingNewsPage.Tutorial,
    PriceOnboardingNewsPage.EditingAgreements,
)
