/*
 * Placeholder inverter-type strings that the settings response mapping treats specially.
 */
@file:JvmName("HomegridInverterSettingsResponseKt")

package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

const val INVERTER_TYPE_DUMMY = "Dummy"

const val INVERTER_TYPE_AUTO_DISCOVERED = "AutoDetected"
