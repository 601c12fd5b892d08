/*
 * Supplies a flow builder body that emits one result for the meter held by the view model.
 */
package valtanex.setup.encryptionkey

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyViewModel
import kotlinx.coroutines.flow.FlowCollector

fun MeterFlowCollector(viewModel: ValtaNexSetupEncryptionKeyViewModel): suspend FlowCollector<Result<Meter>>.() -> Unit =
    {
        viewModel.valtaNexMeterHolder.meter?.let {
            // A null meter emits an Error instead of finishing empty.
            emit(
                Result.Success(
                    it
                )
            )
        } ?: emit(Result.Error(Exception("Meter not found")))
    }
