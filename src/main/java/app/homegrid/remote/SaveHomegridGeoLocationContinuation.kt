/*
 * Calls saveHomegridGeoLocation on the data source with two null arguments by casting its method
 * reference to a two-parameter Any? function type.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class SaveHomegridGeoLocationContinuation(private val dataSource: HomegridRemoteDataSourceImpl) {
    suspend operator fun invoke() = (dataSource::saveHomegridGeoLocation as suspend (Any?, Any?) -> Any?)(null, null)
}
