package app.index

import android.view.View

/** The rating dialog's action card: saves the chosen stars and closes the dialog. */
class DialogClickListener(private val dialog: RatingDialog, private val controller: DialogController) : View.OnClickListener {
    override fun onClick(v: View) {
        controller.save(dialog.binding.ratingBar.rating)
        dialog.dismiss()
    }
}
