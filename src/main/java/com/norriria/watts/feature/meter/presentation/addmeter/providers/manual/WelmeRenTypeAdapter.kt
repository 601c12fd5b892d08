/*
 * Feeds a spinner of meter types, drawing each row as a single TextView that is either inflated
 * from one shared layout or recycled from convertView. A Default entry shows a grey prompt, and a
 * Selectable entry shows the string that the inner Mapper returns for its MeterTypeModel. The grey
 * prompt overwrites the row's text color. To undo that, the adapter saves the layout's original
 * colors in defaultTextColors the first time a Default row is drawn and restores them on
 * Selectable rows. updateTypes swaps in a new list and asks the spinner to redraw every row.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.norriria.watts.R
import com.norriria.watts.common.exhaustive
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel

class WelmeRenTypeAdapter(meterTypes: List<AddMeterTypeItem>) : BaseAdapter() {

    private var items = meterTypes

    /**
     * Stays null until a Default row is drawn. Until then, Selectable rows keep whatever color
     * their view already has.
     */
    private var defaultTextColors: ColorStateList? = null

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): AddMeterTypeItem = items[position]

    /**
     * Ids are just positions, so an id does not stay with its item when updateTypes reorders the
     * list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    @SuppressLint("ResourceType")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Assumes that the layout root and any recycled view are TextViews, because the cast
        // throws otherwise.
        val view: TextView = convertView as TextView? ?: LayoutInflater
            .from(parent?.context)
            .inflate(R.layout.listitem_typical_spinner, parent, false) as TextView

        when(val item = items[position]) {
            is AddMeterTypeItem.Default -> {
                // Captured before the grey color below is applied, because once that color is set
                // the original colors are no longer on the view.
                if (defaultTextColors == null) defaultTextColors = view.textColors
                view.setText(R.string.manual_meter_dropdown_select_meter_type)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.textgrey80))
            }
            is AddMeterTypeItem.Selectable -> {
                defaultTextColors?.let { view.setTextColor(it) }
                view.setText(Mapper().getResource(item.type))
            }
        }.exhaustive
        return view
    }

    fun updateTypes(data: List<AddMeterTypeItem>) {
        items = data
        notifyDataSetChanged()
    }

    inner class Mapper {
        /**
         * Maps each meter type to its display string. None maps to the empty-list text rather than
         * to a type name.
         */
        @StringRes
        fun getResource(model: MeterTypeModel): Int = when (model) {
            MeterTypeModel.None -> R.string.meter_type_list_empty
            MeterTypeModel.DistrictHeating -> R.string.meter_type_heating_district
            MeterTypeModel.ElectricHeating -> R.string.meter_type_heating_electric
            MeterTypeModel.Wood -> R.string.meter_type_heating_wood
            MeterTypeModel.Water -> R.string.meter_type_water
            MeterTypeModel.LocalDistributedHeating -> R.string.meter_type_heating_local_distributed
            MeterTypeModel.HeatPump -> R.string.meter_type_heating_heat_pump
            MeterTypeModel.Oil -> R.string.meter_type_heating_oil
            MeterTypeModel.Gas -> R.string.meter_type_heating_gas
            MeterTypeModel.WoodPellets -> R.string.meter_type_heating_woodPellets
            MeterTypeModel.Geothermal -> R.string.meter_type_heating_geothermal
            MeterTypeModel.ElectricCar -> R.string.meter_type_electricCar
            MeterTypeModel.ElectricityMeter -> R.string.meter_type_electricity
            MeterTypeModel.ElectricityProductionMeter -> R.string.meter_type_electricity_production
        }.exhaustive
    }
}
