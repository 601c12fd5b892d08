package com.norriria.watts.feature.event

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private val mutableEventsSyncInProgress = MutableStateFlow(false)

private val eventsSyncInProgress = mutableEventsSyncInProgress

/**
 * One flag for the whole process, shared by all callers, starting false.
 */
fun isEventsSyncInProgress(): StateFlow<Boolean> = eventsSyncInProgress
