/*
 * Wraps an RxJava Disposable in a Serializable holder labelled NotificationLite.Disposable in its
 * text; without equals or hashCode overrides, two holders compare by identity.
 */
package app.notification2;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;

public final class NotificationDisposable implements Serializable {
    public final Disposable disposable;

    public NotificationDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationLite.Disposable[");
        sb.append(this.disposable);
        sb.append("]");
        return sb.toString();
    }
}
