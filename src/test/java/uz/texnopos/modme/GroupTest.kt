/*
 * Drives the group screens end to end, mostly as the CEO and once as a teacher. Steps go through
 * the shared AppTest helpers, and results are read from the screen dump, from the paging adapter's
 * snapshot, or from view models taken from Koin. Most tests call signInAndSeed first so that the
 * seeded ids match what group() and the direct view-model calls pass. Every asynchronous
 * view-model call is followed by app.settle() before anything is read back, because otherwise the
 * list or LiveData would still hold the old state.
 */
package uz.texnopos.modme

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import uz.texnopos.modme.data.model.PostBranch
import uz.texnopos.modme.data.model.Teacher
import uz.texnopos.modme.data.model.group.Group
import uz.texnopos.modme.data.model.response.BranchTeacherResponse
import uz.texnopos.modme.data.model.response.CoursePostResponse
import uz.texnopos.modme.data.model.response.RoomPostResponse
import uz.texnopos.modme.data.model.response.StudentPostResponse
import uz.texnopos.modme.data.model.response.TeacherPostResponse
import uz.texnopos.modme.settings.TempParams
import uz.texnopos.modme.ui.main.course.add.CourseAddViewModel
import uz.texnopos.modme.ui.main.group.GroupPagingAdapter
import uz.texnopos.modme.ui.main.group.GroupViewModel
import uz.texnopos.modme.ui.main.group.detail.GroupDetailViewModel
import uz.texnopos.modme.ui.main.room.RoomViewModel
import uz.texnopos.modme.ui.main.student.add.StudentAddViewModel
import uz.texnopos.modme.ui.main.teacher.add.TeacherAddViewModel

/** Groups as the CEO works with them; the first test adds its course, teacher and room on their screens, the others
 * through the app's view models (courses 1-2, teachers 4-5, room 1, student 6). */
class GroupTest : AppTest() {
    /**
     * Resource strings come from the running activity, so step labels match exactly what the
     * widgets display.
     */
    private fun s(id: Int) = app.activity.getString(id)

    /**
     * The also { app.settle() } after each course and teacher finishes one request before the next
     * is sent. This keeps creation order fixed, and the default ids in group() and the filter
     * assertions depend on that order.
     */
    private fun signInAndSeed() {
        signInAs(CEO)
        for ((name, price) in listOf("English" to 300000.0, "Math" to 200000.0))
            koin<CourseAddViewModel>().addCourse(CoursePostResponse(name, null, null, price, 1, 1, 90, "6", 12)).also { app.settle() }
        koin<RoomViewModel>().addRoom(RoomPostResponse(1, "Room A"))
        for ((name, phone) in listOf("Ann Teacher" to "901111111", "Tom Teacher" to "901111112"))
            koin<TeacherAddViewModel>().addTeacher(TeacherPostResponse(name, phone = phone, user_type = "teacher",
                branch = BranchTeacherResponse(1, 1), password = "pass1234", datas = listOf())).also { app.settle() }
        koin<StudentAddViewModel>().addStudent(StudentPostResponse("Bob Student", "m", "902222222", "student",
            PostBranch(1, 1), 1, 1, null, null, null, null, 0, null, null))
        app.settle()
    }

    /** A group through the app's view model: every day from 2026-11-01 unless [days] says otherwise. */
    private fun group(name: String, course: Long = 1, teacher: Long = 4, days: Int = 4, end: String = "2027-05-01") {
        koin<GroupViewModel>().addGroup(Group(days = days, lesson_start_time = "10:00", course_id = course, room_id = 1,
            group_start_date = "2026-11-01", group_end_date = end, teacher = Teacher(teacher, 1), name = name, status = 2, type = 1))
        app.settle()
    }

    /**
     * Reads names from the adapter's current paging snapshot, not from drawn rows, so it reflects
     * what the list loaded by the last settle. The group list must be on screen, because it looks
     * up recyclerView there.
     */
    private fun listed() = ((app.find("recyclerView") as RecyclerView).adapter as GroupPagingAdapter).snapshot().items.map { it.name }

    /**
     * Taps the group tab first, so this works from any tab, and it fails at once if the tap did
     * not reach the detail screen.
     */
    private fun openCard(name: String) {
        steps("tap nav_group", "tap \"$name\"")
        assertEquals(R.id.groupDetailFragment, destination())
    }

