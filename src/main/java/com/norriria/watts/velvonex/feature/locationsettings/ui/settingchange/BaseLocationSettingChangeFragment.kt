/*
 * Base fragment for screens that change one location setting. Subclasses supply the view model,
 * the title and save-label string resources, and the column content. ScreenContent passes these to
 * LocationSettingChangeScreenContainer, wiring back to navigateUp and close to popping back to the
 * last top-level screen. onCreate sets horizontal shared-axis transitions for moving in and out.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

abstract class BaseLocationSettingChangeFragment<T : BaseLocationSettingChangeViewModel> :
    BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<T>

    /**
     * Declared as the base view model type rather than T, which is all the container needs to read
     * the location, save action and enabled flag.
     */
    abstract val viewModel: BaseLocationSettingChangeViewModel
    abstract val screenTitleResId: Int
    abstract val saveButtonLabelResId: Int

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        LocationSettingChangeScreenContainer(
            viewModel = viewModel,
            onBackClick = ::navigateBack,
            onCloseClick = this::popBackStackToLastTopLevelScreen,
            screenTitle = stringResource(id = screenTitleResId),
            saveButtonLabel = stringResource(id = saveButtonLabelResId),
            content = {
                SettingChangeScreenContent()
            }
        )
    }

    /**
     * Navigates up one destination. The container also calls this after a save succeeds, so a
     * successful save leaves the screen this way.
     */
    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Rendered inside the container's Column, above the spacer and the save button.
     */
    @Composable
    abstract fun ColumnScope.SettingChangeScreenContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val axis = MaterialSharedAxis.X
        // Enter and exit use the forward direction and reenter and return use the backward one, so
        // going back plays the slide in reverse along the X axis.
        enterTransition = MaterialSharedAxis(axis, true)
        exitTransition = MaterialSharedAxis(axis, true)
        reenterTransition = MaterialSharedAxis(axis, false)
        returnTransition = MaterialSharedAxis(axis, false)
    }
}
