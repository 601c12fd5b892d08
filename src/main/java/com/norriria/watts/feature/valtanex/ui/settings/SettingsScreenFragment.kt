/*
 * Hosts the Compose settings screen in a Dagger-injected fragment and turns the view model's
 * navigation events into NavController navigations. Dagger fills viewModelFactory before
 * onCreateView, and the view model is scoped to the settings nav graph, so fragments in that graph
 * share one instance.
 */
package com.norriria.watts.feature.valtanex.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SettingsScreenFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>

    /**
     * The factory lambda is only read when viewModel is first accessed, which happens after
     * injection.
     */
    private val viewModel: SettingsViewModel by navGraphViewModels(R.id.watts_live_settings_nav_graph) { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view subscribes again and a destroyed view stops navigating.
        viewModel.onNavigate.observe(
            viewLifecycleOwner,
            EventObserver { navDirections ->
                findNavController().navigate(navDirections)
            }
        )

        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SettingsScreen(viewModel)
            }
        }
    }
}
