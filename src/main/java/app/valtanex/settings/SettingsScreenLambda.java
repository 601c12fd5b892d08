/*
 * Builds the fragment's Compose content in two nested layers. Kind 0 runs the theme wrapper and
 * remembers a kind 1 instance as the theme's content. Kind 1 draws the settings screen with the
 * fragment's view model. Both layers apply the same skip check and wrap their work in optional
 * tracing.
 */
package app.valtanex.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenKt;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel;
import com.norriria.watts.feature.valtanex.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for SettingsScreenFragment. Kind 0 wraps the content in ValtaNexTheme, and any
 * other kind draws SettingsScreen with the fragment's view model.
 */
public final class SettingsScreenLambda implements Function2 {

    public final int kind;
    public final SettingsScreenFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return themedContent(fragment, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return settingsContent(fragment, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public SettingsScreenLambda(SettingsScreenFragment settingsScreenFragment, int i) {
        kind = i;
        fragment = settingsScreenFragment;
    }

    private static Unit themedContent(SettingsScreenFragment settingsScreenFragment, Composer composer, int changed) {
        // The composer may skip this body when (changed & 0xb) equals 2 and bit 0 is clear; for
        // example, changed 2 lets it skip, while changed 3 makes it run. A skipped body must call
        // skipToGroupEnd to keep the group structure intact.
        if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
            // Trace start and end are paired, and both run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-133440399, changed, -1, "com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment.onCreateView.<anonymous>.<anonymous> (SettingsScreenFragment.kt:51)");
            }
            // The remembered lambda's key matches the trace key used by settingsContent.
            // Remembering it keeps the same content lambda across recompositions instead of
            // building a new one each time.
            ThemeKt.ValtaNexTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1905133135, true, new SettingsScreenLambda(settingsScreenFragment, 1), composer, 54), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit settingsContent(SettingsScreenFragment settingsScreenFragment, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1905133135, changed, -1, "com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SettingsScreenFragment.kt:52)");
            }
            // The view model is fetched through the fragment's viewModel getValue on each
            // execution rather than held by this lambda.
            SettingsScreenKt.SettingsScreen((SettingsViewModel) settingsScreenFragment.viewModel.getValue(), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
