/*
 * Hosts the add-utility sign-in screen in the base fragment, giving the composable a view model
 * shared across the add-utility navigation graph and three navigation callbacks, in this order: on
 * to meter selection, back to the last top-level screen, and up.
 */
package com.norriria.watts.velvonex.feature.utility.ui.addutility.signin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

class AddUtilitySignInFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var addUtilityViewModelFactory: ViewModelFactory<AddUtilityViewModel>

    /**
     * Scoped to add_utility_nav_graph, so fragments in that graph that obtain it this way share
     * one instance; the factory lambda runs lazily, so injection must happen before first access.
     */
    private val addUtilityViewModel by navGraphViewModels<AddUtilityViewModel>(R.id.add_utility_nav_graph) { addUtilityViewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        AddUtilitySignInScreen(
            addUtilityViewModel,
            {
                findNavController().safeNavigate(
                    AddUtilitySignInFragmentDirections.actionAddUtilitySignInFragmentToAddUtilityChooseMeterFragment()
                )
            },
            { popBackStackToLastTopLevelScreen() },
            { findNavController().navigateUp() }
        )
    }
}
