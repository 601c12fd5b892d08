/*
 * Hosts the unit-price change screen. The fragment builds its view model through an injected
 * factory and hands the Compose screen two back-navigation callbacks and that view model.
 * Horizontal shared-axis transitions are set when the fragment is created.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice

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

class WelmeRenChangeUnitPriceFragment : BaseVelvoNexFragment() {
    @Inject
    lateinit var viewModelFactory: @JvmSuppressWildcards ViewModelFactory<WelmeRenChangeUnitPriceViewModel>
    /**
     * The factoryProducer lambda runs lazily on first access, so viewModelFactory must already be
     * injected before ScreenContent first reads viewModel.
     */
    private val viewModel: WelmeRenChangeUnitPriceViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Both callbacks are bound function references: navigateUp is bound to the NavController
        // found when this composes, and the other is bound to this fragment.
        WelmeRenChangeUnitPriceScreen(
            findNavController()::navigateUp,
            this::popBackStackToLastTopLevelScreen,
            viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward (true) is used for enter and exit and backward (false) for reenter and return,
        // so going back reverses the slide direction.
        enterTransition          = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition           = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition        = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition         = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
