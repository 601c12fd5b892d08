/*
 * Callback that updates or reads one MutableIntState, with the behaviour chosen by kind. Kinds 1
 * and default take an IntSize and keep its height or width. Kind 0 keeps the smallest positive
 * value seen so far. Kind 2 returns half the stored value.
 */
package app.ui.composables;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateUpdater implements Function1 {
    public final int kind;
    public final MutableIntState state;

    public IntStateUpdater(MutableIntState mutableIntState, int kind) {
        this.kind = kind;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MutableIntState mutableIntState = this.state;
        switch (kind) {
            case 0:
                {
                    int iIntValue = (Integer) obj;
                    // Accepts v when 1 <= v < current, or whenever current is still 0. For
                    // example, from 0, 40 is stored, then 30 replaces it and 50 is ignored. While
                    // current is 0, even 0 or a negative v is stored.
                    if (1 <= iIntValue && iIntValue < mutableIntState.getIntValue() || mutableIntState.getIntValue() == 0) {
                        mutableIntState.setIntValue(iIntValue);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Height of the measured size
                mutableIntState.setIntValue((int) (((IntSize) obj).getPackedValue() & 0xffffffffL));
                return Unit.INSTANCE;
            case 2:
                {
                    ((Float) obj).floatValue();
                    // The division is integer division before the conversion to float, so a stored
                    // 7 gives 3.0, not 3.5; the Float argument is read but not used.
                    return (float) (mutableIntState.getIntValue() / 2);
                }
            default:
                // Width of the measured size
                mutableIntState.setIntValue((int) (((IntSize) obj).getPackedValue() >> 32));
                return Unit.INSTANCE;
        }
    }
}
