/*
 * Draws the value part of one row in the card details list, using a Ready settings state and an
 * integer selector fixed at construction. Compose calls invoke(composer, changedFlags), and the
 * switch picks one branch. Each branch first asks the composer whether it may skip. It then either
 * renders one Text or WiFi strength indicator inside optional trace markers, or calls
 * skipToGroupEnd(). Every branch reads its value from the captured Ready state when it runs, so
 * the row shows whatever that state object holds at recomposition.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.norriria.watts.core.ui.components.VelvoNexWiFiStrengthKt;
import com.norriria.watts.core.ui.components.VelvoNexWiFiStrengthThresholds;
import com.norriria.watts.core.ui.theming.VelvoNexTheme;
import com.norriria.watts.feature.user.domain.model.Location;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.components.ValtaNexWiFiStrengthThresholdsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the rows in the card details list; the selector picks
 * WiFi name, WiFi strength, serial number, firmware or fuse size.
 */
public final class CardDetailsRowContent implements Function2 {
    /**
     * Selector: 0 is WiFi name, 1 is WiFi strength, 2 is serial number and 3 is firmware. Any
     * other value falls to the fuse size branch, so a value of 7 shows the fuse size, not an
     * error.
     */
    public final int switchingField;
    public final ValtaNexCardSettingsUiState.Ready readyState;

    /**
     * Arguments arrive state first and selector second, the reverse of the field order.
     */
    public CardDetailsRowContent(ValtaNexCardSettingsUiState.Ready ready, int i) {
        this.switchingField = i;
        this.readyState = ready;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ValtaNexCardSettingsUiState.Ready ready = this.readyState;
        switch (this.switchingField) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Location location = ValtaNexCardSettingsScreenKt.location;
                // When shouldExecute returns false, the body is skipped and the group's earlier
                // output is kept through skipToGroupEnd(). The same check guards every branch.
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    // Trace start and end are emitted only while tracing is active, and they must
                    // stay paired around the same body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1486678491, changed, -1,
                                "com.norriria.watts.velvonex.feature.valtanex.ui.settings.CardDetailsList.<anonymous>.<anonymous>.<anonymous> (ValtaNexCardSettingsScreen.kt:192)");
                    }
                    // A null WiFi name becomes an empty string, so a Text is still drawn, just
                    // with no characters.
                    String wifiName = ready.getCardDetails().getWifiName();
                    // The style comes from CardDetailsTextStyle.valueStyle(composer), which the
                    // serial number and firmware branches share. The fuse size branch uses the
                    // theme's body style instead.
                    TextKt.Text__4IGK_g(wifiName == null ? "" : wifiName, Modifier.Companion, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, CardDetailsTextStyle.valueStyle(composer),
                            composer, 48, 0, 65532);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Location location = ValtaNexCardSettingsScreenKt.location;
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2097931982, changed, -1,
                                "com.norriria.watts.velvonex.feature.valtanex.ui.settings.CardDetailsList.<anonymous>.<anonymous>.<anonymous> (ValtaNexCardSettingsScreen.kt:210)");
                    }
                    // The strength stays nullable and is passed through unchanged. The strength
                    // component decides how null is drawn, using the ValtaNex thresholds.
                    Integer wifiStrength = ready.getCardDetails().getWifiStrength();
                    // The ValtaNex thresholds are fetched each time this branch runs. They are
                    // passed, along with the nullable strength, to the shared VelvoNexWiFiStrength
                    // component.
                    VelvoNexWiFiStrengthThresholds thresholds = ValtaNexWiFiStrengthThresholdsKt.getValtaNexWiFiStrengthThresholds();
                    // The indicator is given a fixed 20 dp size through SizeKt.size.
                    VelvoNexWiFiStrengthKt.VelvoNexWiFiStrength(SizeKt.size_3ABfNKs(Modifier.Companion,
                            Dp.constructor_impl(20)), wifiStrength, thresholds, composer,
                            VelvoNexWiFiStrengthThresholds.$stable << 6 | 6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Location location = ValtaNexCardSettingsScreenKt.location;
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-858543059, changed, -1,
                                "com.norriria.watts.velvonex.feature.valtanex.ui.settings.CardDetailsList.<anonymous>.<anonymous>.<anonymous> (ValtaNexCardSettingsScreen.kt:228)");
                    }
                    // The serial number getter's String goes straight to Text, with no
                    // substitution like the one in the WiFi name branch.
                    TextKt.Text__4IGK_g(ready.getCardDetails().getSerialNumber_PCue0P0(), Modifier.Companion, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            CardDetailsTextStyle.valueStyle(composer), composer, 48, 0, 65532);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Location location = ValtaNexCardSettingsScreenKt.location;
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(479949196, changed, -1,
                                "com.norriria.watts.velvonex.feature.valtanex.ui.settings.CardDetailsList.<anonymous>.<anonymous>.<anonymous> (ValtaNexCardSettingsScreen.kt:246)");
                    }
                    // Firmware text is shown as returned, in the same value style.
                    TextKt.Text__4IGK_g(ready.getCardDetails().getFirmware(), Modifier.Companion, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, CardDetailsTextStyle.valueStyle(composer),
                            composer, 48, 0, 65532);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Location location = ValtaNexCardSettingsScreenKt.location;
                if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1818441451, changed, -1,
                                "com.norriria.watts.velvonex.feature.valtanex.ui.settings.CardDetailsList.<anonymous>.<anonymous>.<anonymous> (ValtaNexCardSettingsScreen.kt:264)");
                    }
                    // The fuse size int is the single format argument of a string resource, so the
                    // resource text decides the wording around it. For a fuse size of 25, the
                    // resource receives Integer 25.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131953815,
                            new Object[]{Integer.valueOf(ready.getFuseSize())}, composer, 70), Modifier.Companion, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            VelvoNexTheme.INSTANCE.getTypography(composer, VelvoNexTheme.$stable).getBody(), composer,
                            48, 0, 65532);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
