/*
 * Shows the course list held by MainActivity's view model and opens a course's detail screen when
 * a row is tapped. On view creation it connects the adapter, pull-to-refresh and the back button,
 * and starts observing courseList. It then asks MainActivity to load courses when no value is
 * present or when the getCourse flag is set. The observer switches the progress indicator, the
 * list or empty-state text, and error messages. The click handler serialises the course to JSON
 * and picks a navigation route from the stored user's first role.
 */
package uz.texnopos.modme.ui.main.course

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.android.ext.android.inject
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.visibility
import uz.texnopos.modme.data.model.response.CourseResponse
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.databinding.ActionBarBinding
import uz.texnopos.modme.databinding.FragmentCourseBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.MainFragmentDirections
import uz.texnopos.modme.ui.main.app_admin.AdminAppMainFragmentDirections

class CourseFragment : BaseFragment(R.layout.fragment_course) {

    private lateinit var binding: FragmentCourseBinding
    private val adapter: CourseAdapter by inject()
    private val settings: Settings by inject()
    private lateinit var actBinding: ActionBarBinding
    private lateinit var navController: NavController
    private lateinit var parentNavController: NavController
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCourseBinding.bind(view)
        actBinding = ActionBarBinding.bind(view)
        navController = Navigation.findNavController(view)
        // Finds the activity-level host fcvMain, which is used to reach the detail screen. The
        // local navController only pops back.
        parentNavController =
            Navigation.findNavController(requireActivity(), R.id.fcvMain)

        binding.rcvCourses.adapter = adapter
        binding.srlCourses.setOnRefreshListener { refresh() }
        actBinding.actionBarTitle.text = view.context.getString(R.string.courses)
        actBinding.btnHome.onClick { navController.popBackStack() }

        setUpObservers()
        // Loads only when getCourses() holds no value yet, so returning to this screen reuses data
        // that is already there.
        if ((requireActivity() as MainActivity).getCourses().value == null) (requireActivity() as MainActivity).courses()
        // The getCourse flag forces one more load and is cleared right after, so each time it is
        // set it triggers a single reload.
        if ((requireActivity() as MainActivity).getCourse) {
            (requireActivity() as MainActivity).courses()
            (requireActivity() as MainActivity).getCourse = false
        }
        adapter.onItemClickListenerCourse { model: CourseResponse, color ->
            val gson = GsonBuilder().setPrettyPrinting().create()
            // Builds a new CourseResponse with only these five fields, pretty-prints it as JSON
            // and passes it to the detail screen as a string argument next to the row colour.
            val course = gson.toJson(
                CourseResponse(
                    id = model.id,
                    name = model.name,
                    parent = model.parent,
                    price = model.price,
                    type = model.type
                )
            )
            // Parses the profile from the JSON stored in settings.userData. Only the first role is
            // read, so roles must hold at least one entry.
            val user = Gson().fromJson(settings.userData, ProfileResponse::class.java)
            // Role id 1 navigates through MainFragment's action and id 2 through
            // AdminAppMainFragment's; any other id leaves the tap without effect.
            if (user.roles[0].id == 1) {
                val action =
                    MainFragmentDirections.actionMainFragmentToCourseDetailFragment(course, color)
                parentNavController.navigate(action)
            }
            if (user.roles[0].id == 2) {
                val action =
                    AdminAppMainFragmentDirections.actionAdminAppMainFragmentToCourseDetailFragment(
                        course,
                        color
                    )
                parentNavController.navigate(action)
            }
        }
    }

    /**
     * Stops the swipe spinner and hides the progress bar right away, then asks MainActivity to
     * reload. New data reaches the screen only through the courseList observer.
     */
    private fun refresh() {
        binding.apply {
            srlCourses.isRefreshing = false
            pbCourse.visibility(false)
            (requireActivity() as MainActivity).courses()
        }
    }

    private fun setUpObservers() {
        (requireActivity() as MainActivity).viewModel.courseList.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    hideProgress()
                    adapter.models = resource.data!!
                    // An empty list hides the RecyclerView and shows tvNoCourses instead.
                    if (resource.data.isNullOrEmpty()) {
                        binding.rcvCourses.visibility = View.GONE
                        binding.tvNoCourses.visibility = View.VISIBLE
                    } else {
                        binding.rcvCourses.visibility = View.VISIBLE
                        binding.tvNoCourses.visibility = View.GONE
                    }
                }
                // On failure the progress indicator is hidden and the resource message is shown.
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(resource.message.toString())
                }
                ResourceState.LOADING -> {
                    showProgress()
                }
                else -> {}
            }
        }
    }
}
