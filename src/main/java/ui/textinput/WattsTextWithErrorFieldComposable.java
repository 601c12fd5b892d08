/*
 * Captures the arguments of one WattsTextWithErrorField call and replays it on each invoke with
 * the Composer supplied. Values go from the constructor into final fields and back out in the same
 * order. The composer and two updated flag words are added and the default mask is forwarded
 * unchanged. It matches the WattsTextField argument set plus an errorMessage string placed after
 * isPasswordField.
 */
package ui.textinput;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import com.norriria.watts.core.ui.components.textinput.TextFieldWithErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so it can be invoked with a Composer and an Integer flag value; the Integer
 * is cast and then ignored.
 */
public final class WattsTextWithErrorFieldComposable implements Function2 {
   public final String text;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final boolean singleLine;
   public final TextStyle textStyle;
   public final Function2 label;
   public final Function2 placeholder;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final boolean isPasswordField;
   /**
    * Forwarded as a plain string; this class does not check whether it is empty or null.
    */
   public final String errorMessage;
   public final VisualTransformation visualTransformation;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActions keyboardActions;
   public final boolean focusable;
   public final int maxLines;
   public final MutableInteractionSource interactionSource;
   /**
    * Stored flag words; invoke derives fresh ones from them rather than using the value it
    * receives.
    */
   public final int $changed;
   public final int $changed1;
   public final int $default;

   /**
    * Plain field assignment. errorMessage and text are both String and sit apart in the list, so
    * their order matters as much as that of the Function2 slots.
    */
   public WattsTextWithErrorFieldComposable(String text, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, boolean singleLine, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isPasswordField, String errorMessage, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean focusable, int maxLines, MutableInteractionSource interactionSource, int changed, int changed1, int defaults) {
      this.text = text;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.singleLine = singleLine;
      this.textStyle = textStyle;
      this.label = label;
      this.placeholder = placeholder;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.isPasswordField = isPasswordField;
      this.errorMessage = errorMessage;
      this.visualTransformation = visualTransformation;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.focusable = focusable;
      this.maxLines = maxLines;
      this.interactionSource = interactionSource;
      this.$changed = changed;
      this.$changed1 = changed1;
      this.$default = defaults;
   }

   // Recomposes WattsTextWithErrorField with the captured arguments.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 8 goes in as 9.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
      // errorMessage follows isPasswordField here exactly as in the constructor, and the composer
      // precedes the flag words.
      TextFieldWithErrorKt.WattsTextWithErrorField(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.singleLine, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isPasswordField, this.errorMessage, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.focusable, this.maxLines, this.interactionSource, composer, updatedChanged, updatedChanged1, this.$default);
      // Unit is returned since invoke must produce an object.
      return Unit.INSTANCE;
   }
}
