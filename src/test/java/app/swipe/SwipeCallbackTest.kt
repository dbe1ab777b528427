/*
 * Checks that SwipeCallback takes drag and swipe flags from the model under a view holder, leaves
 * header rows still, and refuses a drop on a model that cannot drag. It also checks that moves and
 * swipes reorder or remove models in the adapter.
 */
package app.swipe

import android.app.Activity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.item.Draggable
import app.item.Swipeable
import com.drake.brv.BindingAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwipeCallbackTest {
    class Row(val name: String, override val dragFlags: Int, override val swipeFlags: Int) : Draggable, Swipeable

    @Test
    fun flagsDragAndSwipeBelowAHeader() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Every model type inflates the same platform list layout, which is enough for view
        // holders to exist.
        val adapter = BindingAdapter().apply { addInterfaceType(Any::class.java) { android.R.layout.simple_list_item_1 } }
        val vertical = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val a = Row("a", vertical, ItemTouchHelper.LEFT)
        val b = Row("b", vertical, 0)
        val c = Row("c", 0, 0)
        // One header shifts adapter positions by one: a is at 1, b at 2 and c at 3.
        adapter.headers = listOf("header")
        adapter.models = arrayListOf(a, b, c)
        list.adapter = adapter
        activity.setContentView(list)
        // Measure and layout bind the rows, so findViewHolderForAdapterPosition can find them.
        list.measure(0, 0)
        list.layout(0, 0, 800, 1600)
        val callback = SwipeCallback()
        fun holder(position: Int) = list.findViewHolderForAdapterPosition(position)!!

        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(vertical, ItemTouchHelper.LEFT), callback.getMovementFlags(list, holder(1)))
        // The header row at position 0 gets no movement flags.
        assertEquals(0, callback.getMovementFlags(list, holder(0)))
        callback.onMove(list, holder(1), holder(3)) // c takes no drop
        assertEquals(listOf(a, b, c), adapter.models)
        // b can be dragged, so moving a onto b swaps them.
        callback.onMove(list, holder(1), holder(2))
        assertEquals(listOf(b, a, c), adapter.models)
        // Lay out again so the holders follow the new order; holder(2) is then a, and swiping it
        // removes a.
        list.layout(0, 0, 800, 1600)
        callback.onSwiped(holder(2), ItemTouchHelper.LEFT)
        assertEquals(listOf(b, c), adapter.models)
    }
}
