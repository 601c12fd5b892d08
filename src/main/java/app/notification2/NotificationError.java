/*
 * Wraps a Throwable in a Serializable holder labelled NotificationLite.Error in its text form.
 */
package app.notification2;

import java.util.Objects;

import java.io.Serializable;

public final class NotificationError implements Serializable {
    public final Throwable error;

    public NotificationError(Throwable error) {
        this.error = error;
    }

    /**
     * Delegates to Objects.equals, so for throwables that keep Object's equals, two holders match
     * only when they wrap the same instance.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof NotificationError) {
            return Objects.equals(this.error, ((NotificationError) obj).error);
        }
        return false;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationLite.Error[");
        sb.append(this.error);
        sb.append("]");
        return sb.toString();
    }
}
