/*
 * Gives the text shown when the dashboard fails, which is the same unexpected-error string
 * resource for any error, null included.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R

@Composable
@ReadOnlyComposable
fun valtaNexErrorMessage(error: Throwable?): String =
    stringResource(
        R.string.feature_valtanex_dashboard_live_screen_price_prognosis_graph_error_unexpected
    )
