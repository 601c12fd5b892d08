/*
 * Composes the body of a PIN collection screen as a Compose lambda that takes a Composer and
 * changed flags. When an error is present it first shows an error dialog built from a message
 * derived from that error. It then wraps a top bar (TopAppBarContent variant 0) and a content slot
 * (CollectPinScreenContent2) in remembered composable lambdas. It passes both, with the modifier,
 * to a scaffold composable. Every value it uses is captured in final fields at construction and
 * only read inside invoke.
 */
package app.homegrid;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.interaction.StringInputState;
import com.norriria.watts.core.ui.components.VelvoNexScaffoldKt;
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialogKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.HomegridErrorMessageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CollectPinScreenContent implements Function2 {
   /**
    * Passed unchanged to the error dialog and not read anywhere else here.
    */
   public final androidx.compose.ui.platform.g_2 $errorDialogHost;
   public final Throwable $error;
   public final boolean $isEnabled;
   public final boolean $isLoading;
   public final Function0 $onBack;
   public final Function0 $onNext;
   public final Modifier $modifier;
   public final TopAppBarScrollBehavior $scrollBehavior;
   public final Action $onSubmit;
   public final String $pin;
   public final SoftwareKeyboardController $keyboardController;
   public final StringInputState $pinInput;
   public final FocusManager $focusManager;

   public CollectPinScreenContent(Throwable error, Modifier modifier, androidx.compose.ui.platform.g_2 errorDialogHost, TopAppBarScrollBehavior scrollBehavior, Function0 onBack, Function0 onNext, boolean isLoading, boolean isEnabled, String pin, StringInputState pinInput, Action onSubmit, SoftwareKeyboardController keyboardController, FocusManager focusManager) {
      this.$error = error;
      this.$modifier = modifier;
      this.$errorDialogHost = errorDialogHost;
      this.$scrollBehavior = scrollBehavior;
      this.$onBack = onBack;
      this.$onNext = onNext;
      this.$isLoading = isLoading;
      this.$isEnabled = isEnabled;
      this.$pin = pin;
      this.$pinInput = pinInput;
      this.$onSubmit = onSubmit;
      this.$keyboardController = keyboardController;
      this.$focusManager = focusManager;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      int changed = (Integer)o1;
      // The body runs unless the changed flags report no change and the composer allows skipping.
      // In that case the else branch skips the whole group instead.
      if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            // The trace start and the trace end below are each guarded by isTraceInProgress, so a
            // trace section is opened and closed only while tracing is active.
            ComposerKt.traceEventStart(-1497431950, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinScreen.<anonymous> (HomegridCollectPinScreen.kt:131)");
         }

         Throwable error = this.$error;
         // Both branches open a replace group, with keys that differ by one, so the composer can
         // tell the dialog and no-dialog shapes apart across recompositions. The single
         // endReplaceGroup below closes whichever group was opened, so dropping either start call
         // would unbalance the groups.
         if (error == null) {
            composer.startReplaceGroup(1830112165);
         } else {
            composer.startReplaceGroup(1830112166);
            // The error is first turned into a display message by a composable call, and the
            // dialog receives only that message and the host as explicit values.
            VelvoNexErrorDialogKt.VelvoNexErrorDialog_zkblrRk(HomegridErrorMessageKt.homegridErrorMessage(error, composer, 0), this.$errorDialogHost, null, null, null, 0L, 0L, 0L, null, null, null, composer, 0, 0, 2044);
         }

         composer.endReplaceGroup();
         // The true argument makes the remembered lambda track changes to what it captures.
         // Variant 0 picks the first branch of TopAppBarContent, and onNext is passed into its
         // action slot.
         ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1023998684, true, new TopAppBarContent(this.$scrollBehavior, this.$onBack, this.$onNext, 0), composer, 54);
         // Loading and enabled flags, the PIN text, its input state, the submit action, the
         // keyboard controller and the focus manager all go to the content lambda, not to the
         // scaffold.
         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1112994658, true, new CollectPinScreenContent2(this.$isLoading, this.$isEnabled, this.$pin, this.$pinInput, this.$onSubmit, this.$keyboardController, this.$focusManager), composer, 54);
         // The casts match the scaffold's slot shapes: the top bar takes a Composer and flags
         // (Function2), while the content takes one more argument (Function3).
         VelvoNexScaffoldKt.VelvoNexScaffold_uDo3WH8(this.$modifier, (Function2)topBar, null, 0L, (Function3)content, composer, 24624, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
