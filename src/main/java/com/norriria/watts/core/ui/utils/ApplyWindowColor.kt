package com.norriria.watts.core.ui.utils

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState

@Composable
fun ApplyWindowColor(color: Color) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val activity = LocalActivity.current
    val currentState by lifecycleOwner.lifecycle.currentStateAsState()

    // Re-runs on every lifecycle state or colour change. STARTED and other states keep whatever background
    // was last set, and a null activity leaves it untouched.
    LaunchedEffect(currentState, color) {
        // The color is only applied while the screen is resumed
        when (currentState) {
            // A stopped screen falls back to CREATED, so leaving it clears the background to
            // transparent.
            Lifecycle.State.CREATED ->
                activity?.window?.decorView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            Lifecycle.State.RESUMED ->
                activity?.window?.decorView?.setBackgroundColor(color.toArgb())
            else -> Unit
        }
    }
}
