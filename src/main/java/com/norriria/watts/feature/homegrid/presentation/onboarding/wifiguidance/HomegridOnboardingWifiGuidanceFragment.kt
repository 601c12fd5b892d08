/*
 * Hosts the Wi-Fi guidance Compose screen in a fragment and turns the screen's callbacks into
 * Navigation actions. The view model belongs to the homegrid_nav_graph back stack entry, so other
 * destinations in that graph share the same instance. Each forward callback gets a serial number
 * from the screen and passes it on with this destination's locationId. Going back pops the back
 * stack, and the screen is told beforehand whether to ask for confirmation.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HomegridOnboardingWifiGuidanceFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<HomegridOnboardingWifiGuidanceViewModel>

    /**
     * The factory lambda runs only when viewModel is first read during composition, and by then
     * DaggerFragment has injected viewModelFactory.
     */
    private val viewModel: HomegridOnboardingWifiGuidanceViewModel by navGraphViewModels(R.id.homegrid_nav_graph) {
        viewModelFactory
    }

    /**
     * Parsed lazily from the fragment's arguments; if serialNo or locationId is missing or null,
     * the first read throws.
     */
    val args: HomegridOnboardingWifiGuidanceFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it ends when
            // the view is destroyed (for example, when the fragment moves to the back stack) and
            // not merely when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The confirmation flag is worked out from the current back stack during
                // composition, not read from the arguments.
                HomegridOnboardingWifiGuidanceScreen(
                    viewModel = viewModel,
                    isAskForNavigateBackConfirmation = isAskForNavigateBackConfirmation(),
                    navigateBack = ::navigateBack,
                    navigateToWifiList = ::navigateToWifiList,
                    navigateToCollectPin = ::navigateToCollectPin,
                    navigateToSystemSettings = ::navigateToSystemSettings
                )
            }
        }
    }

    // Leaving back to the serial number intro needs the user's confirmation
    private fun isAskForNavigateBackConfirmation(): Boolean =
        findNavController().previousBackStackEntry?.destination?.id == R.id.homegridOnboardingSerialNoIntroFragment

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToCollectPin(serialNo: String) {
        // serialNo comes from the screen callback, not from args.serialNo; locationId is carried
        // forward unchanged.
        findNavController().safeNavigate(
            HomegridOnboardingWifiGuidanceFragmentDirections.actionHomeGridSetupWifiGuidanceFragmentToHomeGridSetupCollectPinFragment(
                serialNo,
                args.locationId
            )
        )
    }

    private fun navigateToSystemSettings(serialNo: String) {
        findNavController().safeNavigate(
            HomegridOnboardingWifiGuidanceFragmentDirections.actionHomeGridOnboardingWifiGuidanceFragmentToHomeGridOnboardingSystemSettingsFragment(
                serialNo,
                args.locationId
            )
        )
    }

    private fun navigateToWifiList(serialNo: String) {
        findNavController().safeNavigate(
            HomegridOnboardingWifiGuidanceFragmentDirections.actionHomeGridSetupWifiGuidanceFragmentToHomeGridWifiSetupFragment(
                serialNo,
                args.locationId
            )
        )
    }
}
