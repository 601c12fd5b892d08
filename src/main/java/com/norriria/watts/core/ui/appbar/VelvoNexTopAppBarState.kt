/*
 * A contract for querying and toggling the app bar's visibility and drop-down state.
 */
package com.norriria.watts.core.ui.appbar

interface VelvoNexTopAppBarState {
    fun isVisible(): Boolean
    fun open()
    fun close()
    fun isOpen(): Boolean
}
