/*
 * Shows in-app messages as swipeable cards in a horizontal pager, with dot indicators below and a
 * dialog that opens when a card is tapped. TaldeZoInPager owns the pager state, the message shown
 * in the dialog and a pending deletion; each card reports taps and close clicks back up through
 * callbacks. Closing a card while others remain calls onClose straight away, scrolling back one
 * page first if it was the last. Closing the only card first shrinks the pager out of view, and
 * onClose runs only after that exit animation has settled.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import com.norriria.watts.core.ui.components.VelvoNexPageIndicators
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.velvonex.utils.WattsUriHandler
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes the list from the caller; removing a message happens only when the caller handles onClose
 * and passes a shorter list back in.
 */
@Composable
fun TaldeZoInPager(
    taldeZo: ImmutableList<InAppMessageUIInsights>,
    paddingValues: PaddingValues,
    onClose: (InAppMessage) -> Unit,
    onClickEnerginetOnboarding: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    // Page count is passed as a function reference, so the pager reads the current list size
    // rather than a value captured at creation.
    val pagerState = rememberPagerState(
        pageCount = taldeZo::size
    )
    // Null means the dialog is closed; a card tap sets it and dismissing resets it.
    var dialogMessage by remember { mutableStateOf<InAppMessage?>(null) }

    ExpandToDialog(
        message = dialogMessage,
        onDismiss = { dialogMessage = null },
        onClickEnerginetOnboarding = onClickEnerginetOnboarding,
    )

    // Holds the only remaining message while its hide animation runs, so onClose can be delayed
    // until the pager is gone.
    var deletedMessage by remember { mutableStateOf<InAppMessage?>(null) }
    // Starts in the visible state when messages exist, so the pager shows at once on first
    // composition with no enter animation.
    val visibilityState = remember { MutableTransitionState(taldeZo.isNotEmpty()) }

    // Keyed on size: going from empty to non-empty expands the pager, and an emptied list shrinks
    // it.
    LaunchedEffect(taldeZo.size) {
        visibilityState.targetState = taldeZo.isNotEmpty()
    }

    // The last message is only closed once the pager has finished hiding
    if (deletedMessage != null && !visibilityState.targetState && visibilityState.isIdle) {
        // Cleared straight after the call, so the next recomposition does not call onClose again
        // for the same message.
        deletedMessage?.let(onClose)
        deletedMessage = null
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        androidx.compose.animation.AnimatedVisibility(
            visibleState = visibilityState,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            HorizontalPager(
                state = pagerState,
                contentPadding = paddingValues,
            ) { page ->
                InAppMessageItem(
                    insights = taldeZo[page],
                    onClick = { dialogMessage = it.message },
                    launchHandler = { message ->
                        if (taldeZo.size > 1) {
                            // With several messages the card is removed right away. If it sits on
                            // the last page, the pager first scrolls back one page so it is not
                            // left past the end. For example, with 3 messages, closing index 2
                            // scrolls to page 1 and then calls onClose, because
                            // animateScrollToPage suspends until the scroll is done.
                            scope.launch {
                                if (page == taldeZo.lastIndex) {
                                    pagerState.animateScrollToPage(page - 1)
                                }
                                onClose(message)
                            }
                        } else {
                            // A single message is not removed yet: the pager is told to hide, and
                            // the check above calls onClose once it is idle.
                            deletedMessage = message
                            visibilityState.targetState = false
                        }
                    },
                )
            }
        }

        PagerIndicators(
            taldeZo = taldeZo,
            pagerState = pagerState
        )
    }
}

/**
 * Runs the dialog's show and hide animation and sends its link and navigation actions to handlers.
 */
@Composable
private fun ExpandToDialog(
    message: InAppMessage?,
    onDismiss: () -> Unit,
    onClickEnerginetOnboarding: () -> Unit,
) {
    var expandedInsights by remember {
        mutableStateOf<InAppMessage?>(null)
    }
    // Keeps the last shown message so the dialog can animate out
    LaunchedEffect(message) {
        if (message != null) {
            expandedInsights = message
        }
    }

    // Holds a URL waiting to be opened; WattsUriHandler stays composed while it is non-null, and
    // its callback clears it.
    var dialogOpen by remember { mutableStateOf<String?>(null) }
    dialogOpen?.let { url ->
        WattsUriHandler(url) {
            dialogOpen = null
        }
    }

    // Visibility follows the incoming message, while the content reads expandedInsights, which
    // stays set after message becomes null.
    AnimatedVisibility(
        visible = message != null,
    ) {
        ExpandToDialogContent(
            message = expandedInsights,
            onDismiss = onDismiss,
            onOpenUri = { url -> dialogOpen = url },
            onNavigate = { navigation ->
                when (navigation) {
                    // Only the two consent navigation values start onboarding; every other value
                    // is ignored.
                    InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRING,
                    InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRED -> onClickEnerginetOnboarding()
                    else -> Unit
                }
            },
        )
    }
}

/**
 * For HeatingOperationalStatus the button is made fully transparent and its click does nothing,
 * but it still takes its 12dp slot, so card layout matches the other message types.
 */
