/*
 * Subclasses supply a Compose ScreenContent, and onCreateView hosts it in a ComposeView.
 * Destinations listed in fullScreenFragmentIds show it alone on the dashboard background; all
 * other destinations wrap it in DashboardScreen with back navigation.
 */
package com.norriria.watts.velvonex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.norriria.watts.R
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.DashboardViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.Lazy

abstract class BaseVelvoNexFragment : DaggerFragment() {

    /**
     * The view model uses the host activity's store, factory and extras, so every fragment in that
     * activity shares one DashboardViewModel, which is created on first access. Accessing it while
     * the fragment is detached throws.
     */
    private val parentViewModelLazy: Lazy<DashboardViewModel> = createViewModelLazy(
        DashboardViewModel::class, { activity?.viewModelStore ?: requireActivity().viewModelStore },
        factoryProducer = { activity?.defaultViewModelProviderFactory ?: requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { activity?.defaultViewModelCreationExtras ?: requireActivity().defaultViewModelCreationExtras }
    )

    val parentViewModel: DashboardViewModel by parentViewModelLazy

    @Inject
    lateinit var logger: Logger

    val fullScreenFragmentIds = listOf(R.id.velvonex_chat_fragment)

    @Composable
    abstract fun ScreenContent(paddingValues: PaddingValues)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, which ties it
        // to the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The full-screen choice is fixed when the view is created, from the destination that is
        // current at that moment.
        val currentFragmentID = findNavController().currentDestination?.id
        val fullScreen = fullScreenFragmentIds.contains(currentFragmentID)
        setContent {
            if (fullScreen) {
                Column(modifier = Modifier.velvonexDashboardBackground()) {
                    ScreenContent(paddingValues = PaddingValues(0.dp))
                }
            } else {
                // The back button shows only when there is no previous back stack entry; pressing
                // it pops the back stack.
                DashboardScreen(
                    logger = logger,
                    onBackButtonPressed = {
                        findNavController().popBackStack()
                    },
                    content = {
                        ScreenContent(it)
                    },
                    showBackButton = findNavController().previousBackStackEntry == null,
                    isFragmentChartSettings = findNavController().currentDestination?.id == R.id.chartSettingsFragment
                    )
            }
        }
    }
}
