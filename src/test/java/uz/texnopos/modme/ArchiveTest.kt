/*
 * Exercises the CEO's archive, archived-group and log screens end to end. Each test signs in
 * through the UI and then seeds data through the app's own ViewModels taken from Koin. After each
 * call, app.settle() is called so the LiveData holds the server's reply before the next step reads
 * it. The screens are then driven with text steps, and their state is read back from the
 * RecyclerView rows that are laid out at that moment. TempParams is read directly to check that
 * each filter control writes its value where the query takes it from.
 */
package uz.texnopos.modme

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.texnopos.modme.data.model.PostBranch
import uz.texnopos.modme.data.model.Teacher
import uz.texnopos.modme.data.model.group.Group
import uz.texnopos.modme.data.model.response.CoursePostResponse
import uz.texnopos.modme.data.model.response.StudentPostResponse
import uz.texnopos.modme.data.model.student.StudentDatas
import uz.texnopos.modme.settings.TempParams
import uz.texnopos.modme.ui.main.course.add.CourseAddViewModel
import uz.texnopos.modme.ui.main.group.GroupViewModel
import uz.texnopos.modme.ui.main.student.StudentViewModel
import uz.texnopos.modme.ui.main.student.add.StudentAddViewModel
import java.time.LocalDate

/** Archive of deleted users, archived groups and the company log, as the CEO. */
class ArchiveTest : AppTest() {
    /**
     * Runs the full sign-in flow from the launcher, including the PIN setup, so every test starts
     * on the main screen.
     */
    private fun ceo() = signInAs(CEO)

    /**
     * Any destination other than archiveFragment or logFragment taps the archived-groups menu
     * item.
     */
    private fun open(dest: Int) {
        steps("tap nav_menu")
        steps(when (dest) { R.id.archiveFragment -> "tap archive"; R.id.logFragment -> "tap log"; else -> "tap archiveGroup" })
    }

    /** A student added and then deleted through the app's own ViewModels: he lands in the archive. */
    private fun deletedStudent(name: String, phone: String) {
        // The same ViewModel instance is used for both calls, so its addStudent value still holds
        // the server's reply when the id is read.
        val add = koin<StudentAddViewModel>()
        add.addStudent(StudentPostResponse(name, null, phone, "student", PostBranch(1, 1), 1, 1, null, null,
            StudentDatas(emptyList()), null, 0, null, null)); app.settle()
        // Needs the settle on the line above; without it addStudent.value may still be empty and
        // the !! would throw.
        koin<StudentViewModel>().deleteStudent(add.addStudent.value!!.data!!.id); app.settle()
    }

