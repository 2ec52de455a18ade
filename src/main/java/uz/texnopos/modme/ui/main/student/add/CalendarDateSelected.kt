package uz.texnopos.modme.ui.main.student.add

internal class CalendarDateSelected(
    private val fragment: StudentAddFragment
) : ((String) -> Unit) {
    /**
     * Receives the start date as yyyy-MM-dd, the form that is posted.
     */
    override fun invoke(date: String) {
        fragment.createdDatePost = date
    }
}
