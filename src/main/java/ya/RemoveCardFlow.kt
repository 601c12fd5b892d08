/*
 * Removes a card subscription from a location through the remote service, as a cold flow that
 * emits one Unit on success and throws InvalidApiDataException otherwise.
 */
package ya

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.valtanex.data.source.remote.ValtaNexRemoteDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ValtaNexRemoteDataSourceImpl.removeCardFlow(locationId: LocationId, cardSubscriptionId: SubscriptionId): Flow<Unit> = flow {
    // The call runs each time the flow is collected, not when the flow is created.
    val response = service.remove(
        locationId,
        cardSubscriptionId
    )

    // A 2xx status with a null body still fails.
    if (response.isSuccessful && response.body() != null) {
        emit(Unit)
    } else {
        throw InvalidApiDataException(
            "Couldn't remove watts live card from location=[$locationId] " +
                    "(subscriptionId=[$cardSubscriptionId]), " +
                    "responseCode=[${response.code()}]"
        )
    }
}
