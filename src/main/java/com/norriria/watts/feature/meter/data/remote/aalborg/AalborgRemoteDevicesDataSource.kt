/*
 * Calls the Aalborg service and turns each outcome into a Result. Both methods run in two stages.
 * The first run block classifies the raw Retrofit call as Success or Error by thrown exception,
 * HTTP status and null body. The second run block maps that result and logs every error under
 * AALBORG_API_ERROR. Only getDevices reshapes data, building domain contracts with a unit and
 * default price and translating API errors into AalborgError.
 */
package com.norriria.watts.feature.meter.data.remote.aalborg

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ApiErrorException
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.data.AalborgDevicesDataSource
import com.norriria.watts.feature.meter.data.remote.model.DefaultDeviceUnitPrice
import com.norriria.watts.feature.meter.domain.model.aalborg.AalborgError
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel
import com.norriria.watts.feature.user.data.source.remote.response.RemoteDeviceType
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException

class AalborgRemoteDevicesDataSource(
    private val aalborgService: AalborgService,
    private val logger: Logger
) : AalborgDevicesDataSource {

    /**
     * Returns the consumer's contracts, or an Error: an ApiErrorException with status 403 becomes
     * AalborgError.UserBlocked, any other ApiErrorException becomes AalborgError.Generic, and
     * every other exception is returned as it is.
     */
    override suspend fun getDevices(
        consumerId: String,
        consumerPassword: String
    ): Result<List<DeviceContractDomainModel>> {

        // This block's value is the receiver of the second run below, so an early return@run still
        // goes through the mapping and logging.
        return run {
            // Only the request itself is guarded; reading the response is not.
            val response = try {
                aalborgService.getDevices(
                    GetDeviceContractsRequest(
                        customerNumber = consumerId,
                        password = consumerPassword
                    )
                )
            } catch (error: Exception) {
                // This CancellationException is the class used by coroutine cancellation, so a
                // cancelled call comes back as RequestCancelledException instead of propagating.
                // Any other exception, whatever its cause, is reported as NoNetworkException.
                return@run if (error is CancellationException) {
                    Result.Error(RequestCancelledException(error))
                } else {
                    Result.Error(NoNetworkException(error))
                }
            }

            // A non-2xx status keeps the code, message and error body text when an error body
            // exists, and only the code otherwise.
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    Result.Error(
                        ErrorResponseException(
                            response.code(),
                            response.message(),
                            errorBody.string()
                        )
                    )
                } else {
                    Result.Error(UnknownErrorResponseException(response.code()))
                }
            } else {
                val devices = response.body()

                // A successful status with no body counts as invalid data, not as an empty list.
                if (devices == null) {
                    Result.Error(InvalidApiDataException("Aalborg devices response body is null"))
                } else {
                    Result.Success(devices)
                }
            }
        }.run {
            when (this) {
                is Result.Success -> Result.Success(
                    data.map { response ->
                        val type = response.type.domainType
                        // Exhaustive with no else branch, so a new UtilityType value fails
                        // compilation until it gets a unit here. For example, a WATER contract
                        // gets CUBIC_METER and an ELECTRICITY contract gets KWH.
                        val unit = when (type) {
                            UtilityType.GAS -> DeviceUnit.CUBIC_METER
                            UtilityType.DISTRICT_HEATING -> DeviceUnit.CUBIC_METER
                            UtilityType.WATER -> DeviceUnit.CUBIC_METER
                            UtilityType.ELECTRICITY -> DeviceUnit.KWH
                        }

                        // The other fields are copied from the response. unitPrice comes from
                        // DefaultDeviceUnitPrice for the chosen type and unit, not from the API.
                        DeviceContractDomainModel(
                            locationId = response.locationId,
                            providerContractId = response.providerContractId,
                            providerMeterId = response.providerMeterId,
                            type = type,
                            unit = unit,
                            startDate = response.startDate,
                            endDate = response.endDate,
                            unitPrice = DefaultDeviceUnitPrice.get(type, unit)
                        )
                    }
                )
                is Result.Error -> {
                    // Logged before translation, so the log holds the original exception rather
                    // than the AalborgError returned.
                    logger.e("AALBORG_API_ERROR", exception)
                    when (val exception = this.exception) {
                        is ApiErrorException -> {
                            when (exception.statusCode) {
                                // For example, status 403 becomes UserBlocked and 500 becomes
                                // Generic; neither keeps the original status code.
                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    Result.Error(AalborgError.UserBlocked())
                                }
                                else -> {
                                    Result.Error(AalborgError.Generic())
                                }
                            }
                        }
                        else -> {
                            Result.Error(exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers one contract at its location through the same two-stage pipeline, but errors are
     * only logged and passed on, with no AalborgError mapping.
     */
    override suspend fun addToLocation(deviceContract: DeviceContractDomainModel): Result<Unit> {
        return run {
            // Only building and sending the request is guarded; reading the response is not.
            val response = try {
                aalborgService.addToLocation(
                    AddToLocationRequest(
                        locationId = deviceContract.locationId,
                        providerContractId = deviceContract.providerContractId,
                        providerMeterId = deviceContract.providerMeterId,
                        type = RemoteDeviceType.values().find {
                            it.domainType == deviceContract.type
                        } ?: throw IllegalArgumentException("Could not find device type"),
                        startDate = deviceContract.startDate,
                        endDate = deviceContract.endDate
                    )
                )
            } catch (error: Exception) {
                return@run if (error is CancellationException) {
                    Result.Error(RequestCancelledException(error))
                } else {
                    Result.Error(NoNetworkException(error))
                }
            }

            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    Result.Error(
                        ErrorResponseException(
                            response.code(),
                            response.message(),
                            errorBody.string()
                        )
                    )
                } else {
                    Result.Error(UnknownErrorResponseException(response.code()))
                }
            } else {
                val device = response.body()

                // A null body on a successful status gives InvalidApiDataException, as in
                // getDevices.
                if (device == null) {
                    Result.Error(InvalidApiDataException("Aalborg add device response body is null"))
                } else {
                    Result.Success(device)
                }
            }
        }.run {
            when (this) {
                is Result.Success -> Result.Success(this.data)
                is Result.Error -> {
                    logger.e("AALBORG_API_ERROR", this.exception)
                    Result.Error(this.exception)
                }
            }
        }
    }
}
