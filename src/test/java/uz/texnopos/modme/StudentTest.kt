/*
 * Tests the student screens end to end. Each test signs in as a seeded role and seeds data:
 * courses and groups through the app's own ViewModels, students straight through ApiInterface. It
 * then drives the UI with steps and checks both the screen text and what the server returns. The
 * read helpers work at three levels. listed() asks the server. names() reads the paging adapter's
 * snapshot. shown() reads only the name rows that are visible. Each check uses the level it needs.
 * After seeding through a ViewModel, app.settle() must run before its LiveData is read.
 */
package uz.texnopos.modme

import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import uz.texnopos.modme.data.model.PostBranch
import uz.texnopos.modme.data.model.Teacher
import uz.texnopos.modme.data.model.group.Group
import uz.texnopos.modme.data.model.response.CoursePostResponse
import uz.texnopos.modme.data.model.response.GroupAddStudentPostResponse
import uz.texnopos.modme.data.model.response.StudentPostResponse
import uz.texnopos.modme.data.model.student.StudentDatas
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.course.add.CourseAddViewModel
import uz.texnopos.modme.ui.main.group.GroupViewModel
import uz.texnopos.modme.start.AppDriver
import uz.texnopos.modme.ui.main.student.StudentPagingAdapter

class StudentTest : AppTest() {
    private val api get() = koin<ApiInterface>()
    private val settings get() = koin<Settings>()
    /**
     * Built from the stored token on each use, so API calls pick up the token of whichever sign-in
     * ran last.
     */
    private val bearer get() = "Bearer ${settings.token}"
    private fun str(id: Int, vararg args: Any) = app.activity.getString(id, *args)
    /**
     * Set once per test as a yyyy-MM-dd string. The group start, the student's added date and the
     * dates typed into pickers all use it, so they agree.
     */
    private val monthAgo = LocalDate.now().minusMonths(1).toString()

    /** A course and an active group of the seeded teacher, started a month ago, made through the app's ViewModels. */
    private fun makeGroup(name: String, course: String): Long {
        val courses = koin<CourseAddViewModel>()
        courses.addCourse(CoursePostResponse(course, null, null, 300000.0, 0, 1, 90, "6", 12))
        // The ViewModel posts its result only after the request returns; without settling, the !!
        // read below finds no value.
        app.settle()
        val groups = koin<GroupViewModel>()
        // The group runs from a month ago to six months ahead, so it is active today.
        groups.addGroup(Group(days = 4, name = name, course_id = courses.addCourse.value!!.data!!.id, teacher = Teacher(3),
            lesson_start_time = "14:00", group_start_date = monthAgo, group_end_date = LocalDate.now().plusMonths(6).toString()))
        app.settle()
        // The id the server gave the new group, used by makeStudent to place a student in it.
        return groups.group.value!!.data!!.id
    }

    /** A student posted through the app's API, as the add form posts one. */
    private fun makeStudent(name: String, phone: String, group: Long? = null) = api.addNewStudent(settings.referer, bearer,
        StudentPostResponse(name, null, phone, "student", PostBranch(0, 1), 0, 0, null,
            group?.let { GroupAddStudentPostResponse(it, 0, 1) }, StudentDatas(emptyList()), null, 0, null, monthAgo)).blockingFirst().id

    /**
     * Reads one student from the server, blocking on the Rx stream, so assertions see stored state
     * rather than what the screen shows.
     */
    private fun student(id: Long) = api.getCurrentStudent(settings.referer, bearer, id, "student", 0).blockingFirst()

    /**
     * Only the first search term is used. The result is page 1 of up to 50 students, as names in
     * the server's order, which is newest first.
     */
    private fun listed(vararg search: String) = runBlocking {
        api.getStudentsSuspend(settings.referer, bearer, "student", 50, 1, search.firstOrNull(), null, null, null, 0)
    }.body()!!.data.map { it.name }

    /**
     * Counts the items the adapter has loaded, not the rows laid out; a search with no match gives
     * 0.
     */
    private fun rows() = app.activity.findViewById<RecyclerView>(R.id.rcvStudent).adapter!!.itemCount

    /** The names the list holds (its rows may still be animating). */
    private fun names() = (app.activity.findViewById<RecyclerView>(R.id.rcvStudent).adapter as StudentPagingAdapter).snapshot().items.map { it.name }

    /** The names on the rows that show. */
    private fun shown() = AppDriver.all(app.activity.findViewById<RecyclerView>(R.id.rcvStudent)).filter { it.id == R.id.tvName && it.isShown }
        .map { (it as TextView).text.toString() }.sorted()

    /** How many items each dropdown of the sort sheet offers. */
    private fun sortItems() = listOf("act_student", "act_finance", "act_course").map { (app.find(it) as AutoCompleteTextView).adapter.count }

