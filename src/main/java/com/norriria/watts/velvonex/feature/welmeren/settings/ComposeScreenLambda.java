/*
 * Holds the arguments of one of six screen composables and, when called back with a Composer,
 * calls that composable again with them. Each constructor stores its arguments in the shared slots
 * (first through seventh, firstCallback, secondCallback and changedFlags). It also sets
 * screenType, either to a fixed value or to the caller's type argument. invoke switches on
 * screenType, casts each slot back to the type the chosen composable expects, and passes along the
 * Composer and the adjusted changedFlags. The slot a constructor writes a value into must be the
 * slot invoke reads for that screenType, or the cast throws ClassCastException.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexScreenKt;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterScreenKt;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.PersistentMap;

/**
 * Recompose lambda shared by several screens; {@code screenType} selects which composable is restarted
 * with the captured arguments.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 calls WelmeRenSettingsScreen, 1
     * AvailableNotificationTriggerListScreen, 2 EditOverrunNotificationTriggerContent, 3
     * SettingsContent and 4 AddUtilityChooseMeter, while every other value falls to
     * AddUtilitySignInScreen.
     */
    public final int screenType;
    /**
     * Untyped argument slots whose meaning depends on screenType and on which constructor filled
     * them, so each read in invoke must cast to the type that constructor stored there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function fifth;
    public final Function sixth;
    public final Object seventh;
    /**
     * Two Function0 values that every branch of invoke passes on without a cast, though at a
     * different argument position for each screen.
     */
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    /**
     * Change bits captured at construction; invoke uses these instead of its own second argument,
     * setting bit 0 and passing the result through updateChangedFlags before each call.
     */
    public final int changedFlags;

    /**
     * Fixes screenType to 2. The last Function0 goes into first and the Function1 into seventh,
     * and case 2 reads them back from those slots, so EditOverrunNotificationTriggerContent still
     * receives function0, function1, function02 and function03 in this constructor's own order.
     */
    public ComposeScreenLambda(Result result, Result result2, Result result3, Action action, Action action2, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.screenType = 2;
        this.second = result;
        this.third = result2;
        this.fourth = result3;
        this.fifth = action;
        this.sixth = action2;
        this.firstCallback = function0;
        this.seventh = function1;
        this.secondCallback = function02;
        this.first = function03;
        this.changedFlags = i;
    }

    /**
     * General form where the caller picks screenType; it fits case 1 (a view model followed by six
     * Function1 slots) and the default sign-in case (Result, two Strings, Result, then handlers),
     * both of which read first through seventh in argument order.
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Function function, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i, int type) {
        this.screenType = type;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = function;
        this.sixth = function1;
        this.seventh = function12;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.changedFlags = i;
    }

    /**
     * Fixes screenType to 4. The Function1 is stored in fourth and the first Action in fifth, so
     * case 4 reads fifth before fourth to restore the order str, list, set, action, function1,
     * function12, action2 that AddUtilityChooseMeter takes.
     */
    public ComposeScreenLambda(String str, ImmutableList immutableList, ImmutableSet immutableSet, Action action, Function1 function1, Function1 function12, Action action2, Function0 function0, Function0 function02, int i) {
        this.screenType = 4;
        this.first = str;
        this.second = immutableList;
        this.third = immutableSet;
        this.fifth = action;
        this.fourth = function1;
        this.seventh = function12;
        this.sixth = action2;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.changedFlags = i;
    }

    /**
     * Form for screens driven mostly by no-argument callbacks, with the type given by the caller:
     * case 0 reads fourth as the settings UI state and fifth to seventh as Actions, while case 3
     * reads fourth to sixth as Function0 and seventh as a Modifier. In both cases firstCallback
     * and secondCallback come before first, second and third in the call.
     */
    public ComposeScreenLambda(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Object obj, Function0 function06, Function0 function07, Object obj2, int i, int type) {
        this.screenType = type;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.first = function03;
        this.second = function04;
        this.third = function05;
        this.fourth = obj;
        this.fifth = function06;
        this.sixth = function07;
        this.seventh = obj2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screenType) {
            case 0: {
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                WelmeRenSettingsViewModel.WelmeRenSettingsUiStateState state = (WelmeRenSettingsViewModel.WelmeRenSettingsUiStateState) this.fourth;
                Action action = (Action) this.fifth;
                Action action2 = (Action) this.sixth;
                Action action3 = (Action) this.seventh;
                // Example: with changedFlags 6, the value given to updateChangedFlags is 6 | 1 =
                // 7; with 7 it stays 7, since bit 0 is already set.
                WelmeRenSettingsScreenKt.WelmeRenSettingsScreen(this.firstCallback, this.secondCallback, function0, function02, function03, state, action, action2, action3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                AvailableNotificationTriggerListViewModel availableNotificationTriggerListViewModel = (AvailableNotificationTriggerListViewModel) this.first;
                Function1 function1 = (Function1) this.second;
                Function1 function12 = (Function1) this.third;
                Function1 function13 = (Function1) this.fourth;
                Function1 function14 = (Function1) this.fifth;
                Function1 function15 = (Function1) this.sixth;
                Function1 function16 = (Function1) this.seventh;
                PersistentMap persistentMap = AvailableNotificationTriggerListScreenKt.triggerTypeTitles;
                AvailableNotificationTriggerListScreenKt.AvailableNotificationTriggerListScreen(availableNotificationTriggerListViewModel, function1, function12, function13, function14, function15, function16, this.firstCallback, this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Result result = (Result) this.second;
                Result result2 = (Result) this.third;
                Result result3 = (Result) this.fourth;
                Action action = (Action) this.fifth;
                Action action2 = (Action) this.sixth;
                Function1 function1 = (Function1) this.seventh;
                Function0 function0 = (Function0) this.first;
                EditOverrunNotificationTriggerScreenKt.EditOverrunNotificationTriggerContent(result, result2, result3, action, action2, this.firstCallback, function1, this.secondCallback, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                Function0 function04 = (Function0) this.fourth;
                Function0 function05 = (Function0) this.fifth;
                Function0 function06 = (Function0) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                float f = SettingsVelvoNexScreenKt.contentPadding;
                SettingsVelvoNexScreenKt.SettingsContent(this.firstCallback, this.secondCallback, function0, function02, function03, function04, function05, function06, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) this.first;
                ImmutableList immutableList = (ImmutableList) this.second;
                ImmutableSet immutableSet = (ImmutableSet) this.third;
                Action action = (Action) this.fifth;
                Function1 function1 = (Function1) this.fourth;
                Function1 function12 = (Function1) this.seventh;
                Action action2 = (Action) this.sixth;
                PersistentMap persistentMap = AddUtilityChooseMeterScreenKt.meterTypeLabels;
                AddUtilityChooseMeterScreenKt.AddUtilityChooseMeter(str, immutableList, immutableSet, action, function1, function12, action2, this.firstCallback, this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Any unmatched screenType lands here, including negative values; if the slots hold
            // another screen's arguments, these casts throw ClassCastException.
            default: {
                Result result = (Result) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Result result2 = (Result) this.fourth;
                Action action = (Action) this.fifth;
                Function1 function1 = (Function1) this.sixth;
                Function1 function12 = (Function1) this.seventh;
                AddUtilitySignInScreenKt.AddUtilitySignInScreen(result, str, str2, result2, action, function1, function12, this.firstCallback, this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
