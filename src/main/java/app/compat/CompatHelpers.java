/*
 * Static helpers that pass an expected class to Parcel, Bundle and Intent reads, so the platform
 * checks or filters the value's type instead of the caller casting it. They also expose ICU
 * hour-cycle ordinals and register a back callback at overlay priority. The class keeps no state,
 * and no call depends on another. Each method takes its receiver as the first argument and returns
 * what the platform call returns, as Object or Serializable.
 */
package app.compat;

import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.icu.text.DateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.window.OnBackInvokedDispatcher;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.nativeauth.NativeAuthPublicClientApplicationConfiguration;
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage;

import java.io.Serializable;

/**
 * Typed Parcel, Bundle and Intent reads and other platform calls.
 */
public abstract class CompatHelpers {

    // ── Parcel / bundle deserialization ───────────────────────────────────────

    public static Object readSerializable(Parcel parcel, ClassLoader cl) {
        // Serializable.class accepts any serializable value; readAccount and
        // readNativeAuthConfiguration use the same call with narrower classes.
        return parcel.readSerializable(cl, Serializable.class);
    }

    // ── Typed Bundle / Intent getters ─────────────────────────────────────────

    public static Serializable getCompanyAdMessage(Bundle bundle) {
        // The writer must have stored an InAppMessage.CompanyAd under this exact key for the typed
        // read to produce it.
        return bundle.getSerializable(
                "KEY_COMPANY_AD_MESSAGE",
                InAppMessage.CompanyAd.class
        );
    }

    public static Object getUsbDevice(Intent intent) {
        // UsbManager.EXTRA_DEVICE is the platform's key for the device in USB intents; the value
        // is read as UsbDevice.
        return intent.getParcelableExtra(
                android.hardware.usb.UsbManager.EXTRA_DEVICE,
                UsbDevice.class
        );
    }

    public static Object getProfilePictureUri(Bundle extras) {
        // The key must match, character for character, the one the Google identity library puts in
        // the credential bundle; the value is read as a Uri.
        return extras.getParcelable(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                Uri.class
        );
    }

    // ── Hour cycle ordinals ───────────────────────────────────────────────────

    public static int hourCycle11Index() {
        // The ordinal comes from the enum's declaration order, so it is a position and not a fixed
        // protocol value; the three methods below follow the same rule.
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int hourCycle12Index() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int hourCycle23Index() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24Index() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    // ── Account reading ───────────────────────────────────────────────────────

    public static Object readAccount(Parcel parcel, ClassLoader cl) {
        // The expected class is IAccount, so the stored object must implement that interface.
        return parcel.readSerializable(cl, IAccount.class);
    }

    // ── Back-callback registration ────────────────────────────────────────────

    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher,
            androidx.appcompat.app.A_2 callback
    ) {
        // Overlay priority ranks above the default priority, so this callback gets back events
        // before callbacks registered at the default level.
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }

    // ── MSAL NativeAuth configuration reading ──────────────────────────────────

    public static Object readNativeAuthConfiguration(Parcel parcel, ClassLoader cl) {
        // The stored object must be a NativeAuthPublicClientApplicationConfiguration.
        return parcel.readSerializable(
                cl,
                NativeAuthPublicClientApplicationConfiguration.class
        );
    }
}
