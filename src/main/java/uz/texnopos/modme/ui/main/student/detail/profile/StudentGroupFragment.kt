/*
 * Shows the groups of the student whose id comes from mainActivity.currentStudentId. Observers are
 * attached before getCurrentStudent is called, and each state switches the progress indicator. On
 * success the adapter gets the group list, and either the list or the no-groups label is shown.
 * Tapping a group navigates to group detail with the group id and its first teacher's id. A group
 * without teachers does nothing on tap.
 */
package uz.texnopos.modme.ui.main.student.detail.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.databinding.FragmentStudentGroupBinding
import uz.texnopos.modme.ui.main.student.StudentViewModel
import uz.texnopos.modme.ui.main.student.detail.StudentDetailFragmentDirections

class StudentGroupFragment : BaseFragment(R.layout.fragment_student_group) {
    private val viewModel: StudentViewModel by viewModel()
    private lateinit var binding: FragmentStudentGroupBinding
    private lateinit var bottomSheetDelete: BottomSheetDialog
    private lateinit var navController: NavController
    private val adapter: StudentGroupAdapter by inject()
    /**
     * Stays 0 until onViewCreated copies the current student id.
     */
    private var userId = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentStudentGroupBinding.bind(view)
        bottomSheetDelete = BottomSheetDialog(requireContext())
        // The controller comes from the activity's fcvMain host, which is why the action from
        // StudentDetailFragment is used here.
        navController = Navigation.findNavController(requireActivity(), R.id.fcvMain)

        binding.rcvGroups.adapter = adapter

        userId = mainActivity.currentStudentId

        setUpObservers()

        viewModel.getCurrentStudent(userId)

        adapter.setOnGroupItemClickListener {
            // A null or empty teacher list skips navigation, because the action needs a teacher
            // id.
            it.teachers?.let { teacher ->
                if (teacher.isNotEmpty()) {
                    navController.navigate(
                        StudentDetailFragmentDirections.actionStudentDetailFragmentToGroupDetailFragment(
                            it.id.toString(),
                            teacher[0].id.toString()
                        )
                    )
                }
            }
        }
    }

    private fun setUpObservers() {
         viewModel.currentStudent.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // A null data or groups value gives null here. The checks below treat null as
                    // empty, so the list is hidden and tvNoGroups is shown.
                    val isNotEmpty = it.data?.groups?.isNotEmpty()
                    adapter.models = it.data?.groups ?: emptyList()

                    binding.rcvGroups.isVisible = isNotEmpty == true
                    binding.tvNoGroups.isVisible = isNotEmpty != true

                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message.toString())
                }
            }
        }

    }
}
