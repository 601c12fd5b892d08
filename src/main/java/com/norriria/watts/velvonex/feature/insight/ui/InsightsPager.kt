/*
 * Shows a horizontal pager of insight pages built from the caller's InsightsPagerScope block. A
 * help button sits over the pager, and below it is a row with a view-meters button, page
 * indicators and a live button shown only for electricity, followed by the current page's widgets.
 * The selected utility and the pager follow each other both ways: a new currentUtility scrolls the
 * pager, and each settled page is reported back through onUtilitySelected. The indicators and the
 * help button fade with the swipe offset, and the widgets below slide down while a swipe is in
 * progress.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexPageIndicators
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.dpToPx
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import com.norriria.watts.velvonex.utils.WattsUriHandler
import app.consumption.filters.PagerPageCollector
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

// Offset in pixels used when animating the widgets of the current page
private val UtilityDataContentInitialAnimationOffset: Int
    /**
     * The getter is read inside composition and rounded to whole pixels, so no value is stored.
     */
    @Composable get() = 100.dp.dpToPx().roundToInt()

@Composable
fun InsightsPager(
    currentUtility: InsightUtility,
    onViewMetersClick: () -> Unit,
    onValtaNexIconButtonClick: () -> Unit,
    onUtilitySelected: (InsightUtility) -> Unit,
    content: InsightsPagerScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Runs the content block against a fresh collector, which is rebuilt only when the content
    // lambda instance changes. A new lambda on every recomposition therefore rebuilds the page
    // list every time. Each data entry is used as a pair: the first part is drawn inside the pager
    // and the second as the widgets below it.
    val insightsPagerBuilder = remember(content) { PagerPageCollector().apply(content) }

    // The page count is read lazily through the lambda, so it follows data.size of the current
    // collector.
    val pagerState = rememberPagerState(
        initialPage = currentUtility.page,
        pageCount = { insightsPagerBuilder.data.size },
    )

    LaunchedEffect(currentUtility) {
        pagerState.animateScrollToPage(currentUtility.page)
    }
    // Maps the settled page back to a utility: settling on page 2 reports the entry whose page is
    // 2, and a page with no matching entry reports nothing. Because the effect is keyed on
    // settledPage, pages passed mid-swipe never fire it.
    LaunchedEffect(pagerState.settledPage) {
        InsightUtility.entries.firstOrNull { it.page == pagerState.settledPage }?.let(onUtilitySelected)
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(top = VelvoNexTheme.spacing.s),
    ) {
        Box(
            modifier = Modifier.testTag("global_insights_amulet")
        ) {
            // Keeps up to three pages on each side of the visible one composed, so neighbouring
            // amulets are ready while swiping.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                beyondViewportPageCount = 3,
            ) { page ->
                insightsPagerBuilder.data[page].first()
            }
            // Drawn after the pager inside the same Box, so it sits on top of the pages.
            AmuletInformationButton(pagerState = pagerState)
        }
        Spacer(modifier = Modifier.height(12.dp))
        Box(modifier = Modifier.fillMaxWidth()) {
            InsightViewMetersButton(
                onViewMetersClick = onViewMetersClick,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = VelvoNexTheme.spacing.l)
                    .testTag("global_bottomTabBar_overlay_button_viewMeters"),
            )
            androidx.compose.animation.AnimatedVisibility(
                visible = currentUtility == InsightUtility.ELECTRICITY,
                modifier = Modifier
                    .padding(horizontal = VelvoNexTheme.spacing.l)
                    .align(Alignment.CenterEnd),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                ValtaNexIconButton(onClick = onValtaNexIconButtonClick)
            }
            VelvoNexPageIndicators(
                selectedIndex = pagerState.currentPage,
                pageCount = insightsPagerBuilder.data.size,
                modifier = Modifier.align(Alignment.Center),
                indicatorContent = { page ->
                    val progress = (1f - abs(pagerState.currentPage + pagerState.currentPageOffsetFraction - page)).coerceIn(0f, 1f)
                    Box(
                        Modifier
                            .fillMaxSize()
                            .graphicsLayer { alpha = progress }
                            .background(VelvoNexTheme.colors.shade40)
                    )
                },
                visibleIndicatorCount = insightsPagerBuilder.data.size,
                indicatorSize = 20.dp,
                indicatorSpacing = 2.dp,
                indicatorShape = RectangleShape,
                onIndicatorClick = { page -> scope.launch { pagerState.animateScrollToPage(page) } },
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Read here in composable scope because the getter is @Composable and cannot be called
        // from inside the graphicsLayer block.
        val initialOffset = UtilityDataContentInitialAnimationOffset
        // getOrNull skips the widget column when currentPage has no entry, for example when data
        // is empty.
        insightsPagerBuilder.data.getOrNull(pagerState.currentPage)?.second?.let { widgets ->
            Column(
                modifier = Modifier.graphicsLayer {
                    // The offset fraction is at most 0.5 in size, so the widgets drop by up to
                    // half the offset and return to zero once the pager settles. They switch to
                    // the new page's widgets when currentPage changes mid-swipe.
                    translationY = initialOffset * abs(pagerState.currentPageOffsetFraction)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                widgets()
            }
        }
        Spacer(modifier = Modifier.height(150.dp))
    }
}

/**
 * Its alpha is 1 minus the absolute offset fraction, so it fades to half opacity at mid-swipe and
 * is fully opaque when settled.
 */
@Composable
private fun BoxScope.AmuletInformationButton(
    pagerState: PagerState,
) {
    // Holds the address to open; WattsUriHandler is composed while it is non-null, and onClean
    // resets it so a later tap can open it again.
    var url by remember { mutableStateOf<String?>(null) }
    // The local copy lets the delegated state be smart-cast to non-null.
    val urlValue = url
    if (urlValue != null) {
        WattsUriHandler(uri = urlValue, onClean = { url = null })
    }
    val locale = Locale.current
    // The address is built from the language of the locale read during composition.
    VelvoNexIconButton(
        onClick = { url = "https://insights.example/${locale.language}/safety" },
        iconRes = R.drawable.watts_symbols_help_24,
        modifier = Modifier
            .padding(horizontal = VelvoNexTheme.spacing.m)
            .padding(top = VelvoNexTheme.spacing.l, end = VelvoNexTheme.spacing.xs)
            .align(Alignment.TopEnd)
            .graphicsLayer { alpha = 1f - abs(pagerState.currentPageOffsetFraction) },
        colors = VelvoNexIconButtonDefaults.fadedColors(),
        iconSize = 24.dp,
        buttonSize = 56.dp,
    )
}

// Opens the live view of the card.
@Composable
private fun ValtaNexIconButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    VelvoNexIconButton(
        onClick = onClick,
        iconRes = R.drawable.ic_watts_live,
        modifier = modifier,
        colors = VelvoNexIconButtonDefaults.primaryColors(),
        buttonSize = 46.dp,
        iconSize = 26.dp,
    )
}
