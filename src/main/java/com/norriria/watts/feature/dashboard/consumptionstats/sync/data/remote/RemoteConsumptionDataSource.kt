/*
 * Fetches group consumption data and wraps every outcome in Result. The domain heating and house
 * types are first mapped to their remote enums, then the service is called. Thrown exceptions
 * become cancellation or network errors, and unsuccessful HTTP responses become error-response
 * exceptions. A missing body, or a failure while mapping the items to domain models, also ends as
 * Result.Error.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote.model.toDomainModel
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.GroupConsumptionDomainModel
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHeatingType
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHouseType
import java.util.concurrent.CancellationException
import javax.inject.Inject

class RemoteConsumptionDataSource @Inject constructor(
    private val groupConsumptionService: GroupConsumptionService,
) {
    suspend fun getGroupConsumptions(
        size: Int?,
        numberOfResidents: Int?,
        heatingType: HeatingType?,
        houseType: HouseType?
    ): Result<List<GroupConsumptionDomainModel>> {
        val response = try {
            // This is a linear scan by domainType, and when no entry matches, the filter is sent
            // as null. A null heatingType picks an entry only if some entry has a null domainType.
            val remoteHeatingType = RemoteHeatingType.entries
                .firstOrNull { it.domainType == heatingType }
            val remoteHouseType = houseType?.let { remoteType ->
                RemoteHouseType.fromDomainType(remoteType)
            }
            // timeRange and houseUsageType are always sent as 0.
            groupConsumptionService.getGroupConsumption(
                timeRange = 0,
                size = size,
                numberOfResidents = numberOfResidents,
                houseUsageType = 0,
                primaryHeatingType = remoteHeatingType,
                houseType = remoteHouseType
            )
        } catch (e: Exception) {
            // On the JVM, coroutine cancellation throws this same exception type, so a cancelled
            // call is reported as RequestCancelledException. Anything else, including a failure
            // inside the type mapping above, is reported as NoNetworkException.
            if (e is CancellationException) {
                return Result.Error(RequestCancelledException(e))
            }

            return Result.Error(NoNetworkException(e))
        }

        return response.run {
            if (!isSuccessful) {
                val errorBody = errorBody()
                // For example, a 500 with no error body gives UnknownErrorResponseException(500).
                // With a body, the code, the status message and the body text are all kept.
                if (errorBody == null) {
                    return Result.Error(UnknownErrorResponseException(code()))
                } else {
                    return Result.Error(
                        ErrorResponseException(
                            code(),
                            message(),
                            errorBody.string()
                        )
                    )
                }
            }

            val groupConsumptions = try {
                // A successful response with no body is treated as invalid data.
                body() ?: throw InvalidApiDataException("Group consumption result set empty")
            } catch (e: Exception) {
                return Result.Error(e)
            }
            try {
                Result.Success(groupConsumptions.map { it.toDomainModel() })
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }
}
