/*
 * Runs the meter-setup step where the user connects a card. It shows two numbered instructions
 * with a connect button, then crossfades to a confirmation view once the connect succeeds. The
 * public composable reads the serial number, meter type and location from the shared setup view
 * model and copies them into this screen's own view model through launched effects. It then passes
 * both models' state and callbacks to a private stateless overload that draws the screen. Continue
 * hands control back to the shared model, directly or through the wifi dialog. Failures from
 * connecting and from saving appear as error dialogs whose dismissal resets the matching action.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.valtaNexSetupErrorMessage
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.SelectWifiDialog
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.ValtaNexSetupTopBar
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.valtaNexSetupTopBarSubtitle

/**
 * Shared by all three buttons on this screen so that they line up with the same inset.
 */
private val ButtonHorizontalPadding = 15.dp

/**
 * Connects the shared setup flow to this screen's view model and owns the wifi dialog flag; all
 * drawing is delegated to the private overload below.
 */
@Composable
fun ValtaNexSetupConnectCardScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onViewVideoClick: () -> Unit,
    sharedViewModel: ValtaNexSetupViewModel,
    viewModel: ValtaNexSetupConnectCardViewModel
) {
    val serialNumber by sharedViewModel.serialNumber.collectAsStateWithLifecycle()

    // Restarts whenever the serial number changes. A null value returns before calling
    // setSerialNumber, so the view model keeps whatever it was given last.
    LaunchedEffect(serialNumber) {
        viewModel.setSerialNumber(serialNumber ?: return@LaunchedEffect)
    }

    val meterType by sharedViewModel.meterType.collectAsStateWithLifecycle()
    val location by sharedViewModel.selectedLocation.collectAsStateWithLifecycle()

    // Both values are required. If the meter type is null or any link in the location-to-id chain
    // is null, the effect returns early and setMeterData is not called for that combination.
    LaunchedEffect(meterType, location) {
        viewModel.setMeterData(
            meterType = meterType ?: return@LaunchedEffect,
            locationId = location?.location?.id?.id ?: return@LaunchedEffect
        )
    }

    // The null initial value means the first frame shows neither a save spinner nor a save error
    // until the flow emits.
    val saveResult by sharedViewModel.saveLiveCardToLocationAction.collectAsStateWithLifecycle(initialValue = null)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Held with remember rather than rememberSaveable, so an open dialog closes if the screen
    // leaves composition, for example when the activity is recreated.
    var showSelectWifi by remember { mutableStateOf(false) }
    if (showSelectWifi) {
        // Each choice first clears the flag and then reports the binding to the shared model. The
        // two choices differ only in the useCurrentWifi value they pass.
        SelectWifiDialog(
            onDismissRequest = { showSelectWifi = false },
            onUseCurrentWifiClick = {
                showSelectWifi = false
                sharedViewModel.onConfirmBindingSuccessWithMeterKey(useCurrentWifi = true)
            },
            onConnectToAnotherWifiClick = {
                showSelectWifi = false
                sharedViewModel.onConfirmBindingSuccessWithMeterKey(useCurrentWifi = false)
            }
        )
    }

    // The connect action object itself is passed as the click handler, so its type must be
    // callable as () -> Unit. Its reset method is passed separately to clear the connect error.
    ValtaNexSetupConnectCardScreen(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onConnectClick = viewModel.connectMeterAction,
        onViewVideoClick = onViewVideoClick,
        onContinueClick = {
            // With a meter key the card still needs a wifi choice before it can be saved
            if (uiState is ValtaNexSetupConnectCardViewModel.ConnectCardUiState.SuccessWithKey) {
                // Setting the flag recomposes this function, which shows SelectWifiDialog at the
                // if block above.
                showSelectWifi = true
            } else {
                // Without a key, the connected card goes on to the encryption key step without the
                // wifi dialog.
                sharedViewModel.onConfirmBindingSuccessWithoutMeterKey()
            }
        },
        uiState = uiState,
        saveResult = saveResult,
        onDismissConnectError = viewModel.connectMeterAction::reset,
        onDismissSaveError = sharedViewModel.saveLiveCardToLocationAction::reset,
        subtitle = valtaNexSetupTopBarSubtitle(
            location?.location?.name,
            meterType
        )
    )

    // The constant key means the effect starts once on entering composition and is never
    // restarted. onDispose therefore runs only when the screen leaves.
    DisposableEffect(true) {
        onDispose {
            // Resets the connect action on exit, so the action does not carry this visit's connect
            // result into a later visit.
            viewModel.connectMeterAction.reset()
        }
    }
}

/**
 * Stateless: every value arrives as a parameter and every event leaves through a callback. This
 * keeps it independent of both view models.
 */
