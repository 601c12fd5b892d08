/*
 * Gives a NestedScrollConnection its standard answers as static methods that take the connection
 * as their first argument. Each onX method forwards to defaultOnX, and the fling defaults forward
 * once more to the zero-velocity helpers. Scroll hooks return Offset.Zero as a packed long, and
 * fling hooks return a boxed Velocity.Zero, whatever offsets, velocities or sources are passed.
 */
package app.nestedscroll;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Velocity;

import kotlin.coroutines.Continuation;

// Default connection behaviour: nothing is consumed.
public abstract class NestedScrollDefaults {
    /**
     * Returns its value directly instead of suspending, so the Continuation is never resumed and
     * the caller receives the boxed Velocity itself.
     */
    public static Object defaultOnPostFling(NestedScrollConnection nestedScrollConnection, long j, long j2, Continuation continuation) {
        return zeroPostFlingVelocity(nestedScrollConnection, j, j2, continuation);
    }

    public static long defaultOnPostScroll(NestedScrollConnection nestedScrollConnection, long j, long j2, int i) {
        // Returning zero reports that none of the offered scroll was consumed here.
        return Offset.Companion.getZero_F1C5BW0();
    }

    public static Object defaultOnPreFling(NestedScrollConnection nestedScrollConnection, long j, Continuation continuation) {
        return zeroPreFlingVelocity(nestedScrollConnection, j, continuation);
    }

    public static long defaultOnPreScroll(NestedScrollConnection nestedScrollConnection, long j, int i) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    public static Object onPostFling(NestedScrollConnection nestedScrollConnection, long j, long j2, Continuation continuation) {
        return defaultOnPostFling(nestedScrollConnection, j, j2, continuation);
    }

    public static long onPostScroll(NestedScrollConnection nestedScrollConnection, long j, long j2, int i) {
        return defaultOnPostScroll(nestedScrollConnection, j, j2, i);
    }

    public static Object onPreFling(NestedScrollConnection nestedScrollConnection, long j, Continuation continuation) {
        return defaultOnPreFling(nestedScrollConnection, j, continuation);
    }

    public static long onPreScroll(NestedScrollConnection nestedScrollConnection, long j, int i) {
        return defaultOnPreScroll(nestedScrollConnection, j, i);
    }

    public static Object zeroPostFlingVelocity(NestedScrollConnection nestedScrollConnection, long j, long j2, Continuation continuation) {
        // Both zero-velocity helpers ignore all their arguments, so every fling is reported as
        // fully unconsumed.
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }

    public static Object zeroPreFlingVelocity(NestedScrollConnection nestedScrollConnection, long j, Continuation continuation) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }
}