    /**
     * Reads only the rows that are laid out now, not the whole adapter, and skips children with
     * NO_POSITION, such as rows being animated out after a removal.
     */
    private fun rows(list: String): List<String> = (app.find(list) as RecyclerView).let { rv ->
        (0 until rv.childCount).map(rv::getChildAt).filter { rv.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            .map { it.findViewById<TextView>(R.id.tvName).text.toString() }
    }

    /** Taps the view [id] in the row that shows [name]. */
    private fun tapIn(name: String, id: Int) {
        // Starts from the view showing the name and climbs parents until it reaches the direct
        // child of the RecyclerView, which is the row itself.
        var row: View = app.find("\"$name\"")
        while (row.parent !is RecyclerView) row = row.parent as View
        // Clicks the button inside that row only, so the same id in other rows is left alone.
        row.findViewById<View>(id).performClick(); app.settle()
    }

    @Test
    fun deletedStudentsAreFoundRestoredAndDeletedForGood() {
        ceo()
        deletedStudent("Ali Valiyev", "901112233")
        deletedStudent("Vali Aliyev", "901112244")
        open(R.id.archiveFragment)
        // The newest deletion comes first: Vali Aliyev was deleted after Ali Valiyev.
        assertEquals(listOf("Vali Aliyev", "Ali Valiyev"), rows("rcvArchive"))
        // "Ali Val" matches only Ali Valiyev; Vali Aliyev contains "Ali" but not this phrase.
        steps("tap ivSearch", "type etSearch Ali Val")
        assertEquals(listOf("Ali Valiyev"), rows("rcvArchive"))
        // After the second tap on ivSearch both students show again under the Student filter, so
        // the name query is no longer narrowing the list.
        steps("tap ivSearch", "tap filter", "pick act_role Student")
        assertEquals(2, rows("rcvArchive").size)
        // Restoring takes the row out of the archive; the confirmation dialog must be accepted
        // with btnAllow first.
        tapIn("Ali Valiyev", R.id.ivReturn); steps("tap btnAllow")
        assertEquals(listOf("Vali Aliyev"), rows("rcvArchive"))
        tapIn("Vali Aliyev", R.id.ivDelete); steps("tap btnAllow")
        assertEquals(emptyList<String>(), rows("rcvArchive"))
        // In the log the permanent delete of Vali Aliyev is newer than the restore of Ali Valiyev,
        // so it is listed first; only the first line of tvUserName carries the name.
        steps("tap btnHome", "tap log")
        val log = app.find("recyclerView") as RecyclerView
        val top = (0..1).map { log.getChildAt(it).findViewById<TextView>(R.id.tvUserName).text.lines()[0].trim() }
        assertEquals(listOf("Vali Aliyev", "Ali Valiyev"), top)
    }

    @Test
    fun eachFilterReachesTheQuery() {
        ceo()
        deletedStudent("Ali Valiyev", "901112233")
        open(R.id.archiveFragment)
        // TempParams is read directly to show that each control writes into the values the archive
        // query uses.
        val t = koin<TempParams>()
        steps("tap ivSearch", "type etSearch 901112233")
        assertEquals("901112233", t.archiveNameOrPhone); assertEquals(1, rows("rcvArchive").size)
        steps("tap filter", "pick act_role Teacher")
        // Picking Teacher stores the value checked here, and the only archived user is a student,
        // so no row remains.
        assertEquals("6", t.archiveUserType); assertEquals(0, rows("rcvArchive").size)
        steps("pick act_role Student")
        val tomorrow = LocalDate.now().plusDays(1).toString()
        steps("tap etDateFrom", "date $tomorrow")
        assertEquals(tomorrow, t.archiveFrom); assertEquals(0, rows("rcvArchive").size)
        steps("tap etDateFrom", "date ${LocalDate.now()}", "tap etDateTo", "date $tomorrow")
        assertEquals(tomorrow, t.archiveTo); assertEquals(1, rows("rcvArchive").size)
    }

    @Test
    fun severalSelectedUsersAreRestoredOrDeletedTogether() {
        ceo()
        listOf("Aziz", "Bobur", "Doston").forEachIndexed { i, n -> deletedStudent(n, "90111220$i") }
        open(R.id.archiveFragment)
        // The bulk restore button stays hidden until at least one row is selected.
        assertFalse(app.activity.findViewById<View>(R.id.iv_restore).isShown)
        // Tapping Doston twice selects and then deselects it, leaving Aziz and Bobur selected, so
        // only Doston is left after the restore.
        steps("tap \"Aziz\"", "tap \"Doston\"", "tap \"Doston\"", "tap \"Bobur\"")
        steps("tap iv_restore", "tap btnAllow")
        assertEquals(listOf("Doston"), rows("rcvArchive"))
        steps("tap \"Doston\"", "tap iv_delete", "tap btnAllow")
        assertEquals(emptyList<String>(), rows("rcvArchive"))
    }

    @Test
    fun archivedGroupsAreListed() {
        ceo()
        val course = koin<CourseAddViewModel>()
        // The course is created first, because each group needs its id from addCourse.value.
        course.addCourse(CoursePostResponse("English", null, null, 500000.0, 1, 1, 90, "6", 12)); app.settle()
        val groups = koin<GroupViewModel>()
        for ((name, status) in listOf("Old group" to 3, "New group" to 2)) {
            groups.addGroup(Group(days = 1, name = name, status = status, lesson_start_time = "10:00", group_start_date = "2026-01-01",
                group_end_date = "2026-06-30", course_id = course.addCourse.value!!.data!!.id, teacher = Teacher(3))); app.settle()
        }
        open(R.id.archiveGroupFragment)
        // Of the two groups, only one row shows here; the next step opens it by the name "Old
        // group".
        assertEquals(1, (app.find("recyclerView") as RecyclerView).childCount)
        steps("tap \"Old group\"")
        assertEquals(R.id.groupDetailFragment, destination())
        // The group detail opened from this list shows tv_archive_group.
        assertTrue(app.find("tv_archive_group").isShown)
    }

    @Test
    fun theLogLoadsMorePagesAsItScrolls() {
        ceo()
        // Each student is added and then deleted, with phones from "901200010" to "901200035". The
        // log ends up with 52 entries in all: the first load shows 50, and scrolling to the last
        // loaded row brings in the remaining 2.
        repeat(26) { deletedStudent("Student $it", "9012000${10 + it}") }
        open(R.id.logFragment)
        val rv = app.find("recyclerView") as RecyclerView
        assertEquals(50, rv.adapter!!.itemCount)
        rv.scrollToPosition(49); app.settle()
        assertEquals(52, rv.adapter!!.itemCount)
    }
}
