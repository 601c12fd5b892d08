/*
 * Holds every argument of one SuggestionTextField call and replays that call each time it is
 * invoked with a Composer, returning Unit. At each replay the two change masks go through
 * RecomposeScopeImplKt.updateChangedFlags, while the defaults mask passes through as captured.
 */
package app.ui.suggestion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.ui.textfield.SuggestionTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuggestionTextFieldComposable implements Function2<Composer, Integer, Object> {
    public final SoftwareKeyboardController keyboardController;
    public final FocusRequester focusRequester;
    public final FocusManager focusManager;
    /**
     * Raw Compose bit masks from the original call. invoke adjusts copies of the change masks but
     * never writes these fields, so every replay starts from the same values.
     */
    public final int changed1;
    public final int defaults;
    public final int changed;
    public final String value;
    public final Function1 onValueChange;
    public final Result suggestions;
    public final Function1 onSuggestionSelected;
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final String placeholder;
    public final boolean isError;

    public SuggestionTextFieldComposable(String value, Function1 onValueChange, Result suggestions, Function1 onSuggestionSelected, Modifier modifier, boolean enabled, String label, String placeholder, boolean isError, SoftwareKeyboardController keyboardController, FocusRequester focusRequester, FocusManager focusManager, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.suggestions = suggestions;
        this.onSuggestionSelected = onSuggestionSelected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.isError = isError;
        this.keyboardController = keyboardController;
        this.focusRequester = focusRequester;
        this.focusManager = focusManager;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Composer composer, Integer num) {
        // Unboxing the Integer throws on null; its value is not read otherwise.
        num.intValue();
        // Only the first mask gets bit 0 set: a captured changed of 6 becomes 7 before
        // updateChangedFlags, while changed1 goes in as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments follow the constructor's order and end with the Composer and the three masks.
        // Several share a type (three Strings, two Function1, two booleans), so a swap would still
        // compile but pass values to the wrong parameters.
        SuggestionTextFieldKt.SuggestionTextField(this.value, this.onValueChange, this.suggestions, this.onSuggestionSelected, this.modifier, this.enabled, this.label, this.placeholder, this.isError, this.keyboardController, this.focusRequester, this.focusManager, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
