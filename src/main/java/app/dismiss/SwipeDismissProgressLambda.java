/*
 * Produces one of two values from a swipe-to-dismiss state each time it is invoked, with variant
 * choosing which: a fading alpha as a Float, or a Boolean for a swipe that is under way.
 */
package app.dismiss;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import kotlin.jvm.functions.Function0;

public final class SwipeDismissProgressLambda implements Function0 {
   // 0: alpha derived from the swipe progress; otherwise: whether a swipe is past the threshold but not finished
   public final int variant;
   public final SwipeToDismissBoxState $state;

   public SwipeDismissProgressLambda(SwipeToDismissBoxState state, int variant) {
      this.variant = variant;
      this.$state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            float alpha;
            // At progress 1.0 the alpha is 1 only when the current and target values are both
            // Settled, and 0 otherwise. Below 1.0 it is 1 minus the progress, so progress 0.4
            // gives 0.6.
            if (this.$state.getProgress() == 1.0F) {
               SwipeToDismissBoxValue s1 = this.$state.getCurrentValue();
               SwipeToDismissBoxValue s2 = SwipeToDismissBoxValue.Settled;
               float settledAlpha;
               if (s1 == s2 && this.$state.getTargetValue() == s2) {
                  settledAlpha = 1.0F;
               } else {
                  settledAlpha = 0.0F;
               }

               alpha = settledAlpha;
            } else {
               alpha = 1.0F - this.$state.getProgress();
            }

            return alpha;
         }
         default:
            // Both bounds are strict, so progress 0.3 and 1.0 each give false while 0.5 gives
            // true. The float progress is widened to double for the 0.3 comparison.
            return this.$state.getProgress() > 0.3 && this.$state.getProgress() < 1.0F;
      }
   }
}
