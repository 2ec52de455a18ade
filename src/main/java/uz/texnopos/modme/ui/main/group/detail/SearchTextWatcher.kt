/*
 * TextWatcher for the student search box. It forwards each non-empty text change to the payment
 * view model's searchStudent; the before and after callbacks do nothing.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.text.Editable
import android.text.TextWatcher

internal class SearchTextWatcher(private val fragment: GroupDetailFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clearing the field sends no search request.
        if (s.toString().isNotEmpty()) {
            fragment.paymentViewModel.searchStudent(s.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
