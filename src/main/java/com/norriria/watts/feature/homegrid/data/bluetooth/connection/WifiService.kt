/*
 * Lists the GATT characteristics used for Wi-Fi setup. Each constant gives its own characteristic
 * id, and all of them share one service id.
 */
package com.norriria.watts.feature.homegrid.data.bluetooth.connection

enum class WifiService(
    override val characteristicId: String
) : CharacteristicDescriptor {
    WIFI_STATUS("f36a73eb-f11f-4cca-9cd9-c93c9903f23c"),
    START_SCAN("90b49632-6a2f-41dc-8262-6c561957da22"),
    SCAN_RESULT("c164d212-c38a-4920-abc8-10fc05852f89"),
    NAME("a15bb955-51ac-4655-af87-5d39a20050a3"),
    PASSWORD("5acf3031-22ea-4d77-bc7d-2c006b38587e"),
    DEVICE_ID("51a96d0a-375c-11ee-97b6-bf0acc492042");

    override val serviceId: String = "0902476f-5d7c-4b63-bee2-7491dbcdcd4a"
}
