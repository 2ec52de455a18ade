/*
 * Click handler for the student form's save button. It reads the typed fields from the binding and
 * the picked group, dates and contacts from StudentAddFragment, then posts a StudentPostResponse
 * through the fragment's view model. Optional sections count only while visible: password, group
 * and start date are sent as null when their fields are hidden, so hiding a section discards its
 * values without clearing them.
 */
package uz.texnopos.modme.ui.main.student.add

import android.view.View
import androidx.core.view.isVisible
import uz.texnopos.modme.data.model.ContactsItem
import uz.texnopos.modme.data.model.PostBranch
import uz.texnopos.modme.data.model.response.StudentPostResponse
import uz.texnopos.modme.data.model.student.StudentDatas
import uz.texnopos.modme.databinding.FragmentStudentAddBinding

internal class SaveClick(
    private val binding: FragmentStudentAddBinding,
    private val fragment: StudentAddFragment
) : ((View) -> Unit) {
    /**
     * Only name and phone are required; every other field may be empty or null.
     */
    override fun invoke(p1: View) {
        val name = binding.etName.text.toString().trim()
        // The mask's brackets and spaces are dropped, so "(90) 123 45 67" is sent as 901234567.
        val phone = binding.etPhone.text.toString().filter { it.isDigit() }
        // The watchers mark each empty field; nothing is sent while one is empty.
        if (name.isEmpty() || phone.isEmpty()) {
            // The watchers normally run only when text changes, so they are called directly here
            // to flag a field that was never typed in.
            NameWatcher(binding).afterTextChanged(binding.etName.text)
            PhoneWatcher(binding).afterTextChanged(binding.etPhone.text)
            return
        }
        val password = binding.etPassword.text.toString()
        val comment = binding.etComment.text.toString()
        // Each contact pair in contactMap becomes a ContactsItem; an empty comment and an unpicked
        // birth date are sent as null.
        fragment.viewModel.addStudent(
            StudentPostResponse(
                name = name,
                gender = if (binding.rbMale.isChecked) "m" else if (binding.rbFemale.isChecked) "f" else null,
                phone = phone,
                userType = "student",
                branch = PostBranch(fragment.settings.branchId, 1),
                branchId = fragment.settings.branchId,
                companyId = fragment.settings.companyId,
                password = if (binding.tilPassword.isVisible && password.isNotEmpty()) password else null,
                group = if (binding.tilGroup.isVisible) fragment.group else null,
                datas = StudentDatas(fragment.contactMap.values.map { ContactsItem(it.first, it.second) }),
                comment = comment.ifEmpty { null },
                relationDegree = 0,
                dateOfBirth = fragment.birthDatePost,
                createdDate = if (binding.tilDate.isVisible) fragment.createdDatePost else null
            )
        )
    }
}
