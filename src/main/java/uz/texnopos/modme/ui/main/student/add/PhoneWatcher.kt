package uz.texnopos.modme.ui.main.student.add

import android.text.Editable
import android.text.TextWatcher
import uz.texnopos.modme.R
import uz.texnopos.modme.databinding.FragmentStudentAddBinding

internal class PhoneWatcher(
    private val binding: FragmentStudentAddBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Runs after the mask, so it sees "(90) 123 45 67"; a field without digits is marked as
     * required.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.tilPhone.error =
            if (s.toString().none { it.isDigit() }) binding.root.context.getString(R.string.required) else null
    }
}
