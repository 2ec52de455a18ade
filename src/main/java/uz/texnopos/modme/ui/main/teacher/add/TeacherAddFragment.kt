/*
 * Builds a form that adds a teacher to the current branch. On view creation it resets the birth
 * date, wires the phone mask, the password toggle and the date picker. Save checks the name and
 * the phone's digit count, then posts a TeacherPostResponse typed as "teacher", with a password
 * only when the folded-out section is visible and filled. A successful post calls
 * mainActivity.teachers() and pops the screen.
 */
package uz.texnopos.modme.ui.main.teacher.add

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.visibility
import uz.texnopos.modme.core.mask.MaskWatcher
import uz.texnopos.modme.data.model.response.BranchTeacherResponse
import uz.texnopos.modme.data.model.response.TeacherPostResponse
import uz.texnopos.modme.databinding.FragmentAddNewTeacherBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.dialog.CalendarDialog

class TeacherAddFragment : BaseFragment(R.layout.fragment_add_new_teacher) {

    private lateinit var binding: FragmentAddNewTeacherBinding
    private lateinit var navController: NavController
    private val viewModel: TeacherAddViewModel by viewModel()
    private val settings: Settings by inject()
    /**
     * Stays null until a date is picked, and is then posted as null.
     */
    private var birthDate: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddNewTeacherBinding.bind(view)
        navController = findNavController()
        // Resets the date so that a recreated view does not post a date its field no longer shows.
        birthDate = null
        binding.actionBar.actionBarTitle.text = getString(R.string.add_new_teacher)
        binding.actionBar.btnHome.onClick { navController.popBackStack() }
        binding.etPhone.addTextChangedListener(MaskWatcher.phoneNumberBySpaces())
        // The password field stays folded away until asked for
        binding.tvAddPassword.onClick {
            // Each tap flips clMore between visible and hidden.
            binding.clMore.visibility(binding.clMore.visibility != View.VISIBLE)
        }
        val etDate = binding.etDate
        etDate.onClick {
            CalendarDialog(requireContext()).apply {
                show()
                // The dialog reports the pick twice: birthDate keeps the posted form, and the
                // field shows the display form.
                onDateSelectedListener { birthDate = it }
                onDateSelectedListenerOtherFormat { etDate.setText(it) }
            }
        }
        binding.btnSend.onClick { save() }
        setUpObservers()
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        // Only the 9 digits after +998 are stored
        val phone = binding.etPhone.text.toString().filter(Char::isDigit)
        // Both errors are set or cleared before the early return, so both problems show at once; a
        // phone must reduce to exactly 9 digits.
        binding.textInputLayoutName.error = if (name.isEmpty()) getString(R.string.required) else null
        binding.textInputLayoutPhone.error = if (phone.length != 9) getString(R.string.required) else null
        if (name.isEmpty() || phone.length != 9) return
        // The password is read even while clMore is hidden, but it is posted only when clMore is
        // visible and the field is non-empty.
        val password = binding.etPassword.text.toString()
        viewModel.addTeacher(
            TeacherPostResponse(
                name = name,
                gender = when {
                    binding.radioButtonMan.isChecked -> "m"
                    binding.radioButtonWoman.isChecked -> "f"
                    else -> null
                },
                date_of_birth = birthDate,
                phone = phone,
                user_type = "teacher",
                branch_id = settings.branchId,
                company_id = settings.companyId,
                branch = BranchTeacherResponse(settings.branchId, 1),
                password = if (binding.clMore.visibility == View.VISIBLE && password.isNotEmpty()) password else null,
                datas = emptyList()
            )
        )
    }

    private fun setUpObservers() {
        // On error the form stays filled so it can be sent again.
        viewModel.addTeacher.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    showMessage(getString(R.string.added_successfully))
                    mainActivity.teachers()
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
