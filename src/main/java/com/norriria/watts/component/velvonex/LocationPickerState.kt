/*
 * Holds Compose-observable picker state: a private visibility flag switched by open and close, and
 * a public snapshot list of locations that callers fill and read directly.
 */
package com.norriria.watts.component.velvonex

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import com.norriria.watts.feature.user.domain.model.Location

@Stable
class LocationPickerState {
    private val showing = mutableStateOf(false)
    val locations = mutableStateListOf<Location>()

    val isShowing: Boolean
        get() = showing.value

    fun open() {
        showing.value = true
    }

    fun close() {
        showing.value = false
    }
}
