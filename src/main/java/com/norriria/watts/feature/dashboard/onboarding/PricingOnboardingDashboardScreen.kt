/*
 * Shows the dashboard variant of the pricing onboarding, a fixed sequence of price news pages
 * drawn by PriceOnboardingContent. Each page's slot holds a text button wired to onLinkClick, and
 * onContinueClick is passed through unchanged.
 */
package com.norriria.watts.feature.dashboard.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.feature.news.pricing.PriceOnboardingContent
import com.norriria.watts.feature.news.pricing.PriceOnboardingNewsPage

/**
 * PriceOnboardingContent receives the pages in the order listed here.
 */
private val pricingOnboardingPages = listOf(
    PriceOnboardingNewsPage.Electricity,
    PriceOnboardingNewsPage.Overview,
    PriceOnboardingNewsPage.Variable,
    PriceOnboardingNewsPage.History,
    PriceOnboardingNewsPage.Agreement,
    PriceOnboardingNewsPage.FixedPriceNewsPage,
    PriceOnboardingNewsPage.AveragePriceNewsPage,
    PriceOnboardingNewsPage.Tutorial,
)

@Composable
fun PricingOnboardingDashboardScreen(
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit = {},
    onLinkClick: () -> Unit = {},
) {
    PriceOnboardingContent(
        modifier = modifier,
        pages = pricingOnboardingPages,
        pageContent = {
            PricingOnboardingButton(
                onClick = onLinkClick,
            )
        },
        onContinueClick = onContinueClick,
    )
}

@Composable
fun PricingOnboardingButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "",
) {
    // Adds 28dp of padding on every side and caps the width at 292dp, whatever the parent's
    // constraints allow.
    WattsTextButton(
        text = text,
        modifier = modifier
            .padding(28.dp)
            .requiredWidthIn(max = 292.dp),
        onClick = onClick,
    )
}
