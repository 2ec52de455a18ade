package uz.texnopos.modme.ui.main.student.add

import android.text.Editable
import android.text.TextWatcher
import uz.texnopos.modme.R
import uz.texnopos.modme.databinding.FragmentStudentAddBinding

internal class NameWatcher(
    private val binding: FragmentStudentAddBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * A blank name marks the field as required; typing a name clears the mark.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.tilName.error =
            if (s.isNullOrBlank()) binding.root.context.getString(R.string.required) else null
    }
}
