/*
 * Defines the SavedStateHandle key under which the location id argument is read.
 */
@file:JvmName("HomegridPairingSerialNoManualNavArgsKt")

package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.manual

const val locationIdArg = "locationId"