    /**
     * The error is read from the TextInputLayout two parents above the found field; it is null
     * when no error is set.
     */
    private fun error(field: String) = (app.find(field).parent.parent as com.google.android.material.textfield.TextInputLayout).error

    /** The CEO signs in; two students, Ali in Group 1 (English), Bobur in none, and [others]; the list from the menu. */
    private fun twoStudentsInTheList(vararg others: String): Pair<Long, Long> {
        signInAs(CEO)
        // Ali is made before Bobur, and the list shows newest first, so Bobur is the top row,
        // whose ivDelete, ivPhone and ivCash the tests tap.
        val ali = makeStudent("Ali Karimov", "901234567", makeGroup("Group 1", "English"))
        val bobur = makeStudent("Bobur Rahimov", "917654321")
        // Extra students get phones 930000000, 930000001 and so on by index, so every phone
        // differs.
        others.forEachIndexed { i, name -> makeStudent(name, "93000000$i") }
        steps("tap nav_menu", "tap student")
        return ali to bobur
    }

    @Test
    fun addsAStudentWithContactsPasswordAndGroupFromTheHomeButton() {
        signInAs(CEO)
        makeGroup("Group 1", "English")
        steps("tap fabMain", "tap tvAddNewStudent", "type etName Ali Karimov", "type etPhone 901234567",
            "tap etBirthDate", "date 2010-05-06", "tap rbMale", "tap ivAddTelegram", "type etForm @ali",
            "tap tvAddPassword", "type etPassword secret1", "tap tvAddGroup",
            "pick actGroup \"[Group 1] English (Demo Teacher/14:00)\"", "tap etDate", "date $monthAgo")
        // The phone field formats as it is typed: 901234567 shows as (90) 123 45 67.
        assertEquals("(90) 123 45 67", (app.find("etPhone") as EditText).text.toString())
        // The picked date shows as dd.MM.yyyy; the expected text is built from monthAgo in the
        // same way.
        assertEquals(LocalDate.parse(monthAgo).let { "%02d.%02d.%d".format(it.dayOfMonth, it.monthValue, it.year) },
            (app.find("etDate") as EditText).text.toString())
        steps("tap tvSave")
        assertEquals(R.id.mainFragment, destination())
        assertTrue(app.screen().contains("toast: \"${str(R.string.added_successfully)}\""))
        // The two students saved by the form are read back by ids 4 and 5, the next ids after the
        // seeded users.
        val ali = student(4)
        assertEquals("Ali Karimov" to "901234567", ali.name to ali.phone)
        assertEquals("2010-05-06", ali.date_of_birth)
        assertEquals(listOf("Group 1"), ali.groups!!.map { it.name })
        // The group is picked, then tvAddGroup is tapped again before sending; student 5 below
        // ends in no group.
        steps("tap fabMain", "tap tvAddNewStudent", "type etName Bobur Rahimov", "type etPhone 917654321",
            "tap tvAddGroup", "pick actGroup \"[Group 1] English (Demo Teacher/14:00)\"", "tap etDate", "date $monthAgo", "tap tvAddGroup", "tap btnSend")
        // The server lists the newest first.
        assertEquals(listOf("Bobur Rahimov", "Ali Karimov"), listed())
        assertTrue(student(5).groups!!.isEmpty())
        // the password set on the form signs the student in
        assertTrue(runBlocking { api.signIn(settings.referer, uz.texnopos.modme.data.model.PostUser("901234567", "secret1", 0)) }.isSuccessful)
    }

    @Test
    fun emptyNameOrPhoneIsMarkedRequiredAndNothingIsSent() {
        signInAs(CEO)
        // Saving an empty form marks both required fields.
        steps("tap fabMain", "tap tvAddNewStudent", "tap tvSave")
        assertEquals(str(R.string.required), error("etName"))
        assertEquals(str(R.string.required), error("etPhone"))
        // A name alone clears its own error, but the phone error stays and the screen does not
        // move.
        steps("type etName Ali Karimov", "tap tvSave")
        assertNull(error("etName"))
        assertEquals(str(R.string.required), error("etPhone"))
        assertEquals(R.id.studentAddFragment, destination())
        // Nothing reached the server.
        assertTrue(listed().isEmpty())
    }

