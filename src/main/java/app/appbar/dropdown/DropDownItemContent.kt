/*
 * Pairs a drop-down entry's selected flag with the composable that renders it.
 */
package app.appbar.dropdown

import androidx.compose.runtime.Composable

data class DropDownItemContent(
    val isSelected: Boolean,
    val contentComposable: @Composable () -> Unit,
)
