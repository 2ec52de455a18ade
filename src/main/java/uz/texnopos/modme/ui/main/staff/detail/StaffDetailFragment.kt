/*
 * Shows one staff member's details. The navigation argument carries the staff record as JSON, and
 * only its name (the title) and id are used directly. The id drives a fetch through
 * StaffViewModel, and the currentStaff observer fills in the name, phone, birth date, role and
 * branch chips, and the photo or gender icon. Swipe-to-refresh repeats the same fetch, and the
 * same observer redraws each result.
 */
package uz.texnopos.modme.ui.main.staff.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.getToPhoneNumber
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.Branch
import uz.texnopos.modme.data.model.Role
import uz.texnopos.modme.data.model.TeacherStaff
import uz.texnopos.modme.databinding.ActionBarDetailBinding
import uz.texnopos.modme.databinding.FragmentDetailStaffBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.staff.StaffViewModel

class StaffDetailFragment : BaseFragment(R.layout.fragment_detail_staff) {

    private lateinit var navController: NavController
    private lateinit var binding: FragmentDetailStaffBinding
    private val args: StaffDetailFragmentArgs by navArgs()
    private lateinit var actionBarBinding: ActionBarDetailBinding

    private lateinit var model: TeacherStaff
    private val viewModel: StaffViewModel by viewModel()
    private var userId: Long = 0
    private var staffStr = ""
    private val settings: Settings by inject()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDetailStaffBinding.bind(view)
        actionBarBinding = ActionBarDetailBinding.bind(view)

        navController = Navigation.findNavController(view)
        staffStr=args.model
        // The argument is a JSON-encoded TeacherStaff. The parsed copy supplies only the title and
        // the id; the fields shown below come from the fetched record.
        model = Gson().fromJson(staffStr, TeacherStaff::class.java)

        val title= model.name
        userId = model.id

        // The observer is attached before the fetch is requested, so the states that the fetch
        // posts to currentStaff are handled by setUpObservers.
        setUpObservers()

        viewModel.getCurrentStaff(userId)

        //set action bar
        actionBarBinding.actionBarTitle.text = title

        //back
        actionBarBinding.btnHome.onClick {
            navController.popBackStack()
        }

        binding.tvBirtDateStr.text = view.context.getString(R.string.birth_date_ru)
        binding.tvPhoneStr.text = view.context.getString(R.string.phone_number)
        binding.tvRoleStr.text = view.context.getString(R.string.roles)
        binding.tvBranchStr.text = view.context.getString(R.string.branches)

        //refresh
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once, and loading is shown instead by the
            // showProgress call the observer makes on LOADING.
            binding.swipeRefreshLayout.isRefreshing = false
            hideProgress()
            viewModel.getCurrentStaff(userId)
        }
    }
    /**
     * Adds one disabled, display-only chip to chipRole. Inflating with attachToRoot false returns
     * the chip itself, so it can be cast and added explicitly. An exception from inflation, the
     * cast or requireContext is shown as a message instead of propagating.
     */
    private fun addNewChip(role: Role) {
        try {
            val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_chip_choice, binding.chipRole, false) as Chip
            chip.text = role.name
            chip.isEnabled = false
            binding.chipRole.addView(chip)

        } catch (e: Exception) {
            showMessage(e.localizedMessage)
        }
    }
    /**
     * Works like addNewChip, but for branch chips in chipBranch.
     */
    private fun addNewBranch(branch: Branch) {
        try {
            val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_chip_choice, binding.chipBranch, false) as Chip
            chip.text = branch.name
            chip.isEnabled = false
            binding.chipBranch.addView(chip)

        } catch (e: Exception) {
            showMessage(e.localizedMessage)
        }
    }
    private fun setUpObservers() {
        viewModel.currentStaff.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    binding.tvStaffName.text = (it.data as TeacherStaff?)?.name ?: ""
                    binding.tvPhone.text = (it.data as TeacherStaff?)?.phone?.getToPhoneNumber() ?: ""
                    // The birth date row is made visible only for a non-null, non-empty value;
                    // otherwise its views keep their current visibility.
                    if ((it.data as TeacherStaff?)?.birthDate != null && (it.data as TeacherStaff?)?.birthDate != ""){
                        binding.tvBirtDate.text = it.data!!.birthDate.toString()
                        binding.tvBirtDate.visibility = View.VISIBLE
                        binding.tvBirtDateStr.visibility = View.VISIBLE
                    }
                    // Clearing both groups first keeps a refresh from adding a second set of chips
                    // after the first. If roles or branches is null, that group stays empty.
                    binding.chipRole.removeAllViews()
                    binding.chipBranch.removeAllViews()
                    (it.data as TeacherStaff?)?.roles?.forEach { role ->
                        addNewChip(role)
                    }
                    (it.data as TeacherStaff?)?.branches?.forEach { branch ->
                        addNewBranch(branch)
                    }
                    // When there is a photo name, the image is loaded from the uploads path,
                    // scaled to 200 by 200 and center-cropped, with ic_man shown while loading or
                    // on failure. The return skips the gender icon below.
                    if ((it.data as TeacherStaff?)?.photo != null && (it.data as TeacherStaff?)?.photo != ""){
                        val path = "https://api.school-crm.example/uploads/${it.data!!.photo}"
                        Glide
                            .with(requireContext())
                            .load(path)
                            .placeholder(R.drawable.ic_man)
                            .error(R.drawable.ic_man)
                            .override(200, 200)
                            .centerCrop()
                            .into(binding.profileImageView)
                        return@Observer
                    }
                    // Without a photo, gender "f" shows ic_woman and "m" shows ic_man; any other
                    // value leaves the current image unchanged.
                    if ((it.data as TeacherStaff?)?.gender == "f"){
                        binding.profileImageView.setImageResource(R.drawable.ic_woman)
                    }
                    if ((it.data as TeacherStaff?)?.gender == "m"){
                        binding.profileImageView.setImageResource(R.drawable.ic_man)
                    }

                }
                // An error only removes the progress indicator, and the fields keep their previous
                // content.
                ResourceState.ERROR -> {
                    hideProgress()
                }
                else -> {}
            }
        })
    }
}
