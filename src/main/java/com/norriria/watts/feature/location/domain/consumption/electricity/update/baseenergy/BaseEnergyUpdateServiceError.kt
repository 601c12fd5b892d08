/*
 * Base energy update service error whose one case holds a throwable, or a fixed-message Exception
 * by default.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy

sealed class BaseEnergyUpdateServiceError : Exception() {
    data class Generic constructor(
        val throwable: Throwable
    ): BaseEnergyUpdateServiceError() {
        constructor() : this(Exception("Generic base energy update service error occurred"))
    }
}
