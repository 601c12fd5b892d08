/*
 * Holds empty composable slots that TransparentTopAppBar passes as fixed content.
 */
package com.norriria.watts.component.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTransparentTopAppBarKt {
  val `lambda-1`: @Composable () -> Unit = {}

  /**
   * This is passed as the actions slot, so the bar never shows trailing action buttons.
   */
  val `lambda-2`: @Composable RowScope.() -> Unit = {}
}
