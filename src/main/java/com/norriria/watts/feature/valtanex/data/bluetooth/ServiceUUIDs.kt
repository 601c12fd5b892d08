/*
 * Holds the service UUID that BleMeterScanner's scan filter requires in advertisements.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth

object ServiceUUIDs {
    const val METER_SERVICE = "149863E5-6CF9-491C-A6AE-03155AAB21A9"
}
