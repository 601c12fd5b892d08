/*
 * Hosts the support inbox as a Compose screen. ScreenContent passes the view model and four
 * navigation callbacks to SupportInboxScreen, which decides when each one runs. Navigation goes
 * through this fragment's NavController, and onCreate sets horizontal shared-axis transitions for
 * entering and leaving.
 */
package com.norriria.watts.velvonex.feature.support.inbox

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

class SupportInboxFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SupportInboxViewModel>

    /**
     * This is lazy, so the injected factory must be set before the first access, which happens
     * when ScreenContent runs.
     */
    private val viewModel by viewModels<SupportInboxViewModel> { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Arguments are positional: back, pop to the last top-level screen, open a ticket's chat,
        // open a new chat (no ticket yet). Swapping two lambdas of the same shape still compiles.
        SupportInboxScreen(
            viewModel,
            ::navigateBack,
            this::popBackStackToLastTopLevelScreen,
            ::navigateToChat,
            { navigateToChat(null) }
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * A null ticketId opens the chat with no existing ticket, and the value travels in the
     * action's arguments under "ticketId".
     */
    internal fun navigateToChat(ticketId: String?) {
        findNavController().safeNavigate(
            SupportInboxFragmentDirections.actionSupportInboxFragmentToSupportChatFragment(ticketId)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward is true for enter and exit and false for reenter and return, so moving on slides
        // one way and coming back slides the other.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        setExitTransition(MaterialSharedAxis(MaterialSharedAxis.X, true))
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
