/*
 * Groups five Wi-Fi characteristics under one service. Each constant passes its own characteristic
 * UUID through the constructor to satisfy CharacteristicDescriptor.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth.connection

enum class WifiService(override val characteristicId: String): CharacteristicDescriptor {

    WIFI_STATUS(characteristicId = "f36a73eb-f11f-4cca-9cd9-c93c9903f23c"),
    START_SCAN(characteristicId = "90b49632-6a2f-41dc-8262-6c561957da22"),
    SCAN_RESULT(characteristicId = "c164d212-c38a-4920-abc8-10fc05852f89"),
    NAME(characteristicId = "a15bb955-51ac-4655-af87-5d39a20050a3"),
    PASSWORD(characteristicId = "5acf3031-22ea-4d77-bc7d-2c006b38587e");

    /**
     * Every constant returns this same service UUID; only the characteristic UUID differs between
     * them.
     */
    override val serviceId: String get() = "0902476f-5d7c-4b63-bee2-7491dbcdcd4a"
}
