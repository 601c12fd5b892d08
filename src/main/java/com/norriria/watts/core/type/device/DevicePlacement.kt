/*
 * The two places a device can sit: IN_FRONT or ON_SITE.
 */
package com.norriria.watts.core.type.device

enum class DevicePlacement {
    IN_FRONT,
    ON_SITE,
}
