/*
 * Wraps a call to one of two composables, errorBox or labeledAction, as a Function2. It holds that
 * call's label, modifier, onClick and changed flags, so the same call can be made again later with
 * a Composer. invoke casts its first argument to Composer, requires the second to be an Integer
 * and forwards the stored values.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.support.chat.SupportChartScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
   // Selects which screen's composable is recomposed: 0 for location settings, otherwise support chat.
   public final int variant;
   public final String label;
   public final Modifier modifier;
   public final Function0<Unit> onClick;
   /**
    * Flags from the original call; they are stored unchanged and only adjusted when invoke runs.
    */
   public final int changed;

   public ScreenComposableLambda(final String label, final Modifier modifier, final Function0<Unit> onClick, final int changed, final int variant) {
      this.variant = variant;
      this.label = label;
      this.modifier = modifier;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Integer) p2).getClass();
      switch (this.variant) {
         case 0:
            // Sets the lowest bit of the stored flags before updateChangedFlags. For example,
            // changed 6 becomes 7, while 7 stays 7. Both branches pass the same arguments and
            // always return Unit.
            LocationSettingsScreenKt.errorBox(this.label, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         default:
            SupportChartScreenKt.labeledAction(this.label, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
