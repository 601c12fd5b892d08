/*
 * Declares a suspending scan that returns the meters it found as a list.
 */
package com.norriria.watts.feature.valtanex.domain

import com.norriria.watts.feature.valtanex.domain.model.Meter

interface MeterScanner {
    suspend fun scan(): List<Meter>
}
