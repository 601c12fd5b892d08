/*
 * Lets one class stand in for many no-argument callbacks, chosen by an int fixed at construction.
 * Only kinds 4 and 20 return data: 4 returns the number of HomegridPanel entries and 20 returns an
 * hour formatter. Every other kind returns Unit.
 */
package app.homegrid.exchangepanel;

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callbacks selected by {@code kind}; most of them do nothing.
 */
public final class HomegridPreviewLambda implements Function0 {
    /**
     * Chosen once at construction; every call to invoke switches on it.
     */
    public final int kind;

    public HomegridPreviewLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // The count is boxed as an Integer because the declared return type is Object, so
                // callers must cast and unbox it.
                return Integer.valueOf(HomegridPanel.getEntries().size());
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                // Pattern HH prints the hour of day in 24-hour form with two digits, so 9:05 gives
                // 09 and 21:05 gives 21. A new formatter is built on each call.
                return DateTimeFormatter.ofPattern("HH");
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // A kind outside 0 to 28, negative ones included, also returns Unit instead of
                // failing.
                return Unit.INSTANCE;
        }
    }
}
