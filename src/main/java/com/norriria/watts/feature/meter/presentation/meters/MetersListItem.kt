/*
 * Models the rows of a meter list as a sealed hierarchy whose variants pass their own constructor
 * values up to the shared base. Each variant supplies the unit ISO code, edit permission, active
 * flag and sub-meter flag that the base leaves abstract. The base derives a display string for the
 * last update date.
 */
package com.norriria.watts.feature.meter.presentation.meters

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Fields are open so each data class variant can redeclare them in its own constructor and so take
 * part in its generated equality and copy; the values passed to this constructor match those
 * overrides.
 */
sealed class MetersListItem(
    open val id: String,
    open val category: MeterCategoryModel,
    open val type: MeterTypeModel,
    open val name: String,
    open val consumption: Double?,
    open val previousConsumption: Double?,
    open val previousConsumptionYear: LocalDate,
    open val updateDate: OffsetDateTime?,
    open val unitPrice: BigDecimal,
) {
    abstract fun canEditMeter(): Boolean
    abstract val isoCode: String
    abstract val isMeterActive: Boolean
    abstract val isSubMeter: Boolean

    /**
     * Formats with the medium localized date style of the default locale, so the text varies by
     * device language; a null updateDate shows "-".
     */
    val updateDateString: String
        get() = updateDate?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) ?: "-"

    /**
     * The production value is handed up as the base consumption, so reading consumption on this
     * row returns production. consumptionOfProductionDevice and budget stay only on this variant
     * and are not seen through the base type.
     */
    data class ProductionDevice(
        override val id: String,
        override val category: MeterCategoryModel,
        override val type: MeterTypeModel,
        val unitIsoCode: String,
        override val name: String,
        val production: Double?,
        override val previousConsumption: Double?,
        override val previousConsumptionYear: LocalDate,
        val budget: Double,
        override val updateDate: OffsetDateTime?,
        override val unitPrice: BigDecimal,
        val consumptionOfProductionDevice: Double?
        ): MetersListItem(
        id,
        category,
        type,
        name,
        production,
        previousConsumption,
        previousConsumptionYear,
        updateDate,
        unitPrice,
    ) {
        /**
         * Editing is refused while the id is recognised by DeviceId as a temporary onboarding id.
         */
        override fun canEditMeter(): Boolean = !DeviceId(id).isTemporaryIdForOnboarding()
        override val isoCode: String
            get() = unitIsoCode
        /**
         * Always active and never a sub-meter; only WelmeRen takes these from its own data.
         */
        override val isMeterActive: Boolean
            get() = true
        override val isSubMeter: Boolean
            get() = false
    }

    /**
     * Same shape as ProductionDevice except that consumption is passed straight through and there
     * is no separate consumption-of-production value.
     */
    data class AutomaticDevice(
        override val id: String,
        override val category: MeterCategoryModel,
        override val type: MeterTypeModel,
        val unitIsoCode: String,
        override val name: String,
        override val consumption: Double?,
        override val previousConsumption: Double?,
        override val previousConsumptionYear: LocalDate,
        val budget: Double,
        override val updateDate: OffsetDateTime?,
        override val unitPrice: BigDecimal
    ): MetersListItem(
        id,
        category,
        type,
        name,
        consumption,
        previousConsumption,
        previousConsumptionYear,
        updateDate,
        unitPrice,
    ) {
        /**
         * Uses the same temporary-onboarding-id rule as ProductionDevice.
         */
        override fun canEditMeter(): Boolean =  !DeviceId(id).isTemporaryIdForOnboarding()
        override val isoCode: String
            get() = unitIsoCode
        override val isMeterActive: Boolean
            get() = true
        override val isSubMeter: Boolean
            get() = false
    }

    /**
     * Narrows consumption to a non-null Double and takes its ISO code from the unit model instead
     * of a plain string.
     */
    data class WelmeRen(
        override val id: String,
        override val category: MeterCategoryModel,
        override val type: MeterTypeModel,
        val unit: MeterUnitModel,
        override val name: String,
        override val consumption: Double,
        override val previousConsumption: Double?,
        override val previousConsumptionYear: LocalDate,
        val lastReading: Double?,
        override val updateDate: OffsetDateTime?,
        override val unitPrice: BigDecimal,
        val isSubWelmeRen: Boolean,
        val isActive: Boolean
    ): MetersListItem(
        id,
        category,
        type,
        name,
        consumption,
        previousConsumption,
        previousConsumptionYear,
        updateDate,
        unitPrice,
    ){
        override val isoCode: String
            get() = unit.isoCode

        /**
         * Editable whatever its id, unlike the device variants.
         */
        override fun canEditMeter(): Boolean = true
        override val isMeterActive: Boolean
            get() = isActive
        override val isSubMeter: Boolean
            get() = isSubWelmeRen
    }
}
