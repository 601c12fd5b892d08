/*
 * Draws a homegrid onboarding step in Compose, with two entry points that share one set of state
 * holders. The padding overload shows an icon above a headline, expandable body text and two
 * buttons. The step overload switches between a searching view and a not-found error. Both store
 * fractions reported by child content in expandFraction, which sizes the lower column. The pair
 * button sets pairingState to true and the error's primary action sets it back to false, while
 * skipping or cancelling goes through onContinue.
 */
package app.homegrid.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ExpandableToDialogText
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothError
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothSearching
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel

/**
 * The state holders are passed in rather than created here, so the caller owns them and sees every
 * write made by either invoke overload.
 */
class HomegridScreenContent(
    private val expandFraction: MutableFloatState,
    private val onContinue: () -> Unit,
    private val pairingState: MutableState<Boolean>
) {
    // Used for the bluetooth step content.
    constructor(
        onContinue: () -> Unit,
        expandFraction: MutableFloatState,
        pairingState: MutableState<Boolean>
    ) : this(expandFraction, onContinue, pairingState)

    /**
     * Reading expandFraction.floatValue inside this composable makes it recompose whenever the
     * body text reports a new fraction.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The scaffold insets from paddingValues are stacked with theme spacing on the sides and
        // bottom, with nothing extra added on top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(
                    start = VelvoNexTheme.spacing.xl,
                    end = VelvoNexTheme.spacing.xl,
                    bottom = VelvoNexTheme.spacing.l
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon column and the lower column split the free height by their weights. For
            // example, with expandFraction at 2f the icon area gets one third and the text area
            // two thirds. Arrangement.Bottom keeps the icon against the text below it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .animateContentSize()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    modifier = Modifier.size(70.dp),
                    painter = painterResource(id = R.drawable.ic_wifi),
                    contentDescription = null,
                    tint = VelvoNexTheme.colors.iconPrimary
                )
            }
            // Compose weights must be greater than zero, so expandFraction has to hold a positive
            // value here. animateContentSize smooths the size jumps when the fraction changes.
            Column(
                modifier = Modifier
                    .weight(expandFraction.floatValue)
                    .animateContentSize()
                    .fillMaxWidth()
                    .padding(top = 36.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Weight 1f lets the headline and body take whatever height the buttons and
                // spacers leave, which keeps the buttons at the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.onboarding_homegrid_connection_headline),
                        modifier = Modifier.fillMaxWidth(),
                        color = VelvoNexTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = VelvoNexTheme.typography.headline1
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    // The fraction reported through textFit goes straight into expandFraction,
                    // which feeds the weight of the enclosing column, so the body text resizes its
                    // own container.
                    ExpandableToDialogText(
                        text = stringResource(R.string.onboarding_homegrid_connection_body),
                        modifier = Modifier.fillMaxWidth(),
                        color = VelvoNexTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        style = VelvoNexTheme.typography.body,
                        textFit = { fraction -> expandFraction.floatValue = fraction },
                        backgroundColor = VelvoNexTheme.colors.surfacePrimary
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))

                // This button only sets pairingState to true; moving on to the bluetooth step is
                // left to whoever observes that state.
                VelvoNexButton(
                    text = stringResource(R.string.onboarding_homegrid_connection_button),
                    onClick = { pairingState.value = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .testTag("homegrid_onboarding_exitPairing_button_pair"),
                    colors = VelvoNexButtonDefaults.invertedColors()
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Skip bypasses pairing and calls onContinue directly, and the testTag values
                // identify both buttons in UI tests.
                VelvoNexButton(
                    text = stringResource(R.string.onboarding_homegrid_connection_button_skip),
                    onClick = onContinue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .testTag("homegrid_onboarding_exitPairing_button_continue")
                )
            }
        }
    }

    /**
     * Renders the pairing step chosen by the view model. Searching takes no callbacks, while
     * NotFound is wired to the same shared state as the first overload.
     */
    @Composable
    operator fun invoke(step: DraleRoBluetoothViewModel.Step) {
        when (step) {
            is DraleRoBluetoothViewModel.Step.Searching -> {
                DraleRoBluetoothSearching()
            }

            is DraleRoBluetoothViewModel.Step.NotFound -> {
                // Cancelling leaves through onContinue, and primaryAction sets pairingState to
                // false, undoing the pair button's write. contentFit updates the same
                // expandFraction that the padding overload uses.
                DraleRoBluetoothError(
                    onCancelPairing = onContinue,
                    contentFit = { fraction -> expandFraction.floatValue = fraction },
                    primaryAction = { pairingState.value = false }
                )
            }
        }
    }
}
