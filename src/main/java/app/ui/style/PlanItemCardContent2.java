/*
 * Re-runs the HomegridPlanItemCard composable with the arguments captured when this object was
 * built, so a composition can call it again later with only a Composer. The title, texts,
 * selection, padding, count, modifier and default flags pass through unchanged, while the stored
 * changed flags are adjusted first.
 */
package app.ui.style;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet.HomegridPlanItemCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanItemCardContent2 implements Function2 {
  public final String title;
  public final String subtitle;
  public final String price;
  public final String unit;
  public final boolean selected;
  public final float padding;
  public final int count;
  public final Modifier modifier;
  public final int changed;
  public final int defaultFlags;

  public PlanItemCardContent2(String title, String subtitle, String price, String unit, boolean selected, float padding, int count, Modifier modifier, int changed, int defaultFlags) {
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.unit = unit;
    this.selected = selected;
    this.padding = padding;
    this.count = count;
    this.modifier = modifier;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    Composer $composer = (Composer)arg1;
    ((Integer)arg2).intValue();
    // Sets the lowest bit of the stored flags and normalises them with updateChangedFlags before
    // handing them to the composable.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    HomegridPlanItemCardKt.HomegridPlanItemCard(title, subtitle, price, unit, selected, padding, count, modifier, $composer, $changed, this.defaultFlags);
    return Unit.INSTANCE;
  }
}
