/*
 * Fetches the feature toggles of the user held in secure storage from the remote service and
 * converts them to domain toggles. A call reads the user details and requests toggles by user id.
 * A thrown exception or an unsuccessful response is wrapped in a failed Result. Each entry is then
 * mapped, and entries that fail conversion are dropped. A failure is logged and still returned.
 * Only the bulk read is supported; observing or updating throws UnsupportedOperationException.
 */
package com.norriria.watts.core.featuretoggle.data.remote

import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.core.featuretoggle.data.FeatureToggleDataSource
import com.norriria.watts.core.featuretoggle.data.remote.model.FeatureTogglesResponse
import com.norriria.watts.core.featuretoggle.domain.model.FeatureToggle
import com.norriria.watts.core.type.featuretoggle.Feature
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FeatureToggleRemoteDataSource @Inject constructor(
    private val featureToggleService: FeatureToggleService,
    private val secureStorage: SecureStorage,
    private val logger: Logger
) : FeatureToggleDataSource {
    
    override suspend fun getAllFeatureToggles(): Result<List<FeatureToggle>> {
        // Without stored user details the result is a success with an empty list, not a failure,
        // so callers see no toggles rather than an error.
        val userDetails = secureStorage.getUserDetails() ?: run {
            logger.e(TAG, AuthorizationException("User not found in local storage"))
            return Result.success(emptyList())
        }
        
        val apiResult: Result<List<FeatureTogglesResponse>?> = run {
            val response = try {
                featureToggleService.getFeatureToggles(userDetails.userId)
            } catch (e: Exception) {
                return@run Result.failure(e)
            }
            // An unsuccessful response keeps its code, message and error body text; with no error
            // body only the code is kept.
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                    ?: return@run Result.failure(UnknownErrorResponseException(response.code()))
                return@run Result.failure(
                    ErrorResponseException(response.code(), response.message(), errorBody.string())
                )
            }
            // The body may be null here; the next step treats null as an empty list.
            Result.success(response.body())
        }
        
        val featureToggles = apiResult
            .map { it.orEmpty() }
            .map { featureTogglesResponses ->
                // Entries with missing or invalid fields are skipped
                featureTogglesResponses.mapNotNull { response ->
                    try {
                        response.asFeatureToggle()
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        // Logging does not swallow the failure; the same failed Result is returned to the caller.
        featureToggles.exceptionOrNull()?.let { logger.e(TAG, it) }
        
        return featureToggles
    }
    
    override fun observeFeatureToggle(feature: Feature): Flow<FeatureToggle?> {
        throw UnsupportedOperationException("Getting single feature toggle from remote data source is not supported")
    }
    
    override suspend fun updateFeatureToggles(featureToggles: List<FeatureToggle>) {
        throw UnsupportedOperationException("Updating feature toggle in remote data source is not supported")
    }
    
    companion object {
        private const val TAG = "FeatureToggleRemoteDataSource"
    }
}
