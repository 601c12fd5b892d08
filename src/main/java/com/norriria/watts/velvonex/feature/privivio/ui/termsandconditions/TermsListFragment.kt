/*
 * Hosts the terms list Compose screen. Its view model comes from the injected factory and lives as
 * long as this fragment. Tapping an item navigates to the item screen with the item's id in the
 * arguments. Back goes up one destination and close returns to the last top-level screen. X-axis
 * shared transitions slide forward and backward moves in opposite directions.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import androidx.core.os.bundleOf
import com.norriria.watts.R
import javax.inject.Inject

class TermsListFragment : BaseVelvoNexFragment() {

    /**
     * Read by the lazy viewModel on first access, so it must be injected before ScreenContent
     * runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TermsListViewModel>

    private val viewModel: TermsListViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        TermsListScreen(
            viewModel = viewModel,
            onItemClick = ::navigateToTermsItem,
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

    /** The item screen reads the agreement id from its "id" argument. */
    private fun navigateToTermsItem(id: String) {
        // The bundle key has to match the argument name the item screen reads; a different key
        // leaves the item screen without an id.
        findNavController().navigate(
            R.id.action_termsListFragment_to_termsItemPresentationFragment,
            bundleOf("id" to id)
        )
    }

    /**
     * Forward transitions use true and backward ones false, so opening an item and coming back
     * slide in opposite directions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
