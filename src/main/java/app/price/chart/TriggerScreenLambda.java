/*
 * Packs the arguments of four different composable calls into one two-argument Compose callback
 * that re-invokes the matching composable with a supplied Composer. Each constructor fixes variant
 * to a value from 0 to 3 and fills the shared slots (first to fifth, flag and changed) with the
 * types its invoke branch later casts back. invoke picks the branch by variant, sets bit 1 in
 * changed via updateChangedFlags, calls the composable and returns Unit. The slot order must match
 * between each constructor and its branch, or the casts fail.
 */
package app.price.chart;

import app.callbacks.ConfirmSelectionAction;
import app.callbacks.ViewModelCallbackFunction;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.core.type.location.HouseType;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.history.components.DeviceConsumptionHeaderKt;
import com.norriria.watts.velvonex.feature.history.model.DataDimension;
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.CreateTriggerLocationSelectionKt;
import com.norriria.watts.velvonex.feature.support.chat.components.TypeMessageRowKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class TriggerScreenLambda implements Function2 {
    public final int variant;
    /**
     * These are generic slots reused across variants, and the type each holds depends on the
     * constructor. For example, first is a TextFieldState in variant 3 but a String in variants 0
     * to 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds the selected state for variant 0 and the enabled state for the other variants. Each
     * composable receives it in a different argument position.
     */
    public final boolean flag;
    /**
     * Changed-flag bits of the original composable call; invoke ORs in 1 before passing them on.
     */
    public final int changed;

    /**
     * Variant 0 constructor for a location item. The action goes into fourth and the modifier into
     * fifth, the same order case 0 casts them back in.
     */
    public TriggerScreenLambda(String text, String secondaryText, HouseType houseType, boolean flag, Function0 action, Modifier modifier, int changed) {
        this.variant = 0;
        this.first = text;
        this.second = secondaryText;
        this.third = houseType;
        this.flag = flag;
        this.fourth = action;
        this.fifth = modifier;
        this.changed = changed;
    }

    /**
     * Variant 3 constructor for the message text field. Here second holds the list and fourth
     * holds the Result, matching the casts in the default branch.
     */
    public TriggerScreenLambda(TextFieldState textFieldState, boolean flag, ImmutableList immutableList, Function1 function1, Result result, Modifier modifier, int changed) {
        this.variant = 3;
        this.first = textFieldState;
        this.flag = flag;
        this.second = immutableList;
        this.third = function1;
        this.fourth = result;
        this.fifth = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int changedFlags = this.changed;
        Object fifthArg = this.fifth;
        Object fourthArg = this.fourth;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // Any variant other than 0, 1 or 2 takes the default branch, and only the variant 3
        // constructor produces such a value.
        switch (i) {
            case 0: {
                String text = (String) firstArg;
                String secondaryText = (String) secondArg;
                HouseType houseType = (HouseType) thirdArg;
                boolean selected = this.flag;
                Function0 action = (Function0) fourthArg;
                Modifier modifier = (Modifier) fifthArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int index = CreateTriggerLocationSelectionKt.initialIndex;
                // OR-ing 1 sets the lowest changed bit, so changed 6 becomes 7 before the
                // runtime's updateChangedFlags processes it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CreateTriggerLocationSelectionKt.LocationItem(text, secondaryText, houseType, selected, action, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) firstArg;
                Result result = (Result) secondArg;
                ViewModelCallbackFunction viewModelCallbackFunction = (ViewModelCallbackFunction) thirdArg;
                ConfirmSelectionAction confirmSelectionAction = (ConfirmSelectionAction) fourthArg;
                Modifier modifier = (Modifier) fifthArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier contentModifier = ValtaNexSetupSerialNumberScreenKt.contentModifier;
                boolean enabled = this.flag;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The flag is the fifth argument here, after the two callbacks, whereas in case 0
                // it is the fourth.
                ValtaNexSetupSerialNumberScreenKt.ManualInputContent(text, result, viewModelCallbackFunction, confirmSelectionAction, enabled, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                // Variant 2 stores headerMainValue in second and text in first, so these casts
                // reverse the order of the constructor's first two parameters.
                HeaderMainValue headerMainValue = (HeaderMainValue) secondArg;
                String text = (String) firstArg;
                Granularity granularity = (Granularity) thirdArg;
                DeviceUnit deviceUnit = (DeviceUnit) fourthArg;
                DataDimension dataDimension = (DataDimension) fifthArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                List list = DeviceConsumptionHeaderKt.supportedUnits;
                boolean enabled = this.flag;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // This composable takes no Modifier, so fifth holds the DataDimension and the flag
                // comes right after it.
                DeviceConsumptionHeaderKt.MainValue(headerMainValue, text, granularity, deviceUnit, dataDimension, enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                TextFieldState textFieldState = (TextFieldState) firstArg;
                ImmutableList immutableList = (ImmutableList) secondArg;
                Function1 function1 = (Function1) thirdArg;
                Result result = (Result) fourthArg;
                Modifier modifier = (Modifier) fifthArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                boolean enabled = this.flag;
                float buttonSize = TypeMessageRowKt.ButtonSize;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // MessageTextField takes the flag as its second argument, between the text state
                // and the list.
                TypeMessageRowKt.MessageTextField(textFieldState, enabled, immutableList, function1, result, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 constructor for manual serial-number input; the two callback objects occupy the
     * third and fourth slots.
     */
    public TriggerScreenLambda(String text, Result result, ViewModelCallbackFunction viewModelCallbackFunction, ConfirmSelectionAction confirmSelectionAction, boolean flag, Modifier modifier, int changed) {
        this.variant = 1;
        this.first = text;
        this.second = result;
        this.third = viewModelCallbackFunction;
        this.fourth = confirmSelectionAction;
        this.flag = flag;
        this.fifth = modifier;
        this.changed = changed;
    }

    /**
     * Variant 2 constructor for the consumption header value. It takes no Modifier, so fifth
     * carries the DataDimension instead.
     */
    public TriggerScreenLambda(HeaderMainValue headerMainValue, String text, Granularity granularity, DeviceUnit deviceUnit, DataDimension dataDimension, boolean flag, int changed) {
        this.variant = 2;
        this.second = headerMainValue;
        this.first = text;
        this.third = granularity;
        this.fourth = deviceUnit;
        this.fifth = dataDimension;
        this.flag = flag;
        this.changed = changed;
    }
}
