/*
 * Shows a bottom-sheet dialog fragment whose root view is inflated once and handed back again when
 * the fragment is recreated with saved state. After the view exists, onViewCreated binds the
 * layout, looks up two navigation controllers through the hosting activity, and attaches click
 * listeners to two text views.
 */
package uz.texnopos.modme.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.texnopos.modme.R
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.DialogBottomSheetBinding

class BottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onViewCreated, so reading it any earlier throws because it is lateinit.
     */
    private lateinit var binding: DialogBottomSheetBinding
    /**
     * Holds the first inflated view so onCreateView can return it on recreation; it stays set for
     * as long as this fragment instance lives.
     */
    private var savedViewInstance: View? = null
    private lateinit var navController: NavController
    private lateinit var childNavController: NavController
    /**
     * On recreation (non-null savedInstanceState) the view stored in savedViewInstance is returned
     * instead of inflating again; if none was stored, the layout is inflated. First creation inflates and
     * keeps the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        if (savedInstanceState != null && savedViewInstance != null) savedViewInstance
        else inflater.inflate(R.layout.dialog_bottom_sheet, container, true)
            .also { savedViewInstance = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogBottomSheetBinding.bind(view)
        // Both lookups go through requireActivity(), so they throw if the fragment is detached or
        // the activity has no navigation host with that id.
        navController = Navigation.findNavController(requireActivity(), R.id.fcvMain)
        childNavController = Navigation.findNavController(requireActivity(), R.id.fcvMainFragment)
        binding.tvAddNewPayment.onClick {

        }
        binding.tvAddNewStudent.onClick {

        }

    }
}
