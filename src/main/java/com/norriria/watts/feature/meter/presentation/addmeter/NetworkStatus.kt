package com.norriria.watts.feature.meter.presentation.addmeter

/**
 * Connection state the choose-utility screen reacts to.
 */
enum class NetworkStatus {
    ONLINE,
    OFFLINE
}
