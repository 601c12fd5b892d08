package com.norriria.watts.component.numberinputlayout

import android.content.Context
import android.util.AttributeSet

class DecimalNumberInputLayoutWithValidation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NumberInputLayoutWithValidation<Double>(context, attrs, defStyleAttr) {

    override fun isNumberExceededMaximumValue(number: Double, valueMax: Double?): Boolean {
        return number > (valueMax ?: Double.MAX_VALUE)
    }

    override fun isNumberExceededMinimumValue(number: Double, valueMin: Double?): Boolean {
        // Without a minimum every value, including zero and negatives, is allowed
        return number < (valueMin ?: -Double.MAX_VALUE)
    }

    /**
     * "NaN" parses, and NaN fails both comparisons, so it counts as in range.
     */
    override fun getParsedNumberOrNull(st: String): Double? = st.toDoubleOrNull()
}