@Composable
private fun ValtaNexSetupConnectCardScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onConnectClick: () -> Unit,
    onViewVideoClick: () -> Unit,
    onContinueClick: () -> Unit,
    uiState: ValtaNexSetupConnectCardViewModel.ConnectCardUiState?,
    saveResult: Result<Unit>?,
    onDismissConnectError: () -> Unit,
    onDismissSaveError: () -> Unit,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // The error dialogs below are drawn before the scaffold. Each is shown only while its state is
    // an error, and dismissing it resets the state that produced it.
    val fadeDuration = VelvoNexTheme.animationDuration.fadeInOutMedium

    (uiState as? ValtaNexSetupConnectCardViewModel.ConnectCardUiState.Error)?.let { errorState ->
        VelvoNexErrorDialog(valtaNexSetupErrorMessage(errorState.error), onDismissConnectError)
    }

    (saveResult as? Result.Error)?.exception?.let { error ->
        VelvoNexErrorDialog(valtaNexSetupErrorMessage(error), onDismissSaveError)
    }

    // The crossfade keys on a Boolean rather than on uiState. Only entering or leaving a connected
    // state animates, and moves between the other states swap without a fade. The
    // connect error and save error dialogs are independent, so both can be shown at once.
    VelvoNexScaffold(
        topBar = {
            ValtaNexSetupTopBar(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                subtitle = subtitle
            )
        }
    ) { paddingValues ->
        Crossfade(
            targetState = uiState?.isSuccess() == true,
            modifier = modifier.padding(paddingValues),
            animationSpec = tween(fadeDuration)
        ) { isConnected ->
            if (isConnected) {
                // The continue spinner follows the save result from the shared model, not the
                // connect state. It keeps spinning while the card is being saved after continue.
                ConnectedStateContent(
                    onContinueClick = onContinueClick,
                    isLoading = saveResult is Result.Loading
                )
            } else {
                // A null uiState falls into this branch with no spinner. An Error state also lands
                // here, behind its dialog.
                InstructionContent(
                    onConnectClick = onConnectClick,
                    onViewVideoClick = onViewVideoClick,
                    isLoading = uiState is ValtaNexSetupConnectCardViewModel.ConnectCardUiState.Loading
                )
            }
        }
    }
}

/**
 * The title sits at the top and the two buttons are pinned at the bottom. Between them, a weighted
 * column takes the remaining height and scrolls, so the buttons stay visible on short screens.
 */
@Composable
private fun InstructionContent(
    onConnectClick: () -> Unit,
    onViewVideoClick: () -> Unit,
    isLoading: Boolean
) {
    // The fixed spacers give the vertical rhythm. For example, 46dp above the title and 50dp below
    // it push the instructions roughly 96dp plus the title height down from the top bar.
    Column(modifier = Modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.height(46.dp))
        Text(
            text = stringResource(2131953282),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = VelvoNexTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = VelvoNexTheme.typography.subHeadline
        )
        Spacer(modifier = Modifier.height(50.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The images are centred as a pair 22dp apart. Their numbers 1 and 2 match the
            // instruction texts below.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                InstructionImage(number = "1", imageRes = 2131231109)
                Spacer(modifier = Modifier.width(22.dp))
                InstructionImage(number = "2", imageRes = 2131231110)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Spacer(modifier = Modifier.weight(1f))
            Column(modifier = Modifier.fillMaxWidth()) {
                // Each text repeats the bubble number of its image, so the reader can pair each
                // picture with its step.
                InstructionText(
                    number = "1",
                    text = stringResource(2131953277),
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(28.dp))
                InstructionText(
                    number = "2",
                    text = stringResource(2131953278),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        Spacer(modifier = Modifier.height(30.dp))
        // The inverted colours mark the video button as the secondary action next to connect.
        VelvoNexButton(
            text = stringResource(2131953275),
            onClick = onViewVideoClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ButtonHorizontalPadding),
            colors = VelvoNexButtonDefaults.invertedColors()
        )
        Spacer(modifier = Modifier.height(13.dp))
        // This is the only button tied to the connect state. It shows a spinner while uiState is
        // Loading.
        VelvoNexButton(
            text = stringResource(2131953276),
            onClick = onConnectClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ButtonHorizontalPadding),
            loading = isLoading
        )
    }
}

/**
 * The weighted inner column fills all height above the button and centres the icon and text within
 * it. This keeps the button at the bottom, as on the instruction view.
 */
@Composable
private fun ConnectedStateContent(
    onContinueClick: () -> Unit,
    isLoading: Boolean
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description leaves the icon out of accessibility; the text below
            // carries the meaning.
            Icon(
                painter = painterResource(2131231040),
                contentDescription = null,
                modifier = Modifier.size(112.dp)
            )
            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = stringResource(2131953281),
                modifier = Modifier.fillMaxWidth(),
                color = VelvoNexTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = VelvoNexTheme.typography.subHeadline2
            )
        }
        VelvoNexButton(
            text = stringResource(2131953279),
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ButtonHorizontalPadding),
            loading = isLoading
        )
    }
}

/**
 * Draws one picture above its numbered bubble, centred horizontally.
 */
@Composable
private fun InstructionImage(
    number: String,
    imageRes: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ContentScale.None draws the painter at its own size inside the 116dp width. A wider
        // drawable is cut at the sides rather than shrunk.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.width(116.dp),
            contentScale = ContentScale.None
        )
        Spacer(modifier = Modifier.height(16.dp))
        NumberBubble(number = number)
    }
}

/**
 * The text gets no weight or width limit, so a long string wraps within whatever width the row
 * leaves after the bubble and the 8dp gap.
 */
@Composable
private fun InstructionText(
    number: String,
    text: String,
    modifier: Modifier
) {
    Row(modifier = modifier) {
        NumberBubble(number = number)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body
        )
    }
}

/**
 * A fixed 26dp circle, so one- and two-character numbers render at the same size.
 */
@Composable
private fun NumberBubble(
    number: String,
    modifier: Modifier = Modifier
) {
    // The background is drawn with CircleShape itself; the clip that follows only limits the text
    // drawn inside.
    Box(
        modifier = modifier
            .size(26.dp)
            .background(VelvoNexTheme.colors.surfaceInvert, CircleShape)
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = number,
            color = VelvoNexTheme.colors.textInvert,
            textAlign = TextAlign.Center,
            style = VelvoNexTheme.typography.body
        )
    }
}
