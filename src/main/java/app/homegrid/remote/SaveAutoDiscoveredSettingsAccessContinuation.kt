/*
 * Calls the one-String overload of saveAutoDiscoveredInverterSettings with a null argument; the
 * typed local picks that overload, then the cast widens its parameter to Any?.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class SaveAutoDiscoveredSettingsAccessContinuation(private val dataSource: HomegridRemoteDataSourceImpl) {
    suspend operator fun invoke() = (run { val f: suspend (String) -> Any? = dataSource::saveAutoDiscoveredInverterSettings; f } as suspend (Any?) -> Any?)(null)
}
