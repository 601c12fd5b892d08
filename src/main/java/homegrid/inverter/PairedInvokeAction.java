/*
 * Function0 that runs two callbacks in order, first then second, discards their results and
 * returns Unit; all three type branches do exactly this.
 */
package homegrid.inverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairedInvokeAction implements Function0<Object> {
    public final int type;
    public final Function0 first;
    public final Function0 second;

    public PairedInvokeAction(Function0 first, Function0 second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        Function0 second = this.second;
        Function0 first = this.first;
        // If first throws, second never runs and the exception reaches the caller; second runs
        // only after first returns normally.
        switch (type) {
            case 0:
                first.invoke();
                second.invoke();
                return unit;
            case 1:
                first.invoke();
                second.invoke();
                return unit;
            default:
                first.invoke();
                second.invoke();
                return unit;
        }
    }
}
