/*
 * Shows the groups of the teacher held by the hosting activity, with a language flag, company name
 * and profile link in the header. onViewCreated binds the view, reads the teacher id, wires the
 * click and refresh handlers, and then requests the teacher. The initial load and pull-to-refresh
 * both call getCurrentTeacher with that same id, and one observer turns each resource state into
 * progress display and adapter contents.
 */
package uz.texnopos.modme.ui.main.teacher.detail.group

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.FragmentTeacherGroupsBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.app_teacher.TeacherAppMainFragmentDirections
import uz.texnopos.modme.ui.main.teacher.TeacherViewModel

class TeacherGroupFragment : BaseFragment(R.layout.fragment_teacher_groups) {
    private val viewModel: TeacherViewModel by viewModel()
    private val adapter: TeacherGroupAdapter by inject()
    /**
     * Found on the activity's fcvMain host, not on this fragment, so taps here navigate with the
     * parent screen's actions.
     */
    private lateinit var parentNavController: NavController
    private val settings: Settings by inject()
    private lateinit var binding: FragmentTeacherGroupsBinding
    /**
     * Stays 0 until onViewCreated reads it from the activity, and is then reused for every fetch
     * and navigation.
     */
    private var userId = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTeacherGroupsBinding.bind(view)
        parentNavController = Navigation.findNavController(requireActivity(), R.id.fcvMain)
        userId = mainActivity.teacherModel.id
        binding.recyclerView.adapter = adapter
        // Any language that matches none of the three strings, an empty one included, gets the
        // Russian flag.
        val flag = when (settings.language) {
            getString(R.string.en) -> {
                R.drawable.ic_united_kingdom
            }
            getString(R.string.uz) -> {
                R.drawable.ic_uzbekistan
            }
            getString(R.string.ind) -> {
                R.drawable.ic_flag_indonesia
            }
            else -> {
                R.drawable.ic_russia
            }
        }
        binding.ivLang.setImageResource(flag)
        binding.ivLang.onClick { mainActivity.showLanDialog() }
        binding.ivProfile.onClick {
            parentNavController.navigate(R.id.action_teacherAppMainFragment_to_profileInfoFragment)
        }
        binding.tvCompanyName.text = settings.companyName
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once, and progress is shown again only if the view
            // model emits LOADING.
            binding.swipeRefreshLayout.isRefreshing = false
            hideProgress()
            viewModel.getCurrentTeacher(userId)
        }
        adapter.setOnGroupItemClickListener { item ->
            val navDir = TeacherAppMainFragmentDirections.actionTeacherAppMainFragmentToGroupDetailFragment(item.id.toString(),userId.toString())
            parentNavController.navigate(navDir)
        }
        setUpObservers()
        viewModel.getCurrentTeacher(userId)
    }

    private fun setUpObservers() {
        viewModel.currentTeacher.observe(viewLifecycleOwner){
            when(it.status){
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // This is null when data or teacherGroups is null, and then the adapter gets
                    // an empty list and the list is hidden.
                    val hasGroups = it.data?.teacherGroups?.isNotEmpty()
                    adapter.setModels(it.data?.teacherGroups ?: emptyList())
                    // The list is shown only when the teacher has at least one group
                    binding.recyclerView.isVisible = hasGroups ?: false
                }
                // On error the adapter keeps the models it last received.
                ResourceState.ERROR -> {
                    hideProgress()
                }
                ResourceState.LOADING -> {
                    showProgress()
                }
            }
        }
    }
}
