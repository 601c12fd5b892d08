package com.norriria.watts.velvonex.feature.homegrid.domain.model

/**
 * A wrapper class that contains all Homegrid settings related to Network, System, Inverter and geo location.
 */
public data class AllHomegridSettings(
    val networkConfiguration: NetworkConfiguration,
    val systemSettings: SystemSettings,
    val inverterInformation: InverterInformation,
    val geoLocation: HomegridGeoLocation
){
    /**
     * Keeps the inverter settings and the list of inverter types together inside
     * AllHomegridSettings.
     */
    public data class InverterInformation(
        val inverterSettings: InverterSettings,
        val inverterTypes: List<InverterType>
    )
}
