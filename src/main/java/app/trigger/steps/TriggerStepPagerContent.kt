/*
 * Renders one pager page of a create-trigger flow. The variant decides which screen's step orders
 * mark the location page and the device page, and the page index is matched against them. On the
 * location page, the callbacks are wrapped so that choosing a location also advances the step. On
 * the device page, the callback is passed straight through.
 */
package app.trigger.steps

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice.CreateTriggerDeviceSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.CreateTriggerLocationSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateNotificationTriggerOperationalStatusStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateNotificationTriggerStatusChangeStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateNotificationTriggerWaterStep

/**
 * Pager page content of the create-trigger screens. The variant picks the screen:
 * 0 operational status, 1 status change, anything else water.
 */
internal class TriggerStepPagerContent(
    private val locationsResult: Result<List<Location>>,
    private val onLocationSelected: (Any) -> Unit,
    private val onStepChange: (Any) -> Unit,
    private val columnScope: ColumnScope,
    private val devicesResult: Result<List<Device>>,
    private val selectedDevice: Device?,
    private val onDeviceSelected: (Any?) -> Unit,
    private val variant: Int,
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // The orders are read from the step constants, so the pages follow whatever order each
        // screen's steps declare.
        val locationOrder: Int
        val deviceOrder: Int
        // Maps this variant onto StepChangeCallback's numbering: 0 stays 0 and 1 becomes 3.
        // Anything else becomes 6, which lands in that class's water fallback.
        val callbackVariant: Int
        when (variant) {
            0 -> {
                locationOrder = CreateNotificationTriggerOperationalStatusStep.STEP_LOCATION.order
                deviceOrder = CreateNotificationTriggerOperationalStatusStep.STEP_DEVICE.order
                callbackVariant = 0
            }

            1 -> {
                locationOrder = CreateNotificationTriggerStatusChangeStep.STEP_LOCATION.order
                deviceOrder = CreateNotificationTriggerStatusChangeStep.STEP_DEVICE.order
                callbackVariant = 3
            }

            else -> {
                locationOrder = CreateNotificationTriggerWaterStep.STEP_LOCATION.order
                deviceOrder = CreateNotificationTriggerWaterStep.STEP_DEVICE.order
                callbackVariant = 6
            }
        }
        // The branches compare against values computed at runtime. A page that matches neither
        // order renders nothing, and if both orders were equal the location branch would win.
        when (page) {
            locationOrder -> {
                // Keyed on the two lambdas, the same callback object is reused across
                // recompositions until either lambda changes.
                val onLocationsSelected = remember(onLocationSelected, onStepChange) {
                    StepChangeCallback(onLocationSelected, onStepChange, callbackVariant)
                }
                CreateTriggerLocationSelection(
                    locationsResult,
                    null,
                    onLocationsSelected,
                    with(columnScope) { Modifier.weight(1f) },
                )
            }

            // The device page changes no step here. onDeviceSelected receives the value unwrapped.
            deviceOrder ->
                CreateTriggerDeviceSelection(
                    devicesResult,
                    selectedDevice,
                    onDeviceSelected,
                    with(columnScope) { Modifier.weight(1f) },
                )
        }
    }
}
