/*
 * Hosts the Compose ConnectMeterScreen in a fragment and wires the view model's navigation events
 * to the NavController. The view model is shared across the wifi settings navigation graph, so
 * state set on other screens of that graph is visible here.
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
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@ExperimentalPermissionsApi
@ExperimentalComposeUiApi
class ConnectMeterScreenFragment : DaggerFragment() {
    /**
     * Filled in by Dagger before the view model is first read; the lazy view model delegate below
     * depends on it.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>

    /**
     * Scoped to wifi_settings_nav_graph, so every fragment in that graph using this delegate gets
     * the same SettingsViewModel instance.
     */
    private val viewModel: SettingsViewModel by navGraphViewModels(R.id.wifi_settings_nav_graph) {
        viewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view subscribes again rather than stacking observers.
        viewModel.onNavigate.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })

        val composeView = ComposeView(requireContext())
        // The composition is disposed when the view's lifecycle is destroyed rather than when the
        // view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            ConnectMeterScreen(viewModel)
        }
        return composeView
    }
}
