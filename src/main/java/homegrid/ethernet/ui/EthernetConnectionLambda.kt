/*
 * Renders one of two screen bodies for the ethernet connection step, picked by which constructor
 * built the object. invoke wraps the chosen body in a composable lambda and forwards the receiver,
 * composer and change flags to it. The receiver doubles as that body's input: an animation scope
 * for the error body, scaffold padding for the ethernet body. Both bodies share onRetry, so the
 * reload action and the connect button run the same callback.
 */
package homegrid.ethernet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ExpandableToDialogText
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridDeviceIdRow

// Shared content lambda: kind 0 shows the error with reload inside an AnimatedVisibility,
// kind 1 is the scaffold content of the ethernet connection screen.
class EthernetConnectionLambda : Function3<Any?, Composer, Int, Unit> {
    /**
     * Set only by the constructors to 0 or 1; any value other than 0 falls through to the ethernet
     * body.
     */
    val kind: Int
    /**
     * Nullable: in the ethernet body a null value hides the device id row, while the error body
     * receives it unchanged.
     */
    val deviceId: String?
    val onRetry: () -> Unit

    /**
     * The two overloads take the same parameters in swapped order, so the argument types decide
     * which body appears: deviceId first gives kind 1.
     */
    constructor(deviceId: String?, onRetry: () -> Unit) {
        this.kind = 1
        this.deviceId = deviceId
        this.onRetry = onRetry
    }

    /**
     * onRetry first gives kind 0, the error body.
     */
    constructor(onRetry: () -> Unit, deviceId: String?) {
        this.kind = 0
        this.onRetry = onRetry
        this.deviceId = deviceId
    }

    /**
     * The receiver must match kind; an AnimatedVisibilityScope given to kind 1, or PaddingValues
     * given to kind 0, throws ClassCastException at the cast.
     */
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        val content: @Composable (Any?) -> Unit = { argument ->
            when (kind) {
                0 -> ErrorContent(argument as AnimatedVisibilityScope)
                else -> EthernetContent(argument as PaddingValues)
            }
        }
        // A composable lambda with one parameter is compiled to a function taking the composer and change flags.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Any?, Composer, Int) -> Unit).invoke(receiver, composer, changed)
    }

    /**
     * The scope parameter exists only so the receiver cast checks its type.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    private fun ErrorContent(scope: AnimatedVisibilityScope) {
        ErrorWithReload(Modifier, onRetry, deviceId)
    }

    @Composable
    private fun EthernetContent(padding: PaddingValues) {
        // Scaffold padding is applied before the theme's side and bottom insets, so the extra
        // insets add to the bars' space rather than replacing it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(
                    start = VelvoNexTheme.spacing.xl,
                    end = VelvoNexTheme.spacing.xl,
                    bottom = VelvoNexTheme.spacing.l,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column all height left over by the bottom column, which pins
            // the device id and button to the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Both icons pass a null content description, so accessibility services skip them;
                // they sit 70dp, then an 8dp gap, then 50dp.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        painterResource(2131231081),
                        null,
                        Modifier.size(70.dp),
                        VelvoNexTheme.colors.iconPrimary,
                    )
                    Spacer(Modifier.height(8.dp))
                    Icon(
                        painterResource(2131230996),
                        null,
                        Modifier.size(50.dp),
                        VelvoNexTheme.colors.iconPrimary,
                    )
                }
                ExpandableToDialogText(
                    text = stringResource(2131952505),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 5.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = VelvoNexTheme.typography.body,
                    gradientColor = VelvoNexTheme.colors.surfacePrimary,
                )
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                // A local copy gives the null check a single value that the call below uses.
                val id = deviceId
                if (id != null) {
                    HomegridDeviceIdRow(
                        id,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.dp),
                    )
                }
                // The 20dp gap stays above the button even when the id row is absent.
                Spacer(Modifier.height(20.dp))
                // The test tag lets UI tests find the connect button by this exact string.
                VelvoNexButton(
                    stringResource(2131952504),
                    onRetry,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .testTag("homegrid_onboarding_networkConnection_ethernet_button_connect"),
                )
            }
        }
    }
}
