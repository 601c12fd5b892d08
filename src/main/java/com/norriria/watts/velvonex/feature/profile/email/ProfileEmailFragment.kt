/*
 * Hosts the profile e-mail Compose screen inside a fragment. It gets its view model from an
 * injected factory and wires the screen's back and close callbacks to navigation.
 */
package com.norriria.watts.velvonex.feature.profile.email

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

class ProfileEmailFragment : BaseVelvoNexFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory<ProfileEmailViewModel>
    /**
     * viewModels creates the view model lazily and scopes it to this fragment, so viewModelFactory
     * must be injected before the view model is first read.
     */
    private val viewModel : ProfileEmailViewModel by viewModels { viewModelFactory }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        // Entering and exiting slide along the X axis in the forward direction, while reenter and
        // return use the reverse direction, so going back slides the other way.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }


    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Back moves up one destination, while close pops the stack to the last top-level screen.
        ProfileEmailScreen(
            viewModel = viewModel,
            onBackClick = ::navigateBack,
            onCloseClick = this::popBackStackToLastTopLevelScreen
        )
    }
}
