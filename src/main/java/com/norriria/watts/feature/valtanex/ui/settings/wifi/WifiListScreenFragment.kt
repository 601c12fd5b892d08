/*
 * Hosts the Compose WifiListScreen in a fragment, using the same nav-graph-scoped
 * SettingsViewModel as the connect-meter fragment. Navigation requests from the view model go to
 * this fragment's NavController.
 */
package com.norriria.watts.feature.valtanex.ui.settings.wifi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@ExperimentalComposeUiApi
class WifiListScreenFragment : DaggerFragment() {
    /**
     * Injected by Dagger; it must be set before the view model delegate is first read.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>

    /**
     * Shares one SettingsViewModel with every screen of wifi_settings_nav_graph, so a choice made
     * here is seen by later screens.
     */
    private val viewModel: SettingsViewModel by navGraphViewModels(R.id.wifi_settings_nav_graph) {
        viewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each emitted direction is passed to navigate; using viewLifecycleOwner ends the
        // observation when this view is destroyed.
        viewModel.onNavigate.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })

        val composeView = ComposeView(requireContext())
        // Keeps the composition alive until the view's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            WifiListScreen(viewModel)
        }
        return composeView
    }
}
