/*
 * Recomposition callback that re-runs one of twenty-one composable bodies with two captured values
 * and the caller's change flags. The receiver and argument are stored as Object and cast on each
 * call to the types that kind selects. The creator must therefore pair them correctly, or a
 * ClassCastException follows. Compose invokes it with a Composer and an int. The int is unboxed
 * and ignored, and the stored flags are forwarded after their lowest bit is set.
 */
package app.homegrid.exchangepanel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenFragment;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentFragment;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentGivenFragment;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentenerginetunstable.TelriTraPreConsentEnerginetUnstableFragment;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentinformation.TelriTraPreConsentInformationFragment;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro.TelriTraIntroFragment;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentmanualnavigation.TelriTraPreConsentManualNavigationInformationFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.UsagePanelKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished.HomegridOnboardingFinishedFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished.HomegridPairingFinishedFragment;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.VelvoNexNotificationCenterFragment;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUI;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUIInsights;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerInsightsKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationUI;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationsKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup.ValtaNexCardSettingsWifiConfigurationFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo.ValtaNexSetupInstructionVideoFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomegridScreenLambda implements Function2 {
    /**
     * Fixed at construction: 0 to 19 select the numbered cases, and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Change flags from the original composable call, reused on every re-invocation. For example,
     * a stored 4 becomes 4 | 1 = 5 before updateChangedFlags normalises it.
     */
    public final int changed;
    /**
     * Typed as Object because its type depends on kind. It is usage data, a notification model, a
     * ColumnScope, or an object whose ScreenContent method is called.
     */
    public final Object receiver;
    /**
     * Also untyped: a Modifier for kinds 0 and 5, an in-app message model for kinds 3 and 4, and
     * PaddingValues for all the rest, including the default.
     */
    public final Object argument;

    /**
     * Parameter order differs from field order: the third parameter is the change flags and the
     * fourth is kind. Swapping them picks the wrong branch or throws ClassCastException.
     */
    public HomegridScreenLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.argument = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch follows the same steps. It casts the Composer, unboxes and ignores the int,
        // casts the stored values to the types for this kind, forwards the flags and returns Unit.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 calls a top-level chart function with usage data and a Modifier, the same
                // shape as the battery chart callbacks.
                UsagePanelKt.Chart((HomegridEnergyHistoryUi.UsageUi) this.receiver, (Modifier) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 2 and 6 to 19 call ScreenContent on the receiver with the PaddingValues
                // captured at construction. In each case the receiver is cast to the class that
                // case names.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VelvoNexNotificationCenterFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((AddWelmeRenFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 4 pass the captured ColumnScope back as the function's first
                // parameter, because these functions take that scope. Kind 3 takes the insights
                // message model and kind 4 takes the plain one.
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeZoInPagerInsightsKt.LocationLabel((ColumnScope) this.receiver, (InAppMessageUIInsights) this.argument, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeZoInPagerKt.locationInfo((ColumnScope) this.receiver, (InAppMessageUI) this.argument, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                // Kind 5 draws one notification with its Modifier through a top-level function,
                // like kind 0, rather than through a method on the receiver.
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationsKt.NotificationItem((NotificationUI) this.receiver, (Modifier) this.argument, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                // A receiver of the wrong class fails at the cast below with ClassCastException
                // before ScreenContent runs. The same holds for every branch that casts.
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ValtaNexCardSettingsWifiConfigurationFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((TelriTraConsentFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((TelriTraConsentGivenFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((HomegridOnboardingFinishedFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ValtaNexSetupRequestBluetoothFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((TelriTraPreConsentEnerginetUnstableFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((HomegridPairingFinishedFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((TelriTraPreConsentInformationFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ValtaNexSetupConnectCardFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((TelriTraIntroFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ValtaNexSetupEncryptionKeyFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((TelriTraPreConsentManualNavigationInformationFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ValtaNexSetupFinishedFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ValtaNexSetupInstructionVideoFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // An out-of-range kind lands here and casts the receiver to
            // ValtaNexSetupIntroFragment.
            default:
                // If the receiver is one of the other classes listed above, the cast throws
                // instead of calling that object's ScreenContent.
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ValtaNexSetupIntroFragment) this.receiver).ScreenContent((PaddingValues) this.argument, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
