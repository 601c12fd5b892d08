/*
 * Registers one pending request with a zzt owner and then hands nextTask to zzt.a, all while
 * holding the lock object in owner.f. completionSource joins owner.e and gets a zzl completion
 * listener. owner.k is incremented here and decremented by ReviewUnbindTask kind 0, which unbinds
 * once the count reaches zero.
 */
package app.review.connect;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.internal.zzj;
import com.google.android.play.core.review.internal.zzl;
import com.google.android.play.core.review.internal.zzt;

public final class ReviewConnectTask extends zzj {
    public final TaskCompletionSource completionSource;
    public final zzj nextTask;
    public final zzt owner;

    public ReviewConnectTask(zzt owner, TaskCompletionSource source, TaskCompletionSource completionSource, zzj nextTask) {
        super(source);
        this.completionSource = completionSource;
        this.nextTask = nextTask;
        this.owner = owner;
    }

    @Override
    public final void zza() {
        synchronized (this.owner.f) {
            var owner = this.owner;
            var completionSource = this.completionSource;
            owner.e.add(completionSource);
            completionSource.getTask().addOnCompleteListener(new zzl(owner, completionSource));
            // A count above zero before this call only logs; zzt.a still runs.
            if (this.owner.k.getAndIncrement() > 0) {
                this.owner.b.zzc("Already connected to the service.");
            }
            zzt.a(this.owner, this.nextTask);
        }
    }
}
