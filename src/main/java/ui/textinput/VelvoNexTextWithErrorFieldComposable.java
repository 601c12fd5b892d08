/*
 * Captures every argument of one VelvoNexTextWithErrorField call that is driven by plain text and
 * a change callback, and replays the call whenever invoke receives a Composer. Values flow from
 * the constructor into final fields and from there, in the same order, into the composable. The
 * composer and two updated flag words are appended and the default mask is passed through. Unlike
 * the StringInputState variant, it holds the text and onValueChange directly, together with the
 * enabled, readOnly, error and password settings.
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

import com.norriria.watts.core.ui.components.textinput.VelvoNexTextWithErrorFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds every argument of one VelvoNexTextWithErrorField call, so the call can be replayed with the
 * same values. This set has no singleLine and adds error, errorContent and shape.
 */
public final class VelvoNexTextWithErrorFieldComposable implements Function2 {
   public final String text;
   /**
    * Receives edits from the field; it is forwarded as captured, so a replay reports to the same
    * callback.
    */
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final TextStyle textStyle;
   public final Function2 label;
   public final Function2 placeholder;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   /**
    * Forwarded as given; this class never reads or checks it.
    */
   public final Throwable error;
   public final boolean isPasswordField;
   /**
    * A Function3 rather than a Function2 like the other content slots, so swapping it with them
    * would not compile.
    */
   public final Function3 errorContent;
   public final VisualTransformation visualTransformation;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActions keyboardActions;
   public final boolean focusable;
   public final int maxLines;
   public final MutableInteractionSource interactionSource;
   public final Shape shape;
   public final int $changed;
   public final int $changed1;
   public final int $default;

   /**
    * Copies references only. The four Function2 slots share one type, so their order here and in
    * invoke must be kept in step by hand.
    */
   public VelvoNexTextWithErrorFieldComposable(String text, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Throwable error, boolean isPasswordField, Function3 errorContent, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean focusable, int maxLines, MutableInteractionSource interactionSource, Shape shape, int changed, int changed1, int defaults) {
      this.text = text;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.textStyle = textStyle;
      this.label = label;
      this.placeholder = placeholder;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.error = error;
      this.isPasswordField = isPasswordField;
      this.errorContent = errorContent;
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

   // Recomposes VelvoNexTextWithErrorField with the captured arguments.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The changed argument unboxed above is discarded. Bit 0 of the stored $changed is set and
      // the result is passed through updateChangedFlags, so a stored 0 enters the update as 1.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
      // Same order as the fields, with the composer placed after shape and before the flag words.
      VelvoNexTextWithErrorFieldKt.VelvoNexTextWithErrorField(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.error, this.isPasswordField, this.errorContent, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.focusable, this.maxLines, this.interactionSource, this.shape, composer, updatedChanged, updatedChanged1, this.$default);
      // Unit is the result because invoke must hand back an object.
      return Unit.INSTANCE;
   }
}
