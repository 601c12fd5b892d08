/*
 * Declares the local storage contract for in-app messages. Saving a whole batch is a suspend call
 * that returns a Result. Stored messages are observed through cold Flows, filtered by the hidden
 * statuses the caller passes in. Writes that change a stored message's hidden or shown state are
 * also returned as Flows.
 */
package com.norriria.watts.feature.dashboard.taldezo.data

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId
import kotlinx.coroutines.flow.Flow

interface InAppMessageLocalDataSource {
    suspend fun saveTaldeZo(
        taldeZo: List<InAppMessage>
    ): Result<Unit>

    /**
     * Emits only a Boolean rather than the rows, for callers that just need to know whether any
     * stored message has one of the given hidden statuses.
     */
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
     * Only company ads carry a shown flag, which observeCompanyAdTaldeZo filters on when
     * onlyNotShown is true.
     */
    fun markInAppMessageCompanyAdAsShown(inAppMessageId: InAppMessageId): Flow<Unit>

    fun hideInAppMessage(
        inAppMessage: InAppMessage,
        hiddenStatus: InAppMessageHiddenStatus
    ): Flow<Unit>
}
