/*
 * Turns a kind chosen at construction into a single call on the settings view model when invoked
 * as a no-argument callback, and always returns Unit.
 */
package app.valtanex.settings2;

import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kinds 0 and 3 finish the settings flow; every other kind clears the error.
public final class SettingsViewModelActionLambda implements Function0 {
    public final SettingsViewModel viewModel;
    public final int memoizedEnumVal;

    public SettingsViewModelActionLambda(SettingsViewModel settingsViewModel, int kind) {
        this.memoizedEnumVal = kind;
        this.viewModel = settingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 1, 2, 4 and 5 and every unmatched kind behave identically, so only 0 and 3 differ.
        switch (this.memoizedEnumVal) {
            case 0:
                this.viewModel.onFinish();
                return Unit.INSTANCE;
            case 1:
                // clearError is called with a null argument in every branch that clears.
                this.viewModel.clearError(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.clearError(null);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onFinish();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.clearError(null);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.clearError(null);
                return Unit.INSTANCE;
            default:
                this.viewModel.clearError(null);
                return Unit.INSTANCE;
        }
    }
}
