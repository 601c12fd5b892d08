/*
 * Restart lambda for LocationItem. It captures the click callback, selection, name, address,
 * highlight, modifier and enabled values, plus the changed and defaults masks. When Compose
 * replays the scope, it calls LocationItem again with those same values and the Composer it is
 * given.
 */
package locationpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.components.LocationItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationItemLambda implements Function2 {
   public final int changed;
   public final int defaults;
   public final String address;
   public final boolean isEnabled;
   public final boolean isHighlighted;
   public final boolean isSelected;
   public final Modifier modifier;
   public final String name;
   public final Function0 onClick;

   public LocationItemLambda(Function0 onClick, boolean isSelected, String name, String address, boolean isHighlighted, Modifier modifier, boolean isEnabled, int changed, int defaults) {
      this.onClick = onClick;
      this.isSelected = isSelected;
      this.name = name;
      this.address = address;
      this.isHighlighted = isHighlighted;
      this.modifier = modifier;
      this.isEnabled = isEnabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 forces the restarted call, and updateChangedFlags adjusts the stored stability bits.
      // defaults is forwarded unchanged, so any parameter that was left out keeps its default
      // value.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int defaults = this.defaults;
      LocationItemKt.LocationItem(this.onClick, this.isSelected, this.name, this.address, this.isHighlighted, this.modifier, this.isEnabled, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
