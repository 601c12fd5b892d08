/*
 * Base energy update error whose one case holds a throwable, or a fixed-message Exception by
 * default.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy

sealed class BaseEnergyUpdateError : Exception() {
    data class Generic constructor(
        val throwable: Throwable
    ): BaseEnergyUpdateError() {
        constructor() : this(Exception("Generic base energy update error occurred"))
    }
}
