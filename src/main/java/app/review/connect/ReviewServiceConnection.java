/*
 * Relays service binding callbacks for a zzt owner: each one logs the component name through
 * owner.b, then posts a task to owner.zzc(), so the state change happens when that task runs and
 * not inside the callback. A connection posts a ServiceConnectedTask carrying the binder. A
 * disconnection posts ReviewUnbindTask kind 1, which unlinks owner.j from the binder and clears
 * owner.m.
 */
package app.review.connect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.play.core.review.ServiceConnectedTask;
import com.google.android.play.core.review.internal.zzt;

public final class ReviewServiceConnection implements ServiceConnection {
    public final zzt owner;

    public ReviewServiceConnection(zzt owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        owner.b.zzc("ServiceConnectionImpl.onServiceConnected(%s)", name);
        ServiceConnectedTask serviceConnectedTask = new ServiceConnectedTask(this, service);
        owner.zzc().post(serviceConnectedTask);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        owner.b.zzc("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        ReviewUnbindTask reviewUnbindTask = new ReviewUnbindTask(this, 1);
        owner.zzc().post(reviewUnbindTask);
    }
}
