package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.threeten.bp.LocalDate

/**
 * The add-reading screen's container: it holds the date bar's date and hands it to the screen that
 * shows the bar, when the bar is shown, when a date is picked and when a reading is changed, so the
 * reading is taken with the date the bar shows. The date starts unset (null) for each screen and is
 * forgotten with that screen's view.
 */
object AddReadingContainerView {

    private var owner: Fragment? = null
    private var selectedDate: LocalDate? = null
    private var onDateSelected: ((LocalDate?) -> Unit)? = null

    fun showDateBar(show: Boolean, owner: Fragment, onDateSelected: (LocalDate?) -> Unit) {
        if (this.owner !== owner) {
            this.owner = owner
            selectedDate = null
            owner.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && this.owner === owner) {
                    this.owner = null
                    selectedDate = null
                    this.onDateSelected = null
                }
            })
        }
        this.onDateSelected = if (show) onDateSelected else null
        this.onDateSelected?.invoke(selectedDate)
    }

    fun onDateChanged(date: LocalDate) {
        selectedDate = date
        onDateSelected?.invoke(date)
    }

    fun onReadingChanged() {
        onDateSelected?.invoke(selectedDate)
    }
}
