/*
 * Forwards a meter id to the manual readings repository and returns its flow of WelmeRen values,
 * which may be null.
 */
package com.norriria.watts.feature.meter.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class ObserveWelmeRenUseCase @Inject constructor(
    private val repository: ManualReadingsRepository
) {

    /**
     * Adds no mapping or dispatcher; the repository flow is returned as is.
     */
    operator fun invoke(meterId: String): Flow<WelmeRen?> =
        repository.observeWelmeRen(meterId = meterId)
}
