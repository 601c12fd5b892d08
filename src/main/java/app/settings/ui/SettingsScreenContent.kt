/*
 * Composable content picked by variant, with both variants driven by the shared
 * meterSettingsNotSynced state. While that state is true, variant 0 shows its button as loading
 * and other variants swap their text for a spinner. Each button's click is a SettingsButtonAction
 * built from the variant's code, the same state and the view model.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel

/** Content of the Watts Live settings screens: variant 0 is the remove screen, any other the connect meter screen. */
class SettingsScreenContent(
    private val variant: Int,
    private val meterSettingsNotSynced: MutableState<Boolean>,
    private val viewModel: SettingsViewModel
) {
    @Composable
    operator fun invoke(scope: Any) {
        // Non-zero variants cast scope to ColumnScope to use weight, so they must be invoked
        // inside a Column; any other scope throws ClassCastException.
        when (variant) {
            // SpaceBetween pushes the text to the top and the button to the bottom of the padded,
            // full-size column.
            0 -> Column(
                modifier = Modifier.fillMaxSize().padding(WattsTheme.paddings.content),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = stringResource(2131953920))
                // The button reports loading for as long as meterSettingsNotSynced is true, and
                // its action is built with code 0.
                WattsTextButton(
                    onClick = SettingsButtonAction(0, meterSettingsNotSynced, viewModel),
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(2131953919),
                    isLoading = meterSettingsNotSynced.value,
                )
            }
            else -> with(scope as ColumnScope) {
                // While unsynced, the spinner takes the leftover height through weight(1f), so the
                // button below keeps its place at the bottom.
                if (meterSettingsNotSynced.value) {
                    Column(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                    }
                } else {
                    // weight(1f) before verticalScroll bounds the text to the remaining height, so
                    // long text scrolls instead of pushing the button off screen.
                    Text(
                        text = stringResource(2131953906),
                        modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
                        textAlign = TextAlign.Left,
                        style = MaterialTheme.typography.body1,
                    )
                }
                // Unlike variant 0, this button has no loading state, and its action is built with
                // code 1.
                WattsTextButton(
                    onClick = SettingsButtonAction(1, meterSettingsNotSynced, viewModel),
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(2131953924),
                )
            }
        }
    }
}
