/*
 * Two-way data binding adapters for the text of AutoCompleteTextViewWithTooltip. The attribute
 * setter pushes text into the view, the attrChanged adapter attaches a watcher that reports edits,
 * and the inverse method reads the text back through getText.
 */
package com.norriria.watts.util

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.norriria.watts.customviews.AutoCompleteTextViewWithTooltip
import kotlin.jvm.JvmStatic

@InverseBindingMethods(
    InverseBindingMethod(
        type = AutoCompleteTextViewWithTooltip::class,
        attribute = "android:text",
        method = "getText"
    )
)
class CustomAutoCompleteTextViewBinder {
    companion object {
        @BindingAdapter("android:textAttrChanged")
        @JvmStatic
        fun setListener(editText: AutoCompleteTextViewWithTooltip, listener: InverseBindingListener?) {
            // A null listener means the layout uses one-way binding, so no watcher is attached.
            if (listener != null) {
                editText.addTextChangedListener(
                    AutoCompleteTextChangeWatcher(listener)
                )
            }
        }

        @BindingAdapter("android:text")
        @JvmStatic
        fun setText(editText: AutoCompleteTextViewWithTooltip, text: String?) = text?.let {
            // Setting the text only when it differs from getText stops the loop of watcher, model
            // update and setText again. A null value leaves the view unchanged and returns Unit.
            if (text != editText.getText()) editText.setText(text)
        } ?: Unit
    }
}
