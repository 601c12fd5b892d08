/*
 * Replays one of four screen composables with a given Composer, choosing by variant: 0 the
 * spot-price trigger creation content, 1 the base dialog, 2 the threshold percentage editor, and
 * any other value the threshold value editor. Arguments of different types share a few Object and
 * Function fields, and each branch casts them back to the types its target expects, so the field a
 * value lands in must match the variant. Every branch passes the stored changed mask with its
 * lowest bit set and returns Unit.
 */
package ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.ui.dialog.VelvoNexDialogKt;
import com.norriria.watts.feature.user.domain.model.Location;
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueScreenKt;

import java.math.BigDecimal;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

public final class DialogScreenLambda implements Function2 {
    // Selects which composable is invoked; the other fields hold its arguments.
    public final int variant;
    /**
     * Holds a Result for variant 0, variant 2 and the default branch, and a Modifier for variant
     * 1.
     */
    public final Object primary;
    /**
     * Holds the SpotPricesTriggerType for variant 0, the dialog content for 1, an ImmutableList
     * for 2 and a BigDecimal for the default branch.
     */
    public final Object secondary;
    public final Function handler;
    public final boolean showDialog;
    public final Function eventHandler;
    public final Function0 onDismissRequest;
    /**
     * A Function0 callback, except in variant 1 where it holds the DialogProperties.
     */
    public final Object option;
    /**
     * A Location for variant 0, the first Function3 slot for variant 1, and a second Function0
     * callback otherwise.
     */
    public final Object extra;
    public final int changed;

    /**
     * Takes the variant as an argument; its parameter types fit variant 2 and the default branch,
     * with secondary holding an ImmutableList or a BigDecimal to match. The variant must not be 0
     * or 1 here, because those branches expect a Location or a Function3 in extra.
     */
    public DialogScreenLambda(Result result, Object secondary, Function1 handler, boolean showDialog, Action action, Function0 onDismissRequest, Function0 option, Function0 extra, int changed, int variant) {
        this.variant = variant;
        this.primary = result;
        this.secondary = secondary;
        this.handler = handler;
        this.showDialog = showDialog;
        this.eventHandler = action;
        this.onDismissRequest = onDismissRequest;
        this.option = option;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fixes variant 1 for BaseVelvoNexDialog; the three Function3 slots go into extra, handler and
     * eventHandler in that order, and invoke reads them back in the same order.
     */
    public DialogScreenLambda(Function0 onDismissRequest, Function2 content, Modifier modifier, boolean showDialog, Function3 firstSlot, Function3 secondSlot, Function3 thirdSlot, DialogProperties dialogProperties, int changed) {
        this.variant = 1;
        this.onDismissRequest = onDismissRequest;
        this.secondary = content;
        this.primary = modifier;
        this.showDialog = showDialog;
        this.extra = firstSlot;
        this.handler = secondSlot;
        this.eventHandler = thirdSlot;
        this.option = dialogProperties;
        this.changed = changed;
    }

    /**
     * Fixes variant 0; extra carries the Location and option the second callback.
     */
    public DialogScreenLambda(SpotPricesTriggerType spotPricesTriggerType, Result result, Location location, Function1 callback, boolean showDialog, Action action, Function0 onDismissRequest, Function0 option, int changed) {
        this.variant = 0;
        this.secondary = spotPricesTriggerType;
        this.primary = result;
        this.extra = location;
        this.handler = callback;
        this.showDialog = showDialog;
        this.eventHandler = action;
        this.onDismissRequest = onDismissRequest;
        this.option = option;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        int changed = this.changed;
        Object extra = this.extra;
        Object option = this.option;
        Function eventHandler = this.eventHandler;
        Function handler = this.handler;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Composer composer = (Composer) composerObject;
        Integer changedValue = (Integer) changedObject;
        // Each branch casts before calling, so a value of the wrong type for the chosen variant
        // throws ClassCastException here rather than inside the target.
        switch (variant) {
            case 0:
                SpotPricesTriggerType spotPricesTriggerType = (SpotPricesTriggerType) secondary;
                Result result = (Result) primary;
                Location location = (Location) extra;
                Function1 callback = (Function1) handler;
                Action viewmodelEventAction = (Action) eventHandler;
                Function0 optionCallback = (Function0) option;
                changedValue.intValue();
                // The lowest bit is set on the stored mask, for example changed 8 becomes 9,
                // before updateChangedFlags; the Integer argument is only cast and plays no part
                // in it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CreateSpotPriceNotificationTriggerScreenKt.CreateSpotPriceNotificationTriggerContent(spotPricesTriggerType, result, location, callback, this.showDialog, viewmodelEventAction, this.onDismissRequest, optionCallback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Function2 content = (Function2) secondary;
                Modifier modifier = (Modifier) primary;
                Function3 firstSlot = (Function3) extra;
                Function3 secondSlot = (Function3) handler;
                Function3 thirdSlot = (Function3) eventHandler;
                DialogProperties dialogProperties = (DialogProperties) option;
                changedValue.getClass();
                float dialogPadding = VelvoNexDialogKt.DialogPadding;
                VelvoNexDialogKt.BaseVelvoNexDialog(this.onDismissRequest, content, modifier, this.showDialog, firstSlot, secondSlot, thirdSlot, dialogProperties, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                Result percentageResult = (Result) primary;
                ImmutableList immutableList = (ImmutableList) secondary;
                Function1 percentageCallback = (Function1) handler;
                Action percentageAction = (Action) eventHandler;
                Function0 percentageOptionCallback = (Function0) option;
                Function0 percentageExtraCallback = (Function0) extra;
                changedValue.intValue();
                ChangeThresholdPercentageScreenKt.ChangeThresholdPercentageContent(percentageResult, immutableList, percentageCallback, this.showDialog, percentageAction, this.onDismissRequest, percentageOptionCallback, percentageExtraCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Variant 3 and any other value outside 0 to 2 arrive here.
            default:
                Result valueResult = (Result) primary;
                BigDecimal bigDecimal = (BigDecimal) secondary;
                Function1 valueCallback = (Function1) handler;
                Action valueAction = (Action) eventHandler;
                Function0 valueOptionCallback = (Function0) option;
                Function0 valueExtraCallback = (Function0) extra;
                changedValue.intValue();
                ChangeThresholdValueScreenKt.ChangeThresholdValueContent(valueResult, bigDecimal, valueCallback, this.showDialog, valueAction, this.onDismissRequest, valueOptionCallback, valueExtraCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
