/*
 * Wraps a Material TextInputLayout so that the EditText placed inside it is checked as a number
 * after every text change. Whichever addView overload receives the EditText attaches one listener
 * to it. The listener parses the text through the subclass and checks the unparseable, maximum and
 * minimum cases in that order. It then sets or clears the error, swaps the trailing drawable and
 * calls the matching callback. Every configurable property re-runs the check when assigned, by
 * writing the current text back, so a new bound, message, drawable or callback takes effect at
 * once. Subclasses supply only the parsing and the two bound comparisons.
 */
package com.norriria.watts.component.numberinputlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * Bounds are passed to the subclass comparisons as they are, null included, so what a missing
 * bound means is decided there.
 */
abstract class NumberInputLayoutWithValidation<T : Number> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {
    /**
     * Each assignment re-validates at once, so setting valueMin before valueMax first checks the
     * text against the old maximum.
     */
    var valueMin: T? = null
        set(value) {
            field = value
            // refreshText writes the same text back so the after-text-changed listener runs again
            // with the new value. While no EditText is attached, editText is null and nothing
            // runs.
            refreshText()
        }
    var valueMax: T? = null
        set(value) {
            field = value
            refreshText()
        }

    /**
     * Used when the text does not parse, including empty text. It is formatted with valueMax as
     * its argument, so a %s in it shows the maximum. When null, unparseable text counts as valid.
     */
    var noValueErrorMessage: String? = null
        set(value) {
            field = value
            refreshText()
        }

    /**
     * Formatted with valueMax through String.format: "At most %s" with valueMax 100L gives "At
     * most 100". Extra arguments are ignored, so a message without specifiers shows unchanged.
     * When null, values above the maximum pass.
     */
    var valueMaxNumberExceededErrorMessage: String? = null
        set(value) {
            field = value
            refreshText()
        }
    /**
     * Formatted with valueMin. When null, values below the minimum pass.
     */
    var valueMinNumberExceededErrorMessage: String? = null
        set(value) {
            field = value
            refreshText()
        }
    /**
     * Drawable resource shown at the end of the EditText after a passing check. When null, a pass
     * removes any end drawable.
     */
    @DrawableRes var regularStateDrawable: Int? = null
        set(value) {
            field = value
            refreshText()
        }
    /**
     * Shown at the end after a failing check. When null, a failure leaves whichever end drawable
     * was already there.
     */
    @DrawableRes var errorStateDrawable: Int? = null
        set(value) {
            field = value
            refreshText()
        }

    /**
     * Invoked after each check that passes, including checks where unparseable or out-of-range
     * text passes for lack of a message. Assigning it re-runs the check, so it can fire
     * immediately.
     */
    var evaluatedSuccessfullyCallBack: (() -> Unit)? = null
        set(value) {
            field = value
            refreshText()
        }

    /**
     * Invoked after each failing check. Assigning it re-runs the check, so it fires at once if the
     * current text already fails.
     */
    var evaluatedToErrorCallBack: (() -> Unit)? = null
        set(value) {
            field = value
            refreshText()
        }

    // The EditText that already has the validation listener, so nested addView calls add it once.
    private var validatedEditText: EditText? = null

