/*
 * Holds the arguments for one of two content composables and replays them when invoked with a
 * Composer. Each constructor fixes the variant and packs its arguments into shared fields: six
 * untyped capture slots plus four named callbacks. invoke casts the slots back to the types that
 * variant stored and calls the matching composable. A constructor and its branch in invoke must
 * therefore agree slot by slot.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

// Shared composable lambda: variant 0 renders the manual meter dashboard content,
// variant 1 the threshold-exceeded notification trigger screen.
public final class ScreenContentLambda implements Function2 {
    public final int $variant;
    /**
     * The capture slots hold different types per variant. For variant 0 they hold a Function0, two
     * Function1s, the ViewMode, the ui state and an ImmutableMap. For variant 1 they hold four
     * Results and two Actions.
     */
    public final Object $firstCapture;
    public final Object $secondCapture;
    public final Object $thirdCapture;
    public final Object $fourthCapture;
    public final Object $fifthCapture;
    public final Object $sixthCapture;
    /**
     * The four named callbacks are shared by both variants but go to different argument positions
     * in each composable.
     */
    public final Function0 $onBack;
    public final Function1 $onSeeAll;
    public final Function0 $onAdd;
    public final Function0 $onRetry;
    public final int $$changed;

    /**
     * Variant 0 constructor. WelmeRenDashboardContent later receives these ten values in exactly
     * the order they arrive here, even though they land in the slots out of order: function04 goes
     * to the first slot, function12 to the second, function13 to the third and viewMode to the
     * fourth.
     */
    public ScreenContentLambda(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, WelmeRenDashboardViewModel.ViewMode viewMode, Function1 function12, WelmeRenDashboardUiState welmeRenDashboardUiState, ImmutableMap immutableMap, Function1 function13, int n) {
        this.$variant = 0;
        this.$onBack = function0;
        this.$onAdd = function02;
        this.$onRetry = function03;
        this.$firstCapture = function04;
        this.$onSeeAll = function1;
        this.$fourthCapture = viewMode;
        this.$secondCapture = function12;
        this.$fifthCapture = welmeRenDashboardUiState;
        this.$sixthCapture = immutableMap;
        this.$thirdCapture = function13;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object $composer, Object n) {
        // Each constructor sets the variant to a constant, so only 0 and 1 are ever stored and the
        // default branch handles variant 1 alone.
        switch (this.$variant) {
            case 0: {
                // These casts must mirror the variant 0 constructor. If a value moves to another
                // slot there without the cast changing here, the lambda throws ClassCastException
                // when it renders.
                Function0 function0 = (Function0) this.$firstCapture;
                WelmeRenDashboardViewModel.ViewMode viewMode = (WelmeRenDashboardViewModel.ViewMode) this.$fourthCapture;
                Function1 function1 = (Function1) this.$secondCapture;
                WelmeRenDashboardUiState uiState = (WelmeRenDashboardUiState) this.$fifthCapture;
                ImmutableMap immutableMap = (ImmutableMap) this.$sixthCapture;
                Function1 function12 = (Function1) this.$thirdCapture;
                Composer composer = (Composer) $composer;
                ((Integer) n).intValue();
                ImmutableList immutableList = WelmeRenDashboardScreenKt.yearMonthsOf2024;
                // Bit 0 is set before updateChangedFlags so the composable is forced to run rather
                // than skip; the other branch does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                WelmeRenDashboardScreenKt.WelmeRenDashboardContent(this.$onBack, this.$onAdd, this.$onRetry, function0, this.$onSeeAll, viewMode, function1, uiState, immutableMap, function12, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Result result = (Result) this.$firstCapture;
                Result result2 = (Result) this.$secondCapture;
                Result result3 = (Result) this.$thirdCapture;
                Result result4 = (Result) this.$fourthCapture;
                Action action = (Action) this.$fifthCapture;
                Action action2 = (Action) this.$sixthCapture;
                Composer composer = (Composer) $composer;
                ((Integer) n).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Arguments follow the variant 1 constructor's order: four Results, two Actions,
                // then onBack, onSeeAll, onAdd, onRetry.
                EditThresholdExceededNotificationTriggerScreenKt.EditThresholdExceededNotificationTriggerContent(result, result2, result3, result4, action, action2, this.$onBack, this.$onSeeAll, this.$onAdd, this.$onRetry, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 constructor. Slots one to four take the Results in order, and slots five and six
     * take the Actions.
     */
    public ScreenContentLambda(Result result, Result result2, Result result3, Result result4, Action action, Action action2, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int n) {
        this.$variant = 1;
        this.$firstCapture = result;
        this.$secondCapture = result2;
        this.$thirdCapture = result3;
        this.$fourthCapture = result4;
        this.$fifthCapture = action;
        this.$sixthCapture = action2;
        this.$onBack = function0;
        this.$onSeeAll = function1;
        this.$onAdd = function02;
        this.$onRetry = function03;
        this.$$changed = n;
    }
}
