/*
 * Renders in-app messages as cards in a horizontal pager, with dot indicators below it. Tapping a
 * card opens the message in a dialog, and the cross on a card dismisses that message.
 * TaldeZoInPager owns the shared state: the pager state, the message to enlarge and a pending
 * dismissal tied to an animated visibility state. When a dialog button is pressed, the dialog
 * closes first. The button then either hands a URI to WattsUriHandler or, for the two consent
 * navigation values, calls onClickEnerginetOnboarding. Dismissing the only remaining message
 * collapses the pager first, and onClose is called only after that exit animation settles.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.norriria.watts.R
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageActionButton
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageDialogActionButton
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageDialogActionButtonStyle
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageWithActionsDialog
import com.norriria.watts.velvonex.utils.WattsUriHandler
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * Shows the pager while the list has messages. Card taps go to the dialog and dismissals go to
 * onClose.
 */
@Composable
fun TaldeZoInPager(
    taldeZo: ImmutableList<InAppMessageUI>,
    paddingValues: PaddingValues,
    onClose: (InAppMessage) -> Unit,
    onClickEnerginetOnboarding: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    // The page count is read through a lambda, so the pager picks up the current list size on each
    // recomposition.
    val pagerState = rememberPagerState { taldeZo.size }
    // Holds the message shown in the dialog; null means no dialog is shown.
    var messageToEnlarge: InAppMessage? by remember { mutableStateOf(null) }


    // The reset lambda sets the message back to null, which is what hides the dialog again.
    ExpandToDialog(messageToEnlarge, { messageToEnlarge = null }, onClickEnerginetOnboarding)

    // Will contain a value of dismissed message if actually dismissed by the user,
    // otherwise if the overall pager should be hidden for any other reason (e.g.:
    // there are no messages to show) will be null
    var messageToDismiss: InAppMessage? by remember { mutableStateOf(null) }
    // When the screen first appears, initialize visibility based on whether
    // [taldeZo] is not empty
    val visibilityState = remember { MutableTransitionState(taldeZo.isNotEmpty()) }
    // If [taldeZo] gets a new value coming out of the pipeline, initiate
    // the visibility or invisibility of the component
    LaunchedEffect(taldeZo.size) {
        // This effect is keyed on the size only, so replacing the list with a different one of the
        // same size does not rerun it. For example, going from 1 message to 0 sets the target to
        // false, and the pager shrinks away.
        if (visibilityState.targetState != taldeZo.isNotEmpty()) {
            visibilityState.targetState = taldeZo.isNotEmpty()
        }
    }

    // If the magic combination of a dismissed message and a not-visible component is detected,
    // propagate the dismissal to the caller
    if (messageToDismiss != null &&
        !visibilityState.targetState &&
        visibilityState.isIdle /*that's how you detect the final value of the transition animation*/) {
        // This check runs during composition, and isIdle flips only when the shrink animation
        // ends. Clearing the flag right after keeps onClose from firing again on a later
        // recomposition.
        messageToDismiss?.let { onClose(it) }
        // Defensively null the flag out anyway
        messageToDismiss = null
    }


    // The positional arguments are the vertical arrangement and the horizontal alignment.
    Column(
        modifier = modifier,
        Arrangement.Top,
        Alignment.Start
    ) {

        // Only the pager is wrapped here. The indicators sit outside and manage their own
        // visibility.
        AnimatedVisibility(
            visibleState = visibilityState,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {

            // paddingValues becomes the pager's content padding, and the theme's small spacing
            // separates the pages.
            HorizontalPager(
                state = pagerState,
                contentPadding = paddingValues,
                pageSpacing = VelvoNexTheme.spacing.s
            ) { pageIndex ->

                val item = taldeZo[pageIndex]

                // pageIndex stays within taldeZo as long as the page count from the lambda above
                // matches the list size.
                InAppMessageItem(
                    ui = item,
                    onClick = { messageToEnlarge = it },
                    onHide = { toHide ->
                        if (taldeZo.size > 1) {
                            // With two or more messages, the pager stays visible, and the caller
                            // is expected to drop the message from the list. For example, 3 pages
                            // become 2.
                            onClose(toHide)
                        } else {
                            // The whole pager is hidden first; the dismissal is propagated
                            // once the exit animation has finished
                            messageToDismiss = toHide
                            visibilityState.targetState = false
                        }
                    }
                )
            }
        }
        // This is shown whether or not the pager is visible. It hides itself when there are fewer
        // than two items.
        PagerIndicators(taldeZo, pagerState)
    }
}

/**
 * Animates the dialog in and out based on whether a message is given. It also holds a URI picked
 * from the dialog until it has been handled.
 */
@Composable
private fun ExpandToDialog(
    message: InAppMessage?,
    onDismiss: () -> Unit,
    onClickEnerginetOnboarding: () -> Unit
) {
    // Starts as null. ExpandToDialogContent draws nothing until the effect below has stored a
    // message.
    var latestMessage by remember { mutableStateOf<InAppMessage?>(null) }
    LaunchedEffect(message) {
        // Keeps the last shown message so the content stays filled during the exit animation
        if (message != null) latestMessage = message
    }
    // Set by the URL action button. WattsUriHandler stays in composition only while this is
    // non-null, and its callback clears it.
    var uriToHandle: String? by remember { mutableStateOf(null) }
    uriToHandle?.let { resolved ->
        WattsUriHandler(resolved) { uriToHandle = null }
    }

    // Visibility follows the incoming message, but the content uses latestMessage, so the text
    // remains while the dialog animates out.
    AnimatedVisibility(
        visible = message != null
    ) {

        ExpandToDialogContent(
            message = latestMessage,
            onDismiss = onDismiss,
            onOpenUri = { uri -> uriToHandle = uri },
            onNavigate = { navigation ->
                when (navigation) {
                    // Only these two navigation values trigger the onboarding callback. Every
                    // other value is ignored.
                    InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRING,
                    InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRED -> onClickEnerginetOnboarding()
                    else -> Unit
                }
            })
    }
}

/**
 * Draws a small cross at the end of the card's column. Pressing it passes this message to onHide.
 */
@Composable
private fun ColumnScope.HideInAppMessageButton(
    message: InAppMessage,
    onHide: (InAppMessage) -> Unit
) {
    // The container color is Unspecified, so only the icon is visible. Discreet messages are drawn
    // at half opacity.
    VelvoNexIconButton(
        onClick = { onHide(message) },
        iconRes = R.drawable.ic_cross,
        colors = VelvoNexIconButtonColors(
            containerColor = Color.Unspecified,
            iconColor = VelvoNexTheme.colors.iconSecondary
        ),
        modifier = Modifier
            .align(Alignment.End)
            .size(12.dp)
            .graphicsLayer { alpha = if (message.isDiscreet) .5f else 1f },
    )
}

/**
 * Shows one message card: a hide button, an icon with the title and body, and the location line.
 * Tapping anywhere on the card passes the message to onClick.
 */
@Composable
private fun InAppMessageItem(
    ui: InAppMessageUI,
    onClick: (InAppMessage) -> Unit,
    onHide: (InAppMessage) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping comes before the background and the click, so both follow the rounded shape.
    // Padding comes after them, so the clickable area covers the padding as well.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(VelvoNexTheme.shapes.radiusS)
            .background(VelvoNexTheme.colors.surfaceCard)
            .clickable { onClick(ui.message) }
            .padding(VelvoNexTheme.spacing.s)
            .testTag("notificationsAndMessages_messages_container"),
        Arrangement.Top,
        Alignment.Start
    ) {

        HideInAppMessageButton(ui.message, onHide)

        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {

            MainIcon(ui.message)

            TextualInAppMessageContent(ui)
        }

        Location(ui)
    }
}

