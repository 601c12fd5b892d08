/*
 * Drives the daily electricity price graph on top of BasePricesGraphViewModel, whose _currentPrice
 * feeds every value here. Each emission is split into electricity, transport and taxes parts. Each
 * part is shown as a whole-number percentage string and as a MeasuredUnit amount in the
 * repository's currency. A mediator combines the three amounts into one flag that is true when any
 * of them is negative. The overrides tell the base class which formatters to use and how to read
 * the price and status from an ElectricityPriceDetailed.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.ElectricityPriceDetailed
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphViewModel
import com.norriria.watts.feature.measure.domain.model.CurrencyRepository
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import java.time.format.DateTimeFormatter
import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject

class NortaVelDailyGraphViewModel @Inject constructor(
    currencyRepository: CurrencyRepository,
    electricityPriceRepository: ElectricityPriceRepository
) : BasePricesGraphViewModel(currencyRepository, electricityPriceRepository) {
    private val repository: ElectricityPriceRepository = electricityPriceRepository

    /**
     * Pattern "#" drops all decimals and rounds half-even by default: 42.7 becomes "43" and 12.5
     * becomes "12".
     */
    private val percentageFormat = DecimalFormat("#")

    /**
     * The !! means a null emission from _currentPrice throws NullPointerException; the same holds
     * for the other five mappings.
     */
    val currentPriceComponentElectricityPercentage: LiveData<String> =
        _currentPrice.map { price -> percentageFormat.format(price!!.electricityPercentage) }

    /**
     * Fixed at 2 and not applied inside this class; the amounts are passed to MeasuredUnit
     * unrounded.
     */
    val currentPriceComponentValueUnitRounding: Int = 2

    /**
     * currencyIsoCode is read on each emission, not once at construction.
     */
    val currentPriceComponentElectricityValueUnits: LiveData<MeasuredUnit> =
        _currentPrice.map { price -> MeasuredUnit(price!!.electricityValue, currencyRepository.currencyIsoCode) }

    val currentPriceComponentTransportPercentage: LiveData<String> =
        _currentPrice.map { price -> percentageFormat.format(price!!.transportPercentage) }

    val currentPriceComponentTransportValueUnits: LiveData<MeasuredUnit> =
        _currentPrice.map { price -> MeasuredUnit(price!!.transportValue, currencyRepository.currencyIsoCode) }

    val currentPriceComponentTaxesPercentage: LiveData<String> =
        _currentPrice.map { price -> percentageFormat.format(price!!.taxesPercentage) }

    val currentPriceComponentTaxesValueUnits: LiveData<MeasuredUnit> =
        _currentPrice.map { price -> MeasuredUnit(price!!.taxesValue, currencyRepository.currencyIsoCode) }

    // Re-evaluated whenever any of the three component values changes
    val currentPriceAnyComponentIsNegative: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // A missing amount counts as 0, so it never makes the flag true. For example, an
        // electricity value of -0.05 has signum -1 and sets the flag.
        val anyComponentIsNegative = {
            (currentPriceComponentElectricityValueUnits.value?.value?.signum() ?: 0) < 0 ||
                (currentPriceComponentTransportValueUnits.value?.value?.signum() ?: 0) < 0 ||
                (currentPriceComponentTaxesValueUnits.value?.value?.signum() ?: 0) < 0
        }
        // Adding the mapped LiveData as sources also keeps them active while this mediator is
        // observed. That is what keeps the .value reads of the other two amounts current.
        addSource(currentPriceComponentElectricityValueUnits) { value = anyComponentIsNegative() }
        addSource(currentPriceComponentTransportValueUnits) { value = anyComponentIsNegative() }
        addSource(currentPriceComponentTaxesValueUnits) { value = anyComponentIsNegative() }
    }

    /**
     * For a price in hour 14 this yields "14:00 - 14:59".
     */
    override val currentPriceDateFormatter: DateTimeFormatter
        get() = singleHourWithIntervalDateFormatter
    override val currentPriceDayFormatter: DateTimeFormatter
        get() = dayDateFormatter

    override fun getCurrentPriceForUnits(nortaVelHourly: ElectricityPriceDetailed): BigDecimal
        = nortaVelHourly.priceValue
    override fun getCurrentPriceStatus(nortaVelHourly: ElectricityPriceDetailed): ConsumptionStatus
        = nortaVelHourly.priceStatus
}
