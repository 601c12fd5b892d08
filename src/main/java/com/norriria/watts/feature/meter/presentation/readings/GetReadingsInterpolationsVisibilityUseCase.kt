package com.norriria.watts.feature.meter.presentation.readings

import com.norriria.watts.common.securestorage.SecureStorage
import javax.inject.Inject

/**
 * Tells whether readings list interpolations in manual meters are hidden, as stored in secure storage.
 */
class GetReadingsInterpolationsVisibilityUseCase @Inject constructor(
    private val secureStorage: SecureStorage
) {
    /**
     * True means hidden, so callers wanting visibility must negate it.
     */
    operator fun invoke(): Boolean =
        secureStorage.isHideReadingsInterpolationsInManualMeters
}
