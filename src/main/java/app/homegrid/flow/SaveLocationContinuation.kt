/*
 * Calls the location use case's invoke, typed as String and HomegridGeoLocation, through a
 * reference cast to two Any? parameters. It passes null for both and returns the result.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveLocationUseCase

class SaveLocationContinuation(private val saveLocationUseCase: HomegridSaveLocationUseCase) {
    suspend operator fun invoke() =
        (run { val f: suspend (String, HomegridGeoLocation) -> Any? = saveLocationUseCase::invoke; f } as suspend (Any?, Any?) -> Any?)(null, null)
}
