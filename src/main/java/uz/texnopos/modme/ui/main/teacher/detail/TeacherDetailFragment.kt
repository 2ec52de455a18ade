/*
 * Shows a teacher's detail screen. It decodes the teacher JSON passed as a navigation argument and
 * keeps the model on the hosting activity. It then builds a tabbed pager whose pages depend on the
 * signed-in user's first role, read from stored settings. A mediator links the tabs to the pager
 * and titles them by position, and the home button pops the back stack.
 */
package uz.texnopos.modme.ui.main.teacher.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.databinding.ActionBarDetailBinding
import uz.texnopos.modme.databinding.FragmentDetailTeacherBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.teacher.detail.history.TeacherHistoryFragment
import uz.texnopos.modme.ui.main.teacher.detail.profile.TeacherProfileFragment
import uz.texnopos.modme.ui.main.teacher.detail.salary.TeacherSalaryFragment

class TeacherDetailFragment :
    BaseFragment(R.layout.fragment_detail_teacher) {
    lateinit var navController: NavController
    private val args: TeacherDetailFragmentArgs by navArgs()
    private lateinit var adapter: TeacherDetailAdapter
    private val settings: Settings by inject()
    private var fragmentsList: List<Fragment> = listOf()
    private lateinit var binding: FragmentDetailTeacherBinding
    private lateinit var actionBarBinding: ActionBarDetailBinding
    private lateinit var teacherStr: String
    private lateinit var model: TeacherResponse

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDetailTeacherBinding.bind(view)
        actionBarBinding = ActionBarDetailBinding.bind(view)
        teacherStr = args.model
        val gson = Gson()
        model = gson.fromJson(teacherStr, TeacherResponse::class.java)
        // The model is kept on the activity because the tab fragments built below are created with
        // no arguments of their own.
        mainActivity.teacherModel = model
        // Only the first role is checked, so an empty roles list throws here before any tabs are
        // built.
        val response = Gson().fromJson(settings.userData, ProfileResponse::class.java)
        // Role 1 sees all tabs, role 2 only the profile tab
        if (response.roles[0].id == 1) {
            fragmentsList =
                listOf(TeacherProfileFragment(), TeacherHistoryFragment(), TeacherSalaryFragment())
            adapter = TeacherDetailAdapter(requireActivity(), fragmentsList)
        }
        // With any other role id neither branch runs, so adapter stays uninitialized and reading
        // it when setting the pager adapter throws UninitializedPropertyAccessException.
        if (response.roles[0].id == 2) {
            fragmentsList = listOf<Fragment>(TeacherProfileFragment())
            adapter = TeacherDetailAdapter(requireActivity(), fragmentsList)
        }

        navController = Navigation.findNavController(view)
        actionBarBinding.actionBarTitle.text = model.name

        actionBarBinding.btnHome.onClick {
            navController.popBackStack()
        }
        binding.vpTDetail.adapter = adapter
        // Titles follow list order: 0 is profile, 1 is history and anything higher is salary. With
        // the role 2 list only position 0 exists. If the fragment is detached, context is null and
        // the title becomes null.
        TabLayoutMediator(binding.tlTDetail, binding.vpTDetail
        ) { tab, position ->
            when (position) {
                0 -> tab.text = context?.getString(R.string.profile)
                1 -> tab.text = context?.getString(R.string.history)
                else -> tab.text = context?.getString(R.string.salary)
            }
        }.attach()
    }
}
