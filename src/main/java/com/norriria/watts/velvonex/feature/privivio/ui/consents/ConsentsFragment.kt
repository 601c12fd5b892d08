/*
 * Hosts the consents Compose screen in a fragment. The view model comes from the injected factory
 * and is scoped to this fragment. Back goes up one navigation step, while close returns to the
 * last top-level screen. Transitions slide along the X axis, one way forward and the other way
 * back.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.consents

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

internal class ConsentsFragment : BaseVelvoNexFragment() {

    /**
     * Must be injected before the viewModel is first read, otherwise reading this lateinit
     * property throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<ConsentsViewModelViewModel>

    /**
     * Created lazily on its first read in ScreenContent, and it survives configuration changes for
     * as long as the fragment does.
     */
    private val viewModel: ConsentsViewModelViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        ConsentsScreen(
            viewModel = viewModel,
            onBack = ::navigateBack,
            onClose = ::onClose
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun onClose() {
        popBackStackToLastTopLevelScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use forward = true, while reenter and return use false, so popping back
        // slides in the opposite direction. They are set in onCreate, before any transition runs.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
