/*
 * Shows the students of one group in a list. On view creation it binds the layout, attaches the
 * adapter, registers the observer and only then asks the view model to load the students. The
 * observed resource shows progress while loading. On success it fills the adapter and switches
 * between the list and an empty-state text; on error it shows the message.
 */
package uz.texnopos.modme.ui.main.group.detail.info

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.databinding.FragmentGroupStudentBinding
import uz.texnopos.modme.ui.main.group.detail.GroupDetailViewModel
import uz.texnopos.modme.ui.main.group.detail.GroupStudentAdapter

/**
 * The group id arrives through the constructor, kept in the arguments so a recreated fragment has
 * it, and is the only input used to load the student list.
 */
class GroupStudentFragment() :
    BaseFragment(R.layout.fragment_group_student) {
    constructor(groupId: Long) : this() { arguments = bundleOf("groupId" to groupId) }
    /**
     * Read from the arguments on each use. requireArguments throws if the no-arg constructor was
     * used without arguments. If the key is absent, getLong gives 0.
     */
    private val groupId get() = requireArguments().getLong("groupId")
    /**
     * Created on first use in onViewCreated. NONE skips locking, so it must only be read from one
     * thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<GroupDetailViewModel>() }
    /**
     * Fetched from Koin once per fragment instance, so the same adapter receives every update.
     */
    private val adapterGroupStudent by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<GroupStudentAdapter>() }
    private lateinit var binding: FragmentGroupStudentBinding
    private lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGroupStudentBinding.bind(view)
        // Looked up on the activity's main host view rather than from this fragment.
        navController = Navigation.findNavController(
            requireActivity(), R.id.fcvMain
        )
        binding.rcvStudent.adapter = adapterGroupStudent
        setUpObservers()
        viewModel.getStudentsOfGroup(groupId)

        // Each tap the adapter reports shows the same in-process message.
        adapterGroupStudent.inProcessClickListener {
            showMessage (
                 getString(R.string.in_process)
            )
        }
    }

    private fun setUpObservers() {
        viewModel.studentsOfGroupList.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // This is null when data is null, true for a non-empty list and false for an
                    // empty one. Comparing with true makes null and empty both show the
                    // empty-state text.
                    val list = it.data?.isNotEmpty()
                    adapterGroupStudent.setModels(it.data?: emptyList())
                    binding.rcvStudent.visibility = if (list == true) View.VISIBLE else View.GONE
                    binding.tvTeacherNoGroups.visibility =
                        if (list == true) View.GONE else View.VISIBLE
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
    }

}
