/*
 * Hosts the Compose help screen inside a Dagger-injected fragment by returning a ComposeView as
 * the fragment's view.
 */
package com.norriria.watts.feature.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.android.support.DaggerFragment

class HelpFragment : DaggerFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view tree, not the fragment itself,
        // which can outlive its view on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { HelpScreen() }
    }
}
