/*
 * Keeps a NavController in step with the setup view model's current step and sends system back
 * presses to the view model. The handler wraps the screen content and passes it the same back
 * callback the system back handler uses. A fragment extension closes the whole setup graph.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel

@Composable
fun ValtaNexSetupNavigationHandler(
    viewModel: ValtaNexSetupViewModel,
    navController: NavController,
    step: ValtaNexNavigationStep,
    content: @Composable (() -> Unit) -> Unit
) {
    // Keyed on step, so the callback is rebuilt for each step. Back is acted on only when the
    // controller already shows this step's destination, so presses made before navigation catches
    // up are dropped.
    val onBack: () -> Unit = remember(step) {
        {
            if (isStepCurrentDestination(navController, step)) {
                viewModel.onNavigateBack()
            }
        }
    }

    BackHandler { onBack() }

    // Brings the navigation in line with the current setup step
    LaunchedEffect(step) {
        // A step already on the back stack is popped back to non-inclusively, so it becomes
        // current again. Otherwise it is pushed as a new destination.
        if (!isStepCurrentDestination(navController, step)) {
            if (isStepInBackstack(navController, step)) {
                navController.popBackStack(step.destinationId, false)
            } else {
                navController.navigate(step.destinationId)
            }
        }
    }

    content(onBack)
}

private fun isStepCurrentDestination(controller: NavController, step: ValtaNexNavigationStep): Boolean {
    val currentDestination = controller.currentDestination
    return currentDestination != null && currentDestination.id == step.destinationId
}

private fun isStepInBackstack(controller: NavController, step: ValtaNexNavigationStep): Boolean {
    return controller.currentBackStack.value.any { entry ->
        entry.destination.id == step.destinationId
    }
}

fun Fragment.closeValtaNexSetup() {
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    // Inclusive pop: the setup graph itself is removed along with everything above it.
    findNavController().popBackStack(
        R.id.wo_add_watts_live_navigation_graph,
        true
    ) // Cleanup. Ensures clear backstack
}
