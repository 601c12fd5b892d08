/*
 * Composes the settings error alert for one of six screen positions, each with its own trace key
 * and dismiss action. invoke uses memoizedEnumVal to pick the branch. The chosen branch builds a
 * SettingsViewModelActionLambda over the shared view model and passes it to SettingsErrorAlert
 * together with the captured throwable. Each kind maps to a fixed action kind, so the kind here
 * also decides whether dismissing finishes the flow or clears the error. The body runs only when
 * the composer reports that it is needed.
 */
package app.valtanex.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norriria.watts.feature.valtanex.ui.settings.SettingsErrorAlertKt;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shows the settings error alert for one of several screens; the kind picks the screen and its dismiss action.
public final class SettingsErrorAlertLambda implements Function2 {
    public final int memoizedEnumVal;
    public final SettingsViewModel viewModel;
    /**
     * Every branch hands this error to SettingsErrorAlert unchanged.
     */
    public final Throwable t;

    public SettingsErrorAlertLambda(Throwable throwable, SettingsViewModel settingsViewModel, int kind) {
        this.memoizedEnumVal = kind;
        this.t = throwable;
        this.viewModel = settingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        switch (this.memoizedEnumVal) {
            case 0:
                // This is the same skip rule in every branch: when changed & 0xb equals 2 and the
                // composer can skip, skipToGroupEnd runs instead and no alert is rebuilt.
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1734574924, changed, -1,
                                "com.norriria.watts.feature.valtanex.ui.settings.cardlist.SelectLocationScreen.<anonymous>.<anonymous> (CardListScreen.kt:32)");
                    }
                    // Action kind 0 calls onFinish. This is the only branch in this class whose
                    // dismiss action ends the flow; all others clear the error.
                    SettingsViewModelActionLambda action = new SettingsViewModelActionLambda(this.viewModel, 0);
                    SettingsErrorAlertKt.SettingsErrorAlert(this.t, action, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-652040707, changed, -1,
                                "com.norriria.watts.feature.valtanex.ui.settings.cardlist.SelectLocationScreen.<anonymous>.<anonymous> (CardListScreen.kt:34)");
                    }
                    // Action kind 1 clears the error on dismiss.
                    SettingsViewModelActionLambda action = new SettingsViewModelActionLambda(this.viewModel, 1);
                    SettingsErrorAlertKt.SettingsErrorAlert(this.t, action, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(428070312, changed, -1,
                                "com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveScreen.<anonymous>.<anonymous> (RemoveValtaNexScreen.kt:43)");
                    }
                    // Action kind 2 also clears the error on dismiss.
                    SettingsViewModelActionLambda action = new SettingsViewModelActionLambda(this.viewModel, 2);
                    SettingsErrorAlertKt.SettingsErrorAlert(this.t, action, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1288233197, changed, -1,
                                "com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreen.<anonymous>.<anonymous> (ConnectMeterScreen.kt:45)");
                    }
                    // From this branch on, the action kind is one higher than this class's kind.
                    // Action kind 3, which would call onFinish, is therefore never produced here,
                    // and kind 4 clears the error.
                    SettingsViewModelActionLambda action = new SettingsViewModelActionLambda(this.viewModel, 4);
                    SettingsErrorAlertKt.SettingsErrorAlert(this.t, action, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1355583339, changed, -1,
                                "com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreen.<anonymous>.<anonymous> (WifiListScreen.kt:19)");
                    }
                    // Action kind 5 clears the error.
                    SettingsViewModelActionLambda action = new SettingsViewModelActionLambda(this.viewModel, 5);
                    SettingsErrorAlertKt.SettingsErrorAlert(this.t, action, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This branch covers kind 5 and any kind above it. Action kind 6 falls into the
            // default branch of the action lambda, which clears the error.
            default:
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(692016747, changed, -1,
                                "com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreen.<anonymous>.<anonymous> (WifiSettingsPasswordScreen.kt:29)");
                    }
                    // A new action object is created each time this body executes, not remembered
                    // across compositions.
                    SettingsViewModelActionLambda action = new SettingsViewModelActionLambda(this.viewModel, 6);
                    SettingsErrorAlertKt.SettingsErrorAlert(this.t, action, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
