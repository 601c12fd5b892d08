/*
 * Function0 whose kind selects its result: kind 1 builds a text label from the last value in the
 * list, and any other kind returns the list size as an Integer.
 */
package app.velvonex.compose;

import TextJoins.StringConcatenator;

import com.norriria.watts.core.common.extensions.MathExtKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.PulseTileKt;

import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

public final class PulseValueLambda implements Function0 {
    public final ImmutableList items;
    public final int kind;

    @Override
    public final Object invoke() {
        List list;
        Float lastValue;
        Integer roundToIntOrNull;
        switch (this.kind) {
            case 1:
                // Only makes sure PulseTileKt is initialized.
                PersistentList defaultValues = PulseTileKt.defaultValues;
                list = this.items;
                // A null list, an empty list or a last value that cannot be rounded all give 0.
                // For example, a last value that rounds to 5 gives 5.
                int value = (list == null || (lastValue = (Float) CollectionsKt___CollectionsKt.lastOrNull(list)) == null || (roundToIntOrNull = MathExtKt.roundToIntOrNull(lastValue.floatValue())) == null) ? 0 : roundToIntOrNull.intValue();
                if (value > 0) {
                    // Positive values get a plus sign, so 5 becomes "5+", while 0 and negatives
                    // such as -3 print as they are.
                    return StringConcatenator.concat(value, "+");
                }
                return String.valueOf(value);
        }
        // This path needs non-null items, because size() is called directly.
        return Integer.valueOf(this.items.size());
    }

    public PulseValueLambda(ImmutableList items, int kind) {
        this.kind = kind;
        this.items = items;
    }
}
