/*
 * Adapts a zzee instance to the zzie interface by forwarding each interface call to one method of
 * that instance, passing arguments through and returning results unchanged. The class keeps no
 * state of its own besides the wrapped instance, so any threading or ordering rules come from
 * zzee. The method names on the two sides do not line up one to one: zzg calls zzh, zzh calls zzl,
 * zzp calls zzu and so on. The pairing set in each method is therefore the whole contract and must
 * be kept when either type changes.
 */
package app.async;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgy;
import com.google.android.gms.measurement.internal.zzgz;
import com.google.android.gms.measurement.internal.zzie;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate implements zzie {
    /**
     * Target of every forwarded call. The constructor does not check it, so a null here surfaces
     * as a NullPointerException on the first interface call rather than at construction.
     */
    public final zzee delegate;

    public AnalyticsDelegate(zzee delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final Object zzg(int i) {
        // The index is handed over as is, so any range rule for it belongs to the delegate's zzh.
        return this.delegate.zzh(i);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final String zzh() {
        return this.delegate.zzl();
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final String zzi() {
        return this.delegate.zzm();
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final String zzj() {
        return this.delegate.zzn();
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final String zzk() {
        return this.delegate.zzo();
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final List zzm(String str, String str2) {
        // zzm and zzo return the delegate's raw List and Map as they come, with no copying or
        // wrapping at this layer.
        return this.delegate.zzp(str, str2);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final Map zzo(String str, String str2, boolean flag) {
        return this.delegate.zzq(str, str2, flag);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final void zzp(String str) {
        this.delegate.zzu(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final void zzq(String str, String str2, Bundle bundle) {
        this.delegate.zzv(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final void zzr(String str) {
        this.delegate.zzw(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final void zzs(String str, String str2, Bundle bundle) {
       this.delegate.zzy(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final void zzt(String str, String str2, Bundle bundle, long timestamp) {
        // The trailing long goes through untouched and no clock is read here, so the caller must
        // supply the timestamp.
        this.delegate.zzz(str, str2, bundle, timestamp);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final void zzu(zzgz listener) {
        // zzu and zzx both take a zzgz but reach different delegate methods, zzB and zzO. Swapping
        // them would silently change which delegate call a listener reaches.
        this.delegate.zzB(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final void zzv(Bundle bundle) {
        this.delegate.zzD(bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final void zzw(zzgy callback) {
        this.delegate.zzJ(callback);
    }

    @Override // com.google.android.gms.measurement.internal.zzie
    public final void zzx(zzgz listener) {
        this.delegate.zzO(listener);
    }
}
