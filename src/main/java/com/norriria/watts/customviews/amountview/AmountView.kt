/*
 * Shows a measured amount as two text views, a formatted number and a unit symbol, which are
 * inflated from a binding on first use. Setting amount or isUnitRoundingFixed re-renders through
 * setMeasuredUnit. That method rounds with the overridable roundAmount, falls back to
 * MeasureRounding when it returns null, formats the result and looks up the unit's description.
 * Fonts come from styled attributes at construction and load through a callback, while sizes and
 * colors are set directly on both text views.
 */
package com.norriria.watts.customviews.amountview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat

import com.norriria.watts.R
import com.norriria.watts.databinding.ViewAmountBinding
import com.norriria.watts.feature.measure.domain.MeasureRounding
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper
import com.norriria.watts.util.amount.formatter.AmountFormatterImpl

import java.math.BigDecimal

@StabilityInferred(parameters = 0)
@Deprecated(
    "This class has been deprecated in favor of the Jetpack Compose.",
    ReplaceWith("Amount", "com.norriria.watts.component.amount.Amount.kt")
)
open class AmountView : FrameLayout {

    /**
     * Reads no styled attributes, so a view built this way keeps the layout's own fonts.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readStyledAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        readStyledAttributes(context, attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        readStyledAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Inflated and attached to this view on first access, so any setter or font callback that
     * touches a text view triggers inflation.
     */
    private val binding by lazy { ViewAmountBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Assigning re-renders at once; null leaves the text already shown, since setMeasuredUnit does
     * nothing without an amount.
     */
    var amount: MeasuredUnit? = null
        set(value) {
            field = value
            setMeasuredUnit()
        }

    /**
     * Passed to the formatter on every render, so changing it reformats the current amount.
     */
    var isUnitRoundingFixed: Boolean = false
        set(value) {
            field = value
            setMeasuredUnit()
        }

    /**
     * A null value leaves the current size as it is.
     */
    var textSizeValue: Float? = null
        set(value) {
            field = value
            value?.let { binding.tvAmount.textSize = it }
        }

    var textSizeSymbol: Float? = null
        set(value) {
            field = value
            value?.let { binding.tvSymbol.textSize = it }
        }

    private fun setFonts(a: TypedArray) {
        setSymbolFont(a)
        setValueFont(a)
    }

    private fun setSymbolFont(a: TypedArray) {
        val onTypefaceReady: (Typeface) -> Unit = { typeface -> binding.tvSymbol.typeface = typeface }

        // Styleable index 0: symbol font
        if (a.hasValue(0)) {
            val fontId = a.getResourceId(0, -1)
            // The typeface reaches the symbol view only through the callback; a failed load leaves
            // its typeface unchanged.
            ResourcesCompat.getFont(context, fontId, FontCallback(onTypefaceReady), null)
        }
    }

    private fun setValueFont(a: TypedArray) {
        val onTypefaceReady: (Typeface) -> Unit = { typeface -> binding.tvAmount.typeface = typeface }

        // Styleable index 1: value font
        if (a.hasValue(1)) {
            val fontId = a.getResourceId(1, -1)
            ResourcesCompat.getFont(context, fontId, FontCallback(onTypefaceReady), null)
        }
    }

    /**
     * If the mapper has no description resource for the ISO code, the symbol keeps its previous
     * text.
     */
    private fun setUnitDescription(measureUnit: MeasuredUnit) {
        UnitIsoCodeMapper.getUnitDescription(measureUnit.isoCode)
            ?.let { binding.tvSymbol.text = resources.getString(it) }
    }

    /**
     * Called from the constructors that take attributes; only the two font attributes are read,
     * and the array is recycled after use.
     */
    fun readStyledAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        try {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AmountView, defStyleAttr, 0)
            setFonts(a)
            a.recycle()
        } catch (e: Exception) {
        }
    }

    /**
     * Extension point for subclasses: returning null makes setMeasuredUnit fall back to
     * MeasureRounding.round, which is also what this base version returns.
     */
    open fun roundAmount(measuredUnit: MeasuredUnit): BigDecimal? {
        return MeasureRounding.round(measuredUnit)
    }

    fun setColor(color: Int) {
        binding.tvSymbol.setTextColor(color)
        binding.tvAmount.setTextColor(color)
    }

    /**
     * For example, an amount flagged doNotDisplay shows "-" but still gets its unit symbol;
     * otherwise the rounded value goes through a fresh formatter built with isUnitRoundingFixed.
     */
    fun setMeasuredUnit() {
        amount?.let { amount ->
            binding.tvAmount.text = when {
                amount.doNotDisplay -> "-"
                else -> {
                    var amountRounding = roundAmount(amount)
                    if (amountRounding == null) {
                        amountRounding = MeasureRounding.round(amount)
                    }
                    AmountFormatterImpl(isUnitRoundingFixed).format(amountRounding)
                }
            }
            setUnitDescription(amount)
        }
    }

    /**
     * Adapts a lambda to ResourcesCompat.FontCallback; retrieval failures are ignored.
     */
    private class FontCallback(
        private val onTypefaceReady: (Typeface) -> Unit
    ) : ResourcesCompat.FontCallback() {
        override fun onFontRetrieved(typeface: Typeface) = onTypefaceReady(typeface)
        override fun onFontRetrievalFailed(reason: Int) {}
    }
}
