/*
 * Returns a deferred factory that builds one state holder from the view model's flows. Nothing is
 * built until the returned function is invoked.
 */
package homegrid.serialnumber.functions

import androidx.lifecycle.viewModelScope
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.BaseDraleRoViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.mapBindingResult
import kotlinx.coroutines.flow.filterNotNull

// kind selects which of the view model's derived states is built
fun SerialNumberStateSupplier(
    model: BaseDraleRoViewModel,
    kind: Int,
): () -> Any? = when (kind) {
    // Kinds 0 and 1 share one pipeline that drops null bind actions before mapping them. Only the
    // wrapping type differs.
    0 -> {
        { com.norriria.watts.core.common.interaction.Error(model.viewModelScope, model.actionBindDevice.filterNotNull().mapBindingResult()) }
    }
    1 -> {
        { com.norriria.watts.core.common.interaction.Event(model.viewModelScope, model.actionBindDevice.filterNotNull().mapBindingResult()) }
    }
    2 -> {
        {
            // Kind 2 keeps null bind actions in the flow and tests them with the predicate
            // instead.
            model.produceUiState(model.actionBindDevice, false) { it != null }
        }
    }
    else -> {
        {
            // Any other kind, such as 3 or -1, lands here.
            model.produceUiState(model.serialNumber, false) { it != null }
        }
    }
}
