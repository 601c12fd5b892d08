/*
 * Re-runs the flowAnimation composable with the captured spacing and modifier, taking only a
 * Composer at call time.
 */
package app.ui.style;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet.HomegridPlanItemCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanItemCardSpacer implements Function2 {
  public final Modifier modifier;
  public final float spacing;
  public final int changed;

  public PlanItemCardSpacer(Modifier modifier, float spacing, int changed) {
    this.modifier = modifier;
    this.spacing = spacing;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    Composer $composer = (Composer)arg1;
    ((Integer)arg2).intValue();
    // Handles the flags the same way as the plan card: the lowest bit is set before
    // updateChangedFlags normalises the value.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    // flowAnimation takes spacing before modifier, the reverse of this constructor's order.
    HomegridPlanItemCardKt.flowAnimation(spacing, modifier, $composer, $changed);
    return Unit.INSTANCE;
  }
}
