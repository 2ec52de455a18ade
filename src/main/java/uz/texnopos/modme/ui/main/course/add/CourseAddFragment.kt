/*
 * Runs the add-course form. It fills two dropdowns from fixed number lists, records the picked
 * values, and on send validates the fields and posts a CoursePostResponse through
 * CourseAddViewModel. The ViewModel's addCourse stream drives the outcome: loading shows progress,
 * success shows a message, calls mainActivity.courses() and leaves the screen, and failure shows
 * the error text. Picked values live in fields of the fragment, while the binding and
 * NavController are set again on each onViewCreated.
 */
package uz.texnopos.modme.ui.main.course.add

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.CoursePostResponse
import uz.texnopos.modme.databinding.FragmentCourseAddBinding
import uz.texnopos.modme.settings.Settings

class CourseAddFragment : BaseFragment(R.layout.fragment_course_add) {

    private lateinit var binding: FragmentCourseAddBinding
    private lateinit var navController: NavController
    private val viewModel: CourseAddViewModel by viewModel()
    private val settings: Settings by inject()
    /**
     * The dropdown items are built from this list in the same order, and a click's position
     * indexes back into it, so picking the third label sets lessonDuration to 90.
     */
    private val lessonDurations = listOf(45, 60, 90, 120, 180)
    private val lessonsPerModule = listOf(4, 8, 12, 16, 24)
    /**
     * 0 means nothing has been picked yet, and save treats it as missing. lessonsInModule uses the
     * same 0 but is not checked, so it is sent as 0 when left unpicked.
     */
    private var lessonDuration = 0
    private var lessonsInModule = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCourseAddBinding.bind(view)
        navController = findNavController()
        // Reset on every new view so a value picked on an earlier view of this fragment instance
        // does not count as a choice on this one.
        lessonDuration = 0
        lessonsInModule = 0
        binding.actionBar.actionBarTitle.text = getString(R.string.add_new_course)
        binding.actionBar.btnHome.onClick { navController.popBackStack() }
        binding.actLessonDuration.setAdapter(ArrayAdapter(requireContext(), R.layout.item_spinner,
            lessonDurations.map { getString(R.string.minute_str, it.toString()) }))
        binding.actLessonDuration.setOnItemClickListener { _, _, position, _ ->
            lessonDuration = lessonDurations[position]
            // Clears only this field's error; any tilName or tilPrice error stays until the next
            // save.
            binding.tilLessonDuration.error = null
        }
        binding.actCourseModule.setAdapter(ArrayAdapter(requireContext(), R.layout.item_spinner,
            lessonsPerModule.map { getString(R.string.lesson_str, it) }))
        binding.actCourseModule.setOnItemClickListener { _, _, position, _ ->
            lessonsInModule = lessonsPerModule[position]
        }
        binding.btnSend.onClick { save() }
        setUpObservers()
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        // Every non-digit character is dropped before parsing, so 1 200 000 gives 1200000.0, while
        // text with no digits becomes empty and gives null.
        val price = binding.etPrice.text.toString().filter(Char::isDigit).toDoubleOrNull()
        // All three errors are set before the early return, so every invalid field is marked at
        // once and valid ones lose any earlier error.
        binding.tilName.error = if (name.isEmpty()) getString(R.string.required) else null
        binding.tilPrice.error = if (price == null) getString(R.string.required) else null
        binding.tilLessonDuration.error = if (lessonDuration == 0) getString(R.string.required) else null
        if (name.isEmpty() || price == null || lessonDuration == 0) return
        viewModel.addCourse(
            CoursePostResponse(
                name = name,
                description = binding.etDescription.text.toString().trim().ifEmpty { null },
                parentId = null,
                price = price,
                companyId = settings.companyId,
                // The type radios in layout order: offline 1, online 2, video course 3
                type = when (binding.rgType.checkedRadioButtonId) {
                    // Any other ID, including -1 when no radio is checked, falls to the else
                    // branch and sends 1.
                    R.id.rbOnline -> 2
                    R.id.rbVideoCourse -> 3
                    else -> 1
                },
                lesson_duration = lessonDuration,
                course_duration = binding.etCourseDuration.text.toString().trim(),
                lessons_per_module = lessonsInModule
            )
        )
    }

    private fun setUpObservers() {
        // Observed with viewLifecycleOwner, so the observer goes away with the view and is
        // registered again for each new view.
        viewModel.addCourse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    showMessage(getString(R.string.added_successfully))
                    mainActivity.courses()
                    // The form is left only after success; on error it stays filled so the user
                    // can send again.
                    navController.popBackStack()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
    }
}
