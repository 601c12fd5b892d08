/*
 * A TextWatcher for an auto-complete field that tells data binding the text changed.
 */
package com.norriria.watts.util

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener

class AutoCompleteTextChangeWatcher(
    private val mListener: InverseBindingListener
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // It fires once per edit, after the change is applied, so the inverse binding reads the
        // final text back through the view's getText.
        mListener.onChange()
    }
}
