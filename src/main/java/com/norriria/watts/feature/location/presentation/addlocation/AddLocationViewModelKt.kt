/*
 * Keys under which the add-location flow stores its state in SavedStateHandle. Each value equals
 * its own name, so all six keys are distinct.
 */
package com.norriria.watts.feature.location.presentation.addlocation

internal const val SAVED_VALUE_ADDRESS = "SAVED_VALUE_ADDRESS"
internal const val SAVED_VALUE_LOCATION_NAME = "SAVED_VALUE_LOCATION_NAME"
internal const val SAVED_VALUE_HOUSING = "SAVED_VALUE_HOUSING"
internal const val SAVED_VALUE_NUMBER_OF_INHABITANTS = "SAVED_VALUE_NUMBER_OF_INHABITANTS"
internal const val SAVED_VALUE_LOCATION_SIZE = "SAVED_VALUE_LOCATION_SIZE"
internal const val SAVED_VALUE_PRIMARY_HEATING_OPTION = "SAVED_VALUE_PRIMARY_HEATING_OPTION"
