/*
 * Writes to, or reads from, one Compose MutableState chosen at construction, with the variant
 * deciding what happens. Most variants store a fixed Boolean, either directly or through
 * InsightScreenKt.setStateFlag, and return Unit.INSTANCE; variants 19 and 20 flip the current
 * Boolean instead. A few variants use a different value type: 11 stores a string, 18 reads a
 * builder function and returns what it collects, and 27 returns a boxed Offset computed from the
 * state. An instance therefore works only with a state holding the type its variant uses.
 */
package insight.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;

import app.appbar.dropdown.DropDownItemsScope;

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.components.PricePlanDateKt;
import com.norriria.watts.velvonex.feature.insight.InsightScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingScreenKt;
import com.norriria.watts.velvonex.feature.price.components.PriceDetailsKt;
import com.norriria.watts.velvonex.feature.support.chat.components.ImagesPagerKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberScreenKt;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements Function0 {
    public final int variant;

    /**
     * Shared with the composable that created this action; every write goes through setValue, so
     * readers of this snapshot state see the new value.
     */
    public final MutableState state;

    public ToggleStateAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 to 2 go through InsightScreenKt.setStateFlag instead of calling
                // setValue directly; 0 and 1 pass false and 2 passes true.
                InsightScreenKt.setStateFlag(this.state, false);
                return Unit.INSTANCE;
            case 1:
                InsightScreenKt.setStateFlag(this.state, false);
                return Unit.INSTANCE;
            case 2:
                InsightScreenKt.setStateFlag(this.state, true);
                return Unit.INSTANCE;
            case 3:
                {
                    Modifier defaultModifier = ValtaNexSetupSerialNumberScreenKt.defaultModifier;
                    this.state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Modifier defaultModifier = ValtaNexSetupSerialNumberScreenKt.defaultModifier;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Modifier defaultModifier = ValtaNexSetupSerialNumberScreenKt.defaultModifier;
                    this.state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DateTimeFormatter formatter = PricePlanDateKt.formatter;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                // The only branch that stores a string instead of a Boolean, so the state it
                // targets must hold text.
                this.state.setValue("https://www.company.example/live");
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                {
                    DateTimeFormatter formatter = PriceDetailsKt.formatter;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    DateTimeFormatter formatter = PriceDetailsKt.formatter;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            // The state must hold a Function1, or the cast below throws ClassCastException;
            // whatever that function leaves in scope.items is returned in place of Unit.INSTANCE.
            case 18:
                {
                    // Runs the stored builder lambda against a fresh scope and returns what it collected.
                    DropDownItemsScope scope = new DropDownItemsScope();
                    ((Function1) this.state.getValue()).invoke(scope);
                    return scope.items;
                }
            case 19:
                // Reads the current value and writes its negation, so true becomes false and two
                // invokes restore the start value; a null value throws NullPointerException when
                // unboxed, and a non-Boolean value throws ClassCastException.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                // Returns a value instead of Unit: the ImagesPagerKt accessor receives the state
                // and yields an Offset, which Offset.box_impl wraps as an object so this
                // Object-returning method can hand it back.
                return Offset.box_impl(ImagesPagerKt._access$ImagesPager$lambda$33$lambda$32$lambda$30$lambda$29$lambda$28$lambda$15(this.state));
            case 28:
                {
                    DateTimeFormatter formatter = AddWelmeRenReadingScreenKt.formatter;
                    this.state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DateTimeFormatter formatter = AddWelmeRenReadingScreenKt.formatter;
                    // Handles 29 and above as well as negatives by setting the state to false.
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
