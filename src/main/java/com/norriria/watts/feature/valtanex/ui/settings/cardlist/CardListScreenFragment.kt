/*
 * Shows the card list screen as Compose content inside a fragment and passes the shared settings
 * view model's navigation events to the navigation controller.
 */
package com.norriria.watts.feature.valtanex.ui.settings.cardlist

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
class CardListScreenFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>

    /**
     * Scoped to the settings navigation graph, so every fragment in that graph shares this
     * instance and its state, such as the selected card.
     */
    private val viewModel: SettingsViewModel by navGraphViewModels(R.id.watts_live_settings_nav_graph) { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner, so the observer stops with the view and a new one is added
        // on each onCreateView.
        viewModel.onNavigate.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it)
        })

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SelectLocationScreen(viewModel) }
        }
    }
}
