/*
 * Calls the saveSystemSettings overload taking two Strings, an Int and a Double, picked by the
 * typed local, with null, null, 0 and 0.0.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class SaveSystemSettingsFullContinuation(
    private val dataSource: HomegridRemoteDataSourceImpl,
) {
    suspend operator fun invoke() = (run { val f: suspend (String, String, Int, Double) -> Any? = dataSource::saveSystemSettings; f } as suspend (Any?, Any?, Any?, Any?) -> Any?)(null, null, 0, 0.0)
}
