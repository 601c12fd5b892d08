/*
 * Holds three independent flags for whether system settings, inverter settings and address are
 * configured.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

data class HomegridConfigurationState(
    val isSystemSettingsConfigured: Boolean,
    val isInverterSettingsConfigured: Boolean,
    val isAddressConfigured: Boolean
)