@Composable
private fun ColumnScope.HideInAppMessageButton(
    message: InAppMessage,
    launchHandler: (InAppMessage) -> Unit,
) {
    val modifier = Modifier
        .align(Alignment.End)
        .size(12.dp)
        .graphicsLayer {
            alpha = if (message is InAppMessage.HeatingOperationalStatus) 0f else 1f
        }
    VelvoNexIconButton(
        onClick = { if (message !is InAppMessage.HeatingOperationalStatus) launchHandler(message) },
        iconRes = R.drawable.ic_close,
        modifier = modifier,
        colors = VelvoNexIconButtonColors(
            Color.Unspecified,
            VelvoNexTheme.colors.iconSecondary,
        )
    )
}

/**
 * One card: a close button at the top end, the icon and text in a row, then the location line.
 */
@Composable
private fun InAppMessageItem(
    insights: InAppMessageUIInsights,
    onClick: (InAppMessageUIInsights) -> Unit,
    launchHandler: (InAppMessage) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the fill gets rounded corners. Clickable comes before
    // padding so the padded area can also be tapped.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(VelvoNexTheme.shapes.radiusS)
            .background(VelvoNexTheme.colors.surfaceCard)
            .clickable { onClick(insights) }
            .padding(VelvoNexTheme.spacing.s)
            .testTag("notificationsAndMessages_messages_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HideInAppMessageButton(
            message = insights.message,
            launchHandler = launchHandler
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MainIcon(message = insights.message)
            TextualInAppMessageContent(insights = insights)
        }

        Location(insights)
    }
}

@Composable
private fun ColumnScope.Location(insights: InAppMessageUIInsights) {
    // The when has no else branch, so these three house types cover every value it can hold.
    // Remembering it means the icon is picked again only when the house type changes.
    @DrawableRes val icon = remember(insights.location.houseType) {
        when (insights.location.houseType) {
            HouseType.HOUSE -> R.drawable.ic_house
            HouseType.APARTMENT -> R.drawable.ic_apartment
            HouseType.SUMMER_HOUSE -> R.drawable.ic_summer_house
        }
    }

    val modifier = Modifier
        .align(Alignment.End)
        .padding(top = VelvoNexTheme.spacing.s)
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = modifier) {
        // Icon follows the font scale, capped at twice its size
        val iconSize = (16f * LocalDensity.current.fontScale.coerceAtMost(2f)).dp
        // For example, a font scale of 1.3 gives a 20.8dp icon, while 2.5 is capped to 2 and gives
        // 32dp.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .align(Alignment.Bottom),
            tint = VelvoNexTheme.colors.iconSecondary
        )
        Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xxs))
        Text(
            text = insights.location.name,
            style = VelvoNexTheme.typography.bodySmall.copy(
                color = VelvoNexTheme.colors.textSecondary
            ),
            maxLines = 1,
            modifier = Modifier.align(Alignment.Bottom)
        )
    }
}

@Composable
private fun MainIcon(message: InAppMessage) {
    // The when has no else branch, so these three subtypes cover every InAppMessage it can
    // receive.
    val iconResId = remember(message) {
        when (message) {
            is InAppMessage.CompanyAd -> R.drawable.ic_advertising_filled
            is InAppMessage.GenericWarning -> R.drawable.notification_center_warning
            is InAppMessage.HeatingOperationalStatus -> R.drawable.ic_heat_pump
        }
    }

    Image(
        painter = painterResource(iconResId),
        modifier = Modifier
            .padding(end = VelvoNexTheme.spacing.s)
            .size(36.dp),
        contentDescription = null
    )
}

/**
 * Indicators show only when there are at least two messages, and they expand or shrink as the
 * count crosses that threshold.
 */
@Composable
private fun ColumnScope.PagerIndicators(
    taldeZo: ImmutableList<InAppMessageUIInsights>,
    pagerState: PagerState
) {
    // This scope belongs to the indicators' own composition and runs the scroll animations started
    // from dot taps.
    val scope = rememberCoroutineScope()
    androidx.compose.animation.AnimatedVisibility(
        visible = taldeZo.size > 1,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        PagerIndicatorsContent(
            pagerState = pagerState,
            items = taldeZo,
            scope = scope,
        )
    }
}

// A small gap, then one dot per message; tapping a dot scrolls the pager to it.
@Composable
private fun PagerIndicatorsContent(
    pagerState: PagerState,
    items: ImmutableList<InAppMessageUIInsights>,
    scope: CoroutineScope,
) {
    Column {
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xs))
        // The selected dot follows currentPage, so it moves as the user swipes as well as when a
        // dot is tapped.
        VelvoNexPageIndicators(
            selectedIndex = pagerState.currentPage,
            pageCount = items.size,
            onIndicatorClick = { page -> scope.launch { pagerState.animateScrollToPage(page) } },
        )
    }
}


/**
 * The title is cut to one line with an ellipsis. The body is HTML rendered to styled text.
 */
@Composable
private fun TextualInAppMessageContent(insights: InAppMessageUIInsights) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier,
            text = insights.message.title,
            style = VelvoNexTheme.typography.body.copy(
                color = VelvoNexTheme.colors.textPrimary
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxs))

        // Keyed on the body string, so the HTML is parsed again only when the body changes, not on
        // every recomposition.
        val text = remember(insights.message.body) {
            AnnotatedString.fromHtml(insights.message.body)
        }

        // Setting minLines and maxLines both to 4 makes the body always take four lines, so cards
        // with short and long bodies are the same height across pages.
        BasicText(
            text,
            style = VelvoNexTheme.typography.body.copy(
                color = VelvoNexTheme.colors.textPrimary
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            minLines = 4,
        )
    }
}
