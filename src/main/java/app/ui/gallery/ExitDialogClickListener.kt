/*
 * Exit dialog click: dismisses the dialog first, then finishes the HomeActivity it was built with.
 */
package app.ui.gallery

import android.app.Dialog
import android.view.View
import id.utasidaj.wallpapermotogp.presentation.main.HomeActivity

class ExitDialogClickListener(val activity: HomeActivity, val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.finish()
    }
}
