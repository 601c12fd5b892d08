package app.addmeter.ui

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Cold flow that emits a single successful Unit result.
internal fun AddMeterEmitSuccessUnitFlow(): Flow<Result<Unit>> = flow {
    // Nothing runs until collection; each collector gets its own single emission.
    emit(Result.Success(Unit))
}
