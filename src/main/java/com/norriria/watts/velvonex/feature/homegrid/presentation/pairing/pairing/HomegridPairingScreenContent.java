/*
 * Renders the pairing screen body as a composable lambda that takes a Composer and change flags.
 * All inputs come through the constructor and are held in final fields, so an instance always
 * draws the same snapshot of state. invoke first shows an error dialog if needed, then builds two
 * remembered composable lambdas. One is the top bar, wired to onTopBarClick. The other is the
 * content, which takes the float state, screen state, text, callbacks and the three actions. Both
 * lambdas go to the VelvoNex scaffold along with the modifier.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui.datepicker.ComposeLambdaSwitch;
import app.insight.lambdas.ScreenContentLambda;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.ui.components.VelvoNexScaffoldKt;
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialogKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.HomegridErrorMessageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomegridPairingScreenContent implements Function2 {
    /**
     * Null means no dialog. Any non-null value is turned into a message by homegridErrorMessage
     * and shown.
     */
    public final Throwable error;
    public final Modifier modifier;
    public final Function0 onDismissError;
    public final Function0 onTopBarClick;
    public final MutableFloatState contentFloatState;
    public final PairingScreenState screenState;
    public final String contentText;
    public final Function0 onContentAction;
    public final Function0 onContentSecondaryAction;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final Action tertiaryAction;

    public HomegridPairingScreenContent(Throwable error, Modifier modifier, Function0 onDismissError, Function0 onTopBarClick, MutableFloatState contentFloatState, PairingScreenState screenState, String contentText, Function0 onContentAction, Function0 onContentSecondaryAction, Action primaryAction, Action secondaryAction, Action tertiaryAction) {
        this.error = error;
        this.modifier = modifier;
        this.onDismissError = onDismissError;
        this.onTopBarClick = onTopBarClick;
        this.contentFloatState = contentFloatState;
        this.screenState = screenState;
        this.contentText = contentText;
        this.onContentAction = onContentAction;
        this.onContentSecondaryAction = onContentSecondaryAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    // Shows the error dialog when an error is set, then the scaffold with top bar and pairing content.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        float padding = HomegridPairingScreenKt.ScreenPadding;
        // When the masked flags equal 2, the inputs are reported unchanged and the composer may
        // skip the body. For example, a value of 2 gives 2 & 11 = 2 and can skip, while 3 gives 3
        // and runs.
        if (composer.shouldExecute((intValue & 11) != 2, intValue & 1)) {
            // Trace calls come in pairs: this start is matched by the end after the scaffold, and
            // both run only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1704545116, intValue, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingScreen.<anonymous> (HomegridPairingScreen.kt:158)");
            }
            // Separate group keys keep the dialog and no-dialog layouts in different groups, so
            // switching between them replaces the slot contents rather than reusing mismatched
            // ones.
            if (this.error == null) {
                composer.startReplaceGroup(-705187114);
            } else {
                composer.startReplaceGroup(-705187113);
                VelvoNexErrorDialogKt.VelvoNexErrorDialog_zkblrRk(HomegridErrorMessageKt.homegridErrorMessage(this.error, composer, 0), this.onDismissError, null, null, null, 0L, 0L, 0L, null, null, null, composer, 0, 0, 2044);
            }
            // Closes whichever replace group was opened above; both branches must reach this call,
            // or the composer's group stack goes out of balance.
            composer.endReplaceGroup();
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1524168526, true, new ComposeLambdaSwitch(this.onTopBarClick, 8), composer, 54);
            // Remembered under a fixed key, so the same lambda object is reused across
            // recompositions.
            ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-254231304, true, new ScreenContentLambda(this.contentFloatState, this.screenState, this.contentText, this.onContentAction, this.onContentSecondaryAction, this.primaryAction, this.secondaryAction, this.tertiaryAction), composer, 54);
            VelvoNexScaffoldKt.VelvoNexScaffold_uDo3WH8(this.modifier, rememberComposableLambda, null, 0L, rememberComposableLambda2, composer, 24624, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The inputs are unchanged and skipping is allowed, so the group keeps its previous
            // composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
