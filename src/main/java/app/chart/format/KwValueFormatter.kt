/*
 * Shows chart values divided by 1000 with two decimals and a kW suffix.
 */
package app.chart.format

import com.github.mikephil.charting.formatter.ValueFormatter

class KwValueFormatter : ValueFormatter() {
	override fun getFormattedValue(value: Float): String {
		return "${String.format("%.2f", value / 1000)} kW"
	}
}
