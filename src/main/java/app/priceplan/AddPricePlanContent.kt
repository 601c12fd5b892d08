/*
 * Renders the form for adding a price plan: a scrolling stack of name, plan type, description,
 * price and date inputs, with a full-width save button pinned below it. The class holds no state
 * of its own. It receives each current value, its error type and its change callback, and hands
 * them to the matching input, so edits go back to the caller, which supplies the new values. The
 * description and price input appear only once a plan type is selected.
 */
package app.priceplan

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.DateErrorType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.DateInput
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.Description
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.NameErrorType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.NameInput
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.PriceErrorType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.PriceInput
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.TypeTabSelectorWithLabel
import java.time.LocalDate

/**
 * The invoke operator lets an instance be called like a composable, as
 * AddPricePlanContent(...)(padding). All fields are read-only, so the caller passes new values by
 * building a new instance.
 */
private class AddPricePlanContent(
    private val action: Action<*>,
    private val enabled: Boolean,
    private val name: String,
    private val onNameChange: (String) -> Unit,
    private val nameError: NameErrorType,
    private val result: Result<*>,
    private val planType: DevicePricePlanType?,
    private val onPlanTypeChange: (DevicePricePlanType?) -> Unit,
    private val price: String,
    private val onPriceChange: (String) -> Unit,
    private val priceError: PriceErrorType,
    private val date: LocalDate,
    private val onDateChange: (LocalDate) -> Unit,
    private val dateError: DateErrorType
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The padding argument is applied first, and the theme's horizontal and vertical spacing
        // is added inside it.
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = VelvoNexTheme.spacing.l)
                .padding(vertical = VelvoNexTheme.spacing.m)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column only the height the button leaves free, so the fields
            // scroll and the button stays on screen. Without the weight, a long form would push
            // the button out of view.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                NameInput(
                    name = name,
                    onNameChange = onNameChange,
                    nameError = nameError
                )
                // result is passed through unchanged, and a tab change reports the new type, which
                // may be null, through onPlanTypeChange.
                TypeTabSelectorWithLabel(
                    result = result,
                    selectedPlanType = planType,
                    onTabChanged = onPlanTypeChange,
                    null
                )
                Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
                planType?.let {
                    Description(it)
                }
                // This is a second check of the same planType. When it is null, the description,
                // the price input and its spacer are all skipped, and the date input follows the
                // first spacer directly.
                planType?.let {
                    PriceInput(
                        planType = it,
                        price = price,
                        onPriceChange = onPriceChange,
                        priceError = priceError
                    )
                    Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
                }
                DateInput(
                    date = date,
                    onDateChange = onDateChange,
                    dateError = dateError
                )
            }
            val spacingSmall = VelvoNexTheme.spacing.s
            // action is passed straight to onClick, and the test tag lets UI tests find the
            // button.
            VelvoNexButton(
                stringResource(id = R.string.deviceSettingsScreen_connectDeviceButtonText),
                onClick = action,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VelvoNexTheme.spacing.l)
                    .padding(top = spacingSmall)
                    .testTag("settings_pricePlan_createUpdate_button_save"),
                enabled = enabled
            )
        }
    }
}
