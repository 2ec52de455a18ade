/*
 * Bottom sheet dialog that inflates the given layout with no parent at construction and exposes it
 * as v.
 */
package uz.texnopos.modme.core.base

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BaseBottomSheetDialog (context: Context, layoutId: Int) : BottomSheetDialog(context){
    val v: View = layoutInflater.inflate(layoutId, null)
}
