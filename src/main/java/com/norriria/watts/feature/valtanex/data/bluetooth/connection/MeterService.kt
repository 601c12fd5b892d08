/*
 * Lists two key-related characteristics under one service: each constant passes its own
 * characteristic UUID, while all share one service UUID.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth.connection

enum class MeterService(override val characteristicId: String): CharacteristicDescriptor {

    KEY(characteristicId = "4D770BA8-FA0A-4C46-9134-F8DF8F1D8364"),
    KEY_STATUS(characteristicId = "63e0927a-86bb-432c-b6ae-97e08c46a7e1");

    override val serviceId: String get() = "149863E5-6CF9-491C-A6AE-03155AAB21A9"
}
