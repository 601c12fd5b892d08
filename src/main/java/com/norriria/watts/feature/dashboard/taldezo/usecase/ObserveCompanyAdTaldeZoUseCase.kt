/*
 * Exposes the repository's stream of company ad messages, typed as InAppMessage.CompanyAd lists,
 * and passes both filter arguments through unchanged.
 */
package com.norriria.watts.feature.dashboard.taldezo.usecase

import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveCompanyAdTaldeZoUseCase @Inject constructor(
    private val inAppMessageRepository: InAppMessageRepository,
) {
    /**
     * With no arguments this requests onlyNotShown = false and a status list holding only
     * NOT_HIDDEN; callers must pass a different list explicitly to include other hidden states.
     */
    operator fun invoke(
        onlyNotShown: Boolean = false,
        hiddenStatus: List<InAppMessageHiddenStatus> = listOf(InAppMessageHiddenStatus.NOT_HIDDEN),
    ): Flow<List<InAppMessage.CompanyAd>> {
        return inAppMessageRepository.observeCompanyAdTaldeZo(onlyNotShown = onlyNotShown, hiddenStatus = hiddenStatus)
    }
}
