/*
 * Runs one of two teardown steps, picked by kind. The target's type must match the kind or the
 * cast throws ClassCastException: kind 0 expects a zzt, and any other kind expects a
 * ReviewServiceConnection.
 */
package app.review.connect;

import com.google.android.play.core.review.internal.zzj;
import com.google.android.play.core.review.internal.zzt;

public final class ReviewUnbindTask extends zzj {
    public final int kind;

    public final Object target;

    public ReviewUnbindTask(Object obj, int kind) {
        super();
        this.kind = kind;
        target = obj;
    }

    @Override
    public final void zza() {
        switch (kind) {
            case 0:
                Object obj;
                obj = ((zzt) target).f;
                synchronized (obj) {
                    // Trace: a k of 2 decrements to 1 and the connection stays open; a k of 1
                    // reaches 0 and unbinds; a k of 0 or less skips the decrement and unbinds.
                    // owner.b() runs on every teardown path, even when m is already null.
                    if (((zzt) target).k.get() <= 0 || ((zzt) target).k.decrementAndGet() <= 0) {
                        if (((zzt) target).m != null) {
                            ((zzt) target).b.zzc("Unbind from service.");
                            ((zzt) target).a.unbindService(((zzt) target).l);
                            ((zzt) target).g = false;
                            ((zzt) target).m = null;
                            ((zzt) target).l = null;
                        }
                        ((zzt) target).b();
                    } else {
                        ((zzt) target).b.zzc("Leaving the connection open for other ongoing calls.");
                    }
                }
                break;

            default:
                zzt owner = ((ReviewServiceConnection) target).owner;
                owner.b.zzc("unlinkToDeath");
                owner.m.asBinder().unlinkToDeath(owner.j, 0);
                owner.m = null;
                owner.g = false;
        }
    }
}
