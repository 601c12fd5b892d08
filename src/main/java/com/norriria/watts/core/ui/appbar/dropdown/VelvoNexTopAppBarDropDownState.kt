/*
 * The open/closed contract that the dropdown reads through isOpen() to place its items.
 */
package com.norriria.watts.core.ui.appbar.dropdown

interface VelvoNexTopAppBarDropDownState {
    fun open()
    fun isOpen(): Boolean
    fun close()
}
