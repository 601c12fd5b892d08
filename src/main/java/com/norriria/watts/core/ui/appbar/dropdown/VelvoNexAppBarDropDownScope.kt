/*
 * Declares the builder receiver for dropdown items: one call adds a single entry, the other adds
 * one entry per list element with its own selection test.
 */
package com.norriria.watts.core.ui.appbar.dropdown

import androidx.compose.runtime.Composable

/**
 * Receiver of the dropDownItems builder passed to VelvoNexTopAppBarDropDown.
 */
interface VelvoNexAppBarDropDownScope {
    fun dropDownItem(
        isSelected: Boolean,
        itemContent: @Composable () -> Unit,
    )

    fun <T : Any> dropDownItems(
        items: List<T>,
        isSelected: (T) -> Boolean,
        itemContent: @Composable (T) -> Unit,
    )
}
