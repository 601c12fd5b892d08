/*
 * Holds inverter connection settings; address, port and type may be absent.
 */
package com.norriria.watts.feature.homegrid.domain.model

data class InverterSettings(val isAutoDiscovered: Boolean, val ipAddress: String?, val port: Int?, val inverterType: InverterType?)
