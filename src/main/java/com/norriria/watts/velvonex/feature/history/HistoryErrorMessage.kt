/*
 * Reads the history screen's error text from string resources inside composition, and emits no UI
 * of its own.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

import com.norriria.watts.R

@Composable
    @ReadOnlyComposable
    fun historyErrorMessage():String = stringResource(id=R.string.history_error_message)
