/*
 * Packages a ticket and a one-argument callback as a no-argument Kotlin function: invoking it
 * passes the ticket's id to the callback and returns Unit.
 */
package com.norriria.watts.velvonex.feature.support.inbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TicketIdAction implements Function0 {
    public final Function1 callback;
    public final TicketUi ticket;
    public final int variant;

    public TicketIdAction(Function1 function1, TicketUi ticketUi, int i) {
        this.variant = i;
        this.callback = function1;
        this.ticket = ticketUi;
    }

    @Override
    public final Object invoke() {
        // Every value of variant reaches the same call, so variant does not change what the
        // callback receives.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.ticket.getId());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.ticket.getId());
                return Unit.INSTANCE;
        }
    }
}
