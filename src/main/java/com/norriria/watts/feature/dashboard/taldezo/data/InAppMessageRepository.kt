/*
 * Declares the in-app message contract offered to callers above the data layer. Resynchronization
 * is a suspend call that reports only success or failure. The observe and update methods are
 * Flow-based and take the same parameters as their InAppMessageLocalDataSource counterparts.
 */
package com.norriria.watts.feature.dashboard.taldezo.data

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId
import kotlinx.coroutines.flow.Flow

interface InAppMessageRepository {

    suspend fun resynchronizeTaldeZo(): Result<Unit>

    fun observeExistTaldeZo(
        hiddenStatus: List<InAppMessageHiddenStatus>
    ): Flow<Boolean>

    fun observeTaldeZoForDevice(
        deviceId: DeviceId,
        hiddenStatus: List<InAppMessageHiddenStatus>
    ): Flow<List<InAppMessage>>

    fun observeTaldeZoForDevices(
        hiddenStatus: List<InAppMessageHiddenStatus>
    ): Flow<List<InAppMessage>>

    fun observeCompanyAdTaldeZo(
        onlyNotShown: Boolean,
        hiddenStatus: List<InAppMessageHiddenStatus>
    ): Flow<List<InAppMessage.CompanyAd>>

    /**
     * Takes any message id, whereas the local data source's counterpart is named for company ads
     * only.
     */
    fun markInAppMessageAsShown(inAppMessageId: InAppMessageId): Flow<Unit>

    fun hideInAppMessage(
        inAppMessage: InAppMessage,
        hiddenStatus: InAppMessageHiddenStatus
    ): Flow<Unit>
}
