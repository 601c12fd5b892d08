/*
 * Models the three kinds of entry the add-reading screen works with: a meter with its last
 * reading, a choose-meter entry with no data, and an additional meter with a yearly consumption.
 * The class is sealed, so a when over these subclasses can be exhaustive. Each data-bearing
 * subclass exposes display strings derived on demand from its fields.
 */
package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist

import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

sealed class AddReadingModel {

    class RegularMeter(
        val locationId: String,
        val id: String,
        val name: String,
        val lastReading: Double?,
        val lastReadingDate: LocalDate?,
        val category: MeterCategoryModel,
        val type: MeterTypeModel,
        val unit: MeterUnitModel
    ) : AddReadingModel() {

        /**
         * Recomputed on every access using the MEDIUM localized style of the default locale. A
         * null lastReadingDate gives an empty string.
         */
        val lastReadingDateString: String
            get() = lastReadingDate?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                .orEmpty()
    }

    /**
     * A single shared instance with no fields, so matching on it needs no data.
     */
    object ChooseMeter : AddReadingModel()

    class AdditionalMeter(
        val locationId: String,
        val id: String,
        val name: String,
        val consumption: Double,
        val consumptionYear: LocalDate,
        val category: MeterCategoryModel,
        val type: MeterTypeModel,
        val unit: MeterUnitModel
    ) : AddReadingModel() {

        /**
         * Uses Double.toString, so 12.0 shows as "12.0" and 12000000.0 as "1.2E7".
         */
        val consumptionString: String
            get() = consumption.toString()

        /**
         * Keeps only the year number of consumptionYear and drops the month and day.
         */
        val consumptionYearString: String
            get() = consumptionYear.year.toString()
    }
}
