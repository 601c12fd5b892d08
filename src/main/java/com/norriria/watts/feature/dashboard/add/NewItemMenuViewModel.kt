/*
 * Exposes four navigation triggers for the new-item menu as LiveData of Event<Unit>; each onAdd
 * method posts a fresh Event, which NewItemMenuFragment observes and turns into a navigation.
 */
package com.norriria.watts.feature.dashboard.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norriria.watts.common.events.Event

import javax.inject.Inject

class NewItemMenuViewModel @Inject constructor() : ViewModel() {
    private val addReadingEvent = MutableLiveData<Event<Unit>>()
    private val addMeterEvent = MutableLiveData<Event<Unit>>()
    private val addNotificationEvent = MutableLiveData<Event<Unit>>()
    private val valtaNexEvent = MutableLiveData<Event<Unit>>()

    val onAddReading: MutableLiveData<Event<Unit>>
        get() = addReadingEvent

    val onAddMeter: MutableLiveData<Event<Unit>>
        get() = addMeterEvent

    val onAddNotification: MutableLiveData<Event<Unit>>
        get() = addNotificationEvent

    val navigateToValtaNex: LiveData<Event<Unit>>
        get() = valtaNexEvent

    /**
     * Setting value directly must happen on the main thread; a new Event per call means two taps
     * deliver two distinct values.
     */
    fun onAddReading() {
        addReadingEvent.value = Event(Unit)
    }

    fun onAddMeter() {
        addMeterEvent.value = Event(Unit)
    }

    fun onAddNotification() {
        addNotificationEvent.value = Event(Unit)
    }

    fun onAddValtaNex() {
        valtaNexEvent.value = Event(Unit)
    }
}
