/*
 * Declares the builder callers use to add pages, each an amulet plus its widgets.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

interface InsightsPagerScope {

    fun page(
        amulet: @Composable () -> Unit,
        widgets: @Composable ColumnScope.() -> Unit,
    )
}
