package com.norriria.watts.feature.location.domain.model

/**
 * The kinds of data a location can be synchronised for.
 */
enum class SynchronisationTarget {

    CONSUMPTION,

    FORECAST,

    HEATING_UTILISATION
}
