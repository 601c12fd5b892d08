/*
 * Captures the arguments of one call to the VelvoNexTextWithErrorField overload that takes a
 * StringInputState, and replays that call each time invoke runs with a Composer. The constructor
 * stores every value in a final field. invoke reads them back in the same order, inserts the
 * composer, recomputes the two change-flag words and forwards the default mask unchanged. No field
 * is reassigned after construction, so repeated invokes pass the same arguments.
 */
package ui.textinput;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import com.norriria.watts.core.common.interaction.StringInputState;
import com.norriria.watts.core.ui.components.textinput.VelvoNexTextWithErrorFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the arguments for the VelvoNexTextWithErrorField overload whose first parameter is a
 * StringInputState, so the call can be replayed with the same values.
 */
public final class StringInputTextField implements Function2 {
   /**
    * Passed first; its type picks the StringInputState overload instead of the one taking text and
    * a change callback.
    */
   public final StringInputState inputState;
   public final Modifier modifier;
   public final Function3 errorContent;
   public final TextStyle textStyle;
   public final Function2 label;
   public final Function2 placeholder;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final boolean singleLine;
   public final VisualTransformation visualTransformation;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActions keyboardActions;
   public final boolean focusable;
   public final int maxLines;
   public final MutableInteractionSource interactionSource;
   public final Shape shape;
   /**
    * Change flags from the original call; they are kept raw here and only adjusted inside invoke.
    */
   public final int $changed;
   public final int $changed1;
   /**
    * Mask of parameters the original call left at their defaults, forwarded as is on every replay.
    */
   public final int $default;

   /**
    * Stores the arguments without checks. label, placeholder, leadingIcon and trailingIcon share
    * the type Function2, so a swap in the argument order would still compile.
    */
   public StringInputTextField(StringInputState inputState, Modifier modifier, Function3 errorContent, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean focusable, int maxLines, MutableInteractionSource interactionSource, Shape shape, int changed, int changed1, int defaults) {
      this.inputState = inputState;
      this.modifier = modifier;
      this.errorContent = errorContent;
      this.textStyle = textStyle;
      this.label = label;
      this.placeholder = placeholder;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.singleLine = singleLine;
      this.visualTransformation = visualTransformation;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.focusable = focusable;
      this.maxLines = maxLines;
      this.interactionSource = interactionSource;
      this.shape = shape;
      this.$changed = changed;
      this.$changed1 = changed1;
      this.$default = defaults;
   }

   // Recomposes the StringInputState variant of VelvoNexTextWithErrorField with the captured arguments.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The caller's changed value is unboxed above only for its cast and then ignored. Instead
      // the stored $changed is used with bit 0 set before updateChangedFlags, so a stored 6
      // becomes 7.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      // The second word gets the same update without the forced bit.
      int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
      VelvoNexTextWithErrorFieldKt.VelvoNexTextWithErrorField(this.inputState, this.modifier, this.errorContent, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.focusable, this.maxLines, this.interactionSource, this.shape, composer, updatedChanged, updatedChanged1, this.$default);
      // Function2.invoke must return an object and the call yields nothing, so Unit is returned.
      return Unit.INSTANCE;
   }
}
