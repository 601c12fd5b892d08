/*
 * Sets the Compose content of the activity's dialog overlay view to a VelvoNexScreen, wired to the
 * activity's nav controller and a back handler.
 */
package app.dashboard

import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.norriria.watts.R
import com.norriria.watts.feature.dashboard.DashboardActivity
import kotlinx.coroutines.launch

private class DialogOverlayContentSetter(
    private val activity: DashboardActivity
) {
    suspend operator fun invoke() {
        val navigationHandler = DashboardNavigationHandler(activity)
        // Looked up once, before setContent, so the composable gets this one controller;
        // findNavController throws if that view has no NavController.
        val navController = activity.findNavController(R.id.navHostFragment)
        activity.dataBinding.velvoNexDialogOverlay.setContent {
            // The back callback launches onNavigateBack in the activity's lifecycleScope, so that
            // work is cancelled when the activity is destroyed.
            VelvoNexScreen(
                onNavigateBack = { activity.lifecycleScope.launch { navigationHandler.onNavigateBack() } },
                navController = navController,
                modifier = Modifier,
                viewModel = hiltViewModel(),
            )
        }
    }
}