    @Test
    fun addGroupFromTheFormListsItAndMissingFieldsAreNamed() {
        // Course, teacher and room are created through their forms here. Validation is reported in
        // a fixed order: an empty save names the missing course first, a form with everything but
        // the time asks for the time, and only after 18:30 is picked does save list the group.
        signInAs(CEO)
        steps("tap nav_menu", "tap course", "tap fabMain", "type etName Math", "type etPrice 200000",
            "pick actLessonDuration \"${app.activity.getString(R.string.minute_str, "90")}\"",
            "pick actCourseModule \"${app.activity.getString(R.string.lesson_str, 12)}\"", "tap rbOnline", "tap btnSend", "tap btnHome",
            "tap teacher", "tap fabMain", "type etName Tom Teacher", "type etPhone 901111112", "tap btnSend", "tap btnHome",
            "tap room", "tap fabMain", "type etName Room A", "tap btnSave", "tap btnHome")
        steps("tap nav_group", "tap fabMain", "tap tvSave")
        assertTrue(app.screen().contains(s(R.string.do_not_selected_course)))
        // Choosing the "other" day option and then ticking mon and thu is what produces "Monday,
        // Thursday, 18:30" on the card below.
        steps("type etGroupName Evening", "pick actCourse \"Math\"", "pick actTeachers \"Tom Teacher\"",
            "pick actDay \"${s(R.string.other)}\"", "tap mon", "tap thu", "pick actRoom \"Room A\"",
            "tap tvLessonStarts", "date 2026-11-01", "tap tvLessonEnds", "date 2027-05-01", "tap tvSave")
        assertTrue(app.screen().contains(s(R.string.time_required)))
        steps("time 18:30", "tap tvSave")
        assertEquals(listOf("Evening"), listed())
        steps("tap \"Evening\"")
        val card = app.screen()
        // The course price 200000 is expected on the card with space grouping and two decimals.
        for (text in listOf("Math · Tom Teacher", "200 000.00", "Room A", "Monday, Thursday, 18:30"))
            assertTrue(text, card.contains(text))
    }

    @Test
    fun statusCourseTeacherAndDaysFiltersReachTheList() {
        // Worked trace of the filters below. Alpha uses teacher 5 and days 4. Beta uses teacher 5
        // and days 1. Delta uses teacher 4 and days 1. Gamma uses course 2, teacher 5 and days 1,
        // and ends 2026-12-01.
        signInAndSeed()
        group("Alpha", teacher = 5)
        group("Beta", teacher = 5, days = 1)
        group("Delta", days = 1)
        group("Gamma", course = 2, teacher = 5, days = 1, end = "2026-12-01")
        steps("tap nav_group")
        assertEquals(listOf("Alpha", "Beta", "Delta", "Gamma"), listed())
        steps("tap filter", "tap etDateFrom", "date 2026-12-10")
        // A start date of 2026-12-10 drops only Gamma, whose end date 2026-12-01 comes earlier.
        assertEquals(listOf("Alpha", "Beta", "Delta"), listed())
        steps("tap filter", "pick act_course \"English\"")
        // Course English is id 1, and Gamma, the only course-2 group, is already gone, so the list
        // is unchanged.
        assertEquals(listOf("Alpha", "Beta", "Delta"), listed())
        steps("pick act_teacher \"Tom Teacher\"")
        // Filters are kept in TempParams as strings, so the picked teacher's id is compared as
        // "5".
        assertEquals("5", koin<TempParams>().groupTeacherId)
        // Teacher 5 drops Delta, which uses the default teacher 4.
        assertEquals(listOf("Alpha", "Beta"), listed())
        steps("pick act_days \"${s(R.string.odd_days)}\"")
        assertEquals("1", koin<TempParams>().groupDays)
        // Odd days maps to "1", and Alpha, with days 4, is filtered out.
        assertEquals(listOf("Beta"), listed())
        // "back" closes the filter panel before the status field is reachable. Under
        // group_status_2 none of these four groups is listed.
        steps("back", "pick actGroupStatus \"${s(R.string.group_status_2)}\"")
        assertEquals(emptyList<String>(), listed())
    }

    @Test
    fun listArchivesAnActiveGroupAndDeletesAnArchivedOne() {
        signInAndSeed()
        group("Alpha")
        steps("tap nav_group", "tap iv_delete", "tap btnAllow")
        assertEquals(emptyList<String>(), listed())
        steps("pick actGroupStatus \"${s(R.string.group_status_2)}\"")
        assertEquals(listOf("Alpha"), listed())
        steps("tap iv_delete", "tap btnAllow", "pick actGroupStatus \"${s(R.string.group_status_2)}\"")
        assertEquals(emptyList<String>(), listed())
        val vm = koin<GroupDetailViewModel>()
        // Alpha is the first group created in this test, so its id is 1.
        vm.getGroupInfo(1)
        app.settle()
        // orEmpty turns a null LiveData value into a failed assertion instead of an exception.
        assertTrue(vm.groupInfo.value?.message.orEmpty().contains("404"))
        group("Ended", end = "2026-12-01")
        // A group ending 2026-12-01 is listed under group_status_1. Archiving it from its card
        // returns to mainFragment, and the list is empty afterwards.
        steps("pick actGroupStatus \"${s(R.string.group_status_1)}\"", "tap \"Ended\"", "tap btn_archive", "tap btnAllow")
        assertEquals(R.id.mainFragment, destination())
        assertEquals(emptyList<String>(), listed())
    }

