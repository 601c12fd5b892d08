/*
 * Holds layout values for the meters list: two Dp spacings fixed when the class loads, and a
 * corner shape read from the current VelvoNexTheme.
 */
package com.norriria.watts.velvonex.feature.meters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import com.norriria.watts.core.ui.theming.VelvoNexTheme;

public abstract class MetersListTokens {
   public static final float smallSpacing;
   public static final float largeSpacing;

   /**
    * Needs a Composer because the theme's shapes are read from composition. The trace calls run
    * only while tracing is on, and the start and end checks must stay paired.
    */
   public static Shape getShape(Composer composer) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1419726057, 6, -1, "com.norriria.watts.velvonex.feature.meters.MetersListTokens.<get-shape> (MetersScreen.kt:623)");
      }

      Shape radiusS = VelvoNexTheme.INSTANCE.getShapes(composer, VelvoNexTheme.$stable).getRadiusS();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return radiusS;
   }

   static {
      smallSpacing = Dp.constructor_impl(4);
      largeSpacing = Dp.constructor_impl(8);
   }
}
