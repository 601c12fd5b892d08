/*
 * Shows a web page inside a navigation fragment. The url comes from this fragment's navigation
 * arguments and is handed to VelvoNexWebviewScreen, and going back calls the nav controller's
 * navigateUp.
 */
package com.norriria.watts.velvonex.feature.webview

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.velvonex.BaseVelvoNexFragment

class VelvoNexWebviewFragment : BaseVelvoNexFragment() {
    /**
     * Read lazily from the fragment's arguments on first access, so it is only valid once the
     * fragment has its arguments.
     */
    val args by navArgs<VelvoNexWebviewFragmentArgs>()

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        VelvoNexWebviewScreen(url = args.url,
            onNavigateUp = ::navigateBack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen enters and returns on the Y axis, but slides on the X axis when another
        // destination is pushed on top of it or popped back off.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }
}
