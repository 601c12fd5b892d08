/*
 * The same two-way binding setup as the auto-complete binder, applied to EditTextWithTooltip and
 * using EditTextChangeWatcher.
 */
package com.norriria.watts.util

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.norriria.watts.customviews.EditTextWithTooltip
import kotlin.jvm.JvmStatic

@InverseBindingMethods(
    InverseBindingMethod(
        type = EditTextWithTooltip::class,
        attribute = "android:text",
        method = "getText"
    )
)
class CustomEditTextBinder {
    companion object {
        @BindingAdapter("android:textAttrChanged")
        @JvmStatic
        fun setListener(editText: EditTextWithTooltip, listener: InverseBindingListener?) {
            if (listener != null) {
                editText.addTextChangedListener(
                    EditTextChangeWatcher(listener)
                )
            }
        }

        @BindingAdapter("android:text")
        @JvmStatic
        fun setText(editText: EditTextWithTooltip, text: String?) = text?.let {
            // The comparison is against the view's text property. Assigning the text only when it
            // differs keeps the watcher from re-triggering the binding.
            if (text != editText.text) editText.setText(text)
        } ?: Unit
    }
}
