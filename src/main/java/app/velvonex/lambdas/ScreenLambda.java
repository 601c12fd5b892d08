/*
 * Serves as the restart function for five screens, chosen by the kind each constructor fixes: 0 is
 * the expected-tile bottom sheet, 1 the profile screen, 2 the profile name content, 3 the settings
 * screen and 4 the add-meter screen. Each constructor spreads its arguments over the untyped slots
 * value1 to value8 plus callback, modifier and the two int fields, in an order of its own. invoke
 * casts the slots back in exactly that order and calls the screen with the Composer it receives,
 * so a constructor and its case must be changed together. A slot holding the wrong type compiles
 * fine and fails only at invoke with ClassCastException.
 */
package app.velvonex.lambdas;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainScreenKt;
import com.norriria.watts.velvonex.feature.insight.InsightUtility;
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileBottomSheetKt;
import com.norriria.watts.velvonex.feature.profile.ProfileScreenKt;
import com.norriria.watts.velvonex.feature.profile.ProfileUiState;
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameScreenKt;
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameUiState;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexScreenKt;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexViewModel;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    /**
     * General slots whose meaning depends on kind. Each constructor decides which argument each
     * slot holds, and none is typed beyond Object, so null values pass every cast.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final Object value5;
    public final Object value6;
    public final Object value7;
    public final Object value8;
    /**
     * Typed Function0 slot: every kind stores one of its callbacks here, and it reaches the screen
     * without a cast.
     */
    public final Function0 callback;
    public final Modifier modifier;
    /**
     * Passed to every screen with bit 0 set through updateChangedFlags, so a stored 0 enters as
     * updateChangedFlags(1).
     */
    public final int changedFlags;
    /**
     * Handed to every screen unchanged as the last argument.
     */
    public final int defaultsMask;
    /**
     * Fixed by the constructor to a value from 0 to 4. invoke switches on it and sends any value
     * other than 0 to 3 to the add-meter screen.
     */
    public final int kind;

    /**
     * Kind 4, add-meter screen: value1 holds the result, and value2 and value3 hold the two
     * actions. callback takes the first Function0, value4 back, value5 try again, value6 the
     * Function1 device click, value7 premium and value8 add-meter navigation.
     */
    public ScreenLambda(Result result, Action action, Action insights, Function0 callback, Function0 back, Function0 onTryAgainClick, Function1 onDeviceClick, Function0 goToPremium, Function0 goToAddMeter, Modifier modifier, int changedFlags, int defaultsMask) {
        this.kind = 4;
        this.value1 = result;
        this.value2 = action;
        this.value3 = insights;
        this.callback = callback;
        this.value4 = back;
        this.value5 = onTryAgainClick;
        this.value6 = onDeviceClick;
        this.value7 = goToPremium;
        this.value8 = goToAddMeter;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Kind 0, bottom sheet: the result goes to value1 even though it is the fifth argument.
     * Granularity, unit, time and the Double fill value2 to value5, result2 goes to value6, the
     * utility to value7 and the sheet state to value8.
     */
    public ScreenLambda(Granularity granularity, DeviceUnit deviceUnit, ZonedDateTime now, Double d, Result result, Function0 onExpectedInfoClick, InsightUtility insightUtility, Result result2, Modifier modifier, SheetState state, int changedFlags, int defaultsMask) {
        this.kind = 0;
        this.value2 = granularity;
        this.value3 = deviceUnit;
        this.value4 = now;
        this.value5 = d;
        this.value1 = result;
        this.callback = onExpectedInfoClick;
        this.value7 = insightUtility;
        this.value6 = result2;
        this.modifier = modifier;
        this.value8 = state;
        this.changedFlags = changedFlags;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Kind 1, profile screen: the UI state goes in value2, the first callback in callback and the
     * next three in value3 to value5. The actions go in value7 and value8, and the two results in
     * value1 and value6.
     */
    public ScreenLambda(ProfileUiState profileUiState, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Action firstAction, Action secondAction, Result result, Result result2, Modifier modifier, int changedFlags, int defaultsMask) {
        this.kind = 1;
        this.value2 = profileUiState;
        this.callback = firstCallback;
        this.value3 = secondCallback;
        this.value4 = thirdCallback;
        this.value5 = fourthCallback;
        this.value7 = firstAction;
        this.value8 = secondAction;
        this.value1 = result;
        this.value6 = result2;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Kind 2, profile name: both strings go in value2 and value3 and the UI state in value4. The
     * two Function1 change handlers are split across value5 and value1, onSubmit goes in callback,
     * and the last three callbacks in value6 to value8.
     */
    public ScreenLambda(String string, String string2, ProfileNameUiState profileNameUiState, Function1 onCustomerNumberChanged, Function1 onFirstNameChanged, Function0 onSubmit, Function0 onNavigationButtonClick, Function0 onAvatarClick, Function0 selectAvatarColour, Modifier modifier, int changedFlags, int defaultsMask) {
        this.kind = 2;
        this.value2 = string;
        this.value3 = string2;
        this.value4 = profileNameUiState;
        this.value5 = onCustomerNumberChanged;
        this.value1 = onFirstNameChanged;
        this.callback = onSubmit;
        this.value6 = onNavigationButtonClick;
        this.value7 = onAvatarClick;
        this.value8 = selectAvatarColour;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Kind 3, settings: the view model goes in value2 and the first callback in callback, then
     * value3 and the Function1 in value4. value5 takes the next callback, value1 the fourth, and
     * value6 to value8 take the rest.
     */
    public ScreenLambda(SettingsVelvoNexViewModel settingsVelvoNexViewModel, Function0 firstCallback, Function0 secondCallback, Function1 valueCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function0 sixthCallback, Function0 seventhCallback, Modifier modifier, int changedFlags, int defaultsMask) {
        this.kind = 3;
        this.value2 = settingsVelvoNexViewModel;
        this.callback = firstCallback;
        this.value3 = secondCallback;
        this.value4 = valueCallback;
        this.value5 = thirdCallback;
        this.value1 = fourthCallback;
        this.value6 = fifthCallback;
        this.value7 = sixthCallback;
        this.value8 = seventhCallback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultsMask = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The changed argument was only cast to Integer and is not used. Each case derives its
        // flags from the stored changedFlags instead.
        switch (this.kind) {
            case 0:
                // value1 is read fifth, so the first result lands after the Double, matching where
                // the constructor took it.
                int sheetFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ExpectedTileBottomSheetKt.ExpectedTileBottomSheet(
                        (Granularity) this.value2,
                        (DeviceUnit) this.value3,
                        (ZonedDateTime) this.value4,
                        (Double) this.value5,
                        (Result) this.value1,
                        this.callback,
                        (InsightUtility) this.value7,
                        (Result) this.value6,
                        this.modifier,
                        (SheetState) this.value8,
                        (Composer) composer,
                        sheetFlags,
                        this.defaultsMask
                );
                break;
            case 1:
                int profileFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The results come from value1 and value6, after the two actions read from value7
                // and value8.
                ProfileScreenKt.ProfileScreen(
                    (ProfileUiState) this.value2,
                        this.callback,
                        (Function0) this.value3,
                        (Function0) this.value4,
                        (Function0) this.value5,
                        (Action) this.value7,
                        (Action) this.value8,
                        (Result) this.value1,
                        (Result) this.value6,
                        this.modifier,
                        (Composer) composer,
                        profileFlags,
                        this.defaultsMask
                );
                break;
            case 2:
                int nameFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // value5 is passed before value1, so the customer number handler precedes the
                // first name handler, as the constructor received them.
                ProfileNameScreenKt.ProfileNameContent(
                    (String) this.value2,
                        (String) this.value3,
                        (ProfileNameUiState) this.value4,
                        (Function1) this.value5,
                        (Function1) this.value1,
                        this.callback,
                        (Function0) this.value6,
                        (Function0) this.value7,
                        (Function0) this.value8,
                        this.modifier,
                        (Composer) composer,
                        nameFlags,
                        this.defaultsMask
                );
                break;
            case 3:
                int settingsFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The Function1 in value4 sits fourth, and value1 supplies the sixth argument,
                // matching the fourth callback the constructor stored there.
                SettingsVelvoNexScreenKt.SettingsVelvoNexScreen(
                        (SettingsVelvoNexViewModel) this.value2,
                        this.callback,
                        (Function0) this.value3,
                        (Function1) this.value4,
                        (Function0) this.value5,
                        (Function0) this.value1,
                        (Function0) this.value6,
                        (Function0) this.value7,
                        (Function0) this.value8,
                        this.modifier,
                        (Composer) composer,
                        settingsFlags,
                        this.defaultsMask
                );
                break;
            default:
                int addMeterFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // value1 to value8 are read in numeric order here, with callback inserted fourth.
                AddMeterMainScreenKt.AddMeterMainScreen(
                        (Result) this.value1,
                        (Action) this.value2,
                        (Action) this.value3,
                        this.callback,
                        (Function0) this.value4,
                        (Function0) this.value5,
                        (Function1) this.value6,
                        (Function0) this.value7,
                        (Function0) this.value8,
                        this.modifier,
                        (Composer) composer,
                        addMeterFlags,
                        this.defaultsMask
                );
                break;
        }

        return Unit.INSTANCE;
    }
}
