/*
 * Describes the DEVICE_ID characteristic by the service and characteristic UUID strings that
 * CharacteristicDescriptor exposes.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth.connection

enum class InformationService: CharacteristicDescriptor {
    DEVICE_ID;

    override val serviceId: String get() = "0000180A-0000-1000-8000-00805F9B34FB"
    override val characteristicId: String = "00002A25-0000-1000-8000-00805F9B34FB"
}
