/*
 * Bundles an inverter's discovery flag with its optional address, port and type.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

data class InverterSettings(
    val isAutoDiscovered: Boolean,
    val ipAddress: String?,
    val port: Int?,
    val inverterType: InverterType?
)
