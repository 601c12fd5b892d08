/*
 * Identifies one BLE characteristic by its service id and characteristic id.
 */
package com.norriria.watts.feature.homegrid.data.bluetooth.connection

interface CharacteristicDescriptor {
    val serviceId: String
    val characteristicId: String
}
