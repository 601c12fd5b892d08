/*
 * Holds the key under which the locationId argument is read.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth

internal const val locationIdArg: String = "locationId"
