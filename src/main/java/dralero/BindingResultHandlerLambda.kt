/*
 * Dispatches the binding outcome held in Compose state to one of three callbacks, passing each the
 * result's serial number, then resets the view model's success event.
 */
package dralero

import androidx.compose.runtime.State

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.BindingResult
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.DraleRoManualViewModel

import kotlinx.coroutines.CoroutineScope

class BindingResultHandlerLambda(
    val bindingResultState: State<BindingResult?>,
    val onAuthenticatedBound: kotlin.jvm.functions.Function1<SerialNumber, kotlin.Unit>,
    val onNotAuthenticatedBound: kotlin.jvm.functions.Function1<SerialNumber, kotlin.Unit>,
    val onConnectionFailure: kotlin.jvm.functions.Function1<SerialNumber, kotlin.Unit>,
    val viewModel: DraleRoManualViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // The state is read once, so the null check and the dispatch both see the same value.
        val result = bindingResultState.value
        // While the state holds null, nothing is called and the event is left untouched.
        if (result != null) {
            when (result) {
                is BindingResult.BoundAuthenticated -> onAuthenticatedBound(result.serialNo)
                is BindingResult.BoundNotAuthenticated -> onNotAuthenticatedBound(result.serialNo)
                is BindingResult.ConnectionFailure -> onConnectionFailure(result.serialNo)
            }
            // Runs after whichever callback matched, so the reset happens once per non-null result
            // read here.
            viewModel.successEvent.reset()
        }
    }
}
