/*
 * Builds the composable content of the card list settings screen in two nested steps that share
 * one fragment. Kind 0 applies the theme and hands it a remembered kind-1 instance of this same
 * class as its content. Kind 1 then shows the location selection screen with the fragment's view
 * model. Each kind skips its body when the composer reports nothing has changed.
 */
package app.valtanex.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel;
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenKt;
import com.norriria.watts.feature.valtanex.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kind 0 wraps the content in the theme; any other kind renders the card list screen.
public final class CardListScreenLambda implements Function2 {
    /**
     * Both kinds use this fragment. Kind 1 reads the view model through its lazy holder every time
     * its body executes.
     */
    public final CardListScreenFragment fragment;
    public final int memoizedEnumVal;

    public CardListScreenLambda(CardListScreenFragment fragment, int kind) {
        this.memoizedEnumVal = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        switch (this.memoizedEnumVal) {
            case 0:
                // Masking with 0xb keeps bits 0, 1 and 3. A result of exactly 2 means the call is
                // neither forced nor changed, so the body may be skipped. Example: changed 2 gives
                // 2 & 0xb = 2, so shouldExecute gets false and can skip; changed 3 gives 3, so the
                // body runs.
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(905530207, changed, -1,
                                "com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment.onCreateView.<anonymous>.<anonymous> (CardListScreenFragment.kt:54)");
                    }
                    // The content is this class with kind 1 for the same fragment. It is
                    // remembered under key -377136319, which is the same key the default branch
                    // traces with, so recompositions reuse the stored lambda instead of creating a
                    // new one.
                    ThemeKt.ValtaNexTheme(false,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-377136319, true,
                                    new CardListScreenLambda(this.fragment, 1), composer, 54),
                            composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is skipped, the composer jumps past this group and the
                    // previous output stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-377136319, changed, -1,
                                "com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (CardListScreenFragment.kt:55)");
                    }
                    // getValue on the lazy holder creates the view model on first use and returns
                    // that same instance on later reads.
                    CardListScreenKt.SelectLocationScreen((SettingsViewModel) this.fragment.viewModelLazy.getValue(),
                            composer, 8);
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
