/*
 * Bluetooth UUIDs: one service shared by all entries, with one characteristic per entry; SERIAL is
 * the only entry.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.bluetooth

import java.util.UUID

enum class InformationService(val characteristicId: UUID) {
    SERIAL(UUID.fromString("00002A25-0000-1000-8000-00805F9B34FB"));

    companion object {
        val serviceId: UUID = UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB")
    }
}
