/*
 * Supplies header views for a meters list drawn by RecyclerHeadersDecoration. The fragment fills
 * in the public fields, and the decoration asks getHeaderView for each adapter position. A header
 * comes back only where the position equals one of the six stored first-positions. Six lazily
 * inflated bindings back these headers: three show a total consumption, and three, for inactive
 * meters, hide it. Each lazy binding copies the consumption fields and the display flag once, on
 * its first access, so values assigned after that do not reach a header already built.
 */
package com.norriria.watts.feature.meter.presentation.meters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.norriria.watts.R
import com.norriria.watts.common.RecyclerHeadersDecoration
import com.norriria.watts.databinding.ItemManualMetersListDecorationBinding
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

class MetersListDecoratorAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner) : RecyclerHeadersDecoration.HeaderAdapter() {

    private val resources = context.resources

    var electricityConsumption: MeasuredUnit? = null
    var waterConsumption: MeasuredUnit? = null
    var heatingConsumption: MeasuredUnit? = null
    var displayTotalConsumption: Boolean = false
    /**
     * Adapter positions where each group starts. A null field means that group gets no header,
     * because in getHeaderView a null never equals a position.
     */
    var firstElectricityMeterPosition: Int? = null
    var firstHeatingMeterPosition: Int? = null
    var firstWaterMeterPosition: Int? = null
    var firstInactiveElectricityMeterPosition: Int? = null
    var firstInactiveHeatingMeterPosition: Int? = null
    var firstInactiveWaterMeterPosition: Int? = null

    private val electricityHeaderBinding by lazy {
        ItemManualMetersListDecorationBinding.inflate(LayoutInflater.from(context)).apply {
            consumptionLabel.text = resources.getString(R.string.electricity_total_consumption)
            consumption = electricityConsumption
            showTotalConsumption = displayTotalConsumption
            this.lifecycleOwner = lifecycleOwner
        }
    }

    private val heatingHeaderBinding by lazy {
        ItemManualMetersListDecorationBinding.inflate(LayoutInflater.from(context)).apply {
            consumptionLabel.text = resources.getString(R.string.heating_total_consumption)
            consumption = heatingConsumption
            showTotalConsumption = displayTotalConsumption
            this.lifecycleOwner = lifecycleOwner
        }
    }

    private val waterHeaderBinding by lazy {
        ItemManualMetersListDecorationBinding.inflate(LayoutInflater.from(context)).apply {
            consumptionLabel.text = resources.getString(R.string.water_total_consumption)
            consumption = waterConsumption
            showTotalConsumption = displayTotalConsumption
            this.lifecycleOwner = lifecycleOwner
        }
    }

    /**
     * The inactive headers reuse the total-consumption labels but set hideConsumption instead, and
     * never read the consumption fields or displayTotalConsumption.
     */
    private val inactiveElectricityHeaderBinding by lazy {
        ItemManualMetersListDecorationBinding.inflate(LayoutInflater.from(context)).apply {
            consumptionLabel.text = resources.getString(R.string.electricity_total_consumption)
            hideConsumption = true
            this.lifecycleOwner = lifecycleOwner
        }
    }

    private val inactiveHeatingHeaderBinding by lazy {
        ItemManualMetersListDecorationBinding.inflate(LayoutInflater.from(context)).apply {
            consumptionLabel.text = resources.getString(R.string.heating_total_consumption)
            hideConsumption = true
            this.lifecycleOwner = lifecycleOwner
        }
    }

    private val inactiveWaterHeaderBinding by lazy {
        ItemManualMetersListDecorationBinding.inflate(LayoutInflater.from(context)).apply {
            consumptionLabel.text = resources.getString(R.string.water_total_consumption)
            hideConsumption = true
            this.lifecycleOwner = lifecycleOwner
        }
    }

    /**
     * Branches are tested in order, so if two fields hold the same position the earlier one wins.
     * For example, with firstElectricityMeterPosition = 0 and firstInactiveWaterMeterPosition = 0,
     * position 0 gets the electricity header. A position matching no field gets null and is left
     * without a header.
     */
    override fun getHeaderView(position: Int): View? {
        return when (position) {
            firstElectricityMeterPosition -> electricityHeaderBinding.root
            firstHeatingMeterPosition -> heatingHeaderBinding.root
            firstWaterMeterPosition -> waterHeaderBinding.root
            firstInactiveElectricityMeterPosition -> inactiveElectricityHeaderBinding.root
            firstInactiveHeatingMeterPosition -> inactiveHeatingHeaderBinding.root
            firstInactiveWaterMeterPosition -> inactiveWaterHeaderBinding.root
            else -> null
        }
    }
}
