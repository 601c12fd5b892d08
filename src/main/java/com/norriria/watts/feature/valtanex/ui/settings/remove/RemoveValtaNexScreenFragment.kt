/*
 * Hosts RemoveScreen in a ComposeView inside a Dagger-injected fragment and turns the view model's
 * navigation events into NavController calls. The view model is scoped to the settings navigation
 * graph, so its state is shared with other screens in that graph.
 */
package com.norriria.watts.feature.valtanex.ui.settings.remove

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
class RemoveValtaNexScreenFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>
    /**
     * The delegate is lazy, so viewModelFactory is read only on first use in onCreateView, after
     * Dagger has injected it.
     */
    private val viewModel by navGraphViewModels<SettingsViewModel>(R.id.watts_live_settings_nav_graph) { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again for each new view.
        viewModel.onNavigate.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it)
        })
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RemoveScreen(viewModel)
            }
        }
    }
}
