/*
 * Forwards each frame of a ValueAnimator to SlidingTabIndicator, which moves the indicator between
 * a fixed start tab and end tab according to the animation's progress.
 */
package app.tabs;

import android.animation.ValueAnimator;
import android.view.View;

public final class IndicatorAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlidingTabIndicator indicator;
    public final View startTab;
    public final View endTab;

    public IndicatorAnimatorUpdateListener(SlidingTabIndicator slidingTabIndicator, View view, View view2) {
        this.indicator = slidingTabIndicator;
        this.startTab = view;
        this.endTab = view2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // getAnimatedFraction already includes the animator's interpolator, so easing reaches the
        // indicator.
        indicator.updateIndicatorForAnimation(this.startTab, this.endTab, valueAnimator.getAnimatedFraction());
    }
}
