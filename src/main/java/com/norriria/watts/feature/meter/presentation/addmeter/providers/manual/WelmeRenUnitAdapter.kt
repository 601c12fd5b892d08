/*
 * Feeds a spinner of meter units the same way the type spinner does, but stores each row's
 * original text colors in the view's tag when the view is inflated. The tag travels with the
 * recycled view, so a Selectable row can restore its normal color after the view last showed the
 * grey Default prompt, whichever row was drawn first. Selectable rows take their text from
 * UnitIsoCodeMapper, looked up by the unit's iso code.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norriria.watts.R
import com.norriria.watts.common.exhaustive
import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper

class WelmeRenUnitAdapter(meterUnits: List<AddMeterUnitItem>) : BaseAdapter() {

    private var items = meterUnits

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): AddMeterUnitItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    @SuppressLint("ResourceType")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The tag is set only on newly inflated views. Recycled views already carry it from their
        // own inflation.
        val view: TextView = convertView as TextView? ?: (LayoutInflater
            .from(parent?.context)
            .inflate(R.layout.listitem_typical_spinner, parent, false) as TextView)
            .also { it.tag = it.textColors }

        when(val item = items[position]) {
            is AddMeterUnitItem.Default -> {
                view.setText(R.string.manual_meter_dropdown_select_meter_unit)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.textgrey80))
            }
            is AddMeterUnitItem.Selectable -> {
                (view.tag as? ColorStateList)?.let { view.setTextColor(it) }
                // If an iso code has no description, the row is left blank.
                UnitIsoCodeMapper.getUnitDescription(item.unit.isoCode)?.let { res ->
                    view.setText(res)
                } ?: run { view.text = "" }
            }
        }.exhaustive
        return view
    }

    /**
     * Replaces the list wholesale and redraws every row. Positions, and thus item ids, then refer
     * to the new list.
     */
    fun updateUnits(data: List<AddMeterUnitItem>) {
        items = data
        notifyDataSetChanged()
    }
}