    /**
     * Calling super first lets TextInputLayout take the child as its editText, which the listener
     * later uses for drawables.
     */
    override fun addView(
        child: View?,
        width: Int,
        height: Int
    ) {
        super.addView(child, width, height)
        // A different EditText still gets its own listener, and any earlier one keeps its listener
        // as well.
        if (child is EditText && child !== validatedEditText) {
            validatedEditText = child
            // Runs after every edit, including the programmatic setText from refreshText.
            // Drawables are applied to the layout's editText, not to child directly.
            child.doAfterTextChanged { text ->
                val numberStringOutput = text.toString()
                // A null Editable becomes the string "null", which fails to parse like any other
                // non-number.
                val parsedNumberOrNull = getParsedNumberOrNull(numberStringOutput)

                // A missing error message means the case counts as valid
                val isValueOutOfRange = when {
                    // Empty or non-numeric text is caught first, so the range checks below always
                    // receive a parsed value.
                    parsedNumberOrNull == null -> if (noValueErrorMessage != null) {
                        // Assigning error goes through the setError override below, which swaps
                        // the drawable before the listener does so again.
                        error = noValueErrorMessage?.format(valueMax)
                        true
                    } else {
                        false
                    }
                    // With valueMax 100 and input "150" this branch matches. Even when its message
                    // is null, the when stops here, so the minimum is never checked for that
                    // value.
                    isNumberExceededMaximumValue(parsedNumberOrNull, valueMax) -> if (valueMaxNumberExceededErrorMessage != null) {
                        error = valueMaxNumberExceededErrorMessage?.format(valueMax)
                        true
                    } else {
                        false
                    }
                    // Checked only after the maximum, so a value failing both, possible when
                    // valueMin exceeds valueMax, reports the maximum message.
                    isNumberExceededMinimumValue(parsedNumberOrNull, valueMin) -> if (valueMinNumberExceededErrorMessage != null) {
                        error = valueMinNumberExceededErrorMessage?.format(valueMin)
                        true
                    } else {
                        false
                    }
                    else -> {
                        // Clearing error also lets setError apply the regular drawable. The
                        // message-less branches above leave any previous error as it was.
                        error = null
                        false
                    }
                }

                // This is true only when a message exists for the failing case, so drawables and
                // callbacks follow the configured messages rather than the raw range.
                if (isValueOutOfRange) {
                    errorStateDrawable?.also { drawable ->
                        editText?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            drawable,
                            0
                        )
                    }

                    evaluatedToErrorCallBack?.invoke()
                } else {
                    // Resource id 0 empties the end slot, so a pass without regularStateDrawable
                    // shows no end drawable.
                    editText?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        regularStateDrawable ?: 0,
                        0
                    )

                    // Runs after the drawable update, so the callback sees the field in its final
                    // state.
                    evaluatedSuccessfullyCallBack?.invoke()
                }
            }
        }
    }

    /**
     * Same listener as the width and height overload, for children inserted at an index.
     */
    override fun addView(
        child: View?,
        index: Int
    ) {
        super.addView(child, index)
        if (child is EditText && child !== validatedEditText) {
            validatedEditText = child
            child.doAfterTextChanged { text ->
                val numberStringOutput = text.toString()
                val parsedNumberOrNull = getParsedNumberOrNull(numberStringOutput)

                // A missing error message means the case counts as valid
                val isValueOutOfRange = when {
                    parsedNumberOrNull == null -> if (noValueErrorMessage != null) {
                        error = noValueErrorMessage?.format(valueMax)
                        true
                    } else {
                        false
                    }
                    isNumberExceededMaximumValue(parsedNumberOrNull, valueMax) -> if (valueMaxNumberExceededErrorMessage != null) {
                        error = valueMaxNumberExceededErrorMessage?.format(valueMax)
                        true
                    } else {
                        false
                    }
                    isNumberExceededMinimumValue(parsedNumberOrNull, valueMin) -> if (valueMinNumberExceededErrorMessage != null) {
                        error = valueMinNumberExceededErrorMessage?.format(valueMin)
                        true
                    } else {
                        false
                    }
                    else -> {
                        error = null
                        false
                    }
                }

                if (isValueOutOfRange) {
                    errorStateDrawable?.also { drawable ->
                        editText?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            drawable,
                            0
                        )
                    }

                    evaluatedToErrorCallBack?.invoke()
                } else {
                    editText?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        regularStateDrawable ?: 0,
                        0
                    )

                    evaluatedSuccessfullyCallBack?.invoke()
                }
            }
        }
    }

    /**
     * Same listener, for the single-argument form. ViewGroup forwards this form to the indexed
     * overloads, where the validatedEditText guard stops a second attachment.
     */
    override fun addView(child: View?) {
        super.addView(child)
        if (child is EditText && child !== validatedEditText) {
            validatedEditText = child
            child.doAfterTextChanged { text ->
                val numberStringOutput = text.toString()
                val parsedNumberOrNull = getParsedNumberOrNull(numberStringOutput)

                // A missing error message means the case counts as valid
                val isValueOutOfRange = when {
                    parsedNumberOrNull == null -> if (noValueErrorMessage != null) {
                        error = noValueErrorMessage?.format(valueMax)
                        true
                    } else {
                        false
                    }
                    isNumberExceededMaximumValue(parsedNumberOrNull, valueMax) -> if (valueMaxNumberExceededErrorMessage != null) {
                        error = valueMaxNumberExceededErrorMessage?.format(valueMax)
                        true
                    } else {
                        false
                    }
                    isNumberExceededMinimumValue(parsedNumberOrNull, valueMin) -> if (valueMinNumberExceededErrorMessage != null) {
                        error = valueMinNumberExceededErrorMessage?.format(valueMin)
                        true
                    } else {
                        false
                    }
                    else -> {
                        error = null
                        false
                    }
                }

                if (isValueOutOfRange) {
                    errorStateDrawable?.also { drawable ->
                        editText?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            drawable,
                            0
                        )
                    }

                    evaluatedToErrorCallBack?.invoke()
                } else {
                    editText?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        regularStateDrawable ?: 0,
                        0
                    )

                    evaluatedSuccessfullyCallBack?.invoke()
                }
            }
        }
    }

    /**
     * Same listener, for children added with explicit layout params.
     */
    override fun addView(
        child: View?,
        params: ViewGroup.LayoutParams?
    ) {
        super.addView(child, params)
        if (child is EditText && child !== validatedEditText) {
            validatedEditText = child
            child.doAfterTextChanged { text ->
                val numberStringOutput = text.toString()
                val parsedNumberOrNull = getParsedNumberOrNull(numberStringOutput)

                // A missing error message means the case counts as valid
                val isValueOutOfRange = when {
                    parsedNumberOrNull == null -> if (noValueErrorMessage != null) {
                        error = noValueErrorMessage?.format(valueMax)
                        true
                    } else {
                        false
                    }
                    isNumberExceededMaximumValue(parsedNumberOrNull, valueMax) -> if (valueMaxNumberExceededErrorMessage != null) {
                        error = valueMaxNumberExceededErrorMessage?.format(valueMax)
                        true
                    } else {
                        false
                    }
                    isNumberExceededMinimumValue(parsedNumberOrNull, valueMin) -> if (valueMinNumberExceededErrorMessage != null) {
                        error = valueMinNumberExceededErrorMessage?.format(valueMin)
                        true
                    } else {
                        false
                    }
                    else -> {
                        error = null
                        false
                    }
                }

                if (isValueOutOfRange) {
                    errorStateDrawable?.also { drawable ->
                        editText?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            drawable,
                            0
                        )
                    }

                    evaluatedToErrorCallBack?.invoke()
                } else {
                    editText?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        regularStateDrawable ?: 0,
                        0
                    )

                    evaluatedSuccessfullyCallBack?.invoke()
                }
            }
        }
    }

    /**
     * The other addView forms end in this overload inside ViewGroup. Here the child already
     * matches validatedEditText and is skipped.
     */
    override fun addView(
        child: View,
        index: Int,
        params: ViewGroup.LayoutParams
    ) {
        super.addView(child, index, params)
        if (child is EditText && child !== validatedEditText) {
            validatedEditText = child
            child.doAfterTextChanged { text ->
                val numberStringOutput = text.toString()
                val parsedNumberOrNull = getParsedNumberOrNull(numberStringOutput)

                // A missing error message means the case counts as valid
                val isValueOutOfRange = when {
                    parsedNumberOrNull == null -> if (noValueErrorMessage != null) {
                        error = noValueErrorMessage?.format(valueMax)
                        true
                    } else {
                        false
                    }
                    isNumberExceededMaximumValue(parsedNumberOrNull, valueMax) -> if (valueMaxNumberExceededErrorMessage != null) {
                        error = valueMaxNumberExceededErrorMessage?.format(valueMax)
                        true
                    } else {
                        false
                    }
                    isNumberExceededMinimumValue(parsedNumberOrNull, valueMin) -> if (valueMinNumberExceededErrorMessage != null) {
                        error = valueMinNumberExceededErrorMessage?.format(valueMin)
                        true
                    } else {
                        false
                    }
                    else -> {
                        error = null
                        false
                    }
                }

                if (isValueOutOfRange) {
                    errorStateDrawable?.also { drawable ->
                        editText?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            drawable,
                            0
                        )
                    }

                    evaluatedToErrorCallBack?.invoke()
                } else {
                    editText?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        regularStateDrawable ?: 0,
                        0
                    )

                    evaluatedSuccessfullyCallBack?.invoke()
                }
            }
        }
    }

    /**
     * Handles every assignment to error, from the listener or from callers. Null or blank text
     * selects regularStateDrawable, other text selects errorStateDrawable. A null choice leaves
     * the current drawable in place.
     */
    override fun setError(errorText: CharSequence?) {
        // The layout shows or hides its error before the drawable changes.
        super.setError(errorText)

        (if (errorText.isNullOrBlank()) regularStateDrawable else errorStateDrawable)
            .also { drawable ->
                if (drawable != null) {
                    editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                }
            }
    }

    /**
     * Return true only when number lies strictly above the bound. Equal values pass.
     */
    abstract fun isNumberExceededMaximumValue(number: T, valueMax: T?): Boolean

    /**
     * Return true only when number lies strictly below the bound. Equal values pass.
     */
    abstract fun isNumberExceededMinimumValue(number: T, valueMin: T?): Boolean

    /**
     * Return null for any text that is not a valid T, including empty text. A null result sends
     * the listener to the no-value case.
     */
    abstract fun getParsedNumberOrNull(st: String): T?

    private fun refreshText() {
        // A slight hack to refresh the text
        editText?.setText(editText?.text?.toString().orEmpty())
    }
}
