/*
 * Hosts the profile screen by getting its view model from an injected factory and rendering
 * ProfileScreen with navigation callbacks. The back callback navigates up, and the other three
 * move to the name, email and password screens through the generated directions. It also sets
 * horizontal shared-axis transitions for moving in and out.
 */
package com.norriria.watts.velvonex.feature.profile

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import javax.inject.Inject

class ProfileFragment : BaseVelvoNexFragment() {

    /**
     * This must be injected before the view model is first read, because the lazy viewModels
     * delegate calls the factory producer only on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ProfileViewModel>

    private val viewModel by viewModels<ProfileViewModel>(factoryProducer = { viewModelFactory })

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToProfileNameScreen() {
        findNavController().safeNavigate(ProfileFragmentDirections.actionProfileFragmentToProfileNameFragment())
    }

    private fun navigateToProfileEmailScreen() {
        findNavController().safeNavigate(ProfileFragmentDirections.actionProfileFragmentToProfileEmailFragment())
    }

    private fun navigateToProfilePasswordScreen() {
        findNavController().safeNavigate(ProfileFragmentDirections.actionProfileFragmentToProfilePasswordFragment())
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        ProfileScreen(
            viewModel = viewModel,
            onBackClick = ::navigateBack,
            onNameClick = ::navigateToProfileNameScreen,
            onEmailClick = ::navigateToProfileEmailScreen,
            onPasswordClick = ::navigateToProfilePasswordScreen
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit use the forward direction while reenter and return use the backward one,
        // so going deeper slides one way and coming back slides the other.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

    }
}
