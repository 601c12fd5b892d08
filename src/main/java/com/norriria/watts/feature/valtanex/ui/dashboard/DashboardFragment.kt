/*
 * Hosts the dashboard in a Compose view. When its view is created, it hides the host activity's
 * toolbar, then sets DashboardScreen as the content. The screen gets a view model from the
 * injected factory and a home action that pops the back stack.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.dashboard.DashboardActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@ExperimentalComposeUiApi
class DashboardFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DashboardViewModel>

    /**
     * The view model is built on first access, after Dagger has injected viewModelFactory.
     * ViewModelProvider returns the same instance for as long as this fragment's store lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = (activity as DashboardActivity).hideToolbar().run {
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { DashboardScreen(viewModel = viewModel, navigateHome = { findNavController().popBackStack() }) }
        }
    }
}
