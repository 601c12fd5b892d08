/*
 * Captures every argument of one of two large content composables and replays the call when
 * invoked with a Composer. Fields are shared between the two kinds by position rather than by
 * meaning: subject holds a ScreenMode or a GeoLocationDomainModel, and modeState and callback hold
 * different function types, so invoke casts them back per kind. Each constructor fixes the kind,
 * so an instance always knows which layout its fields follow. Two flag words are kept, and only
 * changedFlags gets bit 0 set before both go through updateChangedFlags.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.callbacks.ConfirmSelectionAction;
import app.callbacks.ViewModelCallbackFunction;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel;
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ScreenMode;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes either the serial number setup content (kind 0) or the add-location
 * address content (any other kind) with the captured arguments.
 */
public final class SetupScreenLambda implements Function2 {
    /**
     * Kind 1 stores its parameters in the order AddLocationAddressContent takes them. The default
     * branch can then pass serialNumber, address, subject, result, manualInput, modeState, onMode,
     * onBack, onClose, onRetry and callback straight through. The first Function1 becomes
     * modeState and the last Function0 becomes callback.
     */
    public SetupScreenLambda(String dispatcher, String stateProvider, GeoLocationDomainModel onClose, Result onRetry, boolean uiState, Function1 onModeChange, Function1 onConfirmSerialNumber, Function1 onConfirmLocation, Function0 onAddLocation, Function0 onScanAgain, Function0 scanner, int changedFlags, int forceFlags) {
        this.kind = 1;
        this.serialNumber = dispatcher;
        this.address = stateProvider;
        this.subject = onClose;
        this.result = onRetry;
        this.manualInput = uiState;
        this.modeState = onModeChange;
        this.onMode = onConfirmSerialNumber;
        this.onBack = onConfirmLocation;
        this.onClose = onAddLocation;
        this.onRetry = onScanAgain;
        this.callback = scanner;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * Kind 0. Values are stored by position for ValtaNexSetupSerialNumberContent. The two
     * Function0 go to onClose and onRetry, the mode to subject, the action to modeState, and the
     * three callbacks to onMode, onBack and callback. The first string goes to serialNumber, the
     * Result to result and the second string to address.
     */
    public SetupScreenLambda(Function0 stateProvider, Function0 snackbar, ScreenMode cameraScanContent, boolean mainContent, ConfirmSelectionAction supportContent, ViewModelCallbackFunction serialNumber, ViewModelCallbackFunction address, ViewModelCallbackFunction result, String dispatcher,
                             Result andReset, String andSetInputMode, int navigationDispatcher, int forceFlags) {
        this.kind = 0;
        this.onClose = stateProvider;
        this.onRetry = snackbar;
        this.subject = cameraScanContent;
        this.manualInput = mainContent;
        this.modeState = supportContent;
        this.onMode = serialNumber;
        this.onBack = address;
        this.callback = result;
        this.serialNumber = dispatcher;
        this.result = andReset;
        this.address = andSetInputMode;
        this.changedFlags = navigationDispatcher;
        this.forceFlags = forceFlags;
    }

    public final int kind;
    public final String serialNumber;
    public final String address;
    /**
     * Holds a ScreenMode for kind 0 and a GeoLocationDomainModel for kind 1.
     */
    public final Object subject;
    public final Result result;
    public final boolean manualInput;
    /**
     * Typed as Function so it can hold a ConfirmSelectionAction for kind 0 or a Function1 for kind
     * 1. callback likewise holds a ViewModelCallbackFunction or a Function0.
     */
    public final Function modeState;
    public final Function1 onMode;
    public final Function1 onBack;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Function callback;
    public final int changedFlags;
    public final int forceFlags;

    @Override
    public final Object invoke(Object composer, Object ignoredChangedFlags) {
        int kind = this.kind;
        int forceFlags = this.forceFlags;
        int changedFlags = this.changedFlags;
        Function modeState = this.modeState;
        Object subject = this.subject;
        switch (kind) {
            case 0 -> {
                ScreenMode uiState = (ScreenMode) subject;
                ConfirmSelectionAction dispatcher = (ConfirmSelectionAction) modeState;
                // These three casts to ViewModelCallbackFunction hold because the kind 0
                // constructor accepts only that type for onMode, onBack and callback.
                ViewModelCallbackFunction stateProvider = (ViewModelCallbackFunction) this.onMode;
                ViewModelCallbackFunction snackbar = (ViewModelCallbackFunction) this.onBack;
                ViewModelCallbackFunction cameraSerialNumberParserFactory = (ViewModelCallbackFunction) this.callback;
                Composer composer2 = (Composer) composer;
                ((Integer) ignoredChangedFlags).intValue();
                // forceFlags goes through updateChangedFlags without the bit 0 OR that
                // changedFlags gets. For example, changedFlags 0 becomes 1 first, while forceFlags
                // 0 stays 0.
                ValtaNexSetupSerialNumberScreenKt.ValtaNexSetupSerialNumberContent(this.onClose, this.onRetry, uiState, this.manualInput, dispatcher, stateProvider, snackbar, cameraSerialNumberParserFactory, this.serialNumber, this.result, this.address, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(forceFlags));
                return Unit.INSTANCE;
            }
            default -> {
                GeoLocationDomainModel onAddLocation = (GeoLocationDomainModel) subject;
                Function1 onConfirmLocation = (Function1) modeState;
                Function0 scanner = (Function0) this.callback;
                Composer composer2 = (Composer) composer;
                ((Integer) ignoredChangedFlags).intValue();
                // onMode and onBack need no cast here because both constructors store Function1
                // values in them.
                AddLocationAddressScreenKt.AddLocationAddressContent(this.serialNumber, this.address, onAddLocation, this.result, this.manualInput, onConfirmLocation, this.onMode, this.onBack, this.onClose, this.onRetry, scanner, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(forceFlags));
                return Unit.INSTANCE;
            }
        }
    }

}
