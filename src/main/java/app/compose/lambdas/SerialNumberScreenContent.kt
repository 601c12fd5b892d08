/*
 * Lays out the serial-number setup screen. A weighted column holds a heading, a subtitle that
 * depends on the mode, and an animated switch between camera-scan and manual-input content, with
 * the main action button below it. Most parameters pass straight to these children. showSurface is
 * read by the camera content and flipped through ToggleStateAction, and onDismiss is wrapped in
 * BackHandlerLambda for the button. Each remembered wrapper is keyed on what it captures, so it is
 * rebuilt only when that value changes.
 */
package app.compose.lambdas

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.callbacks.ConfirmSelectionAction
import app.callbacks.ViewModelCallbackFunction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.CameraScanContent
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.MainActionButton
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ManualInputContent
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ScreenMode
import insight.screen.DurationTransitionLambda
import insight.screen.ToggleStateAction

@Composable
fun SerialNumberScreenContent(
    screenMode: ScreenMode,
    onRetry: ConfirmSelectionAction,
    isScanning: Boolean,
    onDismiss: ViewModelCallbackFunction,
    durationMillis: Int,
    colorState: State<Color>,
    showSurface: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    serialNumber: String,
    result: Result,
    onNext: ViewModelCallbackFunction,
    paddingValues: PaddingValues,
) {
    // The scaffold's paddingValues are applied first, then an extra 18dp horizontal margin inside
    // them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height that MainActionButton leaves, which keeps
        // the button pinned at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .then(
                    if (screenMode == ScreenMode.ManualInput) {
                        Modifier.verticalScroll(
                            rememberScrollState()
                        )
                    } else {
                        Modifier
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.height(46.dp)
            )

            // colorState is read here, so this heading recomposes whenever the color state
            // changes.
            Text(
                text = stringResource(2131953260),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorState.value,
                textAlign = TextAlign.Center,
                style = VelvoNexTheme.typography.subHeadline
            )

            Spacer(
                modifier = Modifier.height(6.dp)
            )

            Text(
                text = stringResource(
                    when (screenMode) {
                        // This when has no else branch, so any new ScreenMode value must be given
                        // a subtitle resource here before it compiles.
                        ScreenMode.CameraScan -> 2131953258
                        ScreenMode.ManualInput -> 2131953259
                    }
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = VelvoNexTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = VelvoNexTheme.typography.body
            )

            Spacer(
                modifier = Modifier.height(22.dp)
            )

            // The content switches whenever screenMode changes. The transition spec is remembered
            // per durationMillis, so a new duration builds a new spec, and the same duration
            // reuses the old one.
            AnimatedContent(
                targetState = screenMode,
                label = "Screen mode content cross fade",
                transitionSpec = remember(durationMillis) { DurationTransitionLambda(durationMillis, 1) }
            ) { targetState ->
                when (targetState) {
                    ScreenMode.CameraScan -> {
                        CameraScanContent(
                            showSurface.value,
                            durationMillis,
                            remember(showSurface) { ToggleStateAction(showSurface, 3) },
                            snackbarHostState,
                            Modifier.fillMaxSize()
                        )
                    }

                    ScreenMode.ManualInput -> {
                        // Manual input takes the current serial number, the validation result and
                        // both callbacks, and fills the animated area.
                        ManualInputContent(
                            serialNumber,
                            result,
                            onNext,
                            onRetry,
                            isScanning,
                            Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }

        // The button lies outside the weighted column, so scrolled manual-input content never
        // pushes it off screen. Its back action is remembered per onDismiss.
        MainActionButton(
            screenMode,
            onRetry,
            isScanning,
            remember(onDismiss) { BackHandlerLambda(onDismiss, 0) },
            durationMillis
        )
    }
}
