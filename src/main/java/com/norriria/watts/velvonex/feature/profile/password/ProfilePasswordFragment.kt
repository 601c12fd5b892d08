/*
 * Hosts the profile password Compose screen in a fragment. The view model comes from the injected
 * factory and lives as long as this fragment. Back navigates up one step, while close is passed as
 * a direct reference to popBackStackToLastTopLevelScreen. Shared X-axis transitions slide forward
 * and backward navigation in opposite directions.
 */
package com.norriria.watts.velvonex.feature.profile.password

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

internal class ProfilePasswordFragment : BaseVelvoNexFragment() {

    /**
     * Must be injected before the lazy viewModel is first read during composition.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<ProfilePasswordViewModel>
    private val viewModel by viewModels<ProfilePasswordViewModel> { viewModelFactory }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Close needs no wrapper here because the bound reference already matches the callback
        // type.
        ProfilePasswordScreen(
            onBackClick = ::navigateBack,
            onCloseClick = this::popBackStackToLastTopLevelScreen,
            viewModel = viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit are set as forward, while reenter and return are set as backward.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
