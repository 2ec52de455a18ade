/*
 * Builds a form that adds a staff member to the current branch with one or more roles. On view
 * creation it resets the birth date, wires the phone mask and the date picker, and requests the
 * role list, which the roles observer turns into one choice chip per role. Save checks the name,
 * the phone's digit count and the checked chips, then posts a TeacherPostResponse typed as
 * "staff". A successful post calls mainActivity.staff() and pops the screen.
 */
package uz.texnopos.modme.ui.main.staff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.mask.MaskWatcher
import uz.texnopos.modme.data.model.response.BranchTeacherResponse
import uz.texnopos.modme.data.model.response.TeacherPostResponse
import uz.texnopos.modme.databinding.FragmentAddStaffBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.archive.ArchiveViewModel
import uz.texnopos.modme.ui.main.dialog.CalendarDialog

class AddStaffFragment : BaseFragment(R.layout.fragment_add_staff) {

    private lateinit var binding: FragmentAddStaffBinding
    private lateinit var navController: NavController
    private val viewModel: StaffViewModel by viewModel()
    // The role list comes from the same request the archive's role filter uses
    private val rolesViewModel: ArchiveViewModel by viewModel()
    private val settings: Settings by inject()
    /**
     * Stays null until a date is picked, and is then posted as null.
     */
    private var birthDate: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddStaffBinding.bind(view)
        navController = findNavController()
        // Resets the date so that a recreated view does not post a date its field no longer shows.
        birthDate = null
        binding.actionBar.actionBarTitle.text = getString(R.string.add_new_staff)
        binding.actionBar.btnHome.onClick { navController.popBackStack() }
        binding.etPhone.addTextChangedListener(MaskWatcher.phoneNumberBySpaces())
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
        // Roles are fetched once per view creation; the chips appear only after that response
        // arrives.
        rolesViewModel.getRoles()
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        // Only the 9 digits after +998 are stored
        val phone = binding.etPhone.text.toString().filter(Char::isDigit)
        // Each chip carries its role id as its tag
        val roles = binding.roles.checkedChipIds.mapNotNull { binding.roles.findViewById<Chip>(it)?.tag?.toString() }
        // The phone must reduce to exactly 9 digits; 8 or 10 digits both set the error.
        binding.textInputLayoutName.error = if (name.isEmpty()) getString(R.string.required) else null
        binding.textInputLayoutPhone.error = if (phone.length != 9) getString(R.string.required) else null
        // Each check sets or clears its own error before the single early return, so all problems
        // show in one tap.
        if (roles.isEmpty()) showMessage(getString(R.string.select_role))
        if (name.isEmpty() || phone.length != 9 || roles.isEmpty()) return
        // An empty password is sent as null rather than as an empty string.
        val password = binding.editTextPassword.text.toString()
        viewModel.addStaff(
            TeacherPostResponse(
                name = name,
                gender = when {
                    // Gender is "m" or "f" when a radio button is checked, and null when neither
                    // is.
                    binding.radioButtonMan.isChecked -> "m"
                    binding.radioButtonWoman.isChecked -> "f"
                    else -> null
                },
                date_of_birth = birthDate,
                phone = phone,
                user_type = "staff",
                branch_id = settings.branchId,
                company_id = settings.companyId,
                branch = BranchTeacherResponse(settings.branchId, 1),
                roles = roles,
                password = password.ifEmpty { null },
                datas = emptyList()
            )
        )
    }

    private fun setUpObservers() {
        rolesViewModel.roles.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // Old chips are removed so that a repeated success does not add each role
                    // twice.
                    binding.roles.removeAllViews()
                    // Teachers and students have screens of their own
                    it.data?.filter { role -> role.id != "6" && role.id != "7" }?.forEach { role ->
                        val chip = LayoutInflater.from(requireContext())
                            .inflate(R.layout.item_chip_choice, binding.roles, false) as Chip
                        // A generated id lets checkedChipIds report this chip, and its tag hands
                        // save the role id.
                        chip.id = View.generateViewId()
                        chip.text = role.name
                        chip.tag = role.id
                        binding.roles.addView(chip)
                    }
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
        viewModel.addStaff.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    showMessage(getString(R.string.added_successfully))
                    // The activity is notified before the screen is popped.
                    mainActivity.staff()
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
