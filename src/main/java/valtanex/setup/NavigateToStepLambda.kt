/*
 * Moves the setup navigation to a step: it does nothing when the step is already shown, pops back
 * when the step is in the back stack, and otherwise navigates forward with the step's action.
 */
package valtanex.setup

import androidx.navigation.NavController
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexNavigationStep
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.isStepCurrentDestination
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.isStepInBackstack

/**
 * Navigates to [it], popping back to it when it is already in the back stack.
 */
@Suppress("ktlint:standard:function-naming")
internal fun navigateToStepLambda(
    navController: NavController,
    it: ValtaNexNavigationStep,
) {
    if (navController.isStepCurrentDestination(it)) {
        return
    }

    if (navController.isStepInBackstack(it)) {
        // With inclusive set to false, the step itself stays on the stack, so it becomes the
        // current destination instead of being removed.
        navController.popBackStack(it.destinationId, inclusive = false)
    } else {
        navController.safeNavigate(it.navigationAction)
    }
}