    @Test
    fun listSearchesByNameOrPhoneAndFiltersByCourseStatusAndFinance() {
        // With three extras the list holds five students.
        twoStudentsInTheList("Dilnoza Valieva", "Sardor Umarov", "Dilshod Valiev")
        assertEquals(5, rows())
        // the list has come back from cards before the searches
        steps("tap \"Dilshod Valiev\"", "back", "tap \"Bobur Rahimov\"", "back", "tap ivSearch")
        // The same searches run twice, so the second round checks that searching still works after
        // an empty result.
        repeat(2) {
            steps("type etSearch Valiev")
            // "Valiev" matches both names as a substring; shown() sorts, so the order is fixed.
            assertEquals(listOf("Dilnoza Valieva", "Dilshod Valiev"), shown())
            steps("type etSearch Bobur")
            assertEquals(listOf("Bobur Rahimov"), shown())
            // A phone prefix also matches: 90123 finds Ali's 901234567.
            steps("type etSearch 90123")
            assertEquals(listOf("Ali Karimov"), shown())
            steps("type etSearch nobody")
            assertEquals(0, rows())
            assertTrue(app.find("lavEmpty").isShown)
        }
        // Home clears the search and all five rows return.
        steps("tap btnHome")
        assertEquals(5, rows())
        // coming back from a card, the sort sheet's dropdowns hold each item once
        steps("tap filter")
        // The course dropdown offers one item, since English is the only course made.
        assertEquals(listOf(7, 5, 1), sortItems())
        steps("back")
        steps("tap filter", "pick act_course English", "back")
        assertEquals(listOf("Ali Karimov"), shown())
        // A direct chip click does not settle, so settle runs before the next step.
        app.find("\"English\"").let { (it as com.google.android.material.chip.Chip).performCloseIconClick() }
        app.settle()
        steps("tap filter", "pick act_student \"${str(R.string.student_status_5)}\"", "back")
        // Ali, the only student in a group, is left out by this status; the other four stay newest
        // first.
        assertEquals(listOf("Dilshod Valiev", "Sardor Umarov", "Dilnoza Valieva", "Bobur Rahimov"), names())
    }

    @Test
    fun listLoadsPagesOfFiftyAsItScrolls() {
        signInAs(CEO)
        // Phones 900000000 to 900000054; the two-digit index keeps each one distinct.
        repeat(55) { makeStudent("Student $it", "9000000%02d".format(it)) }
        steps("tap nav_menu", "tap student")
        // Only the first page of 50 loads at first.
        assertEquals(50, rows())
        // Scrolling to the last loaded row makes the pager fetch page 2, which holds the remaining
        // five.
        app.activity.findViewById<RecyclerView>(R.id.rcvStudent).scrollToPosition(49)
        app.settle()
        assertEquals(55, rows())
    }

    @Test
    fun deletesAStudentFromTheListAfterConfirming() {
        twoStudentsInTheList()
        steps("tap ivDelete")
        // The top row is Bobur, so the dialog names him.
        assertEquals(str(R.string.delete_str, "Bobur Rahimov"), (app.find("tvDescription") as TextView).text)
        steps("tap btnCancel")
        assertEquals(2, rows())
        steps("tap ivDelete", "tap btnAllow")
        assertEquals(1, rows())
        // The server no longer has Bobur either.
        assertEquals(listOf("Ali Karimov"), listed())
    }

    @Test
    fun callOpensTheDialerFromTheListAndTheCard() {
        twoStudentsInTheList()
        for (target in listOf("ivPhone", "tvPhone")) {
            // Only the tvPhone round opens Ali's card; the ivPhone round taps the top list row,
            // Bobur.
            if (target == "tvPhone") steps("tap \"Ali Karimov\"")
            app.find(target).performClick()     // no settle: the driver would take the started intent
            // Robolectric records the started intent instead of opening a dialer, and this call
            // takes it from the queue.
            val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // Numbers are dialled with the +998 prefix, URL-encoded as %2B.
            assertEquals(if (target == "ivPhone") "tel:%2B998917654321" else "tel:%2B998901234567", dial.data.toString())
        }
    }

    @Test
    fun cardShowsTheStudentWithGroupsAndHistoryTabs() {
        twoStudentsInTheList()
        steps("tap \"Ali Karimov\"")
        assertEquals(R.id.studentDetailFragment, destination())
        val screen = app.screen()
        // The balance is 0 because no payment has been made.
        for (text in listOf("tvName: \"Ali Karimov\"", "tvPhone: \"+998 (90) 123 45 67\"", "tvBalance: \"0\"", "\"Student\"",
            "\"Main branch\"", "tvGroupName: \"Group 1\"")) assertTrue(text, screen.contains(text))
        steps("tap \"${str(R.string.history)}\"")
        // The history names the signed-in CEO as the creator.
        assertTrue(app.screen().contains("tvCreator: \"Demo CEO\""))
        steps("tap \"${str(R.string.groups)}\"", "tap \"Group 1\"")
        assertEquals(R.id.groupDetailFragment, destination())
    }

