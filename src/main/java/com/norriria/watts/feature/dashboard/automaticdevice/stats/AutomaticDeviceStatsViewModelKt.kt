/*
 * Builds a MediatorLiveData whose value comes from two other LiveData, using a function that reads
 * their current values itself.
 */
@file:JvmName("AutomaticDeviceStatsViewModelKt")

package com.norriria.watts.feature.dashboard.automaticdevice.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// Recomputes the value whenever either source emits
internal fun <T> combineSources(
    first: LiveData<*>,
    second: LiveData<*>,
    compute: () -> T?,
): MediatorLiveData<T> = MediatorLiveData<T>().apply {
    addSource(first) { value = compute() }
    addSource(second) { value = compute() }
}
