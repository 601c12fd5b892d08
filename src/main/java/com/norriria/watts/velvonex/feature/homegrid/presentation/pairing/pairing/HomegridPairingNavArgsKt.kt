/*
 * Key names under which the pairing screen's arguments are stored.
 */
@file:JvmName("HomegridPairingNavArgsKt")

package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

const val locationIdArg: String = "locationId"
const val serialNoArg: String = "serialNo"
