/*
 * Shows the screen that confirms homegrid pairing is finished, and its single action closes the
 * homegrid navigation graph. Material motion transitions are set when the fragment is created, and
 * the navigation arguments are resolved lazily.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.closeHomegridGraph

class HomegridPairingFinishedFragment: BaseVelvoNexFragment() {
    /**
     * Resolved from the fragment's arguments on first access; resolution throws if locationId is
     * missing or null.
     */
    val args: HomegridPairingFinishedFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward motion along the X axis is used for entering, and a fade-through is used when
        // another screen replaces this one.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialFadeThrough()
        // Backward X-axis motion is used both when coming back to this screen and when it is
        // popped.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        HomegridPairingFinishedScreen(
            onFinishPairing = {
                findNavController().closeHomegridGraph()
            }
        )
    }
}
