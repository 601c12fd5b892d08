/*
 * Pairs each Wi-Fi setup characteristic with its UUID, so Bluetooth code can name characteristics
 * by enum constant instead of writing literals. All seven constants share the one service UUID in
 * the companion.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.bluetooth

import java.util.UUID

/** The Homegrid's Wi-Fi setup service; every characteristic belongs to serviceId. */
enum class HomegridService(val characteristicId: UUID) {
    WIFI_STATUS(UUID.fromString("f36a73eb-f11f-4cca-9cd9-c93c9903f23c")),
    WIFI_START_SCAN(UUID.fromString("90b49632-6a2f-41dc-8262-6c561957da22")),
    WIFI_SCAN_RESULT(UUID.fromString("c164d212-c38a-4920-abc8-10fc05852f89")),
    WIFI_NAME(UUID.fromString("a15bb955-51ac-4655-af87-5d39a20050a3")),
    WIFI_PASSWORD(UUID.fromString("5acf3031-22ea-4d77-bc7d-2c006b38587e")),
    DEVICE_ID(UUID.fromString("51a96d0a-375c-11ee-97b6-bf0acc492042")),
    ERROR_STATE(UUID.fromString("51a96d0b-375c-11ee-97b6-bf0acc492042"));

    companion object {
        /**
         * This value lives in the companion because it is a single UUID for the whole service, not
         * one per characteristic.
         */
        val serviceId: UUID = UUID.fromString("0902476f-5d7c-4b63-bee2-7491dbcdcd4a")
    }
}
