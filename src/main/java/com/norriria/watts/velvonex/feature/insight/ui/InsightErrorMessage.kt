/*
 * Resolves an optional error to user-facing text by reading a string resource only; null and
 * non-null errors both give the same no-network message.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R

@Composable
@ReadOnlyComposable
public fun insightErrorMessage(e: Throwable?): String {
    return if(e == null){
        stringResource(R.string.no_network_message_body)
    }else{
        stringResource(R.string.no_network_message_body)
    }
}
