/*
 * Restart lambda for the lifecycle effect composables: it keeps the subject, lifecycle owner,
 * effects builder and the original changed and defaults masks. When Compose calls it with a
 * Composer, it calls the chosen effect again with those same values. The flags for that call come
 * from the captured masks.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
   // 0 restarts the start effect, anything else the resume effect.
   public final int variant;
   public final int changed;
   public final int defaults;
   public final Function1 effects;
   public final LifecycleOwner lifecycleOwner;
   public final Object subject;

   public LifecycleEffectLambda(Object subject, LifecycleOwner lifecycleOwner, Function1 effects, int changed, int defaults, int variant) {
      this.variant = variant;
      this.subject = subject;
      this.lifecycleOwner = lifecycleOwner;
      this.effects = effects;
      this.changed = changed;
      this.defaults = defaults;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Bit 0 is set so the restarted call counts as forced, and updateChangedFlags adapts
            // the stored stability bits for reuse. defaults passes through unchanged, so
            // parameters that were left out keep their default values.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            LifecycleEffectKt.LifecycleStartEffect(this.subject, this.lifecycleOwner, this.effects, composer, updatedChanged, this.defaults);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            LifecycleEffectKt.LifecycleResumeEffect(this.subject, this.lifecycleOwner, this.effects, composer, updatedChanged, this.defaults);
            return Unit.INSTANCE;
         }
      }
   }
}
