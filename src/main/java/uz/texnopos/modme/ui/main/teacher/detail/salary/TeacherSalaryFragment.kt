/*
 * Loads a teacher's salary details and lists them on screen. When the view is created, it reads
 * the stored profile JSON to decide whether the title bar shows, attaches the injected adapter,
 * requests the salary for mainActivity.teacherModel's id and then observes the ViewModel's
 * LiveData. The LOADING, SUCCESS and ERROR states drive the progress indicator and then either
 * fill the adapter or show the message. Pull-to-refresh repeats the same request.
 */
package uz.texnopos.modme.ui.main.teacher.detail.salary

import android.view.View
import android.os.Bundle
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.salary.SalaryElement
import uz.texnopos.modme.databinding.FragmentSalaryTeacherBinding
import uz.texnopos.modme.settings.Settings

class TeacherSalaryFragment : BaseFragment(R.layout.fragment_salary_teacher) {
    private lateinit var binding: FragmentSalaryTeacherBinding
    private val viewModel: TeacherSalaryViewModel by viewModel()
    private val adapter: TeacherSalaryAdapter by inject()
    private val settings: Settings by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSalaryTeacherBinding.bind(view)
        val profileData = Gson().fromJson(settings.userData, ProfileResponse::class.java)
        val model = mainActivity.teacherModel

        binding.actionBarTitle.apply {
            // The title is shown only when the first role in the stored profile has id 6; any
            // other role hides it.
            visibility = if (profileData.roles[0].id == 6) View.VISIBLE else View.GONE
            text = getString(R.string.salary)
        }
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner stops at once, and progress during the reload comes from the
            // LOADING state that the ViewModel emits.
            binding.swipeRefreshLayout.isRefreshing = false
            hideProgress()
            viewModel.getTeachersSalary(model.id)
        }

        // The request starts before observing begins, but LiveData keeps its latest value, so the
        // observer added next still gets the current state.
        viewModel.getTeachersSalary(model.id)
        setUpObservers()
    }

    private fun setUpObservers() {
        viewModel.teachersSalary.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    val data = resource.data as SalaryElement
                    adapter.models = if (data.details.isEmpty()) emptyList() else data.details
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(resource.message)
                }
            }
        })
    }
}
