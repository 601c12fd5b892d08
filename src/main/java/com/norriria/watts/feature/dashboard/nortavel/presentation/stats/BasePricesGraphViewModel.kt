/*
 * Keeps the focused price in _currentPrice as the one source for every price field on screen. Each
 * other field is derived from it with map or a MediatorLiveData, so onFocusedPriceChanged is the
 * way to update the whole panel. When there is no price, amounts fall back to zero in the
 * repository's currency and the status falls back to MissingValue. Subclasses supply the date
 * formatters, the amount shown per unit and the status rule.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.ElectricityPriceDetailed
import com.norriria.watts.feature.measure.domain.model.CurrencyRepository
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import java.math.BigDecimal
import java.util.Locale
import java.time.format.DateTimeFormatter

/**
 * currencyRepository is not kept as a field; it is only read inside the map lambdas as the
 * fallback ISO code.
 */
abstract class BasePricesGraphViewModel(
    currencyRepository: CurrencyRepository,
    protected val electricityPriceRepository: ElectricityPriceRepository
) : ViewModel() {
    /**
     * Set only by initialize_V7FRMUI; reading it before that call throws.
     */
    lateinit var locationId: String

    val _currentPrice: MutableLiveData<ElectricityPriceDetailed?> = MutableLiveData()
    val currentPrice: LiveData<ElectricityPriceDetailed?>
        get() = _currentPrice

    /**
     * A null price yields the repository's currency with amount 0; otherwise the price's own unit
     * and the subclass's computed amount.
     */
    val currentPriceUnits: LiveData<MeasuredUnit> = _currentPrice.map {
        MeasuredUnit.getWithValue(
            iso = it?.unit ?: currencyRepository.currencyIsoCode,
            amount = it?.let(::getCurrentPriceForUnits) ?: BigDecimal.valueOf(0)
        )
    }
    /**
     * Starts at MissingValue so observers get a status before any price arrives; each new price is
     * re-rated by the subclass.
     */
    val currentPriceStatus: MediatorLiveData<ConsumptionStatus> = MediatorLiveData<ConsumptionStatus>().apply {
        value = ConsumptionStatus.MissingValue
        addSource(_currentPrice) { electricityPrice ->
            value = electricityPrice?.let(::getCurrentPriceStatus) ?: ConsumptionStatus.MissingValue
        }
    }
    /**
     * The map lambda runs only when an active observer receives a value, so the abstract formatter
     * is read after the subclass is fully built.
     */
    val currentPriceDate: LiveData<String?> = _currentPrice.map {
        it?.observationDate?.format(currentPriceDateFormatter)
    }
    /**
     * Not derived from the price; it starts as a gram unit with no value.
     */
    val currentCo2: MutableLiveData<MeasuredUnit> = MutableLiveData(
        MeasuredUnit.getWithoutValue(MeterUnitModel.Gram.isoCode)
    )
    val currentPriceDay: LiveData<String?> = _currentPrice.map {
        it?.observationDate?.format(currentPriceDayFormatter)
    }
    val averagePriceUnits: LiveData<MeasuredUnit> = _currentPrice.map {
        MeasuredUnit.getWithValue(
            iso = it?.unit ?: currencyRepository.currencyIsoCode,
            amount = it?.dayAveragePrice ?: BigDecimal.valueOf(0)
        )
    }
    val lowestPriceUnits: LiveData<MeasuredUnit> = _currentPrice.map {
        MeasuredUnit.getWithValue(
            iso = it?.unit ?: currencyRepository.currencyIsoCode,
            amount = it?.dayLowestPrice ?: BigDecimal.valueOf(0)
        )
    }
    /**
     * Example: a cheapest time of 14:37 is shown as "14:00".
     */
    val lowestPriceDate: LiveData<String?> = _currentPrice.map {
        it?.dayOverview?.cheapestPriceDate?.format(hourFormatter)
    }
    val highestPriceUnits: LiveData<MeasuredUnit> = _currentPrice.map {
        MeasuredUnit.getWithValue(
            iso = it?.unit ?: currencyRepository.currencyIsoCode,
            amount = it?.dayHighestPrice ?: BigDecimal.valueOf(0)
        )
    }
    val highestPriceDate: LiveData<String?> = _currentPrice.map {
        it?.dayOverview?.mostExpensivePriceDate?.format(hourFormatter)
    }
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    abstract val currentPriceDateFormatter: DateTimeFormatter
    abstract val currentPriceDayFormatter: DateTimeFormatter
    abstract fun getCurrentPriceForUnits(
        nortaVelHourly: ElectricityPriceDetailed
    ): BigDecimal

    abstract fun getCurrentPriceStatus(
        nortaVelHourly: ElectricityPriceDetailed
    ): ConsumptionStatus

    fun initialize_V7FRMUI(locationId: String) {
        this.locationId = locationId
    }

    /**
     * A null price keeps the last focus. Skipping an equal price avoids re-emitting to every
     * derived field on each drag frame sent from the fragment.
     */
    fun onFocusedPriceChanged(price: ElectricityPriceDetailed?) {
        if (price == null) return

        if (_currentPrice.value != price) {
            _currentPrice.value = price
        }
    }

}

/**
 * Shared by the whole file; the default locale is read once, when the file's class is initialized.
 */
private val hourFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("HH:00", Locale.getDefault())
