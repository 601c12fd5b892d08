package app.tabs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

/**
 * The view used in {@link com.google.android.material.tabs.TabLayout} to host the tabs themselves,
 * and draw an indicator to show the currently-selected tab.
 *
 * @see TabLayout
 */
public final class SlidingTabIndicator extends LinearLayout {

  public static final int DEFAULT_POSITION = 0;

  public ValueAnimator indicatorAnimator;
  public int layoutDirection = -1;

  public final TabLayout tabLayout;

  public SlidingTabIndicator(TabLayout tabLayout, Context context) {
    super(context);
    this.tabLayout = tabLayout;
    // LinearLayout skips draw() by default; clearing the flag lets draw() paint the indicator
    // beneath the tabs.
    setWillNotDraw(false);
  }

  public void setIndicatorHeight(int indicatorHeight) {
    Rect bounds = tabLayout.t.getBounds();
    // Left and right are kept and top is reset to 0, so the bounds' height equals indicatorHeight,
    // which draw() reads back.
    tabLayout.t.setBounds(bounds.left, 0, bounds.right, indicatorHeight);
    requestLayout();
  }

  public void jumpIndicatorToPosition(int position) {
    // Only jump when the animation mode is 0 or the indicator has no bounds yet
    if (tabLayout.c0 != 0
        && (tabLayout.getTabSelectedIndicator().getBounds().left != -1
            || tabLayout.getTabSelectedIndicator().getBounds().right != -1)) {
      return;
    }

    View selectedTitle = getChildAt(position);
    tabLayout.N.getClass();
    RectF indicatorBounds = a_2.a(tabLayout, selectedTitle);
    Drawable selectedIndicator = tabLayout.t;
    selectedIndicator.setBounds(
        (int) indicatorBounds.left,
        selectedIndicator.getBounds().top,
        (int) indicatorBounds.right,
        selectedIndicator.getBounds().bottom);
    tabLayout.d = position;
  }

