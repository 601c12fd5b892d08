/*
 * Callback for dropdown selection changes; it receives the item id, or null when the selection is
 * cleared.
 */
package com.norriria.watts.customviews

interface OnItemSelected {

    fun onItemSelected(itemId: Long?)
}
