/*
 * Renders the inverter settings screen as an optional error dialog over a padded column whose
 * weighted inner area crossfades between screen states. Each state is drawn by
 * ScreenContentLambda, which gets every input state, action and callback passed in here.
 */
package homegrid.inverter

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.ui.lambdas3.ScreenContentLambda
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSetupUiState

@Composable
internal fun InverterSettingsContent(
	uiState: HomegridInverterSetupUiState,
	onBack: () -> Unit,
	onErrorDismiss: () -> Unit,
	modifier: Modifier = Modifier,
	firstInputState: StringInputState,
	secondInputState: StringInputState,
	inputState: InputState,
	primaryAction: Action<*>,
	secondaryAction: Action<*>,
	tertiaryAction: Action<*>,
	onContinue: () -> Unit,
	onFinished: () -> Unit,
	keyboardController: SoftwareKeyboardController?,
	padding: PaddingValues,
) {
	// Copied to a local so the null check smart-casts it for the dialog call.
	val generalError = uiState.generalError
	if (generalError != null) {
		// The dialog is emitted alongside the column, not instead of it, and onErrorDismiss is its
		// dismiss callback.
		VelvoNexErrorDialog(generalError.homegridErrorMessage(), onErrorDismiss)
	}

	// The scaffold padding is applied first, then the theme's xl spacing on the start and end
	// sides.
	Column(
		Modifier.fillMaxSize()
			.padding(padding)
			.padding(start = VelvoNexTheme.spacing.xl, end = VelvoNexTheme.spacing.xl),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// The caller's modifier goes on this inner column, not the root, with weight(1F), so this
		// area fills the height left in the outer column.
		Column(
			modifier = modifier.weight(1F),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			Column(modifier = Modifier.fillMaxSize()) {
				// Fixed 12dp gap above the animated content.
				Spacer(modifier = Modifier.height(12.dp))
				// When uiState.screenState changes, the old and new content fade across each
				// other, so during the fade the lambda's screenState may be the outgoing one.
				Crossfade(
					targetState = uiState.screenState,
					Modifier.fillMaxSize(),
					label = "Inverter screen content crossfade",
				) { screenState ->
					ScreenContentLambda(
						screenState = screenState,
						onErrorDismiss = onErrorDismiss,
						onBack = onBack,
						firstInputState = firstInputState,
						secondInputState = secondInputState,
						inputState = inputState,
						primaryAction = primaryAction,
						uiState = uiState,
						onContinue = onContinue,
						secondaryAction = secondaryAction,
						keyboardController = keyboardController,
						tertiaryAction = tertiaryAction,
						onFinished = onFinished
					)
				}
			}
		}
	}
}
