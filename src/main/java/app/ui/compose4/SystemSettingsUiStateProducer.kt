/*
 * Produces one of three objects for the system settings view model, chosen by index: an Error
 * source, an Event source, or the screen's UI state flow built with produceUiState. The UI state
 * is fed by the stored settings, the save action, the error and success streams, and a flag that
 * is true only while both inputs hold Success results.
 */
package app.ui.compose4

import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.BaseHomegridSystemSettingsViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.HomegridSystemSettingsUiState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import uistate.UiStateTransform

class SystemSettingsUiStateProducer(
    val model: BaseHomegridSystemSettingsViewModel,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // combine emits only after both inputs have emitted once, so onStart supplies false, and
        // null for the success stream, as first values alongside the default
        // HomegridSystemSettingsUiState.
        return when (index) {
            // Errors of the stored settings and of the save action
            0 -> Error(
                model.viewModelScope,
                this.model.systemSettings,
                this.model.actionSaveSettings
            )
            // Success of the save action
            1 -> Event(
                model.viewModelScope,
                this.model.actionSaveSettings
            )
            else -> produceUiState(
                this.model,
                this.model.systemSettings,
                this.model.actionSaveSettings,
                this.model.error,
                combine(this.model.inputFuseRating, this.model.inputPvPlantSize) { fuseRating, pvPlantSize ->
                    fuseRating is Result.Success && pvPlantSize is Result.Success
                }.onStart { emit(false) },
                this.model.successEvent.onStart { emit(null) },
                HomegridSystemSettingsUiState(),
                transform = UiStateTransform(1)
            )
        }
    }
}
