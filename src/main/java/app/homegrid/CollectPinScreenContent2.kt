/*
 * Lays out the PIN entry step: a scrollable area with the item card, a one-line title and a
 * single-line numeric PIN field, and a Next button placed below that area. The keyboard's Done key
 * and the button both call dismissAndExecute with the same keyboard controller, focus manager and
 * nextAction. isNextEnabled decides whether either path may proceed. isLoading is used only for
 * the button's loading look.
 */
package app.homegrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.textinput.VelvoNexTextWithErrorField
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridItemCard

/**
 * keyboardController and focusManager default to the current composition locals. The controller is
 * nullable and dismissAndExecute is called on it without a safe call, so that helper must be an
 * extension that accepts a null receiver.
 */
@Composable
fun CollectPinScreenContent(
    padding: PaddingValues,
    nextAction: Action<*>,
    isNextEnabled: Boolean,
    isLoading: Boolean,
    itemId: String,
    pinState: StringInputState,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusManager: FocusManager = LocalFocusManager.current
) {
    // The outer column fills the screen inside the scaffold padding. It then adds the theme's xl
    // spacing on both sides and l spacing at the bottom; the top gets only the scaffold inset.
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
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) gives this column all the height left after the 20dp spacer and the button.
        // The button therefore stays at the bottom, and only the card, title and field scroll when
        // they need more room than is available.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Small Homegrid item card
            HomegridItemCard(itemId)

            // The 22dp gap sets the card apart from the title, while the title sits only 10dp
            // above the field it labels.
            Spacer(modifier = Modifier.height(22.dp))

            // Pin text field title
            Text(
                modifier = Modifier.padding(horizontal = 6.dp),
                text = stringResource(R.string.homegrid_navhost_enter_pin_item_card_title),
                color = VelvoNexTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VelvoNexTheme.typography.body,
            )

            // This tighter gap keeps the title visually attached to the PIN field below it.
            Spacer(modifier = Modifier.height(10.dp))

            // Pin text field
            VelvoNexTextWithErrorField(
                state = pinState,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(32.dp))
                    .testTag("homegrid_onboarding_binding_enterPin_pinCode"),
                onValueChange = {},
                keyboardOptions =
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                keyboardActions =
                    KeyboardActions(
                        onDone = {
                            keyboardController.dismissAndExecute(
                                focusManager = focusManager,
                                isEnabled = isNextEnabled,
                                nextAction = nextAction
                            )
                        },
                    ),
                maxLines = 1,
            )
        }

        // The button's click omits isEnabled, unlike the field's Done key path above. The button
        // gets isNextEnabled through its enabled parameter, but the IME Done key has no such flag,
        // so that path has to pass isNextEnabled to dismissAndExecute itself.
        Spacer(modifier = Modifier.size(20.dp))

        // Next Button
        VelvoNexButton(
            text = stringResource(R.string.homegrid_navhost_next_button),
            onClick = {
                keyboardController.dismissAndExecute(
                    focusManager = focusManager,
                    nextAction = nextAction
                )
            },
            enabled = isNextEnabled,
            loading = isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
                .testTag("homegrid_onboarding_binding_enterPin_button_next"),
        )
    }
}
