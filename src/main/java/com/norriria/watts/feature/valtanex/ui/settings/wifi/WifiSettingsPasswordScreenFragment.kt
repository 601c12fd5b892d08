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
class WifiSettingsPasswordScreenFragment : DaggerFragment() {

    /**
     * Scoped to the Wi-Fi settings nav graph, as the connect and Wi-Fi list screens are, so it reads
     * the meter and network they set. The factory is first read when the view model is first
     * accessed, after injection.
     */
    private val viewModel: SettingsViewModel by navGraphViewModels(R.id.wifi_settings_nav_graph) { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewModel.onNavigate.observe(viewLifecycleOwner, EventObserver(
        { directions ->
            findNavController().navigate(directions)
        }
    )).let {
        ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                WifiSettingsPasswordScreen(viewModel)
            }
        }
    }
}
