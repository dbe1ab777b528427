/*
 * Sets up a BindingAdapter for the game list. Each GeMode row uses layout_ge_item and shows the
 * game's name, with selectImage visible only on the selected game. A tap on a row's item view
 * makes it the only selected game, redraws the list and stores the position through updateIndex on
 * the activity's lifecycle scope.
 */
package index

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ads.GeMode
import app.index.updateIndex
import com.drake.brv.BindingAdapter
import com.elvotix.ForGeListActivity
import com.elvotix.liners.R
import kotlinx.coroutines.launch

/** The game list: one row per game with its name and a mark on the chosen one; a tap chooses and stores it. */
class GeListSetup(private val activity: ForGeListActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<GeMode>(R.layout.layout_ge_item)
        adapter.onBind {
            val game = getModel<GeMode>()
            findView<TextView>(R.id.itemText).text = game.itemText
            // INVISIBLE rather than GONE keeps the mark's space, so row text does not shift when
            // the selection moves.
            findView<ImageView>(R.id.selectImage).visibility = if (game.isSelect) View.VISIBLE else View.INVISIBLE
        }
        adapter.onClick(R.id.item) {
            val position = layoutPosition
            // Every model is rewritten and cast to GeMode. For example, a tap on position 2 of 4
            // leaves only index 2 true, and a model of another type would throw
            // ClassCastException.
            adapter.models?.forEachIndexed { index, game -> (game as GeMode).isSelect = index == position }
            // A full redraw, because both the old and the new selected rows change.
            adapter.notifyDataSetChanged()
            activity.lifecycleScope.launch { updateIndex(activity, position) }
        }
    }
}
