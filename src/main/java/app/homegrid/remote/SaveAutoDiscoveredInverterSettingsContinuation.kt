/*
 * Calls the two-String overload of saveAutoDiscoveredInverterSettings with both arguments null;
 * the typed local inside run picks that overload before the cast widens its parameters to Any?.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class SaveAutoDiscoveredInverterSettingsContinuation(
    private val dataSource: HomegridRemoteDataSourceImpl,
) {
    suspend operator fun invoke() = (run { val f: suspend (String, String) -> Any? = dataSource::saveAutoDiscoveredInverterSettings; f } as suspend (Any?, Any?) -> Any?)(null, null)
}
