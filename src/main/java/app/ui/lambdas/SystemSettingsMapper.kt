/*
 * Returns the systemSettings part of a given AllHomegridSettings value.
 */
package app.ui.lambdas

import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings

class SystemSettingsMapper {
    suspend operator fun invoke(settings: AllHomegridSettings) = settings.systemSettings
}
