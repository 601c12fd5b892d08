/*
 * Supplies a fixed int through Kotlin's Function0. invoke first reads one static field from a
 * history or price file class, chosen by variant, which makes the JVM initialize that class if it
 * has not been initialized yet. It then returns the stored value boxed as an Integer. The class
 * touched depends only on variant, and the result depends only on value.
 */
package app.history.heating;

import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryContentKt;
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryContentKt;
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryContentKt;
import com.norriria.watts.velvonex.feature.price.Price15minScreenKt;
import com.norriria.watts.velvonex.feature.price.PriceScreenKt;

import java.time.format.DateTimeFormatter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

public final class DefaultsSupplier implements Function0 {
    /**
     * Selects the class read in invoke: 0 heating history, 1 water history, 2 electricity history,
     * 3 the fifteen-minute price screen, and any other value, including negatives, the price
     * screen.
     */
    public final int variant;
    public final int value;

    /**
     * Arguments arrive value first and variant second, the reverse of the field declarations, so
     * call sites must keep that order.
     */
    public DefaultsSupplier(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // reads the file's preview data before returning the stored value
        switch (this.variant) {
            case 0: {
                ImmutableList heatingBarItems = HeatingHistoryContentKt.heatingBarItems;
                break;
            }
            case 1: {
                ImmutableList previewBarItems = WaterHistoryContentKt.previewBarItems;
                break;
            }
            case 2: {
                ArrayList electricityBarItems = ElectricityHistoryContentKt.electricityBarItems;
                break;
            }
            case 3: {
                DateTimeFormatter mediumDateFormatter = Price15minScreenKt.mediumDateFormatter;
                break;
            }
            default: {
                DateTimeFormatter mediumDateFormatter = PriceScreenKt.mediumDateFormatter;
                break;
            }
        }
        // Same result for every variant, for example value 7 gives Integer 7 whichever branch ran.
        return this.value;
    }
}
