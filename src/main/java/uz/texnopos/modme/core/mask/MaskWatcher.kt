/*
 * Formats typed text against a mask where '#' stands for a user character and every other
 * character is a literal that the watcher inserts itself. Deletions are left untouched.
 */
package uz.texnopos.modme.core.mask

import android.text.Editable
import android.text.TextWatcher

class MaskWatcher(private val mask: String) : TextWatcher {

    private var isRunning = false
    private var isDeleting = false

    companion object {
        fun phoneNumber(): MaskWatcher {
            return MaskWatcher("(##) ###-##-##")
        }

        fun phoneNumberBySpaces(): MaskWatcher {
            return MaskWatcher("(##) ### ## ##")
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // More characters removed than added marks a deletion, so afterTextChanged adds no
        // literals.
        isDeleting = count > after
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        if (isRunning || isDeleting) {
            return
        }
        // Editing the Editable below calls afterTextChanged again, and this flag makes that nested
        // call return at once.
        isRunning = true

        val editableLength = editable.length
        if (editableLength < mask.length) {
            if (mask[editableLength] != '#') {
                editable.append(mask[editableLength])
            } else if (mask[editableLength - 1] != '#') {
                // Example: "(12)3" has length 5, mask[5] is '#' and mask[4] is a space, so the
                // space goes before the 3, giving "(12) 3".
                editable.insert(editableLength - 1, mask, editableLength - 1, editableLength)
            }
        }
        isRunning = false
    }

}