    @Test
    fun cardAddsAndActivatesAStudentThenArchivesAndDeletes() {
        signInAndSeed()
        group("Alpha")
        openCard("Alpha")
        steps("tap iv_add_student_to_group", "tap btnSend")
        // Sending with nothing filled puts the required error on etDate.
        assertEquals(s(R.string.required), (app.find("etDate") as android.widget.EditText).error)
        // Typing part of the name filters the autocomplete, whose options read as name followed by
        // phone in parentheses.
        steps("type act_student Bob", "pick act_student \"Bob Student (902222222)\"", "tap etDate", "date 2026-12-01", "tap btnSend")
        assertTrue(app.screen().contains("tvName: \"Bob Student\""))
        // Activation has its own date check: sending without a date repeats the required error
        // before a date is picked.
        steps("tap imgOptions", "tap clActive", "tap btnSend")
        assertEquals(s(R.string.required), (app.find("etDate") as android.widget.EditText).error)
        steps("tap etDate", "date 2026-12-02", "tap btnSend")
        assertTrue(app.screen().contains("toast: \"The student is activated\""))
        val vm = koin<GroupDetailViewModel>()
        vm.getStudentsOfGroup(1)
        app.settle()
        // single() also fails if the group has more than one student, so this checks both the
        // count and that the activated student now has status 5.
        assertEquals(5, vm.studentsOfGroupList.value?.data?.single()?.status)
        // Delete on the card returns to mainFragment. The group then opens from the group_status_2
        // list with tv_archive_group shown, and a second delete removes it entirely.
        steps("tap iv_delete", "tap btnAllow")
        assertEquals(R.id.mainFragment, destination())
        steps("pick actGroupStatus \"${s(R.string.group_status_2)}\"", "tap \"Alpha\"")
        assertTrue(app.find("tv_archive_group").isShown)
        steps("tap iv_delete", "tap btnAllow")
        assertEquals(R.id.mainFragment, destination())
        assertEquals(emptyList<String>(), listed())
    }

    @Test
    fun attendanceMarksUndoesAndOpensEarlierMonths() {
        signInAndSeed()
        group("Alpha")
        // Student 6 is put into group 1 from 2026-11-01 directly, so the card opens with one
        // attendance row.
        koin<GroupDetailViewModel>().groupAddStudent(1, 6, uz.texnopos.modme.data.model.response.group.add_student.DateResponse("2026-11-01"))
        app.settle()
        openCard("Alpha")
        // Marking yes or no replaces the buttons with a labelled state, and iv_cancel brings the
        // buttons back.
        steps("tap iv_yes")
        assertTrue(app.find("tv_attendance_yes").isShown)
        steps("tap iv_cancel", "tap iv_no")
        assertTrue(app.find("tv_attendance_no").isShown)
        steps("tap iv_cancel")
        assertTrue(app.find("iv_yes").isShown)
        steps("tap tv_show_more")
        assertTrue(app.screen().contains("tv_date: \"2 "))
        // Takes the quoted label text of the first dumped line that contains "' 26" and taps that
        // label to switch the attendance view.
        val november = app.screen().lines().first { "' 26" in it }.substringAfter(": ").trim('"')
        steps("tap \"$november\"", "tap iv_yes")
        assertTrue(app.find("tv_attendance_yes").isShown)
        // The history tab credits the marks to the signed-in CEO account.
        steps("tap \"${s(R.string.history)}\"")
        assertTrue(app.screen().contains("tvCreator: \"Demo CEO\""))
    }

    @Test
    fun teacherSeesTheCardWithoutArchiveDeleteOrAdd() {
        signInAndSeed()
        // The group is created for teacher id 3. The cache is then cleared and the app closed, so
        // the next launch goes through sign-in and pin creation as that teacher.
        group("Own", teacher = 3)
        app.activity.clearCache()
        app.close()
        launch()
        steps("type etPhone ${TEACHER.first}", "type etPassword ${TEACHER.second}", "tap btnSignIn")
        pin("1234")
        pin("1234")
        steps("tap btnCancel")
        steps("tap \"Own\"")
        assertEquals(R.id.groupDetailFragment, destination())
        // The ids must be absent from the screen dump altogether, not just hidden.
        for (id in listOf("iv_delete", "iv_add_student_to_group", "cl_archive")) assertFalse(id, app.screen().contains(id))
    }
}
