/*
 * Specialises the validating number field for Long input. Text such as "1.5", or digits beyond
 * Long's range, parse to null and take the no-value path. A null bound falls back to Long's own
 * limit, so it never rejects.
 */
package com.norriria.watts.component.numberinputlayout

import android.content.Context
import android.util.AttributeSet

class IntegerInputLayoutWithValidation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NumberInputLayoutWithValidation<Long>(context, attrs, defStyleAttr) {

    override fun isNumberExceededMaximumValue(number: Long, valueMax: Long?): Boolean {
        return number > (valueMax ?: Long.MAX_VALUE)
    }

    override fun isNumberExceededMinimumValue(number: Long, valueMin: Long?): Boolean {
        return number < (valueMin ?: Long.MIN_VALUE)
    }

    override fun getParsedNumberOrNull(st: String): Long? = st.toLongOrNull()
}
