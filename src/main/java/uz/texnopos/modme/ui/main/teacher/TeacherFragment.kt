/*
 * Shows the teacher list held by the hosting MainActivity and lets each row open a detail screen,
 * dial the teacher's phone, or be deleted after a confirmation bottom sheet. The list is loaded
 * through MainActivity.teachers() and observed from the activity's view model, while deletion goes
 * through this fragment's own TeacherViewModel. After a confirmed delete succeeds, the activity's
 * list is reloaded, so both observers end up feeding the same adapter. Every cast to MainActivity
 * assumes that activity hosts the fragment and would throw otherwise.
 */
package uz.texnopos.modme.ui.main.teacher

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.visibility
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.databinding.ActionBarBinding
import uz.texnopos.modme.databinding.DialogDeleteBinding
import uz.texnopos.modme.databinding.FragmentTeacherBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.MainFragmentDirections
import uz.texnopos.modme.ui.main.app_admin.AdminAppMainFragmentDirections
import uz.texnopos.modme.core.ResourceState

class TeacherFragment : BaseFragment(R.layout.fragment_teacher) {

    private lateinit var binding: FragmentTeacherBinding
    private lateinit var actBinding: ActionBarBinding
    private lateinit var navController: NavController
    private lateinit var parentNavController: NavController
    private val adapter: TeacherAdapter by inject()
    internal val viewModel: TeacherViewModel by viewModel()
    private val settings: Settings by inject()
    internal lateinit var bottomSheetDelete: BottomSheetDialog
    /**
     * Set only when the user confirms a delete here, so a SUCCESS reaching the deleteTeacher
     * observer without a fresh confirmation shows no message and triggers no reload.
     */
    private var deletePending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTeacherBinding.bind(view)
        actBinding = ActionBarBinding.bind(view)
        navController = Navigation.findNavController(view)
        bottomSheetDelete = BottomSheetDialog(requireContext())
        // The fcvMain controller is used for opening teacher details, while the back button pops
        // the controller found from this fragment's own view.
        parentNavController =
            Navigation.findNavController(requireActivity(), R.id.fcvMain)


        // Loads the list only when the activity holds none yet; otherwise the existing value
        // reaches the adapter through the observer.
        if ((requireActivity() as MainActivity).getTeachers().value == null)
            (requireActivity() as MainActivity).teachers()

        // getTeacher forces one extra reload and is cleared at once, so later view creations rely
        // only on the null check above.
        if ((requireActivity() as MainActivity).getTeacher) {
            (requireActivity() as MainActivity).teachers()
            (requireActivity() as MainActivity).getTeacher = false
        }

        binding.rcvTeacher.adapter = adapter

        binding.srlTeachers.setOnRefreshListener {
            // The swipe spinner is stopped at once and pbTeacher hidden; progress for the reload
            // then comes from the teacherList observer's LOADING state.
            binding.srlTeachers.isRefreshing = false
            binding.pbTeacher.visibility(false)
            (requireActivity() as MainActivity).teachers()
        }

        actBinding.actionBarTitle.text = context?.getString(R.string.teachers)

        actBinding.btnHome.onClick {
            navController.popBackStack()
        }
        adapter.setOnItemTeacherClick {
            // The clicked item is copied field by field into a TeacherResponse and serialized to
            // JSON, and that string is the argument passed to the detail destination.
            val gson = GsonBuilder().setPrettyPrinting().create()
            val jsonString =
                gson.toJson(
                    TeacherResponse(
                        it.id,
                        it.name,
                        it.phone,
                        it.roles,
                        it.numberOfGroups
                    )
                )
            val gsonInfo = Gson()
            // settings.userData holds the current profile as JSON; only the first role's id is
            // read, so roles must be non-empty, and an id other than 1 or 2 navigates nowhere.
            val user = gsonInfo.fromJson(
                settings.userData,
                ProfileResponse::class.java
            )
            // The detail screen is reached through the graph of the current user's role
            if (user.roles[0].id == 1) {
                parentNavController.navigate(
                    MainFragmentDirections.actionMainFragmentToTeacherDetailFragment(
                        jsonString
                    )
                )
            }
            if (user.roles[0].id == 2) {
                parentNavController.navigate(
                    AdminAppMainFragmentDirections.actionAdminAppMainFragmentToTeacherDetailFragment(
                        jsonString
                    )
                )
            }
        }

        adapter.setOnCallClickListener { call ->
            val phone = "+998${call.phone}"
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + Uri.encode(phone))
            requireActivity().startActivity(callIntent)
        }
        adapter.setOnDeleteClickListener { model ->
            bottomSheetDelete.dismiss()

            val bindingSheet: DialogDeleteBinding
            val view =
                layoutInflater.inflate(R.layout.dialog_delete, null)
            bindingSheet = DialogDeleteBinding.bind(view)
            bottomSheetDelete.setContentView(view)
            bottomSheetDelete.show()

            bindingSheet.tvDescription.text = getString(R.string.delete_str, model.name)

            bindingSheet.btnAllow.onClick {
                bottomSheetDelete.dismiss()
                // Set before the request so the observer's SUCCESS branch knows the result follows
                // this confirmation.
                deletePending = true
                viewModel.deleteTeacher(model.id)
            }
            bindingSheet.btnCancel.onClick {
                bottomSheetDelete.dismiss()
            }
        }

        setUpObservers()
    }

    private fun setUpObservers() {
        (requireActivity() as MainActivity).viewModel.teacherList.observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // data is asserted non-null on SUCCESS; a null here would throw.
                    adapter.setModels(it.data!!)
                }

                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }

                ResourceState.LOADING -> showProgress()
            }
        }

        viewModel.deleteTeacher.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }

                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }

                ResourceState.SUCCESS -> {
                    hideProgress()
                    if (deletePending) {
                        deletePending = false
                        // Relies on the view existing while this viewLifecycleOwner observer is
                        // active, then reloads the activity's list so the deleted row drops out
                        // through the teacherList observer.
                        showMessage(view?.context!!.getString(R.string.deleted_successfully))
                        (requireActivity() as MainActivity).teachers()
                    }
                }
            }
        }
    }
}
