/*
 * Binds one MeterItem to a one-argument callback so it can be passed where a no-argument action is
 * expected. Each invocation forwards that same item and reports Unit.
 */
package app.welmeren;

import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MeterItemCallback implements Function0 {

    public final Function1 callback;

    public final AddWelmeRenReadingViewModel.MeterItem meterItem;

    public MeterItemCallback(Function1 function1, AddWelmeRenReadingViewModel.MeterItem meterItem) {
        this.callback = function1;
        this.meterItem = meterItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever the callback returns is discarded; the caller always receives Unit.
        this.callback.invoke(this.meterItem);
        return Unit.INSTANCE;
    }
}
