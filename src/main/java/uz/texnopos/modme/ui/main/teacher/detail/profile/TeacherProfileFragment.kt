/*
 * Shows one teacher's profile: the id comes from the host activity, and the view model is asked
 * for that teacher on first show and on each swipe-to-refresh. A single observer on the view
 * model's teacher state fills in the name, phone, birth date, first branch, groups list, role
 * labels and photo. Progress is shown on LOADING and hidden on SUCCESS or ERROR. Tapping a group
 * in the injected adapter navigates to group detail through the parent detail screen's navigation
 * action.
 */
package uz.texnopos.modme.ui.main.teacher.detail.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.getToPhoneNumber
import uz.texnopos.modme.core.extensions.visibility
import uz.texnopos.modme.databinding.FragmentProfileTeacherBinding
import uz.texnopos.modme.ui.main.teacher.TeacherViewModel
import uz.texnopos.modme.ui.main.teacher.detail.TeacherDetailFragmentDirections

class TeacherProfileFragment : BaseFragment(R.layout.fragment_profile_teacher) {
    private lateinit var binding: FragmentProfileTeacherBinding
    private val viewModel: TeacherViewModel by viewModel()
    /**
     * Read from the activity's teacher model in onViewCreated; both the first request and every
     * refresh use it.
     */
    private var userId = 0L
    /**
     * The keys are the only role ids that turn on a label; any other id counts as unknown in the
     * role loop below.
     */
    private val modMeRoles = mutableMapOf(
        1 to "CEO",
        2 to "Administrator",
        4 to "Cashier",
        5 to "Marketer",
        6 to "Teacher"
    )
    private val adapter: TeacherProfileAdapter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProfileTeacherBinding.bind(view)
        userId = mainActivity.teacherModel.id

        binding.apply {
            tvBirtDateStr.text = view.context.getString(R.string.birth_date_ru)
            tvPhoneStr.text = view.context.getString(R.string.phone_number)
            tvRoleStr.text = view.context.getString(R.string.roles)
            tvBranchStr.text = view.context.getString(R.string.branches)
            rcvGroups.adapter = adapter
        }

        // The swipe spinner is stopped at once, so the only visible loading cue is the progress
        // shown by the observer's LOADING branch.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            hideProgress()
            viewModel.getCurrentTeacher(userId)
        }

        setUpObservers()
        // The group id goes to group detail as a string, through the action declared on the
        // teacher detail screen.
        adapter.setOnGroupItemClickListener { model ->
            val action =
                TeacherDetailFragmentDirections.actionTeacherDetailFragmentToGroupDetailFragment(
                    model.id.toString()
                )
            findNavController().navigate(action)
        }
        viewModel.getCurrentTeacher(userId)
    }

    private fun setUpObservers() {
        binding.apply {
            // Bound to the view's lifecycle, so updates stop when the view is destroyed even if
            // the fragment lives on.
            viewModel.currentTeacher.observe(viewLifecycleOwner) {
                when (it.status) {
                    ResourceState.LOADING -> {
                        showProgress()
                    }
                    ResourceState.SUCCESS -> {
                        hideProgress()
                        tvName.text = it.data?.name ?: ""
                        tvPhone.text = it.data?.phone?.getToPhoneNumber() ?: ""
                        val isGotBirthDate = it.data?.birthDate != null
                        // The birth date row is only switched on when a non-empty date arrives;
                        // otherwise it is cleared and hidden.
                        if (isGotBirthDate && it.data?.birthDate != "") {
                            tvBirtDate.text = it.data!!.birthDate.toString()
                            tvBirtDate.isVisible = isGotBirthDate
                            tvBirtDateStr.isVisible = isGotBirthDate
                        } else {
                            tvBirtDate.text = ""
                            tvBirtDate.isVisible = false
                            tvBirtDateStr.isVisible = false
                        }
                        // Only the first branch is shown; an empty or null branch list gives an
                        // empty label that is still visible.
                        tvBranch1.isVisible = true
                        tvBranch1.text = it.data?.branches?.firstOrNull()?.name ?: ""
                        // This is null when data or the list is null; both nulls below count as
                        // false, so the no-groups text shows and the list hides.
                        val isGotGroup = it.data?.teacherGroups?.isNotEmpty()
                        val groups = it.data?.teacherGroups ?: emptyList()
                        adapter.setModels(groups)
                        rcvGroups.isVisible = isGotGroup ?: false
                        tvTeacherNoGroups.isVisible = !(isGotGroup ?: false)
                        val rolesTeacher = it.data?.roles
                        // Labels are only made visible here. For roles [6, 9], tvRole5 shows
                        // "Teacher", and 9 hides nothing because 6 is a known id. For [9] alone,
                        // all labels are hidden.
                        for (role in rolesTeacher!!) {
                            // Each known role id switches on its own label; ids 4, 5 and 6 land in
                            // tvRole3, tvRole4 and tvRole5. Other ids hide all six labels only
                            // when the teacher has no known role.
                            when (role.id) {
                                1 -> {
                                    tvRole1.isVisible = true
                                    tvRole1.text = modMeRoles[1]
                                }
                                2 -> {
                                    tvRole2.isVisible = true
                                    tvRole2.text = modMeRoles[2]
                                }
                                4 -> {
                                    tvRole3.isVisible = true
                                    tvRole3.text = modMeRoles[4]
                                }
                                5 -> {
                                    tvRole4.isVisible = true
                                    tvRole4.text = modMeRoles[5]
                                }
                                6 -> {
                                    tvRole5.isVisible = true
                                    tvRole5.text = modMeRoles[6]
                                }
                                else -> if (rolesTeacher.none { r -> modMeRoles.containsKey(r.id) }) {
                                    tvRole1.visibility(false)
                                    tvRole2.visibility(false)
                                    tvRole3.visibility(false)
                                    tvRole4.visibility(false)
                                    tvRole5.visibility(false)
                                    tvRole6.visibility(false)
                                }
                            }
                        }
                        val photo = it.data?.photo
                        // A null or empty photo name falls through to the gender icons. Otherwise
                        // the name is appended to the uploads path, and Glide shows the man icon
                        // while loading and on failure, cropped to 200 by 200.
                        if (photo != null && photo != "") {
                            val imageUrl = "https://api.school-crm.example/uploads/${photo}"
                            Glide.with(requireContext())
                                .load(imageUrl)
                                .placeholder(R.drawable.ic_man)
                                .error(R.drawable.ic_man)
                                .override(200, 200)
                                .centerCrop()
                                .into(binding.profileImageView)
                        } else {
                            // Any gender other than "f" or "m" leaves whatever image the view
                            // already had.
                            if (it.data?.gender == "f") {
                                binding.profileImageView.setImageResource(R.drawable.ic_woman)
                            }
                            if (it.data?.gender == "m") {
                                binding.profileImageView.setImageResource(R.drawable.ic_man)
                            }
                        }
                    }
                    // The fields keep the values from the last success; only the progress is
                    // hidden.
                    ResourceState.ERROR -> {
                        hideProgress()
                    }
                }
            }
        }
    }
}
