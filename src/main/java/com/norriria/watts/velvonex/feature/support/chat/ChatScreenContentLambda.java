/*
 * Holds every argument of one SupportChatContent call so Compose can run that call again later.
 * invoke receives the Composer and prepares the two changed masks from the captured values. It
 * then calls SupportChartScreenKt.SupportChatContent with the same callbacks, state, modifier and
 * defaults mask, in the order the constructor stored them. All fields are final and set once; each
 * invoke returns Unit.
 */
package com.norriria.watts.velvonex.feature.support.chat;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition entry that re-invokes the chat content with the captured arguments.
public final class ChatScreenContentLambda implements Function2 {

    public final Function0 onBackClick;
    public final Function0 onRefresh;
    public final Result messagesResult;
    public final TextFieldState inputState;
    public final ChatUiState uiState;
    public final Function0 onSendClick;
    public final Function0 onRetryClick;
    public final Function1 onEvent;
    public final Function0 onCreateTicket;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onClose;
    public final Modifier modifier;
    /**
     * The changed masks for the call are split over changed and changed1; defaults is passed on
     * unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ChatScreenContentLambda(Function0 onBackClick, Function0 onRefresh, Result messagesResult, TextFieldState inputState, ChatUiState uiState, Function0 onSendClick, Function0 onRetryClick, Function1 onEvent, Function0 onCreateTicket, Function0 onDismiss, Function0 onConfirm, Function0 onClose, Modifier modifier, int changed, int changed1, int defaults) {
        this.onBackClick = onBackClick;
        this.onRefresh = onRefresh;
        this.messagesResult = messagesResult;
        this.inputState = inputState;
        this.uiState = uiState;
        this.onSendClick = onSendClick;
        this.onRetryClick = onRetryClick;
        this.onEvent = onEvent;
        this.onCreateTicket = onCreateTicket;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Composer comes from the first argument; the flags passed on are built from the
        // captured masks, not from the second argument.
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();

        float padding = SupportChartScreenKt.DefaultPadding;

        // Setting the low bit marks the call as forced, so Compose re-runs SupportChatContent
        // rather than skipping it. For example, changed = 6 gives 7 before updateChangedFlags.
        // Only the first mask gets this bit; changed1 is normalized as it is.
        int i = this.changed | 1;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(i);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Argument order must match the SupportChatContent parameter list exactly. Most callbacks
        // share the Function0 type, so a swap would still compile and wire the wrong action.
        SupportChartScreenKt.SupportChatContent(this.onBackClick, this.onRefresh, this.messagesResult, this.inputState, this.uiState, this.onSendClick, this.onRetryClick, this.onEvent, this.onCreateTicket, this.onDismiss, this.onConfirm, this.onClose, this.modifier, composer, updatedFlags, updatedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
