/*
 * Turns the consent screen's result into the next step for the screen that asked. Only RESULT_OK
 * counts as granted, so any other code, such as RESULT_CANCELED, is treated as a refusal.
 */
package app.index

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.BaseActivity
import com.elvotix.ConfigActivity
import com.elvotix.MainActivity

/** Result of the VPN consent screen: granted goes on connecting; refused resets or closes. */
class VpnResultCallback(private val target: BaseActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val granted = result.resultCode == Activity.RESULT_OK
        // Any screen other than MainActivity or ConfigActivity matches no branch, so the result is
        // ignored.
        when (target) {
            is MainActivity -> if (granted) {
                target.startConnection()
            } else {
                // 0 is the same value StateUpdateRunnable sets when a connection ends, so the main
                // screen returns to idle.
                target.connectionState = 0
                target.showDisconnected()
            }
            is ConfigActivity -> if (granted) target.start() else target.finish()
        }
    }
}
