/*
 * Tests the teacher screens for the CEO, admin and teacher roles, mixing UI steps with direct
 * backend calls. backend() takes a method, a path and an optional JSON body, and returns the reply
 * as text. The replies of create calls go through idOf so later calls can chain on the new ids.
 * Data seeded before signInAs is on the first screen. Data seeded after a list opens shows only
 * after a refresh.
 */
package uz.texnopos.modme

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TeacherTest : CatalogTest() {
    @Test
    fun teacherFormRequiresNameAndPhoneThenAddsTheTeacher() {
        signInAs(CEO)
        steps("tap nav_menu", "tap teacher", "tap fabMain", "tap btnSend")
        assertEquals(text(R.string.required), error("textInputLayoutName"))
        assertEquals(text(R.string.required), error("textInputLayoutPhone"))
        // An eight-digit phone still counts as missing, so the phone error stays while the name
        // error clears.
        steps("type etName Ali Valiyev", "type etPhone 90123456", "tap btnSend")
        assertEquals(null, error("textInputLayoutName"))
        assertEquals(text(R.string.required), error("textInputLayoutPhone"))
        steps("type etPhone 901234567", "tap etDate", "date 1990-05-01", "tap radioButtonMan")
        steps("tap tvAddPassword", "type etPassword pass1234", "tap btnSend")
        assertEquals(R.id.mainFragment, destination())
        assertTrue(app.screen().contains("tvName: \"Ali Valiyev\""))
        // User 4 is the first user made after the seeded ones; its JSON must hold the picked birth
        // date and the gender set by the man radio.
        val saved = backend("GET", "v1/user/4")
        assertTrue(saved, saved.contains("\"date_of_birth\":\"1990-05-01\"") && saved.contains("\"gender\":\"m\""))
        // The password set on the form works for login.
        assertTrue(backend("POST", "v1/auth/login", """{"phone":"901234567","password":"pass1234"}""").contains("access_token"))
    }

    @Test
    fun teacherListRefreshesCallsOpensTheCeosCardAndDeletes() {
        signInAs(CEO)
        steps("tap nav_menu", "tap teacher")
        // Made on the backend after the list is open, so it must not show until the list is
        // refreshed.
        backend("POST", "v1/user", """{"name":"Late Teacher","phone":"907777777","user_type":"teacher","roles":[9]}""")
        assertFalse(app.screen().contains("Late Teacher"))
        refresh("srlTeachers")
        // The new teacher's call button dials +998, URL-encoded as %2B.
        assertEquals("tel:%2B998907777777", dialled("ivCall"))
        steps("tap \"Late Teacher\"")
        assertEquals(R.id.teacherDetailFragment, destination())
        val card = app.screen()
        for (tab in listOf(R.string.profile, R.string.history, R.string.salary)) assertTrue(card.contains("\"${text(tab)}\""))
        // a role without a label (Branch Director) leaves the teacher's own label shown
        assertTrue(card, card.contains("tvRole5: \"Teacher\""))
        // Back on the list, the delete tapped is the new teacher's, which then disappears.
        steps("back", "tap ivDelete", "tap btnAllow")
        assertTrue(app.screen().contains(text(R.string.deleted_successfully)))
        assertFalse(app.screen().contains("Late Teacher"))
    }

    @Test
    fun adminSeesOnlyTheProfileTabOnTheTeacherCard() {
        signInAs(ADMIN)
        steps("tap adminMenuFragment", "tap teacher", "tap \"Demo Teacher\"")
        val card = app.screen()
        assertTrue(card.contains("\"${text(R.string.profile)}\""))
        // The admin sees neither the history tab nor the salary tab.
        assertFalse(card.contains("\"${text(R.string.history)}\"") || card.contains("\"${text(R.string.salary)}\""))
    }

    @Test
    fun teacherSeesMyGroupsAndMySalary() {
        // Course, group, student, enrolment, attendance and salary are created in dependency
        // order, each using the ids returned before it.
        val course = idOf(backend("POST", "v1/course", """{"name":"Math","price":300000,"lesson_duration":90}"""))
        val group = idOf(backend("POST", "v1/group", """{"name":"Math A","course_id":$course,"teacher_id":3,"days":1,
            "group_start_date":"2026-01-01","group_end_date":"2027-12-31","lesson_start_time":"10:00"}"""))
        val student = idOf(backend("POST", "v1/user", """{"name":"Sam Student","phone":"905550000","user_type":"student"}"""))
        backend("POST", "v1/group/$group/students/$student", "{}")
        // The attendance date lies inside the salary period below, so the salary lists this
        // student.
        backend("POST", "v1/attendance", """{"student_id":$student,"group_id":$group,"status":1,"attend_date":"2026-12-14","teacher_id":3}""")
        backend("POST", "v1/salary", """{"period_from":"2026-12-01","period_to":"2026-12-31"}""")
        signInAs(TEACHER)
        // A teacher lands on the teacher home, which shows the group.
        assertEquals(R.id.teacherAppMainFragment, destination())
        assertTrue(app.screen().contains("tvGroupName: \"Math A\""))
        steps("tap nav_teacher_salary")
        val salary = app.screen()
        assertTrue(salary, salary.contains("tvStudent: \"Sam Student\"") && salary.contains("tvGroup: \"Math A\""))
    }
}
