/*
 * Shared raw inverter type values that the response mapping filters out or drops.
 */
@file:JvmName("HomegridInverterSettingsResponseKt")

package com.norriria.watts.feature.homegrid.data.remote.response

const val INVERTER_TYPE_AUTO_DISCOVERED = "AutoDetected"

const val INVERTER_TYPE_DUMMY = "Dummy"
