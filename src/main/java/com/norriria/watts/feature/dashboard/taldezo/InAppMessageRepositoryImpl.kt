/*
 * Pulls in-app messages from a remote source into local storage and serves every read and update
 * from the local source. A resync fetches remotely, then saves locally, and returns an error from
 * either step. Every observe, mark-as-shown and hide call goes straight to the local data source.
 * Result here is the project's own type, not Kotlin's.
 */
package com.norriria.watts.feature.dashboard.taldezo

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageLocalDataSource
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRemoteDataSource
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId
import kotlinx.coroutines.flow.Flow

class InAppMessageRepositoryImpl(
    private val inAppMessageLocalDataSource: InAppMessageLocalDataSource,
    private val inAppMessageRemoteDataSource: InAppMessageRemoteDataSource
) : InAppMessageRepository {
    override suspend fun resynchronizeTaldeZo(): Result<Unit> {
        // Only a Success is saved locally, and the outcome of the save becomes the method's
        // result.
        return when (val result = inAppMessageRemoteDataSource.fetchTaldeZo()) {
            is Result.Success -> {
                // The try expression yields saveTaldeZo's own Result, and any exception thrown
                // while saving is wrapped in Result.Error instead of propagating.
                try {
                    inAppMessageLocalDataSource.saveTaldeZo(result.data)
                } catch (e: Exception) {
                    Result.Error(e)
                }
            }
            // Non-success results are passed through unchanged
            else -> {
                // Generics are erased, so this cast is not checked at runtime and the same
                // non-success instance is returned.
                @Suppress("UNCHECKED_CAST")
                result as Result<Unit>
            }
        }
    }

    override fun observeExistTaldeZo(
        hiddenStatus: List<InAppMessageHiddenStatus>
    ): Flow<Boolean> = inAppMessageLocalDataSource.observeExistTaldeZo(hiddenStatus)

    override fun observeTaldeZoForDevice(
        deviceId: DeviceId,
        hiddenStatus: List<InAppMessageHiddenStatus>
    ): Flow<List<InAppMessage>> = inAppMessageLocalDataSource.observeTaldeZoForDevice(deviceId, hiddenStatus)

    override fun observeTaldeZoForDevices(hiddenStatus: List<InAppMessageHiddenStatus>): Flow<List<InAppMessage>> =
        inAppMessageLocalDataSource.observeTaldeZoForDevices(hiddenStatus)

    override fun observeCompanyAdTaldeZo(
        onlyNotShown: Boolean,
        hiddenStatus: List<InAppMessageHiddenStatus>
    ): Flow<List<InAppMessage.CompanyAd>> =
        inAppMessageLocalDataSource.observeCompanyAdTaldeZo(onlyNotShown, hiddenStatus)

    /**
     * This goes to the local source's company-ad marker, so the effect is whatever that method
     * applies for this id.
     */
    override fun markInAppMessageAsShown(inAppMessageId: InAppMessageId): Flow<Unit> =
        inAppMessageLocalDataSource.markInAppMessageCompanyAdAsShown(inAppMessageId)

    override fun hideInAppMessage(inAppMessage: InAppMessage, hiddenStatus: InAppMessageHiddenStatus): Flow<Unit> =
        inAppMessageLocalDataSource.hideInAppMessage(inAppMessage, hiddenStatus)
}
