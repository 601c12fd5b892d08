/*
 * Hosts the profile name-editing screen inside fragment navigation. It builds its view model
 * through an injected factory and hands it to the Compose screen, along with back and close
 * callbacks. It also sets horizontal shared-axis transitions for entering and leaving. The view
 * model is created lazily on first access, so the factory must be set before ScreenContent first
 * reads it.
 */
package com.norriria.watts.velvonex.feature.profile.name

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

internal class ProfileNameFragment : BaseVelvoNexFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<ProfileNameViewModel>
    /**
     * The viewModels delegate scopes the instance to this fragment, so it survives configuration
     * changes and is built by the factory only once.
     */
    private val viewModel by viewModels<ProfileNameViewModel> { viewModelFactory }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        ProfileNameScreen(
            onBackClick = ::navigateBack,
            onCloseClick = this::popBackStackToLastTopLevelScreen,
            viewModel = viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit use the forward direction and reenter and return use the backward one, so
        // pushing and popping this screen slide in opposite directions.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
