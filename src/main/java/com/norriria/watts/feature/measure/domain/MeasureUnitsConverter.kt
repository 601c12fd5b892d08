/*
 * Turns a raw Double amount into a MeasuredUnit whose value and ISO code depend on a measure type.
 * The type comes from the caller or, if absent, from the repository's stored setting. ISO codes
 * are looked up in the injected map keyed by the type's int value. Amounts pass through their
 * decimal string, so 0.1 stays 0.1 rather than a long binary fraction.
 */
package com.norriria.watts.feature.measure.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.model.MeasureDomainModel
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.toLiter
import java.math.BigDecimal
import java.util.HashMap
import javax.inject.Inject

class MeasureUnitsConverter @Inject constructor(
    private val repository: MeasureRepository,
    private val isoCodesByType: HashMap<Int, String>
) {
    fun getMeasureUnits(
        initialAmount: Double,
        unitPrice: BigDecimal?,
        convertToLiters: Boolean = false,
        desiredUnitType: MeasureType? = null
    ): MeasuredUnit {
        // An explicit type wins, and a failed repository read leaves the type null, which drops to
        // the plain branch.
        val unitType = desiredUnitType ?: when (val result = repository.getMeasureType()) {
            is Result.Success -> result.data.measureType
            else -> null
        }

        return when (unitType) {
            MeasureType.UNITS -> {
                getUnits(initialAmount)
                    .run { if (convertToLiters) toLiter() else this }
            }
            // A missing price counts as one, so an amount of 3.0 stays 3.0.
            MeasureType.CURRENCY -> getPrice(initialAmount, unitPrice ?: BigDecimal.ONE)
            else -> MeasuredUnit(BigDecimal(initialAmount.toString()), "")
        }
    }

    fun getUnits(initialAmount: Double): MeasuredUnit = MeasuredUnit(
        value = BigDecimal(initialAmount.toString()),
        isoCode = getUnitIsoCode(MeasureType.UNITS)
    )

    fun getPrice(initialAmount: Double, unitPrice: BigDecimal): MeasuredUnit = MeasuredUnit(
        value = BigDecimal(initialAmount.toString()).multiply(unitPrice),
        isoCode = getUnitIsoCode(MeasureType.CURRENCY)
    )

    fun getPrice(amount: Double): MeasuredUnit = MeasuredUnit(
        value = BigDecimal(amount.toString()),
        isoCode = isoCodesByType[MeasureType.CURRENCY.type] ?: ""
    )

    fun getUnitIsoCode(unitType: MeasureType?): String {
        return if (unitType != null) {
            isoCodesByType[unitType.type] ?: ""
        } else {
            // With no type given, the stored type is used, and an unmapped type or failed read
            // gives an empty code.
            getUnitIsoCode()
        }
    }

    fun getUnitIsoCode(): String = when (val result = repository.getMeasureType()) {
        is Result.Success -> {
            val type = result.data.measureType
            getUnitIsoCode(type)
        }
        else -> null
    } ?: ""
}
