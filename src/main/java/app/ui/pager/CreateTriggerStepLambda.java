/*
 * Holds every argument of one of two trigger-creation composable calls and replays that call when
 * invoked as a two-argument function with a Composer and an Integer. One constructor records the
 * overrun-step arguments and sets variant 0, the other records the threshold-exceeded arguments
 * and sets variant 1. invoke switches on that variant, casts the shared fields back to the types
 * that constructor stored, and forwards them in order with the Composer and two adjusted change
 * masks. No field changes after construction, so each instance always replays the same call with
 * the same objects.
 */
package app.ui.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.feature.user.domain.model.Device;
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType;
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateNotificationTriggerOverrunStep;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateNotificationTriggerThresholdExceededStep;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerScreenKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

// Variant 0 renders the overrun trigger content, variant 1 the threshold trigger content.
public final class CreateTriggerStepLambda implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1; invoke sends every value other than 0 to the
     * threshold branch, so these are the only two paths.
     */
    public final int variant;
    /**
     * step, triggerType, limitValue and devicesOrDevice are typed to a supertype of both variants'
     * argument so one class can hold either call. The concrete type depends on variant:
     * limitValue, for example, is an Integer for variant 0 and a BigDecimal for variant 1.
     */
    public final Enum step;
    public final Function1 stepHandler;
    public final Enum triggerType;
    public final Number limitValue;
    public final boolean flag;
    public final Action action;
    /**
     * These are the change masks handed to the original composable call, kept so they can be
     * passed again. invoke adjusts both before reusing them.
     */
    public final int changed;
    public final int changed1;
    public final Result firstResult;
    public final Function1 firstHandler;
    public final Result secondResult;
    public final Function1 secondHandler;
    /**
     * Holds an ImmutableList for variant 0 and a single Device for variant 1.
     */
    public final Object devicesOrDevice;
    public final Function1 thirdHandler;
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;

    /**
     * Parameter order follows the argument order of the overrun content call, so the ImmutableList
     * and the Integer limit come right after the second handler.
     */
    public CreateTriggerStepLambda(CreateNotificationTriggerOverrunStep createNotificationTriggerOverrunStep, Function1 stepHandler, OverrunTriggerType overrunTriggerType, Result firstResult, Function1 firstHandler, Result secondResult, Function1 secondHandler, ImmutableList immutableList, Integer num, Function1 thirdHandler, boolean flag, Action action, Function0 primaryCallback, Function0 secondaryCallback, int changed, int changed1) {
        this.variant = 0;
        this.step = createNotificationTriggerOverrunStep;
        this.stepHandler = stepHandler;
        this.triggerType = overrunTriggerType;
        this.firstResult = firstResult;
        this.firstHandler = firstHandler;
        this.secondResult = secondResult;
        this.secondHandler = secondHandler;
        this.devicesOrDevice = immutableList;
        this.limitValue = num;
        this.thirdHandler = thirdHandler;
        this.flag = flag;
        this.action = action;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Parameter order follows the threshold content call, which takes the Device before the second
     * handler. In the overrun call the list comes after it, so keep the two orders distinct when
     * editing either constructor.
     */
    public CreateTriggerStepLambda(CreateNotificationTriggerThresholdExceededStep createNotificationTriggerThresholdExceededStep, Function1 stepHandler, ThresholdExceededTriggerType thresholdExceededTriggerType, Result firstResult, Function1 firstHandler, Result secondResult, Device device, Function1 secondHandler, BigDecimal bigDecimal, Function1 thirdHandler, boolean flag, Action action, Function0 primaryCallback, Function0 secondaryCallback, int changed, int changed1) {
        this.variant = 1;
        this.step = createNotificationTriggerThresholdExceededStep;
        this.stepHandler = stepHandler;
        this.triggerType = thresholdExceededTriggerType;
        this.firstResult = firstResult;
        this.firstHandler = firstHandler;
        this.secondResult = secondResult;
        this.devicesOrDevice = device;
        this.secondHandler = secondHandler;
        this.limitValue = bigDecimal;
        this.thirdHandler = thirdHandler;
        this.flag = flag;
        this.action = action;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts in each branch succeed only because the matching constructor set the variant.
        // A field holding the other variant's type would throw ClassCastException here.
        switch (this.variant) {
            case 0:
                CreateNotificationTriggerOverrunStep createNotificationTriggerOverrunStep = (CreateNotificationTriggerOverrunStep) this.step;
                OverrunTriggerType overrunTriggerType = (OverrunTriggerType) this.triggerType;
                ImmutableList immutableList = (ImmutableList) this.devicesOrDevice;
                Integer num = (Integer) this.limitValue;
                Function0 overrunPrimaryCallback = this.primaryCallback;
                Function0 overrunSecondaryCallback = this.secondaryCallback;
                int overrunChanged = this.changed;
                int overrunChanged1 = this.changed1;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Device device = CreateOverrunNotificationTriggerScreenKt.placeholderDevice;
                // OR-ing 1 into the first mask sets its lowest bit, the bit Compose uses to force
                // the call to run again. updateChangedFlags then rewrites the per-parameter bits
                // of both masks before they reach the composable.
                CreateOverrunNotificationTriggerScreenKt.CreateOverrunNotificationTriggerContent(createNotificationTriggerOverrunStep, this.stepHandler, overrunTriggerType, this.firstResult, this.firstHandler, this.secondResult, this.secondHandler, immutableList, num, this.thirdHandler, this.flag, this.action, overrunPrimaryCallback, overrunSecondaryCallback, composer, RecomposeScopeImplKt.updateChangedFlags(overrunChanged | 1), RecomposeScopeImplKt.updateChangedFlags(overrunChanged1));
                // Unit is returned because a Kotlin function type needs an object result even when
                // the call yields nothing.
                return Unit.INSTANCE;
            // This branch handles variant 1. Arguments are forwarded in the threshold call's
            // order, with the Device placed between the second result and the second handler.
            default:
                CreateNotificationTriggerThresholdExceededStep createNotificationTriggerThresholdExceededStep = (CreateNotificationTriggerThresholdExceededStep) this.step;
                ThresholdExceededTriggerType thresholdExceededTriggerType = (ThresholdExceededTriggerType) this.triggerType;
                Device selectedDevice = (Device) this.devicesOrDevice;
                BigDecimal bigDecimal = (BigDecimal) this.limitValue;
                Function0 thresholdPrimaryCallback = this.primaryCallback;
                Function0 thresholdSecondaryCallback = this.secondaryCallback;
                int thresholdChanged = this.changed;
                int thresholdChanged1 = this.changed1;
                Composer thresholdComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CreateThresholdNotificationTriggerScreenKt.thresholdNotificationTriggerContent(createNotificationTriggerThresholdExceededStep, this.stepHandler, thresholdExceededTriggerType, this.firstResult, this.firstHandler, this.secondResult, selectedDevice, this.secondHandler, bigDecimal, this.thirdHandler, this.flag, this.action, thresholdPrimaryCallback, thresholdSecondaryCallback, thresholdComposer, RecomposeScopeImplKt.updateChangedFlags(thresholdChanged | 1), RecomposeScopeImplKt.updateChangedFlags(thresholdChanged1));
                return Unit.INSTANCE;
        }
    }
}
