package com.norriria.watts.component.viewpager2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.widget.ViewPager2

@StabilityInferred(parameters = 0)
class ViewPagerAutoSwipeAnimator(
    val viewPager: ViewPager2,
    val itemWidthInPixels: () -> Int
){
    private var animator: ValueAnimator? = null
    var oldDragPosition = 0

    /***
     * Method to animate viewPager transition forwards or backwards
     * @param forward - flag to animate slide next of previous
     * @param pageCount - number of pages before the current one the animation starts from, plus one
     * @param transitionDuration - duration in milli seconds
     */
    fun animatePagerTransition(forward: Boolean, pageCount: Int, transitionDuration: Int = 1000) {
        // Cancelling fires the cancel listener, which ends any fake drag still open before a new
        // one begins.
        animator?.cancel()
        val itemWidth = itemWidthInPixels.invoke()
        // Example: currentItem 3, width 1000 px, pageCount 2 gives a start of 2000 and an end of
        // 4000.
        val startAnimationPosition = (viewPager.currentItem * itemWidth) - ((pageCount - 1) * itemWidth)
        val endAnimationPosition = (viewPager.currentItem + 1) * itemWidth
        oldDragPosition = startAnimationPosition

        animator = ValueAnimator.ofInt(startAnimationPosition, endAnimationPosition).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    viewPager.endFakeDrag()
                }

                override fun onAnimationCancel(animation: Animator) {
                    viewPager.endFakeDrag()
                }

                // Each repeat restarts the drag from the run's start value, so that offsets are
                // measured within the new run.
                override fun onAnimationRepeat(animation: Animator) {
                    viewPager.endFakeDrag()
                    oldDragPosition = startAnimationPosition
                    viewPager.beginFakeDrag()
                }
            })
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val dragPosition = it.animatedValue as Int
                // The pager moves by the change since the last frame, not by the absolute value.
                val dragOffset = dragPosition - oldDragPosition
                oldDragPosition = dragPosition
                val mult = if (forward) 1 else -1
                viewPager.fakeDragBy(dragOffset * -1f * mult)
            }

            duration = transitionDuration.toLong()
            animator = this
        }
        // If beginFakeDrag returns false, the animator is built but never started.
        if (viewPager.beginFakeDrag()) {
            animator?.start()
        }
    }
}
