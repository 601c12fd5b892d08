package app.addmeter.ui

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Cold flow that emits a single successful false result.
internal fun AddMeterEmitSuccessFalseFlow(): Flow<Result<Boolean>> = flow {
    // Each collection emits once, then completes normally.
    emit(Result.Success(false))
}
