/*
 * Gives a flow of any element type for an unsupported device type, building an error result that
 * names that type.
 */
package app.location.data

import com.norriria.watts.common.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> UnsupportedDeviceFlowLambda(
    deviceType: String,
): Flow<T> =
    flow {
        Result.Error(Exception("Unsupported device type $deviceType"))
    }
