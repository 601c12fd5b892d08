/*
 * Hosts a Compose screen whose only job is to route the user to the add-location, home grid or
 * insight destination once its view model decides which one applies. onCreateView first asks the
 * view model to resolve navigation, then builds a ComposeView that shows a scaffold and collects
 * the view model's navigation event flow through observeAsEvents. Each collected event is turned
 * into a global navigation action through safeNavigate. The view model is only created on the
 * first access to viewModel.value, which happens in onCreateView, after injection has filled
 * viewModelFactory.
 */
package com.norriria.watts.feature.dashboard.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.feature.location.domain.LocationsRepository
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AutomaticDevicePresentationSwitcherFragment : DaggerFragment() {
    @Inject lateinit var locationRepository: LocationsRepository
    @Inject lateinit var viewModelFactory: ViewModelFactory<AutomaticDevicePresentationSwitcherViewModel>

    /**
     * This model is scoped to the fragment. It is lazy because viewModelFactory is injected only
     * once the fragment is attached.
     */
    val viewModel: Lazy<AutomaticDevicePresentationSwitcherViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory)[AutomaticDevicePresentationSwitcherViewModel::class.java]
    }

    // Collects the flow while the lifecycle is at least STARTED
    @Composable
    fun <T> observeAsEvents(
        flow: Flow<T>,
        onEvent: (T) -> Unit
    ) {
        val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
        // Keying on both the flow and the lifecycle means that if either changes, the running
        // collector is cancelled and a new one starts.
        LaunchedEffect(flow, lifecycleOwner.lifecycle) {
            // Collection is cancelled when the lifecycle drops below STARTED and restarted when it
            // returns, so navigation never runs while the fragment is stopped; whether events
            // emitted meanwhile are kept depends on the flow itself.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect(onEvent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, so returning to this fragment with a recreated view
        // triggers a fresh resolution, while the same view model instance is reused.
        viewModel.value.resolveNavigation()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down in onDestroyView rather than when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // findNavController is looked up at the moment each event arrives, so the current
                // navigation state is used rather than one captured earlier.
                observeAsEvents(viewModel.value.velvoNexNavigationEventChannelFlow) { event ->
                    when (event) {
                        AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent.AddLocation ->
                            findNavController().safeNavigate(
                                AutomaticDevicePresentationSwitcherFragmentDirections.woActionGlobalAddLocation()
                            )
                        AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent.Homegrid ->
                            findNavController().safeNavigate(
                                AutomaticDevicePresentationSwitcherFragmentDirections.actionGlobalHomegrid()
                            )
                        AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent.Insight ->
                            findNavController().safeNavigate(
                                AutomaticDevicePresentationSwitcherFragmentDirections.actionGlobalInsightFragment()
                            )
                    }
                }
                // A loading indicator shows until the navigation event arrives.
                VelvoNexScaffold(
                    content = `ComposableSingletons$AutomaticDevicePresentationSwitcherFragmentKt`.`lambda$218474587`,
                )
            }
        }
    }
}
