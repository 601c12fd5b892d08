/*
 * Wraps a Compose card list screen in a fragment and maps its four callbacks to navigation. The
 * screen's view model comes from the injected factory, and each callback makes one navigation
 * call.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

class ValtaNexCardListFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ValtaNexCardListViewModel>

    /**
     * Created lazily on first access, so viewModelFactory must already be injected when
     * ScreenContent first runs; the instance is scoped to this fragment.
     */
    private val viewModel: ValtaNexCardListViewModel by viewModels {
        viewModelFactory
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        ValtaNexCardListScreen(
            viewModel = viewModel,
            onAddValtaNexClick = ::navigateToAddValtaNex,
            onCardClick = ::navigateToCardSettings,
            onBackClick = ::navigateBack,
            onCloseClick = ::onClose
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToAddValtaNex() {
        findNavController().safeNavigate(
            ValtaNexCardListFragmentDirections.actionGlobalAddValtaNex()
        )
    }

    /**
     * Passes the clicked card's id as the action's argument to the card settings screen.
     */
    private fun navigateToCardSettings(cardId: String) {
        findNavController().safeNavigate(
            ValtaNexCardListFragmentDirections
                .actionValtaNexCardListFragmentToValtaNexCardSettingsFragment(cardId)
        )
    }

    /**
     * Unlike navigateBack, which goes up one destination, this pops back to the last top-level
     * screen.
     */
    private fun onClose() {
        popBackStackToLastTopLevelScreen()
    }
}
