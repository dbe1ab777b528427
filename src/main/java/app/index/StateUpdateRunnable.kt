package app.index

import androidx.core.content.ContextCompat
import com.elvotix.MainActivity
import com.elvotix.liners.R

/**
 * Applies one engine state to the main screen (runs on the UI thread). CONNECTED shows the
 * connected state, and opens the result screen (type 1) after a tap on connect. The engine
 * stopping (EXITING or NOPROCESS) while connected returns the screen to idle; while connecting the
 * start job decides.
 */
class StateUpdateRunnable(private val state: String?, private val activity: MainActivity) : Runnable {
    override fun run() {
        when (state) {
            "CONNECTED" -> {
                activity.connectionState = 2
                with(activity.contentBinding) {
                    connectAnim.cancelAnimation()
                    connectAnim.progress = 1f
                    textState.text = activity.getString(R.string.connected).uppercase()
                    textState.setTextColor(ContextCompat.getColor(activity, R.color.delay_low))
                    textStart.text = activity.getString(R.string.stop)
                }
                if (activity.userClicked) {
                    activity.userClicked = false
                    activity.openConnectivity(1)
                }
            }
            "EXITING", "NOPROCESS" -> if (activity.connectionState == 2) {
                activity.connectionState = 0
                activity.showDisconnected()
            }
        }
    }
}
