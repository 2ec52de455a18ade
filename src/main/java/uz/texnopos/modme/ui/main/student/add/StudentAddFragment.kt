/*
 * Runs the add-student screen. It binds the form, loads the active groups into an autocomplete
 * list, and lets the user add or remove extra contact rows whose text is gathered into contactMap.
 * Both save buttons hand the binding and this fragment to SaveClick, and both calendar fields hand
 * the fragment to their date listeners. The addStudent observer shows progress, reports the result
 * and pops back on success. The activeGroups observer fills allGroupsName and allGroupsId for the
 * picker and refills calendarHelper.startDate.
 */
package uz.texnopos.modme.ui.main.student.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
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
import uz.texnopos.modme.core.mask.MaskWatcher
import uz.texnopos.modme.data.model.response.GroupAddStudentPostResponse
import uz.texnopos.modme.databinding.FragmentStudentAddBinding
import uz.texnopos.modme.databinding.ItemAddStudentAddressBinding
import uz.texnopos.modme.databinding.ItemAddStudentParentContactBinding
import uz.texnopos.modme.databinding.ItemAddStudentPassportBinding
import uz.texnopos.modme.databinding.ItemAddStudentPhoneBinding
import uz.texnopos.modme.databinding.ItemAddStudentTelegramBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.dialog.CalendarDialog
import uz.texnopos.modme.ui.main.dialog.CalendarNewClass
import uz.texnopos.modme.ui.main.group.GroupViewModel

class StudentAddFragment : BaseFragment(R.layout.fragment_student_add) {

    private lateinit var binding: FragmentStudentAddBinding
    private lateinit var navController: NavController

    internal val settings by inject<Settings>()
    internal val viewModel by viewModel<StudentAddViewModel>()

    /**
     * Counter that makes contact-row ids unique. It only goes up, so a removed row's id is never
     * reused.
     */
    var position = 0
    /**
     * Maps a row id such as "phone3" to a pair of contact type and value. Rows are removed from
     * the map when they are closed, or when a phone row's text stops being a full number.
     */
    var contactMap = mutableMapOf<String, Pair<String, String>>()

    var birthDate: String? = null
    var birthDatePost: String? = null
    var createdDate: String? = null
    var createdDatePost: String? = null

    private val groupViewModel by viewModel<GroupViewModel>()
    private lateinit var groupAdapter: ArrayAdapter<String>

    /**
     * Stays null until a group is picked from the dropdown. It is then rebuilt each time another
     * group is picked.
     */
    internal var group: GroupAddStudentPostResponse? = null
    private var groupName: String = ""
    private var groupId: Long = 0
    /**
     * Maps each dropdown label to its group id. If two groups produce the same label, the list
     * shows it twice and this map keeps the later id.
     */
    private val allGroupsId: MutableMap<String, Long> = mutableMapOf()
    private val allGroupsName: MutableList<String> = mutableListOf()

