/*
 * Wraps selections of mixed types; @Immutable lets Compose treat instances as unchanging.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.runtime.Immutable

@Immutable
data class Selections(val values: List<Selection<*>>)
