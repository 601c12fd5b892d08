/*
 * Wraps one meter's monthly consumption items as bar-chart entries and colours the bars by meter
 * category. Each bar's x value is the item's proleptic month count, so consecutive months sit one
 * unit apart, and the item itself is kept as the entry's data. The gradient is worked out from
 * `consumptionCategory` on every call, so assigning a category after construction changes the
 * colours returned from then on.
 */
package com.norriria.watts.feature.meter.presentation.readings

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.model.GradientColor
import com.norriria.watts.R
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import java.time.temporal.ChronoField

/**
 * The x value is year × 12 + (month − 1). For example, year 1 month 3 gives 14 and year 1 month 12
 * gives 23, so December and the next January differ by exactly 1.
 */
class MeterConsumptionBarDataSet(
    val context: Context,
    data: List<MeterConsumptionBarItem>,
    label: String
) : BarDataSet(data.map {BarEntry(it.date.getLong(ChronoField.PROLEPTIC_MONTH).toFloat(),it.value.toFloat(), it)} , label) {

    // Starts as None, which gives a flat single-colour gradient until a real category is assigned.
    var consumptionCategory: MeterCategoryModel = MeterCategoryModel.None

    init {
        // The bars are plotted against the right-hand axis, and no value labels are drawn above
        // them.
        axisDependency = YAxis.AxisDependency.RIGHT
        setDrawValues(false)
    }

    override fun getGradientColor(): GradientColor {
        // The when is an expression with no else branch, so every category must have a branch
        // here. A new category will not compile until it gets its own colour pair.
        return when (consumptionCategory) {
            MeterCategoryModel.None -> GradientColor(
                ContextCompat.getColor(context, R.color.primary_400),
                ContextCompat.getColor(context, R.color.primary_400)
            )
            MeterCategoryModel.Electricity -> GradientColor(
                ContextCompat.getColor(context, R.color.red_500),
                ContextCompat.getColor(context, R.color.red_300)
            )
            MeterCategoryModel.Water -> GradientColor(
                ContextCompat.getColor(context, R.color.blue_700),
                ContextCompat.getColor(context, R.color.blue_600)
            )
            MeterCategoryModel.Heating -> GradientColor(
                ContextCompat.getColor(context, R.color.yellow_600),
                ContextCompat.getColor(context, R.color.yellow_500)
            )
        }
    }
}
