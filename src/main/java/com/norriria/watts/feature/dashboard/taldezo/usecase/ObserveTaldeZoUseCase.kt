/*
 * Builds a single stream of in-app messages by combining device messages with company ads from the
 * repository. Both overloads use combine, so nothing is emitted until each source has emitted
 * once, and a new merged list follows every later update of either source. In each merged list,
 * device messages come first and company ads follow. flowOn moves collection of the sources and
 * the merging onto the injected default dispatcher.
 */
package com.norriria.watts.feature.dashboard.taldezo.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.injection.DefaultDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class ObserveTaldeZoUseCase @Inject constructor(
    private val inAppMessageRepository: InAppMessageRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(hiddenStatus: List<InAppMessageHiddenStatus>): Flow<List<InAppMessage>> {
        return combine(
            inAppMessageRepository.observeTaldeZoForDevices(
                hiddenStatus = hiddenStatus
            ),
            inAppMessageRepository.observeCompanyAdTaldeZo(onlyNotShown = false, hiddenStatus = hiddenStatus),
        ) { deviceMessages, companyAds -> deviceMessages + companyAds }
            .flowOn(defaultDispatcher)
    }

    /**
     * A null deviceId or includeCompanyAds = false swaps that source for flowOf(emptyList()),
     * which emits once, so combine can still emit; for example, deviceId = null with
     * includeCompanyAds = false yields a single empty list.
     */
    operator fun invoke(
        deviceId: String?,
        includeCompanyAds: Boolean = true,
        hiddenStatus: List<InAppMessageHiddenStatus>,
    ): Flow<List<InAppMessage>> {
        return combine(
            if (deviceId != null) {
                inAppMessageRepository.observeTaldeZoForDevice(DeviceId(deviceId), hiddenStatus)
            } else {
                flowOf(emptyList())
            },
            if (includeCompanyAds) {
                inAppMessageRepository.observeCompanyAdTaldeZo(onlyNotShown = false, hiddenStatus = hiddenStatus)
            } else {
                flowOf(emptyList())
            },
        ) { deviceMessages, companyAds -> deviceMessages + companyAds }
            .flowOn(defaultDispatcher)
    }
}
