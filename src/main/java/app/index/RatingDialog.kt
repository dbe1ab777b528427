/*
 * Builds the rating dialog's views in onCreate and keeps their binding, which DialogClickListener
 * reads for the chosen stars; binding is unset until the dialog is created.
 */
package app.index

import android.app.Dialog
import android.os.Bundle
import com.elvotix.SettingActivity
import views.DialogBinding

/** The rating dialog of the settings screen. */
class RatingDialog(activity: SettingActivity) : Dialog(activity) {
    lateinit var binding: DialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