@Composable
private fun ColumnScope.Location(ui: InAppMessageUI) {
    // A missing location and a missing house type both lead to the null branch below.
    val houseType = ui.location?.houseType
    // The when is exhaustive over HouseType plus null, so a new HouseType value needs its own icon
    // here before this compiles.
    val houseTypeIcon = remember(houseType) {
        when (houseType) {
            HouseType.APARTMENT -> R.drawable.ic_mono_apartment
            HouseType.HOUSE -> R.drawable.ic_mono_house
            HouseType.SUMMER_HOUSE -> R.drawable.ic_mono_house_and_apartment
            null -> R.drawable.ic_mono_unknown
        }
    }

    // The whole row, icon and name, is drawn at half opacity when the message is not related to
    // the location.
    Row(
        modifier =
        Modifier
            .align(Alignment.End)
            .padding(top = VelvoNexTheme.spacing.s)
            .graphicsLayer { alpha = if (ui.locationRelated) 1f else .5f },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // For example, a font scale of 1.5 gives 24dp, and a font scale of 3 is capped to 32dp.
        Icon(
            painterResource(houseTypeIcon),
            modifier = Modifier
                // Icon grows with the font scale, capped at twice its size
                .size(16.dp * LocalDensity.current.fontScale.coerceAtMost(2f))
                .align(Alignment.Bottom),
            contentDescription = null,
            tint = VelvoNexTheme.colors.iconSecondary
        )

        Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xxs))

        // Without a location, the name is empty but the unknown-house icon is still drawn.
        Text(
            modifier = Modifier.align(Alignment.Bottom),
            text = ui.location?.name ?: "",
            maxLines = 1,
            style = VelvoNexTheme.typography.bodySmall.copy(
                color = VelvoNexTheme.colors.textSecondary
            )
        )
    }
}

