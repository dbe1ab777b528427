package app.index

import android.content.Intent
import android.view.View
import com.elvotix.MainActivity
import com.elvotix.SettingActivity

/** The main screen's left title icon: opens the settings screen. */
class LeftClickHandler(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, SettingActivity::class.java))
    }
}
