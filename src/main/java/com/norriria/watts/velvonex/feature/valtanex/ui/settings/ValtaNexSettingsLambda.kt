package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.compose.runtime.mutableStateOf

internal class ValtaNexSettingsLambda(private val index: Int) : Function0<Any> {
  /**
   * Indices 0 to 28 all return Unit; any other index yields a new false state.
   */
  public override fun invoke(): Any = when (index) {
    // No-op callbacks of the card list screen
    in 0..10 -> Unit
    // No-op callbacks of the card settings screen
    in 11..28 -> Unit
    else -> mutableStateOf(false)
  }
}