    @Test
    fun cardRefundsAndWritesOffSumsAndTheBalanceFollows() {
        val (ali, _) = twoStudentsInTheList()
        // Sending an empty sum marks the field.
        steps("tap \"Ali Karimov\"", "tap imgReturnPayment", "tap btnSend")
        assertEquals(str(R.string.required), (app.find("etPayment") as EditText).error)
        steps("type etPayment 50000", "tap btnSend")
        assertEquals(str(R.string.refund_str), (app.find("tvDescription") as TextView).text)
        steps("tap btnAllow")
        // A refund of 50000 moves the balance from 0 to -50000.
        assertEquals(-50000.0, student(ali).balance, 0.0)
        // The card groups thousands with a space.
        assertTrue(app.screen().contains("tvBalance: \"-50 000\""))
        // A cancelled write-off leaves the balance as it was.
        steps("tap imgCalculate", "type etPayment 20000", "tap btnSend", "tap btnCancel")
        assertEquals(-50000.0, student(ali).balance, 0.0)
        steps("tap imgCalculate", "type etPayment 20000", "tap btnSend", "tap btnAllow")
        // The confirmed write-off of 20000 gives -50000 - 20000 = -70000.
        assertEquals(-70000.0, student(ali).balance, 0.0)
        assertTrue(app.screen().contains("tvBalance: \"-70 000\""))
        // a debtor now: the finance filter finds him
        steps("back", "tap filter", "pick act_finance \"${str(R.string.student_finance_1)}\"", "back")
        // Only Ali has a negative balance, so the debtor filter lists only him.
        assertEquals(listOf("Ali Karimov"), names())
    }

    @Test
    fun listAndCardOpenThePaymentScreenWithTheStudent() {
        val (ali, _) = twoStudentsInTheList()
        // ivCash on the top row opens the payment screen for Bobur.
        steps("tap ivCash")
        assertEquals(R.id.paymentFragment, destination())
        assertTrue(app.screen().contains("tvFullName: \"Bobur Rahimov\""))
        steps("back", "tap \"Ali Karimov\"", "tap imgAddPayment")
        assertTrue(app.screen().contains("tvFullName: \"Ali Karimov\""))
        // A cash payment of 50000 lifts Ali's balance from 0 to 50000 and returns to his card.
        steps("tap \"${str(R.string.cash)}\"", "type etPayment 50000", "tap tvSave")
        assertEquals(50000.0, student(ali).balance, 0.0)
        assertEquals(R.id.studentDetailFragment, destination())
        assertTrue(app.screen().contains("tvBalance: \"50 000\""))
    }

    @Test
    fun cardAddsTheStudentToAGroupFromAStartDate() {
        val (ali, _) = twoStudentsInTheList()
        makeGroup("Group 2", "Math")
        steps("tap \"Ali Karimov\"", "tap imgAddGroup", "pick actGroup \"[Group 2] Math (Demo Teacher/14:00)\"", "tap btnSend")
        // Sending without a start date marks the date field.
        assertEquals(str(R.string.required), (app.find("etDate") as EditText).error)
        // Three days ago falls inside Group 2's span, which started a month ago.
        val date = LocalDate.now().minusDays(3).toString()
        steps("tap etDate", "date $date", "tap btnSend")
        assertEquals(listOf("Group 1", "Group 2"), student(ali).groups!!.map { it.name })
        assertTrue(app.screen().contains("tvGroupName: \"Group 2\""))
        // Group 2 is read back by id 2; single() fails unless Ali is its only student, and he must
        // carry the chosen date as addedAt.
        assertEquals(date, api.getStudentsOfGroup(settings.referer, bearer, 2).blockingFirst().single().addedAt)
    }

    @Test
    fun adminOpensTheCardFromTheTrialTileAndDeletesTheStudent() {
        signInAs(ADMIN)
        makeStudent("Ali Karimov", "901234567", makeGroup("Group 1", "English"))
        makeStudent("Bobur Rahimov", "917654321")
        // The trial-lesson tile on the admin home is found by its text, which includes a count of
        // 0.
        steps("tap \"${str(R.string.trial_lesson)}: 0\"")
        assertTrue(app.screen().contains("\"${str(R.string.student_status_2)}\""))
        // Only Ali, the student placed in a group, is listed under this status.
        assertEquals(listOf("Ali Karimov"), names())
        steps("tap \"Ali Karimov\"", "tap iv_delete", "tap btnAllow")
        // Deleting from the card returns to the admin home and empties the list.
        assertEquals(R.id.adminAppMainFragment, destination())
        assertTrue(names().isEmpty())
        // On the server only Bobur is left.
        assertEquals(listOf("Bobur Rahimov"), listed())
    }
}
