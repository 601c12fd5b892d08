package com.norriria.watts.feature.dashboard.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.location.domain.LocationsRepository
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AutomaticDevicePresentationSwitcherFragment : DaggerFragment() {
    @Inject lateinit var locationRepository: LocationsRepository
    @Inject lateinit var viewModelFactory: ViewModelFactory<AutomaticDevicePresentationSwitcherViewModel>

    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * This model is scoped to the fragment, while dashboardViewModel is shared with the host
     * activity. It is lazy because viewModelFactory is injected only once the fragment is
     * attached.
     */
    private val viewModel: AutomaticDevicePresentationSwitcherViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutomaticDevicePresentationSwitcherViewModel::class.java]
    }

    // Collects the flow while the lifecycle is at least STARTED
    @Composable
    fun <T> ObserveAsEvents(
        flow: Flow<T>,
        onEvent: (T) -> Unit
    ) {
        val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
        // Keyed on both the flow and the lifecycle, so passing a different flow cancels the old
        // collection and starts a new one.
        LaunchedEffect(flow, lifecycleOwner.lifecycle) {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect(onEvent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, before composition, so resolution restarts when the view is
        // recreated.
        viewModel.resolveNavigation()

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it ends when the
            // fragment's view is destroyed rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WattsTheme {
                    val dashboardState by dashboardViewModel.uiState.collectAsState()
                    val uiState by viewModel.uiState.collectAsState()
                    val navigationEvent = viewModel.navigationEvent

                    // Re-runs on every dashboard state change. NetworkError keeps the user on this
                    // screen, and other errors leave it.
                    LaunchedEffect(dashboardState) {
                        if (dashboardState is DashboardUiState.Error) {
                            when ((dashboardState as DashboardUiState.Error).error) {
                                DashboardUiState.Error.Authentication -> onNavigateTo(Screen.Login)
                                DashboardUiState.Error.FeatureFlagError -> {
                                    onNavigateTo(Screen.Dashboard.route)
                                }
                                DashboardUiState.Error.NetworkError -> {
                                }
                                is DashboardUiState.Error.UnknownError -> onNavigateTo(Screen.Dashboard.route)
                            }
                        }
                    }

                    // Idle shows an empty Box. Unlike the dashboard state above, an error in this
                    // screen's own state sends NetworkError to the dashboard as well.
                    when (uiState) {
                        AutomaticDevicePresentationSwitcherUiState.Idle -> Box {}
                        AutomaticDevicePresentationSwitcherUiState.Loading -> LoadingIndicator()
                        is AutomaticDevicePresentationSwitcherUiState.Error -> {
                            when ((uiState as AutomaticDevicePresentationSwitcherUiState.Error).error) {
                                DashboardUiState.Error.Authentication -> onNavigateTo(Screen.Login)
                                DashboardUiState.Error.FeatureFlagError,
                                DashboardUiState.Error.NetworkError,
                                is DashboardUiState.Error.UnknownError -> onNavigateTo(Screen.Dashboard.route)
                            }
                        }
                    }

                    // When navigationEvent is null, no events are collected.
                    navigationEvent?.let {
                        ObserveAsEvents(it) { event ->
                            when (event) {
                                is NavigationEvent.Error -> {
                                    viewModel.resetNavigationState()
                                }
                                // Notification setup belongs to the shared dashboard model. This
                                // screen only clears its own error state afterwards.
                                NavigationEvent.SetupNotificationsForPreviousUser -> {
                                    dashboardViewModel.setupNotificationsForPreviousUser()
                                    viewModel.resetErrorState()
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }
}
