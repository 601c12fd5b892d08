/*
 * Saves the choice to hide interpolated readings for manual meters in secure storage.
 */
package com.norriria.watts.feature.meter.presentation.readings

import com.norriria.watts.common.securestorage.SecureStorage
import javax.inject.Inject

class SetReadingsInterpolationsVisibilityUseCase @Inject constructor(
    private val secureStorage: SecureStorage
) {
    operator fun invoke(isHide: Boolean) {
        secureStorage.isHideReadingsInterpolationsInManualMeters = isHide
    }
}
