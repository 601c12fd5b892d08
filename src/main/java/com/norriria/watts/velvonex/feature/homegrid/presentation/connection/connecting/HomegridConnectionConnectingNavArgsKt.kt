/*
 * Defines the saved-state key names that HomegridConnectionConnectingNavArgs reads.
 */
@file:JvmName("HomegridConnectionConnectingNavArgsKt")

package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting

const val serialNoArg = "serialNo"
const val locationIdArg = "locationId"
