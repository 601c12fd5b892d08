/*
 * Hosts the notification center Compose screen in a fragment and turns the screen's callbacks into
 * navigation. The view model comes from an injected factory and is scoped to this fragment.
 * onCreate sets horizontal shared-axis transitions. ScreenContent hands the view model and four
 * callbacks to NotificationCenterScreen. Each callback resolves the NavController at call time and
 * navigates up, to a global action or to one of this fragment's own actions.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import javax.inject.Inject

class VelvoNexNotificationCenterFragment : BaseVelvoNexFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate calls
     * this factory on first access; reading this lateinit property earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NotificationCenterViewModel>

    private val viewModel: NotificationCenterViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up fragment transitions on the fragment level
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        // Reenter and return pass forward=false, so popping back plays the X-axis motion in
        // reverse while enter and exit play it forward.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        NotificationCenterScreen(
            viewModel = viewModel,
            onNavigateToDralaVan = ::navigateToDralaVan,
            onNavigateToEnerginetOnboarding = ::navigateToEnerginetOnboarding,
            onNotificationsUpdated = ::navigateToItself,
            onBack = ::navigateBack
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToEnerginetOnboarding() {
        findNavController().safeNavigate(
            directions = VelvoNexNotificationCenterFragmentDirections.actionGlobalAddMeterTelriTraConsent()
        )
    }

    private fun navigateToItself() {
        findNavController().safeNavigate(
            VelvoNexNotificationCenterFragmentDirections.actionVelvoNexNotificationCenterFragmentToItself()
        )
    }

    private fun navigateToDralaVan() {
        findNavController().safeNavigate(
            VelvoNexNotificationCenterFragmentDirections.actionVelvoNexNotificationCenterFragmentToNotificationTriggerListFragment()
        )
    }
}
