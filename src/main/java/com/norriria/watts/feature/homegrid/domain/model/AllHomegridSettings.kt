/*
 * Groups network, system, inverter and location settings into one immutable value with value-based
 * equality and copy.
 */
package com.norriria.watts.feature.homegrid.domain.model

data class AllHomegridSettings(
    val networkConfiguration: NetworkConfiguration,
    val systemSettings: SystemSettings,
    val inverterInformation: InverterInformation,
    val geoLocation: HomegridGeoLocation
) {
    /**
     * Pairs the current inverter settings with a list of inverter types.
     */
    data class InverterInformation(
        val inverterSettings: InverterSettings,
        val inverterTypes: List<InverterType>
    )
}
