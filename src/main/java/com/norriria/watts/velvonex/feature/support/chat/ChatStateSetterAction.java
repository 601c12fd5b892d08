/*
 * One Function0 class serves many unrelated callbacks. The constructor stores a MutableState and
 * an action id, and invoke writes a fixed value chosen by that id into the state. An id selects
 * Boolean false, Boolean true, null, one of four MeterSheetType values or, for id 15 only, the
 * negation of the current Boolean. Each call writes once and returns Unit; only id 15 reads the
 * state first.
 */
package com.norriria.watts.velvonex.feature.support.chat;

import androidx.compose.runtime.MutableState;

import com.norriria.watts.component.velvonex.barchart.BarChartKt;
import com.norriria.watts.feature.user.domain.model.Location;
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.BatteryTestContentKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.EnterPasswordKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsScreenKt;

import app.dispatch.MeterSheetType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared state-setting callback; the action id selects which value is written.
public final class ChatStateSetterAction implements Function0 {

    /**
     * Fixed at construction. Any id outside 0 to 28, negatives included, falls to the default
     * branch and writes false.
     */
    public final int actionId;
    /**
     * Raw MutableState because the ids write Booleans, null or MeterSheetType values. The caller
     * must pair each id with a state of the matching type, since nothing here checks it.
     */
    public final MutableState state;

    public ChatStateSetterAction(MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int id = this.actionId;
        MutableState mutableState = this.state;
        // Grouped by value written: false for 0, 1, 3, 5, 6, 9, 12, 14, 16, 24, 26 and 27; true
        // for 2, 4, 13, 23, 25 and 28; null for 7, 8, 10, 11, 21 and 22.
        switch (id) {
            case 0: {
                float padding = SupportChartScreenKt.DefaultPadding;

                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                Location location = ValtaNexCardSettingsScreenKt.defaultLocation;

                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                Location location = ValtaNexCardSettingsScreenKt.defaultLocation;

                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                float padding = BatteryTestContentKt.screenPadding;

                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                float padding = BatteryTestContentKt.screenPadding;

                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // This case and ids 8, 10, 11, 21 and 22 write null, so their state must accept null.
            // Reading such a state back as a Boolean would fail on unboxing.
            case 7: {
                float barWidth = BarChartKt.DefaultBarWidth;

                mutableState.setValue((Object) null);
                return Unit.INSTANCE;
            }
            case 8: {
                float barWidth = BarChartKt.DefaultBarWidth;

                mutableState.setValue((Object) null);
                return Unit.INSTANCE;
            }
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue((Object) null);
                return Unit.INSTANCE;
            case 11:
                mutableState.setValue((Object) null);
                return Unit.INSTANCE;
            case 12: {
                List networks = HomegridConnectionWifiScreenKt.sampleWifiNetworks;

                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                List networks = HomegridConnectionWifiScreenKt.sampleWifiNetworks;

                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // The only case whose result depends on the state's current value.
            case 15: {
                WifiNetwork wifiNetwork = EnterPasswordKt.previewNetwork;

                // Flips the stored flag, so true becomes false and false becomes true. The state
                // must hold a non-null Boolean: null throws NullPointerException on unboxing and
                // any other type throws ClassCastException.
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Ids 17 to 20 select Title, Type, Unit and Price in that order, so these states hold
            // MeterSheetType values rather than Booleans.
            case 17:
                mutableState.setValue(MeterSheetType.Title);
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue(MeterSheetType.Type);
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue(MeterSheetType.Unit);
                return Unit.INSTANCE;
            case 20:
                mutableState.setValue(MeterSheetType.Price);
                return Unit.INSTANCE;
            case 21:
                mutableState.setValue((Object) null);
                return Unit.INSTANCE;
            case 22:
                mutableState.setValue((Object) null);
                return Unit.INSTANCE;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // An id with no case does not throw; it writes false, so the state still changes.
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
