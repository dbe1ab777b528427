/*
 * Drives drag-to-reorder and swipe-to-remove for a BRV BindingAdapter list through
 * ItemTouchHelper. Each row's model opts in by implementing Draggable or Swipeable, whose flags
 * decide which movements getMovementFlags allows. onMove reorders adapter.models in place and
 * records the latest source and target holders. onSelectedChanged remembers the active state and,
 * when a drag returns to idle, reports that pair to onDrag once and clears it. Swiped rows are
 * removed from the adapter, and during a swipe only a child tagged "swipe" is shifted when one
 * exists.
 */
package app.swipe

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder as Holder
import app.item.Draggable
import app.item.Swipeable
import com.drake.brv.utils.bindingAdapter

open class SwipeCallback: ItemTouchHelper.Callback() {
    /**
     * Last non-idle action state, kept so that an idle event can tell whether it ends a drag
     * rather than a swipe.
     */
    private var dragState: Int = 0
    /**
     * Holders from the most recent reorder in the current drag; both stay null until onMove
     * actually moves an item.
     */
    private var source: Holder? = null
    private var target: Holder? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        var dragFlags = 0
        var swipeFlags = 0
        // A model that implements neither interface gets zero flags, so its row can be neither
        // dragged nor swiped.
        if (viewHolder is Holder) viewHolder.getModel<Any?>().apply {
            dragFlags = if (this is Draggable) this.dragFlags else 0
            swipeFlags = if (this is Swipeable) this.swipeFlags else 0
        }

        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        val adapter = recyclerView.bindingAdapter
        val fromPosition = recyclerView.getChildAdapterPosition(viewHolder.itemView)
        val toPosition = recyclerView.getChildAdapterPosition(target.itemView)
        if (viewHolder is Holder && target is Holder) {
            target.getModel<Any?>().apply {
                // The check is on the model under the drop target, so a dragged item only moves
                // past rows whose models are draggable.
                if (this is Draggable && dragFlags != 0) {
                    // Adapter positions count header rows but models does not; with one header,
                    // adapter position 3 is model index 2.
                    val selectionIndex = fromPosition - adapter.headerCount
                    val targetIndex = toPosition - adapter.headerCount
                    val movedItem = (adapter.models as ArrayList<Any?>)[selectionIndex]
                    (adapter.models as ArrayList<Any?>).apply {
                        removeAt(selectionIndex)
                        add(targetIndex, movedItem)
                    }
                    adapter.notifyItemMoved(fromPosition, toPosition)
                    source = viewHolder
                    this@SwipeCallback.target = target
                }
            }
        }
        return false
    }

    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_IDLE -> if (dragState == ItemTouchHelper.ACTION_STATE_DRAG) {
                // onDrag fires only when at least one move happened during this drag.
                if (source != null && target != null) onDrag(source!!, target!!)
                source = null
                target = null
            }

            else -> dragState = actionState
        }
    }

    /** Called when a drag that moved an item is released; does nothing by default. */
    open fun onDrag(source: Holder, target: Holder) {
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        val adapter = viewHolder.bindingAdapter as? BindingAdapter
        val position = viewHolder.bindingAdapterPosition
        adapter?.notifyItemRemoved(position)
        (adapter?.models as ArrayList<Any?>).removeAt(position - adapter!!.headerCount)
    }

    /**
     * A threshold of 1 means the row must travel its full width before the swipe counts as a
     * dismissal.
     */
    override fun getSwipeThreshold(viewHolder: ViewHolder): Float = 1f

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_SWIPE -> {
                // Without a child tagged "swipe", the default drawing moves the whole row.
                val view = viewHolder.itemView.findViewWithTag<View?>("swipe") ?: return super.onChildDraw(
                    canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
                )
                view.translationX = dX
            }

            else -> super.onChildDraw(
                canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
            )
        }
    }
}
