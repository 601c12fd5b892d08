/*
 * Hosts the trigger-created confirmation screen in a VelvoNex fragment. It renders the Compose
 * check mark animation and, once that animation reports its end, navigates on to the trigger list.
 * Every transition into or out of it is a fade-through.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment

class NotificationTriggerCreatedConfirmationFragment : BaseVelvoNexFragment() {

    private fun navigateToTriggerList() {
        findNavController().safeNavigate(
            NotificationTriggerCreatedConfirmationFragmentDirections
                .actionNotificationTriggerCreatedConfirmationFragmentToNotificationTriggerListFragment()
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The screen calls this callback only from its scale animation's finished listener, so
        // navigation happens after the check mark has shrunk away; paddingValues is not passed on.
        NotificationTriggerCreatedConfirmationScreen(
            onTriggerCreated = this::navigateToTriggerList
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
    }
}
