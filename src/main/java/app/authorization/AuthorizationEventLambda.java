/*
 * Adapts a two-argument handler into a one-argument callback. Depending on kind, it pairs an
 * incoming Event or WorkInfo with the current value of a matching view-model state and passes both
 * to the handler, then returns Unit.
 */
package app.authorization;

import app.ui.composables.ComposableLambda2;

import androidx.work.WorkInfo;

import com.norriria.watts.common.events.Event;
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthorizationEventLambda implements Function1 {
    public final int kind;
    public final ComposableLambda2 handler;
    public final AuthorizationViewModel viewModel;

    public AuthorizationEventLambda(ComposableLambda2 composableLambda, AuthorizationViewModel authorizationViewModel, int i) {
        this.kind = i;
        this.handler = composableLambda;
        this.viewModel = authorizationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 treats the argument as an Event; any other kind treats it as WorkInfo, and a
        // mismatched argument throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                Event event = (Event) obj;
                // The state is read on each call, not at construction, so the handler sees the
                // value current when the event arrives.
                Object value = this.viewModel.eventState.getValue();
                this.handler.invoke(event, value);
                return Unit.INSTANCE;
            }
            default: {
                WorkInfo workInfo = (WorkInfo) obj;
                // The state value comes first here, the work info second
                Object value = this.viewModel.workState.getValue();
                this.handler.invoke(value, workInfo);
                return Unit.INSTANCE;
            }
        }
    }
}
