/*
 * Shows the homegrid pairing flow as a screen driven by a view model. HomegridPairingScreen
 * collects the view model's event, error and screen-state flows. It sends one-shot events either
 * to navigation callbacks or to a support-ticket dialog it keeps in local state, then passes plain
 * values and actions down to HomegridPairingContent. The content draws an icon column above a
 * content column; the title, serial row and bottom area there all follow PairingScreenState. The
 * bottom area shows a spinner while loading and otherwise ErrorBox, which picks its message and
 * buttons from the same state.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import androidx.compose.foundation.background
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.coerceAtLeast
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopAppBarNavigationButtonsOnly
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ExpandableToDialogText
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.SupportTicketSentDialog

/**
 * Connects the view model to the stateless content: it turns flows into Compose state, handles
 * events through callbacks or a dialog, and passes the view model's actions through without
 * changing them.
 */
@Composable
internal fun HomegridPairingScreen(
    viewModel: HomegridPairingViewModel,
    onPairingCompleted: () -> Unit,
    onSupportTicketRaised: () -> Unit,
    onCloseClick: () -> Unit,
    onPickPairingLocation: (serialNo: String) -> Unit
) {
    // Starts as null, so nothing is handled until the first event arrives; collection follows the
    // lifecycle, so it pauses while the screen is not at least started.
    val pairingEventState = viewModel.pairingEvent.collectAsStateWithLifecycle(null)
    // A local copy that only ever holds the two support-ticket events or null, so the dialog stays
    // up until dismissed, whatever the flow emits next.
    val pairingEvent = remember { mutableStateOf<PairingEvent?>(null) }
    // Clears the kept event first, which removes the dialog from composition, and only then tells
    // the caller the ticket flow is finished.
    val onSupportTicketDialogDismiss: () -> Unit = {
        pairingEvent.value = null
        onSupportTicketRaised()
    }
    // A null value means no error dialog; a non-null Throwable shows one until the clear call
    // resets it.
    val errorState = viewModel.error.collectAsStateWithLifecycle(null)
    // Starts at Loading, so the spinner and the in-progress title show before the view model sends
    // any state.
    val pairingState = viewModel.screenState.collectAsStateWithLifecycle(PairingScreenState.Loading)

    // Support ticket events are kept to show a dialog, the others navigate away
    LaunchedEffect(pairingEventState.value) {
        // The effect is keyed on the event value, so it runs again only when a different value
        // arrives; null and any other event types fall to the no-op branch.
        when (val event = pairingEventState.value) {
            is PairingEvent.AddressChangeTicketRaised,
            is PairingEvent.SupportInformedHomegridNotOnboarded -> pairingEvent.value = event
            is PairingEvent.Paired -> onPairingCompleted()
            is PairingEvent.PickAnotherLocationClicked -> onPickPairingLocation(event.homegridAddress)
            else -> Unit
        }
    }

    // Shows the same dialog for both ticket events and only changes the message resource; the else
    // branch is never reached, because only those two types are stored here.
    pairingEvent.value?.let { event ->
        when (event) {
            is PairingEvent.AddressChangeTicketRaised -> SupportTicketSentDialog(
                stringResource(R.string.homegrid_alert_requested_message),
                event.username,
                event.serialNumber.value,
                onSupportTicketDialogDismiss
            )
            is PairingEvent.SupportInformedHomegridNotOnboarded -> SupportTicketSentDialog(
                stringResource(R.string.homegrid_alert_owner_informed_message),
                event.username,
                event.serialNumber.value,
                onSupportTicketDialogDismiss
            )
            else -> Unit
        }
    }

    // Each action is passed through unchanged, so the content never touches the view model; the
    // error dismiss is bound to the view model's error holder so that it clears it.
    HomegridPairingContent(
        state = pairingState.value,
        serialNo = viewModel.serialNo.value,
        onCloseClick = onCloseClick,
        onPickAnotherLocation = viewModel.actionPickAnotherLocation,
        requestAddressChangeAction = viewModel.actionRequestAddressChange,
        informNotOnboardedAction = viewModel.actionInformHomegridNotOnboarded,
        createSubscriptionAction = viewModel.actionCreateSubscription,
        connectAction = viewModel.actionConnect,
        error = errorState.value,
        onErrorDismiss = viewModel.error::clear
    )
}

/**
 * Draws a rounded card with a message on top and state-specific buttons below. Loading draws an
 * empty card, although the content caller never passes Loading.
 */
