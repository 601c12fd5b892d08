/*
 * Scans for homegrid devices and maps each to its signal strength.
 */
package com.norriria.watts.feature.homegrid.domain

import com.norriria.watts.feature.homegrid.domain.model.HomegridDevice
import kotlin.time.Duration

interface HomegridDeviceScanner {
    suspend fun scan(timeout: Duration? = null): Map<HomegridDevice, SignalStrength>
}
