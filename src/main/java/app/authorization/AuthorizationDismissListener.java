/*
 * Forwards a dialog's dismiss callback to the AuthorizationActivity given at construction, so the
 * activity can react when the dialog closes.
 */
package app.authorization;

import android.content.DialogInterface;

import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity;

public final class AuthorizationDismissListener implements DialogInterface.OnDismissListener {
    public final AuthorizationActivity activity;

    public AuthorizationDismissListener(AuthorizationActivity authorizationActivity) {
        this.activity = authorizationActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Android calls this once the dialog this listener is attached to is dismissed; the dialog
        // interface argument is not used.
        activity.onDialogDismissed();
    }
}