@Composable
private fun ErrorBox(
    state: PairingScreenState,
    onRetry: () -> Unit,
    onChooseLocation: () -> Unit,
    notConfiguredAction: Action<*>,
    requestAddressChangeAction: Action<*>,
    ignoreAction: Action<*>,
    onTextClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background comes before the padding, so the colored shape covers the padded area.
    // SpaceBetween with a 180dp minimum height pushes the message to the top and the buttons to
    // the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 180.dp)
            .background(
                color = VelvoNexTheme.colors.surfaceSecondary,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The outer Loading check skips the message entirely, so a loading state never shows an
        // empty text.
        when (state) {
            PairingScreenState.Loading -> {}
            else -> {
                // Weight with fill = false lets the message take only the height it needs, and
                // shrink when the card is constrained, so the buttons below keep their room.
                ExpandableToDialogText(
                    text = when (state) {
                        // Needed only to make the inner when exhaustive; the outer branch already
                        // rules Loading out here.
                        PairingScreenState.Loading -> ""
                        PairingScreenState.HomegridNotConfigured -> stringResource(R.string.fragment_homegrid_pairing_homegridNotConfiguredErrorMessage)
                        is PairingScreenState.Error -> homegridErrorMessage(
                            state.error,
                        )
                        is PairingScreenState.LocationMismatch -> stringResource(
                            R.string.homegrid_pairing_location_mismatch,
                        )
                    },
                    color = VelvoNexTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    minLines = 1,
                    style = VelvoNexTheme.typography.body,
                    gradientColor = VelvoNexTheme.colors.surfaceSecondary,
                    modifier = Modifier.weight(1f, fill = false)
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // One button layout for each state: support for not configured, retry for errors, and
        // three choices for a location mismatch.
        when (state) {
            PairingScreenState.Loading -> {/* no-op */ }
            PairingScreenState.HomegridNotConfigured -> {
                // Uses an Action, while retry below uses a plain callback; both come from
                // HomegridPairingContent's parameters.
                VelvoNexSlimButton(
                    text = stringResource(R.string.contact_support),
                    action = notConfiguredAction,
                    colors = VelvoNexButtonDefaults.invertedColors(),
                    modifier = Modifier
                        .widthIn(min = 124.dp)
                        .padding(top = 8.dp)
                )
            }

            is PairingScreenState.Error -> {
                // Retry calls onRetry, which HomegridPairingContent wires to connectAction.
                VelvoNexSlimButton(
                    text = stringResource(R.string.fragment_failed_to_retry_text),
                    onClick = onRetry,
                    colors = VelvoNexButtonDefaults.invertedColors(),
                    modifier = Modifier
                        .widthIn(min = 124.dp)
                        .padding(top = 8.dp)
                )
            }

            is PairingScreenState.LocationMismatch -> {
                // IntrinsicSize.Max makes the column as wide as its widest button, and each
                // button's fillMaxWidth then stretches all three to that width.
                Column(
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Choosing another location goes through onChooseLocation, which the screen
                    // turns into navigation carrying the event's homegrid address.
                    VelvoNexSlimButton(
                        text = stringResource(R.string.fragment_homegrid_pairing_locationMismatchAlert_chooseLocationButtonText),
                        onClick = onChooseLocation,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("homegrid_pairing_locationMismatchAlert_button_chooseLocation"),
                        colors = VelvoNexButtonDefaults.invertedColors(),
                    )
                    // Its result can arrive as an AddressChangeTicketRaised event, which the
                    // screen keeps and shows as a dialog.
                    VelvoNexSlimButton(
                        text = stringResource(R.string.fragment_homegrid_pairing_locationMismatchAlert_requestAddressChangeButtonText),
                        action = requestAddressChangeAction,
                        colors = VelvoNexButtonDefaults.invertedColors(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("homegrid_pairing_locationMismatchAlert_button_requestAddressChange"),
                    )
                    // Ignore is wired to createSubscriptionAction by HomegridPairingContent.
                    VelvoNexSlimButton(
                        text = stringResource(R.string.fragment_homegrid_pairing_locationMismatchAlert_ignoreButtonText),
                        action = ignoreAction,
                        colors = VelvoNexButtonDefaults.invertedColors(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("homegrid_pairing_locationMismatchAlert_button_ignore"),
                    )
                }
            }
        }
    }
}

/**
 * Stateless layout: it holds no screen state, so previews and tests can drive every state
 * directly.
 */
@Composable
internal fun HomegridPairingContent(
    state: PairingScreenState,
    serialNo: String,
    onCloseClick: () -> Unit,
    onPickAnotherLocation: () -> Unit,
    requestAddressChangeAction: Action<*>,
    informNotOnboardedAction: Action<*>,
    createSubscriptionAction: Action<*>,
    connectAction: () -> Unit,
    error: Throwable?,
    onErrorDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Weight of the lower content column against the icon column's 0.8.
    val zone = remember { mutableFloatStateOf(1.2f) }
    // The error dialog is placed alongside the scaffold and stays composed for as long as error is
    // non-null, so onErrorDismiss must clear the source.
    VelvoNexTheme {
        if (error != null) {
            VelvoNexErrorDialog(message = homegridErrorMessage(error), onDismiss = onErrorDismiss)
        }
        VelvoNexScaffold(
            modifier = modifier,
            topBar = {
                HomegridTopAppBarNavigationButtonsOnly(
                    onNavigationClick = onCloseClick,
                    containerColor = VelvoNexTheme.colors.surfacePrimary
                )
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(start = ScreenPadding, end = ScreenPadding, bottom = VelvoNexTheme.spacing.l),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon column's weight of 0.8 against zone's 1.2 gives it 0.8 / 2.0, which is
                // 40% of the height left after the scaffold padding. Bottom arrangement keeps the
                // icon right above the content.
                Column(
                    modifier = Modifier
                        .weight(0.8f)
                        .animateContentSize()
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_section_homegrid),
                        contentDescription = null,
                        modifier = Modifier.size(70.dp),
                        tint = VelvoNexTheme.colors.iconPrimary
                    )
                }
                // The 36dp top padding sits inside the weighted area, so it takes from this
                // column's share and not from the icon's.
                Column(
                    modifier = Modifier
                        .weight(zone.floatValue)
                        .animateContentSize()
                        .fillMaxWidth()
                        .padding(top = 36.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // animateContentSize smooths the height change when the serial row appears or
                    // disappears.
                    Column(modifier = Modifier.fillMaxWidth().animateContentSize()) {
                        // The title resource follows the state one to one; Loading uses the
                        // in-progress title.
                        val title = stringResource(
                            when (state) {
                                PairingScreenState.HomegridNotConfigured -> R.string.homegrid_pairing_title_notConfigured
                                PairingScreenState.Loading -> R.string.homegrid_pairing_title_pairingInProgress
                                is PairingScreenState.LocationMismatch -> R.string.homegrid_pairing_title_locationMismatch
                                is PairingScreenState.Error -> R.string.homegrid_pairing_title_failed
                            }
                        )
                        // Title padding is the extra-large spacing minus the screen padding, never below zero.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = (VelvoNexTheme.spacing.xl - ScreenPadding).coerceAtLeast(0.dp))
                        ) {
                            // Keyed on the resolved string, so a state change that leads to the
                            // same title does not animate.
                            AnimatedContent(targetState = title, label = "Connection state title animation") {
                                Text(
                                    text = it,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = VelvoNexTheme.colors.textPrimary,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = VelvoNexTheme.typography.headline1,
                                )
                            }
                            // The serial row is hidden while loading and shown for every other
                            // state.
                            if (state != PairingScreenState.Loading) {
                                Spacer(modifier = Modifier.height(8.dp))
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = stringResource(R.string.homegrid_onboarding_label_id),
                                        color = VelvoNexTheme.colors.textSecondary,
                                        style = VelvoNexTheme.typography.subHeadline2
                                    )
                                    Spacer(modifier = Modifier.width(5.dp))
                                    // The serial is limited to three lines and ellipsized. The
                                    // gradient uses the page surface color because this row sits
                                    // on the page background, not on the card.
                                    ExpandableToDialogText(
                                        text = serialNo,
                                        color = VelvoNexTheme.colors.textSecondary,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 3,
                                        style = VelvoNexTheme.typography.bodySmall,
                                        gradientColor = VelvoNexTheme.colors.surfacePrimary
                                    )
                                }
                            }
                        }
                    }
                    // The weighted spacer takes all the free height and pushes the spinner or card
                    // to the bottom. The 8dp spacer after it keeps a gap even when there is no
                    // free height.
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.heightIn(min = 8.dp))
                    // Uses the lambda's pairingState and not the outer state, so the outgoing
                    // content keeps showing its old state while it animates out.
                    AnimatedContent(targetState = state, label = "") { pairingState ->
                        if (pairingState == PairingScreenState.Loading) {
                            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                                // The spinner is centered by the full-width row around it.
                                CircularProgressIndicator(modifier = Modifier.size(34.dp), color = VelvoNexTheme.colors.black38)
                            }
                        } else {
                            // Maps this screen's actions onto ErrorBox's roles: connect becomes
                            // retry, informing about a not-onboarded homegrid becomes contact
                            // support, and creating a subscription becomes ignore.
                            ErrorBox(
                                state = pairingState,
                                onRetry = connectAction,
                                onChooseLocation = onPickAnotherLocation,
                                notConfiguredAction = informNotOnboardedAction,
                                requestAddressChangeAction = requestAddressChangeAction,
                                ignoreAction = createSubscriptionAction,
                                onTextClick = {}
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Side padding for the content; the title's extra inset is computed from it.
 */
internal val ScreenPadding = 20.dp
