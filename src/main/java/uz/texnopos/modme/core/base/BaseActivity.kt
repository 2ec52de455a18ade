/*
 * Base activity that owns one modal progress dialog. The dialog is created in onCreate with a
 * transparent window background and is shown or hidden through showProgress.
 */
package uz.texnopos.modme.core.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uz.texnopos.modme.R

open class BaseActivity : AppCompatActivity() {
    private var progressDialog : Dialog? = null
    /**
     * This is false while the dialog is shown by showProgress and true after it is dismissed.
     */
    var showing = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (progressDialog == null) {
            progressDialog = Dialog(this)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setContentView(R.layout.progress_dialog)
        }
    }

    /**
     * Must be called after onCreate, since the dialog is dereferenced with !!. Nothing happens
     * once the activity is finishing.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            if (!isFinishing && !progressDialog!!.isShowing) {
                // Back presses and outside touches cannot close it, so only showProgress(false)
                // dismisses it.
                progressDialog!!.setCanceledOnTouchOutside(false)
                progressDialog!!.setCancelable(false)
                progressDialog!!.show()
                showing = false
            }
        } else {
            try {
                if (progressDialog!!.isShowing && !isFinishing) {
                    progressDialog!!.dismiss()
                    showing = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
