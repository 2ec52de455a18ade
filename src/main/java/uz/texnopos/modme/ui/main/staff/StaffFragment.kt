/*
 * Shows the staff list that the hosting MainActivity loads, and lets the user open, call or delete
 * each entry. The list comes from the activity view model's staffList LiveData, and reloads go
 * through MainActivity.staff(), so this fragment never fetches the list itself. A delete runs
 * through this fragment's own StaffViewModel, and when it succeeds the list is reloaded. Opening
 * an entry serialises it to JSON and navigates through the outer navigation host.
 */
package uz.texnopos.modme.ui.main.staff

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.databinding.ActionBarBinding
import uz.texnopos.modme.databinding.DialogDeleteBinding
import uz.texnopos.modme.databinding.FragmentStaffBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.MainFragmentDirections

class StaffFragment : BaseFragment(R.layout.fragment_staff) {
    private lateinit var binding: FragmentStaffBinding
    private lateinit var abBinding: ActionBarBinding
    private lateinit var navController: NavController
    private lateinit var parentNavController: NavController
    private val adapter by inject<StaffAdapter>()
    private val settings by inject<Settings>()
    private val viewModel by viewModel<StaffViewModel>()
    /**
     * One dialog is reused for every delete prompt, and its content view is replaced on each tap.
     */
    lateinit var bottomSheetDelete: BottomSheetDialog
    /**
     * Set only when the user confirms a delete here. LiveData hands its last value to a new
     * observer, so without this flag an old delete success would show its message again when the
     * view is recreated.
     */
    private var deletePending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetDelete = BottomSheetDialog(requireContext())
        binding = FragmentStaffBinding.bind(view)
        abBinding = ActionBarBinding.bind(view)
        navController = findNavController()
        // The detail screen's action comes from MainFragmentDirections, so it must run on the
        // activity's fcvMain host rather than on this fragment's own controller.
        parentNavController = Navigation.findNavController(requireActivity(), R.id.fcvMain)
        binding.run {
            rcvEmployee.adapter = adapter
            srlEmployee.setOnRefreshListener {
                // The swipe spinner stops at once, and the LOADING state then shows progress
                // through the observer.
                srlEmployee.isRefreshing = false
                pbEmployee.visibility = View.GONE
                (requireActivity() as MainActivity).staff()
            }
        }
        abBinding.apply {
            actionBarTitle.text = context?.getString(R.string.staff)
            btnHome.onClick {
                navController.popBackStack()
            }
        }
        adapter.setOnItemStaffClick { model ->
            val gson: Gson = GsonBuilder().setPrettyPrinting().create()
            // A null name is sent as an empty string, so the detail screen always receives a name.
            val staff = TeacherResponse(model.id, model.name?:"", model.phone, model.roles, model.numberOfGroups)
            val staffItem = gson.toJson(staff)
            val action = MainFragmentDirections.actionMainFragmentToStaffDetailFragment(staffItem)
            parentNavController.navigate(action)
        }
        adapter.setOnCallClickListener { model ->
            val i = Intent(
                Intent.ACTION_DIAL, Uri.parse(
                    "tel:" + Uri.encode("+998${model.phone}")
                )
            )
            requireActivity().startActivity(i)
        }
        setUpObservers()
        adapter.setOnDeleteClickListener { model ->
            bottomSheetDelete.dismiss()
            val bindingset = DialogDeleteBinding.bind(layoutInflater.inflate(R.layout.dialog_delete,null))
            bottomSheetDelete.setContentView(bindingset.root)
            bottomSheetDelete.show()
            bindingset.tvDescription.text = getString(R.string.delete_str, model.name)
            bindingset.btnAllow.onClick {
                bottomSheetDelete.dismiss()
                deletePending = true
                viewModel.deleteStaff(model.id)
            }
            bindingset.btnCancel.onClick {
                bottomSheetDelete.dismiss()
            }
        }

        // Loads the list only if the activity holds no value yet, so returning to this screen
        // reuses the cached list.
        if ((requireActivity() as MainActivity).getStaff().value==null){
            (requireActivity() as MainActivity).staff()
        }

        // The activity can raise this flag to force one reload, and it is cleared right after.
        if ((requireActivity() as MainActivity).getStaff) {
            (requireActivity() as MainActivity).staff()
            (requireActivity() as MainActivity).getStaff = false
        }
    }

    private fun setUpObservers() {
        (requireActivity() as MainActivity).viewModel.staffList.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // A SUCCESS state is assumed to always carry data.
                    adapter.setModels(resource.data!!)
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(resource.message)
                }
            }
        }
        viewModel.deleteStaff.observe(viewLifecycleOwner){
            when(it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // Only a delete confirmed in this fragment triggers the message and the reload
                    // of the shared list.
                    if (deletePending) {
                        deletePending = false
                        showMessage(view?.context!!.getString(R.string.deleted_successfully))
                        (requireActivity() as MainActivity).staff()
                    }
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
    }
}
