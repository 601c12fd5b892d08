/*
 * Calls the saveManuallyEnteredInverterSettings overload taking four Strings and an Int, picked by
 * the typed local, passing null for each String and 0 last.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class SaveManuallyEnteredInverterSettingsFullContinuation(
    private val dataSource: HomegridRemoteDataSourceImpl,
) {
    suspend operator fun invoke() = (run { val f: suspend (String, String, String, String, Int) -> Any? = dataSource::saveManuallyEnteredInverterSettings; f } as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(null, null, null, null, 0)
}
