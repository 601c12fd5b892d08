/*
 * Hosts the support chat screen in a fragment by passing SupportChatViewModel and two navigation
 * callbacks to SupportChatScreen. The view model is created lazily through the injected factory,
 * so injection must finish before ScreenContent first reads it. Back moves up one destination, and
 * help and feedback calls popBackStackToLastTopLevelScreen. onCreate sets horizontal shared-axis
 * transitions before the fragment is shown.
 */
package com.norriria.watts.velvonex.feature.support.chat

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
import javax.inject.Named
import okhttp3.OkHttpClient

class SupportChatFragment : BaseVelvoNexFragment() {

    /**
     * The factory lambda runs only on first access, so reading viewModel before viewModelFactory
     * is injected throws on the uninitialized lateinit.
     */
    private val viewModel by viewModels<SupportChatViewModel> { viewModelFactory }

    @Inject
    @Named("KEY_NETWORKING_MODULE")
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SupportChatViewModel>

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        SupportChatScreen(
            viewModel = viewModel,
            onBackClick = ::navigateBack,
            onHelpAndFeedbackClick = this::popBackStackToLastTopLevelScreen
        )
    }

    private fun navigateBack() {
        // Leaves this screen by exactly one destination up the graph.
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use forward = true and reenter and return use false, so popping back
        // slides the opposite way to moving forward.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
