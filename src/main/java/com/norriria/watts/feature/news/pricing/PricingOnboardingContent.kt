/*
 * Builds the pricing onboarding screens in Compose, each a white WattsScaffold around a vertically
 * scrolling column. The first form shares one visibility flag between a
 * ConditionalNestedScrollConnection and an AnimatedVisibility. The column's scroll events pass up
 * through that connection, so changes it makes to the flag fade the top bar in or out. The second
 * form has no top bar and no nested scrolling, and puts caller content in the column.
 */
package com.norriria.watts.feature.news.pricing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.core.ui.theme.White
import com.norriria.watts.util.scroll.ConditionalNestedScrollConnection

@Composable
fun PriceOnboardingContent(
    modifier: Modifier = Modifier,
    pages: List<PriceOnboardingNewsPage> = emptyList(),
    topAppBar: @Composable () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Starts true, so the bar shows on first composition; it is held only by remember, so it
    // resets if this composable leaves and re-enters composition.
    val isTopAppBarVisible = remember {  mutableStateOf(true) }
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    // Remembered without keys, so the connection built on first composition keeps that interop
    // connection and state object from then on.
    val nestedScrollConnection: NestedScrollConnection = remember {
        ConditionalNestedScrollConnection(nestedScrollInterop, isTopAppBarVisible)
    }

    WattsScaffold(
        backgroundColor = White
    ) {
        // Scroll deltas from the scrolling column below bubble up to this connection.
        Column(modifier = modifier.nestedScroll(nestedScrollConnection)) {
            AnimatedVisibility(
                visible = isTopAppBarVisible.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                topAppBar()
            }
            PriceOnboardingColumn(modifier = Modifier)
        }
    }
}

/**
 * Form with a content under the pages (the dashboard's pricing onboarding): the same scaffold and
 * scrolling column, with pageContent in the column. onContinueClick, like onDismiss above, is
 * not wired to anything in the content.
 */
@Composable
fun PriceOnboardingContent(
    modifier: Modifier = Modifier,
    pages: List<PriceOnboardingNewsPage> = emptyList(),
    pageContent: @Composable ColumnScope.() -> Unit,
    onContinueClick: () -> Unit = {},
) {
    WattsScaffold(
        backgroundColor = White
    ) {
        // Unlike the first form, this puts the caller's modifier on the scrolling column itself.
        PriceOnboardingColumn(modifier = modifier, content = pageContent)
    }
}

@Composable
fun PriceOnboardingColumn(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // Padding comes after verticalScroll, so the 18 dp top gap sits inside the scrolled content
    // and moves with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

@Preview
@Composable
fun PriceOnboardingContentPreview() {
    WattsAppTheme {
        // Uses every default, which gives an empty top bar and an empty column.
        PriceOnboardingContent(
        )
    }
}
