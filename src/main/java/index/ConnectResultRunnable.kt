/*
 * Replaces the config screen's connecting view with its result view. It takes the title and tip
 * from ConnectivityActivity.resultTexts, so a code other than -1, 0 or 1 gets the disconnected
 * texts.
 */
package index

import android.view.View
import com.elvotix.ConfigActivity
import com.elvotix.ConnectivityActivity
import com.elvotix.liners.R

/** Shows a connect result on the config screen: -1 blocked region, 0 failed, 1 connected. */
class ConnectResultRunnable(private val activity: ConfigActivity, private val code: Int) : Runnable {
    override fun run() {
        // The result can arrive after the screen has started closing. A finishing screen is left
        // untouched.
        if (activity.isFinishing) return
        val (title, tip) = ConnectivityActivity.resultTexts(code)
        with(activity.contentBinding) {
            connectLayout.visibility = View.GONE
            resultLayout.visibility = View.VISIBLE
            imageState.setImageResource(R.mipmap.icon_disconnect)
            textState.setText(title)
            tipText.setText(tip)
            actionText.setText(R.string.back)
            backAction.setOnClickListener { activity.finish() }
        }
    }
}
