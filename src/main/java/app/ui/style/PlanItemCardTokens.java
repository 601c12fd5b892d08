/*
 * Fixed styling values for the plan item card: a 16 dp rounded corner shape, a 24 dp icon size, a
 * 6 dp gap and a header text style read from the theme.
 */
package app.ui.style;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.norriria.watts.core.ui.theming.VelvoNexTheme;

public abstract class PlanItemCardTokens {
  public static final RoundedCornerShape cardShape =
    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float)16));
  /**
   * Needs the current Composer because it reads the theme's body typography; the trace start and
   * end calls stay paired so a running trace records one span around the lookup.
   */
  public static TextStyle getHeaderTextStyle(Composer $composer) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1352414630, 6, -1,
        "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet.HomegridPlanItemCardTokens.<get-headerTextStyle> (HomegridPlanItemCard.kt:200)");
    }
    TextStyle style = VelvoNexTheme.INSTANCE.getTypography($composer, VelvoNexTheme.$stable).getBody();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return style;
  }
  public static final float iconSize = Dp.constructor_impl((float)24);
  public static final float gap = Dp.constructor_impl((float)6);
}
