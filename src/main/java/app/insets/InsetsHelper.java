/*
 * Reads one edge of a WindowInsets.Type. Each of the four methods takes the animated insets while
 * an inset animation is in progress and the layout insets otherwise, then returns the requested
 * side as an int.
 */
package app.insets;

import com.google.accompanist.insets.Insets;
import com.google.accompanist.insets.WindowInsets;

public abstract class InsetsHelper {
    public static int bottomInset(WindowInsets.Type type) {
        Insets layoutInsets;
        // The same choice repeats in all four methods, so a change to which insets are read must
        // be made in each one.
        if (type.getAnimationInProgress()) {
            layoutInsets = type.getAnimatedInsets();
        } else {
            layoutInsets = type.getLayoutInsets();
        }
        return layoutInsets.getBottom();
    }

    public static int leftInset(WindowInsets.Type type) {
        Insets layoutInsets;
        if (type.getAnimationInProgress()) {
            layoutInsets = type.getAnimatedInsets();
        } else {
            layoutInsets = type.getLayoutInsets();
        }
        return layoutInsets.getLeft();
    }

    public static int rightInset(WindowInsets.Type type) {
        Insets layoutInsets;
        if (type.getAnimationInProgress()) {
            layoutInsets = type.getAnimatedInsets();
        } else {
            layoutInsets = type.getLayoutInsets();
        }
        return layoutInsets.getRight();
    }

    public static int topInset(WindowInsets.Type type) {
        Insets layoutInsets;
        if (type.getAnimationInProgress()) {
            layoutInsets = type.getAnimatedInsets();
        } else {
            layoutInsets = type.getLayoutInsets();
        }
        return layoutInsets.getTop();
    }
}