    /**
     * These keys choose the row layout in addViewToLL and form the prefix of each row id.
     */
    companion object {
        private const val PHONE = "phone"
        private const val PARENT = "parent"
        private const val TELEGRAM = "telegram"
        private const val ADDRESS = "address"
        private const val PASSPORT = "passport"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentStudentAddBinding.bind(view)
        navController = findNavController()
        // Reset here because the fragment instance can outlive its view. A recreated view must not
        // see rows or ids from the old one.
        contactMap = mutableMapOf()
        position = 0
        setUpObservers()
        groupViewModel.getActiveGroups()
        // The adapter is built over allGroupsName itself, so the labels the observer adds to that
        // list are what the dropdown offers.
        groupAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_spinner,
            allGroupsName
        )
        binding.tilPassword.visibility = View.GONE
        binding.tilDate.visibility = View.GONE
        binding.tilGroup.visibility = View.GONE
        binding.actionBar.actionBarTitle.text = context?.getString(R.string.add_new_student)
        binding.actionBar.btnHome.onClick { navController.popBackStack() }
        // Two watchers are added to etPhone: first the mask, then PhoneWatcher, which runs after
        // the mask in that order on each change.
        binding.etPhone.addTextChangedListener(MaskWatcher.phoneNumberBySpaces())
        binding.tvAddGroup.text = getString(R.string.add_current_student_to_group)
        binding.tvAddPassword.text = getString(R.string.add_current_student_password)
        binding.tvAdditionalContacts.text = getString(R.string.additional_contacts)
        binding.etPhone.addTextChangedListener(PhoneWatcher(binding))
        binding.etName.addTextChangedListener(NameWatcher(binding))
        groupAdapter.clear()
        binding.actGroup.setAdapter(groupAdapter)
        // The list opens only when focus is gained.
        binding.actGroup.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.actGroup.showDropDown() }
        // The label is looked up in allGroupsId with getValue, which throws if it is missing. The
        // observer adds every label to the list and to the map together, so any picked label has
        // an id.
        binding.actGroup.setOnItemClickListener { parent, _, position, _ ->
            if (parent.getItemAtPosition(position) != "") {
                groupName = parent.getItemAtPosition(position).toString()
                groupId = allGroupsId.getValue(groupName)
                group = GroupAddStudentPostResponse(groupId, 0, 1)
            }
        }
        binding.ivAddPhone.onClick { addViewToLL(PHONE) }
        binding.ivAddParentPhone.onClick { addViewToLL(PARENT) }
        binding.ivAddTelegram.onClick { addViewToLL(TELEGRAM) }
        binding.ivAddress.onClick { addViewToLL(ADDRESS) }
        binding.ivPassport.onClick { addViewToLL(PASSPORT) }
        binding.tvAddPassword.onClick(AddPasswordClick(binding))
        binding.tvAddGroup.onClick(AddGroupClick(binding))
        // Each tap opens a new dialog and registers two listeners on it, one for each date format.
        // Both listeners get this fragment so they can reach its state.
        binding.etDate.onClick {
            CalendarNewClass(requireContext()).apply {
                show()
                onDateSelectedListenerOtherFormat(CalendarOtherFormatSelected(this@StudentAddFragment, this@StudentAddFragment.binding))
                onDateSelectedListener(CalendarDateSelected(this@StudentAddFragment))
            }
        }
        binding.etBirthDate.onClick {
            CalendarDialog(requireContext()).apply {
                show()
                onDateSelectedListenerOtherFormat(DialogOtherFormatSelected(this@StudentAddFragment, this@StudentAddFragment.binding))
                onDateSelectedListener(DialogDateSelected(this@StudentAddFragment))
            }
        }
        // The toolbar save and the bottom button each get their own SaveClick over the same
        // binding and fragment, so both run the same save path.
        binding.actionBar.tvSave.onClick(SaveClick(binding, this))
        binding.btnSend.onClick(SaveClick(binding, this))
    }

    private fun setUpObservers() {
        // Tied to viewLifecycleOwner, so these updates stop when the view is destroyed, even if
        // the fragment lives on.
        viewModel.addStudent.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()

                ResourceState.SUCCESS -> {
                    hideProgress()
                    showMessage(context?.getString(R.string.added_successfully))
                    // The screen closes only on success. On error it stays open with the input
                    // kept, so the user can retry.
                    navController.popBackStack()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
        groupViewModel.activeGroups.observe(viewLifecycleOwner) {
            // The start-date list is replaced on every emission, including LOADING and ERROR, and
            // is refilled only on SUCCESS. Start dates are added in the same order the groups
            // arrive.
            calendarHelper.startDate = arrayListOf()
            when (it.status) {
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // Assumes SUCCESS always carries data; a null list would throw here.
                    if (it.data!!.isNotEmpty()) {
                        it.data.forEach { group->
                            val course = group.course?.name ?: ""
                            // The label starts with the group name in brackets, or with the code
                            // when the name is null. Then come the course name, the first
                            // teacher's name and the lesson start time, with missing parts left
                            // empty. An example is "[G1] Course (Teacher/10:00)".
                            if (group.name!=null) {
                                val groupName =
                                    "[" + group.name + "] " + course + " (" + (group.teachers?.firstOrNull()?.name ?: "") + "/" + group.lessonStartTime + ")"
                                allGroupsName.add(groupName)
                                allGroupsId[groupName] = group.id
                            } else {
                                val groupName =
                                    "[" + group.code + "] " + course + " (" + (group.teachers?.firstOrNull()?.name ?: "") + "/" + group.lessonStartTime + ")"
                                allGroupsName.add(groupName)
                                allGroupsId[groupName] = group.id
                            }
                            calendarHelper.startDate.add(group.groupStartDate)
                        }
                    }
                }
                ResourceState.LOADING -> showProgress()
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
    }

    /**
     * Adds one contact row of the given type to the layout and wires it to contactMap under a new
     * id. The counter goes up first, so the first row is "phone1" or similar. Adding a phone row,
     * then a telegram row, gives "phone1" and "telegram2"; closing the phone row removes only
     * "phone1".
     */
    private fun addViewToLL(type: String) {
        position++
        val id = type+position
        // The else branch covers PASSPORT and any other type string.
        val layoutId = when (type) {
            PHONE -> R.layout.item_add_student_phone
            PARENT -> R.layout.item_add_student_parent_contact
            TELEGRAM -> R.layout.item_add_student_telegram
            ADDRESS -> R.layout.item_add_student_address
            else -> R.layout.item_add_student_passport
        }
        // Inflated without attaching, so the next line's addView is the single place the row joins
        // the layout.
        val v = LayoutInflater
            .from(requireContext()).inflate(layoutId,binding.layoutId,false)
        binding.layoutId.addView(v)

        when (type) {
            TELEGRAM -> {
                // This local binding hides the fragment's binding, which is why the close handler
                // uses this.binding to reach the outer layout.
                val binding = ItemAddStudentTelegramBinding.bind(v)
                binding.ivCloseIcon.onClick {
                    this.binding.layoutId.removeView(v)
                    // Entries are found by this row's id.
                    contactMap.remove(id)
                }
                binding.etForm.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    // Stored on every change, even when the field is empty, so a cleared telegram
                    // row stays in the map as an empty string until the row is closed.
                    override fun afterTextChanged(s: Editable?) {
                        if (s != null)
                            contactMap[id] = Pair("telegram", s.toString())
                    }
                })
            }
            ADDRESS -> {
                val binding = ItemAddStudentAddressBinding.bind(v)
                binding.ivCloseIcon.onClick {
                    this.binding.layoutId.removeView(v)
                    contactMap.remove(id)
                }
                binding.etForm.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (s != null)
                            // Like telegram, this stores the raw text on every change, with no
                            // length check.
                            contactMap[id] = Pair("address", s.toString())
                    }
                })
            }
            PARENT -> {
                val binding = ItemAddStudentPhoneBinding.bind(v)
                binding.ivCloseIcon.onClick {
                    this.binding.layoutId.removeView(v)
                    // The entry is found by this row's id.
                    contactMap.remove(id)
                }
                // The mask watcher is added before the length check, so the check sees the masked
                // text.
                binding.etForm.addTextChangedListener(MaskWatcher.phoneNumberBySpaces())
                binding.etForm.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // The entry is only written once the masked text is 14 characters long.
                        // Shorter input removes any earlier value, and the stored value
                        // drops the mask's spaces.
                        if (s?.length == 14) {
                            val string = s.toString().filter { it.isDigit() }
                            contactMap[id] = Pair("parent", string)
                        } else {
                            contactMap.remove(id)
                        }
                    }
                })
            }
            PHONE -> {
                val binding = ItemAddStudentParentContactBinding.bind(v)
                binding.ivCloseIcon.onClick {
                    this.binding.layoutId.removeView(v)
                    contactMap.remove(id)
                }
                binding.etForm.addTextChangedListener(MaskWatcher.phoneNumberBySpaces())
                binding.etForm.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Same rule as the parent row: only a full 14-character masked entry is
                        // kept, stored as digits under the "phone" type, and anything shorter
                        // removes the entry.
                        if (s?.length == 14) {
                            val string = s.toString().filter { it.isDigit() }
                            contactMap[id] = Pair("phone", string)
                        } else {
                            contactMap.remove(id)
                        }
                    }
                })
            }
            PASSPORT -> {
                val binding = ItemAddStudentPassportBinding.bind(v)
                binding.ivCloseIcon.onClick {
                    this.binding.layoutId.removeView(v)
                    contactMap.remove(id)
                }
                binding.etForm.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (s != null)
                            // Stored as typed, with no mask or filtering applied.
                            contactMap[id] = Pair("passport", s.toString())
                    }
                })
            }
        }
    }

}