  public void animateIndicatorToPosition(int position, int duration, boolean updateIndicatorColor) {
    // Already at this position: the current bounds or running animation are left untouched.
    if (tabLayout.d == position) {
      return;
    }

    // Starts from the tab reported as selected; null if that position has no child.
    final View currentView = getChildAt(tabLayout.getSelectedTabPosition());
    final View targetView = getChildAt(position);
    if (targetView == null) {
      // If we don't have a view, just update the position now and return
      jumpIndicatorToPosition(tabLayout.getSelectedTabPosition());
      return;
    }

    // Store the new selected position
    tabLayout.d = position;

    IndicatorAnimatorUpdateListener updateListener =
        new IndicatorAnimatorUpdateListener(this, currentView, targetView);
    // True starts a fresh 0-to-1 animation; false reuses indicatorAnimator, which must already
    // exist, so onLayout passes false only while one is running.
    if (updateIndicatorColor) {
      if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
        indicatorAnimator.cancel();
      }
      // Create & start a new animation
      indicatorAnimator = new ValueAnimator();
      indicatorAnimator.setInterpolator(tabLayout.O);
      indicatorAnimator.setDuration(duration);
      indicatorAnimator.setFloatValues(0, 1);
      indicatorAnimator.addUpdateListener(updateListener);
      indicatorAnimator.start();
    } else {
      // Drop the old update listeners of the current animation
      indicatorAnimator.removeAllUpdateListeners();
      // Let the current animation drive the new target
      indicatorAnimator.addUpdateListener(updateListener);
    }
  }

  public void updateIndicatorForAnimation(
      @Nullable View startTitle, @Nullable View endTitle, float fraction) {
    // With no usable start view (null or not yet measured), left and right become -1. draw() then
    // skips painting because the width is 0, and jumpIndicatorToPosition treats it as having no
    // bounds yet.
    if (startTitle == null || startTitle.getWidth() <= 0) {
      Drawable indicatorDrawable = tabLayout.t;
      indicatorDrawable.setBounds(
          -1,
          indicatorDrawable.getBounds().top,
          -1,
          tabLayout.t.getBounds().bottom);
    } else {
      tabLayout.N.b(
          tabLayout,
          startTitle,
          endTitle,
          fraction,
          tabLayout.t);
    }
    // Redraws on the next animation frame to stay in step with the animator.
    ViewCompat.postInvalidateOnAnimation(this);
  }

  @Override
  public void draw(Canvas canvas) {
    // Keep the indicator bounds, but change the top and bottom.
    int indicatorHeight = tabLayout.t.getBounds().height();
    // A negative height means the bounds hold no usable height, so the drawable's intrinsic height
    // is used.
    if (indicatorHeight < 0) {
      indicatorHeight = tabLayout.t.getIntrinsicHeight();
    }
    int top = 0;
    int bottom = 0;
    // The value of tabLayout.G picks the rows used. With height 48 and indicator 4: case 0 gives
    // 44..48, case 1 gives 22..26, case 2 gives 0..4, case 3 spans 0..48. Other values leave 0..0.
    switch (tabLayout.G) {
      case 0:
        top = getHeight() - indicatorHeight;
        bottom = getHeight();
        break;
      case 1:
        top = (getHeight() - indicatorHeight) / 2;
        bottom = (getHeight() + indicatorHeight) / 2;
        break;
      case 2:
        top = 0;
        bottom = indicatorHeight;
        break;
      case 3:
        top = 0;
        bottom = getHeight();
        break;
      default:
        break;
    }
    // Zero or negative width, including the -1..-1 marker, skips painting the indicator.
    if (tabLayout.t.getBounds().width() > 0) {
      Rect indicatorBounds = tabLayout.t.getBounds();
      tabLayout.t.setBounds(
          indicatorBounds.left, top, indicatorBounds.right, bottom);
      tabLayout.t.draw(canvas);
    }
    // Draw the tabs on top of the indicator
    super.draw(canvas);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // The -1 duration is never used, because passing false keeps the running animator.
    if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
      // If an animation is running, retarget it to the selected tab
      animateIndicatorToPosition(
          tabLayout.getSelectedTabPosition(),
          -1,
          false);
    } else {
      // If we've been laid out, update the indicator position
      if (tabLayout.d == -1) {
        // -1 means no position recorded yet; seed it from the current selection.
        tabLayout.d = tabLayout.getSelectedTabPosition();
      }

      jumpIndicatorToPosition(tabLayout.d);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Widths are adjusted only when the parent fixes our width.
    if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
      return;
    }

    if (tabLayout.E != 1 && tabLayout.H != 2) {
      return;
    }

    final int count = getChildCount();
    int largestTabWidth = 0;
    for (int i = 0, z = count; i < z; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.VISIBLE) {
        largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
      }
    }

    if (largestTabWidth <= 0) {
      return;
    }

    int gutter = (int) ViewUtils.dpToPx(getContext(), 16);
    boolean remeasure = false;

    // Tabs fit only if count times the widest tab fits inside the width less 16dp on each side;
    // count includes hidden tabs. At density 2, 4 tabs of 100px in 480px: 400 <= 416, so they fit.
    if (largestTabWidth * count <= getMeasuredWidth() - gutter * 2) {
      for (int i = 0; i < count; i++) {
        final LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
        // Mark a remeasure only when a child really changes, avoiding a needless second pass.
        if (lp.width != largestTabWidth || lp.weight != 0) {
          lp.width = largestTabWidth;
          lp.weight = 0;
          remeasure = true;
        }
      }
    } else {
      tabLayout.E = 0;
      // Make sure the tab views reflect the change
      tabLayout.l(false);

      remeasure = true;
    }

    if (remeasure) {
      // Now re-measure after our changes
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  public void onRtlPropertiesChanged(int layoutDirection) {
    super.onRtlPropertiesChanged(layoutDirection);

    // Before API 23, re-layout when the layout direction changes
    if (Build.VERSION.SDK_INT < 23 && this.layoutDirection != layoutDirection) {
      requestLayout();
      // Stored so repeated callbacks with the same direction do not keep requesting layout.
      this.layoutDirection = layoutDirection;
    }
  }
}
