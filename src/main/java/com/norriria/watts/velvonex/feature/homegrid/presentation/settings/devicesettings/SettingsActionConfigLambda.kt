/*
 * Returns an ActionConfig block with an empty body, so applying it changes no setting.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import com.norriria.watts.core.common.interaction.ActionConfig

internal fun SettingsActionConfigLambda(): ActionConfig<*>.() -> Unit {
    return {
    }
}
