/*
 * Holds a view model with a fixed key and value, and each suspend invocation passes that same pair
 * to the view model's initialize.
 */
package app.ui.lambdas

import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsViewModel

class InitSystemSettingsLambda(private val viewModel: HomegridSettingsSystemSettingsViewModel,
                               private val settingsKey: String,
                               private val settingsValue: String)
{
    suspend operator fun invoke() {
        viewModel.initialize(settingsKey, settingsValue)
    }
}
