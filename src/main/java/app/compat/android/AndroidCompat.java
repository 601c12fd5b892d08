/*
 * Static helpers that reach newer Android platform APIs through one call each: a zero offset
 * render effect and setting effects on render nodes, checks and casts for foreground service start
 * exceptions, view translation requests and responses keyed by "android:text", and media track
 * change event builder setters. Each method forwards its arguments to one platform call and
 * returns that call's result, with no state kept between calls. The cast in
 * asForegroundServiceStartNotAllowed succeeds for an exception only when
 * isForegroundServiceStartNotAllowed returns true for it.
 */
package app.compat.android;

import android.app.ForegroundServiceStartNotAllowedException;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.TrackChangeEvent;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidCompat {
    public static RenderEffect createZeroOffsetEffect() {
        // Offsetting by 0 on both axes leaves content where it is, so the result is an effect that
        // does not move anything.
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static void doNothing() {
    }

    public static boolean isForegroundServiceStartNotAllowed(IllegalStateException illegalStateException) {
        // instanceof is false for null, so a null argument gives false rather than throwing.
        return illegalStateException instanceof ForegroundServiceStartNotAllowedException;
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new android.view.translation.ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // The key written here is the same one getTranslationText reads, so a response value is
        // looked up under the key its request used.
        builder.setValue("android:text", translationRequestValue);
    }

    public static String getMessage(ForegroundServiceStartNotAllowedException foregroundServiceStartNotAllowedException) {
        return foregroundServiceStartNotAllowedException.getMessage();
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse viewTranslationResponse) {
        // Uses the same "android:text" key as setTranslationValue.
        return viewTranslationResponse.getValue("android:text");
    }

    public static ForegroundServiceStartNotAllowedException asForegroundServiceStartNotAllowed(IllegalStateException illegalStateException) {
        // Throws ClassCastException for any other IllegalStateException subtype, while null casts
        // to null.
        return (ForegroundServiceStartNotAllowedException) illegalStateException;
    }
}
