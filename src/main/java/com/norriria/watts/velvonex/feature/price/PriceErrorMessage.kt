/*
 * Turns an error, or null, into a message string; DataNotAvailableException and every other input
 * both resolve to the data_not_available resource.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R

@Composable
@ReadOnlyComposable
fun priceErrorMessage(e: Throwable?): String = when (e) {
    is DataNotAvailableException -> {
        stringResource(R.string.data_not_available)
    }
    else -> {
        stringResource(R.string.data_not_available)
    }
}
