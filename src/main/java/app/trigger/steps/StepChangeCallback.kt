/*
 * Turns one pick from a selection list into two calls. The value is cast to the type the variant
 * expects and passed to onSelected. Then onStepChange receives the step constant that comes next.
 * Instances are plain function objects, so they fit wherever a (Any) -> Unit is expected.
 */
package app.trigger.steps

import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateNotificationTriggerOperationalStatusStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateNotificationTriggerOverrunStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateNotificationTriggerStatusChangeStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateNotificationTriggerThresholdExceededStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateNotificationTriggerWaterStep

/**
 * Forwards the selected location or device and then moves the trigger flow to its next step.
 * The variant picks the screen and selection: 0 operational status location, 1 overrun location,
 * 2 overrun device, 3 status change location, 4 threshold location, 5 threshold device,
 * anything else water location.
 */
internal class StepChangeCallback(
    private val onSelected: (Any) -> Unit,
    private val onStepChange: (Any) -> Unit,
    private val variant: Int,
) : (Any) -> Unit {
    /**
     * The cast runs before either callback. A value of the wrong type, such as a Device for
     * variant 0, throws ClassCastException, and neither callback is invoked.
     */
    override fun invoke(value: Any) {
        // The variant is not range-checked. Any value outside 0 to 5, such as the 6 passed from
        // the pager content, falls to the water branch.
        when (variant) {
            0 -> {
                // The selection is always reported before the step change, so onSelected has
                // already run when onStepChange is called.
                onSelected(value as Location)
                onStepChange(CreateNotificationTriggerOperationalStatusStep.STEP_DEVICE)
            }

            1 -> {
                onSelected(value as Location)
                onStepChange(CreateNotificationTriggerOverrunStep.STEP_DEVICE)
            }

            // Variants 2 and 5 are the only Device branches, and both advance to a threshold step
            // rather than a device step.
            2 -> {
                onSelected(value as Device)
                onStepChange(CreateNotificationTriggerOverrunStep.STEP_THRESHOLD)
            }

            3 -> {
                onSelected(value as Location)
                onStepChange(CreateNotificationTriggerStatusChangeStep.STEP_DEVICE)
            }

            4 -> {
                onSelected(value as Location)
                onStepChange(CreateNotificationTriggerThresholdExceededStep.STEP_DEVICE)
            }

            5 -> {
                onSelected(value as Device)
                onStepChange(CreateNotificationTriggerThresholdExceededStep.STEP_THRESHOLD)
            }

            else -> {
                onSelected(value as Location)
                onStepChange(CreateNotificationTriggerWaterStep.STEP_DEVICE)
            }
        }
    }
}
