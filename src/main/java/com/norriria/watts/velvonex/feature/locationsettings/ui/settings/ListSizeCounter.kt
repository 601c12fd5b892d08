/*
 * Returns the number of elements in the list, nulls included; empty gives zero.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

suspend fun ListSizeCounter(list: List<Any?>): Int {
    return list.size
}
