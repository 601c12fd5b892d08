/*
 * Bridges Android text click handling to Compose links by handing the clicked span's
 * LinkAnnotation to that annotation's own listener.
 */
package compose.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class LinkSpan extends ClickableSpan {
    public final LinkAnnotation linkAnnotation;

    public LinkSpan(LinkAnnotation linkAnnotation) {
        this.linkAnnotation = linkAnnotation;
    }

    @Override
    public final void onClick(View view) {
        LinkAnnotation linkAnnotation = this.linkAnnotation;
        LinkInteractionListener linkInteractionListener = linkAnnotation.getLinkInteractionListener();
        // An annotation without a listener makes the click do nothing; the clicked View is never
        // used.
        if (linkInteractionListener != null) {
            linkInteractionListener.onClick(linkAnnotation);
        }
    }
}
