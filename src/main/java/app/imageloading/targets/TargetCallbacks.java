/*
 * Static hooks for Coil target start, success and error events; each ignores its arguments and
 * does nothing.
 */
package app.imageloading.targets;

import coil3.Image;
import coil3.target.Target;

public abstract class TargetCallbacks {
    public static void onStart(Target target, Image placeholder) {
    }

    public static void onSuccess(Target target, Image result) {
    }

    public static void onError(Target target, Image error) {
    }
}