@Composable
private fun MainIcon(message: InAppMessage) {
    // The when is exhaustive over the InAppMessage subtypes, and the icon is recomputed only when
    // the message changes.
    val icon = remember(message) {
        when (message) {
            is InAppMessage.CompanyAd -> R.drawable.p_u_ads_icon
            is InAppMessage.GenericWarning -> R.drawable.ic_status_warning_generic_alt
            is InAppMessage.HeatingOperationalStatus -> R.drawable.ic_status_warning_operational
        }
    }

    Image(
        modifier = Modifier
            .padding(end = VelvoNexTheme.spacing.s)
            .size(36.dp),
        painter = painterResource(icon),
        contentDescription = null
    )
}

@Composable
private fun ColumnScope.PagerIndicators(
    items: ImmutableList<InAppMessageUI>,
    pagerState: PagerState
) {
    // This scope launches the animated scroll when a dot is tapped.
    val scope = rememberCoroutineScope()
    // A pager with a single item needs no indicators.
    val visible = items.size > 1

    AnimatedVisibility(
        visible,
        Modifier.align(Alignment.CenterHorizontally),
        expandVertically(),
        shrinkVertically()
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each dot gets a 32dp touch area around an 8dp circle. For example, with 3 items and
            // currentPage 1, only the second dot uses the primary text color.
            items.indices.forEach { index ->
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clickable { scope.launch { pagerState.animateScrollToPage(index) } },
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(
                                if (pagerState.currentPage == index) VelvoNexTheme.colors.textPrimary
                                else VelvoNexTheme.colors.iconSecondary
                            )
                    )
                }
            }
        }
    }
}

@Composable
private fun TextualInAppMessageContent(ui: InAppMessageUI) {
    Column {
        // The title is kept to one line and ellipsized.
        androidx.compose.material3.Text(
            text = ui.message.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VelvoNexTheme.typography.body.copy(
                color = VelvoNexTheme.colors.textPrimary
            ),
        )

        Spacer(modifier = Modifier.size(VelvoNexTheme.spacing.s))

        // The body is parsed as HTML into styled text, and it is parsed again only when the body
        // string changes.
        val annotatedMessage =
            remember(ui.message.body) { AnnotatedString.fromHtml(ui.message.body) }

        // Setting minLines and maxLines to the same value keeps the body block exactly four lines
        // tall, whether the text is short or long.
        androidx.compose.foundation.text.BasicText(
            text = annotatedMessage,
            style = VelvoNexTheme.typography.body.copy(
                color = VelvoNexTheme.colors.textPrimary
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            minLines = 4
        )
    }
}

/**
 * The message as a dialog: the URL button first, then the in-app navigation button. Back and taps
 * outside do not close it.
 */
@Composable
internal fun ExpandToDialogContent(
    message: InAppMessage?,
    onDismiss: () -> Unit,
    onOpenUri: (String) -> Unit,
    onNavigate: (InAppMessageActionNavigation) -> Unit,
) {
    // When there is no message, the function returns before composing anything.
    val activeMessage = message ?: return
    // actionButton is a single value, so at most one of the two casts matches. The list ends up
    // with zero or one button.
    val actions = buildList {
        (activeMessage.actionButton as? InAppMessageActionButton.InAppMessageActionButtonUrl)?.let { action ->
            add(InAppMessageDialogActionButton(action.buttonText, InAppMessageDialogActionButtonStyle.PROMOTION) {
                // The dialog is closed before the URI is passed on.
                onDismiss()
                onOpenUri(action.url)
            })
        }
        (activeMessage.actionButton as? InAppMessageActionButton.InAppMessageActionButtonInAppNavigation)?.let { action ->
            add(InAppMessageDialogActionButton(action.buttonText, InAppMessageDialogActionButtonStyle.NAVIGATION_IN_APP) {
                // The dialog is closed before navigation is forwarded.
                onDismiss()
                onNavigate(action.inAppNavigation)
            })
        }
    }.toPersistentList()

    // The subtitle and action text are filled only for company ads; for every other message type
    // they are null.
    InAppMessageWithActionsDialog(
        onDismissClick = onDismiss,
        header = activeMessage.title,
        body = activeMessage.body,
        subtitle = (activeMessage as? InAppMessage.CompanyAd)?.disclaimerText,
        actionText = (activeMessage as? InAppMessage.CompanyAd)?.discountCode,
        actions = actions,
        dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}
