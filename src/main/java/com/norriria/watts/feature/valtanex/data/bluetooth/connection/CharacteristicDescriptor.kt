/*
 * Identifies a characteristic by its service ID and its own ID.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth.connection

interface CharacteristicDescriptor {
    val serviceId: String
    val characteristicId: String
}
