/*
 * A single Function0 whose variant, fixed at construction, selects which screen-support class to
 * touch before it returns Unit. Invoking it has no visible effect beyond static initialization.
 * Each case reads a ComposableSingletons INSTANCE or a static field, which forces the owning class
 * to initialize the first time. Later calls do no more, because the JVM initializes a class at
 * most once per class loader.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui;

import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.ComposableSingletons$AvailableNotificationTriggerListScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ComposableSingletons$ChangeThresholdPercentageScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ComposableSingletons$EditOverrunNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ComposableSingletons$ChangeThresholdValueScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ComposableSingletons$EditThresholdExceededNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.price.ComposableSingletons$Price15minScreenKt;
import com.norriria.watts.velvonex.feature.price.ComposableSingletons$PriceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.PersistentMap;

/* Empty callbacks shared by several screens; each case only touches its screen's holder class so it is initialized. */
public final class NotificationTriggerNoOpLambda implements Function0 {
    /**
     * Switch key for invoke. Values 0 to 28 have their own cases, and anything else, negatives
     * included, falls to the default.
     */
    public final int variant;

    /**
     * The caller must choose the variant that matches the screen the callback belongs to, because
     * the class has no way to check it.
     */
    public NotificationTriggerNoOpLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Takes no input and returns Unit.INSTANCE on every path. The local variable in each case
     * exists only to perform the static read.
     */
    @Override
    public final Object invoke() {
        // variant is final, so every call on one instance takes the same branch, and from the
        // second call on it only reads an INSTANCE that is already loaded.
        switch (this.variant) {
            case 0: {
                // Cases 0 through 4 have the same effect: each reads the singleton holder of the
                // notification-trigger list screen.
                ComposableSingletons$NotificationTriggerListScreenKt singletons = ComposableSingletons$NotificationTriggerListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$NotificationTriggerListScreenKt singletons = ComposableSingletons$NotificationTriggerListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableSingletons$NotificationTriggerListScreenKt singletons = ComposableSingletons$NotificationTriggerListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                // Like the other repeated cases, case 3 differs from case 0 only in its number.
                // Renumbering any case changes which screen a stored variant touches.
                ComposableSingletons$NotificationTriggerListScreenKt singletons = ComposableSingletons$NotificationTriggerListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSingletons$NotificationTriggerListScreenKt singletons = ComposableSingletons$NotificationTriggerListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 reads the triggerTypeTitles map instead of a singleton holder. That read
                // initializes AvailableNotificationTriggerListScreenKt, and with it the map field.
                PersistentMap titles = AvailableNotificationTriggerListScreenKt.triggerTypeTitles;
                return Unit.INSTANCE;
            }
            case 6: {
                // Cases 6 through 11 load the singleton holder of the available-trigger list
                // screen; all six numbers have the same effect.
                ComposableSingletons$AvailableNotificationTriggerListScreenKt singletons = ComposableSingletons$AvailableNotificationTriggerListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 7: {
                ComposableSingletons$AvailableNotificationTriggerListScreenKt singletons = ComposableSingletons$AvailableNotificationTriggerListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 8: {
                ComposableSingletons$AvailableNotificationTriggerListScreenKt singletons = ComposableSingletons$AvailableNotificationTriggerListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 9: {
                ComposableSingletons$AvailableNotificationTriggerListScreenKt singletons = ComposableSingletons$AvailableNotificationTriggerListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableSingletons$AvailableNotificationTriggerListScreenKt singletons = ComposableSingletons$AvailableNotificationTriggerListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableSingletons$AvailableNotificationTriggerListScreenKt singletons = ComposableSingletons$AvailableNotificationTriggerListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                // Cases 12 through 14 load the holder of the threshold-percentage change screen in
                // the overrun edit package.
                ComposableSingletons$ChangeThresholdPercentageScreenKt singletons = ComposableSingletons$ChangeThresholdPercentageScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableSingletons$ChangeThresholdPercentageScreenKt singletons = ComposableSingletons$ChangeThresholdPercentageScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableSingletons$ChangeThresholdPercentageScreenKt singletons = ComposableSingletons$ChangeThresholdPercentageScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                // Cases 15 through 17 load the holder of the overrun trigger edit screen.
                ComposableSingletons$EditOverrunNotificationTriggerScreenKt singletons = ComposableSingletons$EditOverrunNotificationTriggerScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                ComposableSingletons$EditOverrunNotificationTriggerScreenKt singletons = ComposableSingletons$EditOverrunNotificationTriggerScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17: {
                ComposableSingletons$EditOverrunNotificationTriggerScreenKt singletons = ComposableSingletons$EditOverrunNotificationTriggerScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18: {
                // Cases 18 through 20 load the holder of the threshold-value change screen in the
                // threshold-exceeded edit package.
                ComposableSingletons$ChangeThresholdValueScreenKt singletons = ComposableSingletons$ChangeThresholdValueScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableSingletons$ChangeThresholdValueScreenKt singletons = ComposableSingletons$ChangeThresholdValueScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                ComposableSingletons$ChangeThresholdValueScreenKt singletons = ComposableSingletons$ChangeThresholdValueScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                // Cases 21 through 23 load the holder of the threshold-exceeded trigger edit
                // screen.
                ComposableSingletons$EditThresholdExceededNotificationTriggerScreenKt singletons = ComposableSingletons$EditThresholdExceededNotificationTriggerScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableSingletons$EditThresholdExceededNotificationTriggerScreenKt singletons = ComposableSingletons$EditThresholdExceededNotificationTriggerScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$EditThresholdExceededNotificationTriggerScreenKt singletons = ComposableSingletons$EditThresholdExceededNotificationTriggerScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                // Cases 24 and 25 reach outside the trigger feature, to the holder of the
                // 15-minute price screen in the price package.
                ComposableSingletons$Price15minScreenKt singletons = ComposableSingletons$Price15minScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                ComposableSingletons$Price15minScreenKt singletons = ComposableSingletons$Price15minScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26: {
                // Cases 26 through 28 load the holder of the price screen.
                ComposableSingletons$PriceScreenKt singletons = ComposableSingletons$PriceScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                ComposableSingletons$PriceScreenKt singletons = ComposableSingletons$PriceScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28: {
                ComposableSingletons$PriceScreenKt singletons = ComposableSingletons$PriceScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                // The default has the same effect as cases 26 to 28. An out-of-range variant such
                // as 29 or -1 still initializes the price screen holder and does not fail.
                ComposableSingletons$PriceScreenKt singletons = ComposableSingletons$PriceScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
