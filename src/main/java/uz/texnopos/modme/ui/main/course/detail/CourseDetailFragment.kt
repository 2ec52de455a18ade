/*
 * Shows the details of one course. It decodes the course passed as a JSON navigation argument and
 * asks the view model for the course's groups and current data. The results come back through
 * three LiveData observers that fill the screen. Those observers set two error flags, and the
 * update button reads the flags to decide which request to repeat. A main floating button opens or
 * closes three action buttons, changing their animation, visibility and enabled state together;
 * delete asks for confirmation first and leaves the screen once the deletion succeeds.
 */
package uz.texnopos.modme.ui.main.course.detail

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.CourseResponse
import uz.texnopos.modme.databinding.FragmentCourseDetailBinding
import uz.texnopos.modme.ui.main.course.CourseViewModel

class CourseDetailFragment : BaseFragment(R.layout.fragment_course_detail) {
    private lateinit var binding: FragmentCourseDetailBinding
    private val args: CourseDetailFragmentArgs by navArgs()
    private lateinit var navController: NavController
    /**
     * Decoded from the navigation argument in onViewCreated; the observers, the dialog and every
     * click handler read its id and name, so it must be set before any of them run.
     */
    private lateinit var model: CourseResponse
    private var vpAdapter: CourseDetailAdapter? = null
    private var courseStr = ""
    private val adapter: CourseGroupAdapter by inject()
    private val viewModel: CourseViewModel by viewModel()
    /**
     * True while the three action buttons are open; only the main button flips it.
     */
    private var fabClicked: Boolean = false
    /**
     * Set true when the groups request reports ERROR and false when it reports SUCCESS; the update
     * button reads it to decide whether to repeat that request.
     */
    private var adapterError = false
    /**
     * Same rule as adapterError, but for the currentCourse request.
     */
    private var courseError = false
    /**
     * Lazy because requireContext only works once the fragment is attached; each animation is
     * loaded the first time setAnimation uses it.
     */
    private val rotateOpen: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_open) }
    private val rotateClose: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_close) }
    private val fromTop: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.from_top) }
    private val toTop: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.to_top) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCourseDetailBinding.bind(view)
        navController = Navigation.findNavController(view)
        courseStr = args.model
        // The argument carries the whole course as a JSON string, and Gson maps it back onto
        // CourseResponse.
        model = Gson().fromJson(courseStr, CourseResponse::class.java)
        vpAdapter =
            CourseDetailAdapter(requireActivity().supportFragmentManager, lifecycle)
        // Both requests start before the observers are attached; LiveData hands its latest value
        // to a newly active observer, so the observers still see the results.
        viewModel.getAllGroups(model.id)
        viewModel.currentCourse(model.id)
        setUpObservers()
        binding.collapsingToolbar.title = model.name
        binding.appbar.setBackgroundColor(args.color)
        binding.tvPriceStr.text = view.context.getString(R.string.price)
        binding.tvLessonStr.text = getString(R.string.lesson)
        binding.tvStudentStr.text = view.context.getString(R.string.students)
        binding.tvDescriptionStr.text = view.context.getString(R.string.description)
        binding.tvDurationStr.text = getString(R.string.course_duration_text)
        binding.rcvGroups.adapter = adapter
        // Each tap toggles the state, so taps alternate open, close, open.
        binding.fabMain.onClick {
            fabClicked = !fabClicked
            fabClicked(fabClicked)
        }
        binding.fabEdit.onClick {
            showMessage(view.context.getString(R.string.in_process))
        }
        // For example, if the course request failed but the groups request succeeded, only
        // currentCourse is called again. If neither failed, the user gets a message and both
        // requests run again.
        binding.fabUpdate.onClick {
            // Retry the request that failed, otherwise reload everything
            if (courseError) {
                viewModel.currentCourse(model.id)
                if (adapterError) viewModel.getAllGroups(model.id)
            } else if (adapterError) {
                viewModel.getAllGroups(model.id)
            }else{
                showMessage(view.context.getString(R.string.gotten_all_data))
                viewModel.getAllGroups(model.id)
                viewModel.currentCourse(model.id)
            }
        }
        binding.fabDelete.onClick {
            deleteCourse()
        }
    }

    /**
     * Nothing is sent until the user taps yes; the outcome of the deletion arrives through the
     * deleteCourse observer in setUpObservers.
     */
    private fun deleteCourse() {
        val builder = AlertDialog.Builder(this.requireContext())
        builder.setTitle(context?.getString(R.string.delete))
        // The delete_str text is formatted with the course name so the prompt names the course
        // being removed.
        builder.setMessage(context?.getString(R.string.delete_str, model.name))
        builder.setPositiveButton(context?.getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            viewModel.deleteCourse(model.id)

        }
        builder.setNegativeButton(context?.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again the next time onViewCreated runs.
     */
    private fun setUpObservers() {
        viewModel.groupList.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    adapterError = false
                    // Assumes SUCCESS always carries a list. An empty list hides the RecyclerView
                    // and shows the no-groups text instead of calling setModels.
                    if (it.data!!.isNotEmpty()) {
                        adapter.setModels(it.data)
                        binding.rcvGroups.visibility = View.VISIBLE
                        binding.tvCourseNoGroups.visibility = View.GONE
                    } else {
                        binding.rcvGroups.visibility = View.GONE
                        binding.tvCourseNoGroups.visibility = View.VISIBLE
                    }
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message.toString())
                    adapterError = true
                }
                else -> {}
            }
        }

        viewModel.currentCourse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    courseError = false
                    binding.tvStudent.text = it.data?.students_number.toString()
                    // The price is cut to a whole number before formatting, so 450000.0 becomes
                    // "450000" and is then passed to getTextFormat.
                    binding.tvPrice.text = it.data?.price?.toLong().toString().getTextFormat()
                    // A missing lesson length hides both the value and its label rather than
                    // leaving an empty row.
                    if (it.data?.lesson_duration != null) {
                        binding.tvDuration.text = view?.context?.getString(R.string.minute_str,it.data.lesson_duration)
                    } else {
                        binding.tvDuration.visibility = View.GONE
                        binding.tvDurationStr.visibility = View.GONE
                    }
                    if (it.data?.lessons_per_module != null) {
                        binding.tvLesson.text = view?.context?.getString(R.string.lesson_str,it.data.lessons_per_module)
                    } else {
                        binding.tvLesson.visibility = View.GONE
                        binding.tvLessonStr.visibility = View.GONE
                    }
                    // With no description, the course name is shown in its place.
                    if (it.data?.description != null) {
                        binding.tvDescription.text = it.data.description.toString()
                    } else {
                        binding.tvDescription.text = model.name
                    }
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message.toString())
                    courseError = true
                }
                else -> {}
            }
        }
        // On success, the course list is refreshed through MainActivity and the back stack is
        // popped, because this screen now points at a course that no longer exists.
        viewModel.deleteCourse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    showMessage(view?.context!!.getString(R.string.deleted_successfully))
                    (requireActivity() as MainActivity).courses()
                    navController.popBackStack()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Applies the animation, visibility and clickability for the new toggle state in one call, so
     * the three always agree.
     */
    private fun fabClicked(clicked: Boolean) {
        setAnimation(clicked)
        setVisibility(clicked)
        clickable(clicked)
    }

    private fun setVisibility(clicked: Boolean) {
        binding.fabDelete.visibility = if (clicked) View.VISIBLE else View.GONE
        binding.fabUpdate.visibility = if (clicked) View.VISIBLE else View.GONE
        binding.fabEdit.visibility = if (clicked) View.VISIBLE else View.GONE
    }

    /**
     * Opening slides the buttons in with fromTop and turns the main button with rotateClose;
     * closing plays toTop and rotateOpen.
     */
    private fun setAnimation(clicked: Boolean) {
        if (clicked) {
            binding.fabUpdate.startAnimation(fromTop)
            binding.fabEdit.startAnimation(fromTop)
            binding.fabDelete.startAnimation(fromTop)
            binding.fabMain.startAnimation(rotateClose)
        } else {
            binding.fabUpdate.startAnimation(toTop)
            binding.fabEdit.startAnimation(toTop)
            binding.fabDelete.startAnimation(toTop)
            binding.fabMain.startAnimation(rotateOpen)
        }
    }

    /**
     * The enabled state follows the toggle, so the three buttons accept clicks only while they are
     * open.
     */
    private fun clickable(clicked: Boolean) {
        binding.fabUpdate.isEnabled = clicked
        binding.fabEdit.isEnabled = clicked
        binding.fabDelete.isEnabled = clicked
    }
}
