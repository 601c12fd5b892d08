/*
 * Hosts the home grid dashboard as a Compose screen inside a fragment and turns the screen's pair
 * and back callbacks into navigation calls. The view model comes from the injected factory, and
 * the navigation arguments supply the location id passed on to the pairing flow.
 */
package com.norriria.watts.feature.homegrid.presentation.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.core.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HomegridDashboardFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridDashboardViewModel>

    /**
     * Lazy so the injected factory is read only on first use inside the composition, after
     * injection has set it; the provider scopes the instance to this fragment.
     */
    private val viewModel: HomegridDashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HomegridDashboardViewModel::class.java]
    }
    val args: HomegridDashboardFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle, so it
        // is disposed with the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomegridDashboardScreen(
                viewModel = viewModel,
                onPairHomegridClick = { navigateToCollectSerialNo() },
                onBackClick = { navigateBack() },
            )
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Passes this screen's locationId on unchanged, so the serial number intro works on the same
     * location.
     */
    private fun navigateToCollectSerialNo() {
        findNavController().navigate(
            HomegridDashboardFragmentDirections.actionHomegridDashboardFragmentToHomegridPairingSerialNoIntroFragment(args.locationId)
        )
    }
}
