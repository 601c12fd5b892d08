/*
 * Calls the saveSystemSettings overload taking a String, an Int and a Double, picked by the typed
 * local, with null, 0 and 0.0.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class SaveSystemSettingsContinuation(
    private val dataSource: HomegridRemoteDataSourceImpl,
) {
    suspend operator fun invoke() = (run { val f: suspend (String, Int, Double) -> Any? = dataSource::saveSystemSettings; f } as suspend (Any?, Any?, Any?) -> Any?)(null, 0, 0.0)
}
