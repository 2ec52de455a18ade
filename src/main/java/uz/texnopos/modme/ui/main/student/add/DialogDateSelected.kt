package uz.texnopos.modme.ui.main.student.add

internal class DialogDateSelected(
    private val fragment: StudentAddFragment
) : ((String) -> Unit) {
    /**
     * Receives the birth date as yyyy-MM-dd, the form that is posted.
     */
    override fun invoke(date: String) {
        fragment.birthDatePost = date
    }
}
