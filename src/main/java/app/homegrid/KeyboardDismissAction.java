/*
 * Acts as a zero-argument callback that hides the software keyboard, clears focus, and then runs
 * the submit action, in that order. It returns Unit, so callers get no result from the action.
 */
package app.homegrid;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norriria.watts.core.common.interaction.Action;

import focus.FocusClearer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyboardDismissAction implements Function0 {
   // every variant hides the keyboard, clears focus and then runs the action
   public final int variant;
   public final Action $onSubmit;
   public final SoftwareKeyboardController $keyboardController;
   public final FocusManager $focusManager;

   public KeyboardDismissAction(Action onSubmit, SoftwareKeyboardController keyboardController, FocusManager focusManager, int variant) {
      this.variant = variant;
      this.$onSubmit = onSubmit;
      this.$keyboardController = keyboardController;
      this.$focusManager = focusManager;
   }

   @Override
   public final Object invoke() {
      SoftwareKeyboardController keyboardController = this.$keyboardController;
      // The controller may be null, and then only focus is cleared before the action runs.
      if (keyboardController != null) {
         keyboardController.hide();
      }

      FocusClearer.clearFocus(this.$focusManager, false, 1, null);
      // The action runs last, after the keyboard and focus steps have returned.
      this.$onSubmit.invoke();
      return Unit.INSTANCE;
   }
}
