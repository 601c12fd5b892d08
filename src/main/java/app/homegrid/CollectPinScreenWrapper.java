/*
 * Re-enters HomegridCollectPinContent with arguments captured at construction, taking the Composer
 * from its first parameter and ignoring the second. The stored changed flags are rebuilt by
 * updateChangedFlags after their lowest bit is set. That lowest bit is the one the body-skip
 * checks read through changed & 1.
 */
package app.homegrid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.interaction.StringInputState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectPinScreenWrapper implements Function2 {
   public final androidx.compose.ui.platform.g_2 $errorDialogHost;
   /**
    * Holds the changed flags of the call being repeated, stored once so that every invoke passes
    * the same adjusted flags.
    */
   public final int $$changed;
   public final boolean $isEnabled;
   public final boolean $isLoading;
   public final Function0 $onBack;
   public final Function0 $onNext;
   public final Modifier $modifier;
   public final Action $onSubmit;
   public final String $title;
   public final StringInputState $pinInput;
   public final Throwable $error;

   public CollectPinScreenWrapper(String title, StringInputState pinInput, Action onSubmit, Throwable error, androidx.compose.ui.platform.g_2 errorDialogHost, boolean isLoading, boolean isEnabled, Function0 onBack, Function0 onNext, Modifier modifier, int changed) {
      this.$title = title;
      this.$pinInput = pinInput;
      this.$onSubmit = onSubmit;
      this.$error = error;
      this.$errorDialogHost = errorDialogHost;
      this.$isLoading = isLoading;
      this.$isEnabled = isEnabled;
      this.$onBack = onBack;
      this.$onNext = onNext;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      // OR-ing with 1 sets only bit 0, so flags of 6 become 7 while flags that are already odd
      // stay the same before the update.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      HomegridCollectPinScreenKt.HomegridCollectPinContent(this.$title, this.$pinInput, this.$onSubmit, this.$error, this.$errorDialogHost, this.$isLoading, this.$isEnabled, this.$onBack, this.$onNext, this.$modifier, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
