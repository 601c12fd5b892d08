/*
 * Shows a horizontally scrolling row of label and status pairs, one item per pair, or a single
 * empty-view item when the list is empty. Each setData call installs a new adapter, so the whole
 * row is rebuilt. Touches pass first through a gesture detector that acts only on single taps,
 * turning them into performClick. Every listener callback returns false, so the detector reports
 * the event as unhandled and RecyclerView's own scrolling still receives it. Item holders wrap
 * data binding objects that the adapter chooses by view type.
 */
package com.norriria.watts.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.databinding.ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding
import com.norriria.watts.databinding.ViewThreeGradeConsumptionStatusDiagramItemBinding

class ThreeGradeConsumptionStatusDiagram(context: Context, attributes: AttributeSet) :
    RecyclerView(context, attributes),
    GestureDetector.OnGestureListener {

    /**
     * The view itself is the detector's listener, so the gesture callbacks below receive its
     * events.
     */
    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(context, this)

    init {
        // Items are laid out left to right and are not reversed.
        layoutManager = LinearLayoutManager(
            context,
            HORIZONTAL,
            false
        )
    }

    fun setData(dataSet: List<Pair<CharSequence, ConsumptionStatus>>) {
        adapter = DiagramAdapter(dataSet)
    }

    /**
     * The detector only returns true when a callback claims the event, and none here does, so
     * super.onTouchEvent runs for every event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onDown(e: MotionEvent): Boolean { return false }

    override fun onShowPress(e: MotionEvent) {}

    /**
     * Routes the tap to click listeners and accessibility while returning false, so the
     * RecyclerView still processes the same event.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        performClick()
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean { return false }

    override fun onLongPress(e: MotionEvent) {}

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean { return false }

    /**
     * An empty data set shows a single empty-view row.
     */
    private class DiagramAdapter(
        private val dataSet: List<Pair<CharSequence, ConsumptionStatus>>
    ) : RecyclerView.Adapter<ViewHolder>() {

        /**
         * An empty list still reports one item, the empty view; three pairs give a count of 3.
         */
        override fun getItemCount(): Int = if (dataSet.isEmpty()) 1 else dataSet.size

        /**
         * The type depends only on whether the list is empty, never on position, so every item
         * shares one layout.
         */
        override fun getItemViewType(position: Int): Int =
            if (dataSet.isEmpty()) VIEW_TYPE_NO_DATA else VIEW_TYPE_DATA

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            if (viewType == VIEW_TYPE_NO_DATA) ViewHolder.NoDataViewHolder.from(parent)
            else ViewHolder.DataViewHolder.from(parent)

        /**
         * Position indexes dataSet only for data holders; the empty holder ignores it, which
         * avoids indexing an empty list.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (holder) {
                is ViewHolder.DataViewHolder -> holder.bind(dataSet[position])
                is ViewHolder.NoDataViewHolder -> holder.bind()
            }
        }

        companion object {
            private const val VIEW_TYPE_DATA = 0
            private const val VIEW_TYPE_NO_DATA = 1
        }
    }

    /**
     * Being sealed lets the when in onBindViewHolder cover both holders. The binding is set only
     * by the binding constructor, so reading it on a holder built from a bare View would throw.
     */
    sealed class ViewHolder : RecyclerView.ViewHolder {

        lateinit var binding: ViewDataBinding

        constructor(v: View) : super(v)
        constructor(viewDataBinding: ViewDataBinding) : this(viewDataBinding.root) {
            this.binding = viewDataBinding
        }

        class DataViewHolder(
            viewDataBinding: ViewThreeGradeConsumptionStatusDiagramItemBinding
        ) : ViewHolder(viewDataBinding) {

            fun bind(item: Pair<CharSequence, ConsumptionStatus>) {
                with(binding) {
                    // Data binding variable ids for the label and the status
                    setVariable(99, item.first)
                    setVariable(13, item.second)
                    // Applies the new values at once, so a recycled item is measured with its
                    // current content rather than on the next frame.
                    executePendingBindings()
                }
            }

            companion object {
                /**
                 * attachToRoot is false because RecyclerView attaches item views itself.
                 */
                fun from(parent: ViewGroup): DataViewHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val binding = ViewThreeGradeConsumptionStatusDiagramItemBinding.inflate(
                            layoutInflater,
                            parent,
                            false)
                    return DataViewHolder(binding)
                }
            }
        }

        class NoDataViewHolder(
            viewDataBinding: ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding
        ) : ViewHolder(viewDataBinding) {

            fun bind() {
                // Sets no variables and only flushes whatever bindings the empty layout declares.
                binding.executePendingBindings()
            }

            companion object {
                fun from(parent: ViewGroup): NoDataViewHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val binding = ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding.inflate(
                            layoutInflater,
                            parent,
                            false)
                    return NoDataViewHolder(binding)
                }
            }
        }
    }
}
