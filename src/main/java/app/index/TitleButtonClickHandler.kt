package app.index

import android.view.View
import app.base.BaseActivity
import com.elvotix.ForServerActivity
import com.elvotix.MainActivity

/**
 * Title bar button: on the main screen the server-list icon opens the server list; on the server
 * list it shows the interstitial and closes; elsewhere it closes the screen.
 */
class TitleButtonClickHandler(private val activity: BaseActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        when (activity) {
            is MainActivity -> activity.onClick(activity.contentBinding.btnServers)
            is ForServerActivity -> ForServerActivity.onCloseClick(activity, v)
            else -> activity.finish()
        }
    }
}
