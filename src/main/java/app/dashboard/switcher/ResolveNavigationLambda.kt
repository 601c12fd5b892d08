/*
 * Drives navigation resolution from a setting: it logs, watches the
 * SYNCHRONISATION_LOCATION_WITH_DEVICES_DATE value flow and hands each changed value to a
 * NavigationEventResolver built for the view model.
 */
package app.dashboard.switcher

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherViewModel
import com.norriria.watts.feature.dashboard.navigation.NavigationEventResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

private class ResolveNavigationLambda(
    val viewModel: AutomaticDevicePresentationSwitcherViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.logger.i(TAG, "Resolving Navigation")

        val settingFlow = viewModel.settingValueFlow(SettingKey.SYNCHRONISATION_LOCATION_WITH_DEVICES_DATE).distinctUntilChanged()
        // collectLatest cancels the work on an older value once a newer distinct one arrives, and
        // this call stays suspended while the flow keeps emitting.
        settingFlow.collectLatest(NavigationEventResolver(viewModel, null))
    }

    companion object {
        const val TAG: String = "AutomaticDevicePresentationSwitcherViewModel"
    }
}
