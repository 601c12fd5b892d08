package com.norriria.watts.feature.meter.presentation.addreading

import android.content.Context
import android.content.res.Resources
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.norriria.watts.R
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/** Tag of the fragment manager's primary fragment, used to name the date picker shown from it. */
val FragmentManager.primaryTag: String?
    get() = primaryNavigationFragment?.tag

/** Opens a date picker on [date] (today if null) that offers no future day and reports the picked day. */
fun Fragment.showDatePicker(date: LocalDate?, tag: String?, resources: Resources, onDateChanged: (LocalDate) -> Unit) {
    val picker = MaterialDatePicker.Builder.datePicker()
        .setTitleText(resources.getString(R.string.addReadingSelectDateLabel))
        .setSelection((date ?: LocalDate.now()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        .setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build())
        .build()
    picker.addOnPositiveButtonClickListener { millis ->
        onDateChanged(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate())
    }
    picker.show(childFragmentManager, tag)
}

/** Shows or hides the soft keyboard for this fragment's view. */
fun Fragment.showSoftKeyInput(show: Boolean) {
    val view = view ?: return
    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (show) {
        inputMethodManager.showSoftInput(view.findFocus() ?: view, InputMethodManager.SHOW_IMPLICIT)
    } else {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
