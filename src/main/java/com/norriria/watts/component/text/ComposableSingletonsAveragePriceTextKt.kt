/*
 * Holds one reusable layout for AveragePriceText that prints the amount text and unit text from
 * AmountScope as a single Text.
 */
package com.norriria.watts.component.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.norriria.watts.component.amount.AmountScope

internal object ComposableSingletonsAveragePriceTextKt {
  /**
   * This is a val on an object, so every call site reuses the same lambda instance.
   */
  val `lambda-1`: @Composable AmountScope.() -> Unit = {
    // The unit symbol trails the amount.
    Text(text = "$amountText $unitText")
  }
}
