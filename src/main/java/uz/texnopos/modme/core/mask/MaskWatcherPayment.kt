/*
 * Keeps a money field formatted as digits grouped by threes with a trailing " сум" suffix. Each
 * change detaches the watcher, rewrites the EditText's text, puts the cursor before the suffix and
 * reattaches.
 */
package uz.texnopos.modme.core.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.StringTokenizer

class MaskWatcherPayment(private val editText: EditText): TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        var temp = ""
        try {
            // Without detaching, each setText below would call this method again.
            editText.removeTextChangedListener(this)
            val s = editText.text.toString()
            if (s != "") {
                if (s.startsWith(",")) editText.setText("0,")
                if (s.startsWith("0") && !s.startsWith("0,")) {
                    editText.setText("")
                }
                val str = editText.text.toString().replace(" ", "")
                // Only the suffix is left once every digit is deleted, so the field is emptied.
                if (str == "сум"){
                    editText.setText("")
                }else{
                    // Drops group spaces, suffix letters and any other non-digit.
                    for (element in str) {
                        if (element.isDigit()) {
                            temp += element
                        }
                    }
                    editText.setText("${toDecimalFormat(temp)} сум")
                }
                // Minus 4 skips the suffix's space and three letters.
                editText.setSelection(editText.text.toString().length - 4)
            }
            editText.addTextChangedListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
            // Reattaching after a failure keeps later edits formatted.
            editText.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}


    /**
     * Splits at a comma into integer and fraction parts, groups the integer part by threes and
     * rejoins them; e.g. "1234567" becomes "1 234 567".
     */
    private fun toDecimalFormat(string: String): String {
        var tmpString = string
        var decimalPart = ""
        val delimiter = ","
        val tokenizer = StringTokenizer(string, delimiter)
        val tokenNum = tokenizer.countTokens()
        if (tokenNum > 1) {
            tmpString = tokenizer.nextToken()
            decimalPart = tokenizer.nextToken()
        }
        val mySubTempStr = StringBuilder()
        var i = tmpString.length - 1
        var group = 0
        // A trailing comma stays at the end, outside the grouping.
        if (tmpString[tmpString.length - 1] == delimiter[0]) {
            i -= 1
            mySubTempStr.append(delimiter)
        }
        // Group the integer digits by three, separated by spaces
        while (i >= 0) {
            if (group == 3) {
                mySubTempStr.insert(0, " ")
                group = 0
            }
            mySubTempStr.insert(0, tmpString[i])
            group += 1
            i--
        }
        tmpString = mySubTempStr.toString()
        if (decimalPart.isNotEmpty()) {
            tmpString += ",$decimalPart"
        }
        return tmpString
    }

}
