/*
 * Tests the staff, course and room forms and screens: required-field checks, adding, card contents
 * and deleting. Server state is seeded or read through backend(method, path, body), and each
 * screen is checked both in the UI dump and in what the backend returns. toast() gives the first
 * toast text in the dump, or null when none is shown.
 */
package uz.texnopos.modme

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StaffCourseRoomTest : CatalogTest() {
    private fun toast() = Regex("toast: \"(.*)\"").find(app.screen())?.groupValues?.get(1)

    @Test
    fun staffFormRequiresNamePhoneAndARoleThenAddsTheStaffMember() {
        signInAs(CEO)
        // An empty send marks name and phone as required. With both filled in, a missing role
        // shows select_role as a toast and the form stays open.
        steps("tap nav_menu", "tap staff", "tap fabMain", "tap btnSend")
        assertEquals(text(R.string.required), error("textInputLayoutName"))
        assertEquals(text(R.string.required), error("textInputLayoutPhone"))
        steps("type etName Kamila Karimova", "type etPhone 903334455", "tap btnSend")
        assertEquals(text(R.string.select_role), toast())
        assertEquals(R.id.addStaffFragment, destination())
        steps("tap \"Cashier\"", "tap btnSend")
        assertEquals(R.id.mainFragment, destination())
        assertTrue(app.screen().contains("tvName: \"Kamila Karimova\""))
        // The new staff member is user 4 on the backend and carries the Cashier role.
        assertTrue(backend("GET", "v1/user/4").contains("\"name\":\"Cashier\""))
    }

    @Test
    fun staffListRefreshesCallsOpensTheCardAndDeletes() {
        signInAs(CEO)
        steps("tap nav_menu", "tap staff")
        // The staff member is created on the backend only, so it appears after refresh. Its call
        // button dials a tel: URI with the +998 prefix, where "+" is encoded as %2B.
        backend("POST", "v1/user", """{"name":"Olim Cashier","phone":"906665544","user_type":"staff","roles":["4"]}""")
        refresh("srlEmployee")
        assertEquals("tel:%2B998906665544", dialled("ivCall"))
        steps("tap \"Olim Cashier\"")
        assertEquals(R.id.staffDetailFragment, destination())
        assertTrue(app.screen().contains("tvStaffName: \"Olim Cashier\"") && app.screen().contains("\"Cashier\""))
        steps("back", "tap ivDelete", "tap btnAllow")
        assertEquals(text(R.string.deleted_successfully), toast())
        assertFalse(app.screen().contains("Olim Cashier"))
    }

    @Test
    fun courseFormRequiresNamePriceAndLessonDurationThenAddsTheCourse() {
        signInAs(CEO)
        steps("tap nav_menu", "tap course", "tap fabMain", "tap btnSend")
        // Every missing field is reported at once. After name and price are filled in, only the
        // lesson duration is still required.
        for (til in listOf("tilName", "tilPrice", "tilLessonDuration")) assertEquals(text(R.string.required), error(til))
        steps("type etName English", "type etPrice 450000", "tap btnSend")
        assertEquals(text(R.string.required), error("tilLessonDuration"))
        steps("pick actLessonDuration \"${app.activity.getString(R.string.minute_str, "90")}\"")
        steps("pick actCourseModule \"${app.activity.getString(R.string.lesson_str, 12)}\"", "tap rbOnline", "tap btnSend")
        assertEquals(R.id.mainFragment, destination())
        assertTrue(app.screen().contains("tvName: \"English\""))
        val saved = backend("GET", "v1/course")
        // The price is saved as the number 450000, choosing rbOnline sends type 2, and the lesson
        // duration is sent as the string "90".
        assertTrue(saved, saved.contains("\"price\":450000,\"type\":2") && saved.contains("\"lesson_duration\":\"90\""))
    }

    @Test
    fun courseCardShowsTheCourseEditIsInProcessAndDeleteRemovesIt() {
        // The course is seeded before sign-in, so the list shows it on first load. Its card
        // formats the price as "300 000" and shows tvCourseNoGroups because no group uses it.
        backend("POST", "v1/course", """{"name":"Physics","price":300000,"lesson_duration":90,"description":"Mechanics first"}""")
        signInAs(CEO)
        steps("tap nav_menu", "tap course", "tap \"Physics\"")
        assertEquals(R.id.courseDetailFragment, destination())
        val card = app.screen()
        assertTrue(card, card.contains("tvPrice: \"300 000\"") && card.contains("tvDescription: \"Mechanics first\"") && card.contains("tvCourseNoGroups"))
        steps("tap fabMain", "tap fabEdit")
        // Edit from the FAB menu only shows the in_process toast. Delete, after confirming with
        // "yes", returns to mainFragment.
        assertEquals(text(R.string.in_process), toast())
        steps("tap fabDelete", "tap \"${text(R.string.yes)}\"")
        assertEquals(R.id.mainFragment, destination())
        assertFalse(app.screen().contains("Physics"))
    }

    @Test
    fun courseCardListsItsGroupsAndTheStandInRefusesToDeleteIt() {
        // idOf reads the new course's id from the POST reply, so the seeded group can refer to it.
        val course = idOf(backend("POST", "v1/course", """{"name":"Chemistry","price":200000,"lesson_duration":90}"""))
        backend("POST", "v1/group", """{"name":"Chem A","course_id":$course,"teacher_id":3,"days":2,
            "group_start_date":"2026-01-01","group_end_date":"2027-12-31","lesson_start_time":"14:00"}""")
        signInAs(CEO)
        steps("tap nav_menu", "tap course", "tap \"Chemistry\"")
        assertTrue(app.screen().contains("tvGroupName: \"Chem A\""))
        steps("tap fabMain", "tap fabDelete", "tap \"${text(R.string.yes)}\"")
        // Confirming delete on a course that still has a group keeps the card open, and the course
        // remains on the backend.
        assertEquals(R.id.courseDetailFragment, destination())
        assertTrue(backend("GET", "v1/course").contains("Chemistry"))
    }

    @Test
    fun roomsAreAddedFromTheFabRenamedAndDeleted() {
        signInAs(CEO)
        steps("tap nav_group", "tap fabMain", "back", "tap nav_menu", "tap room", "tap fabMain", "type etName Room 1", "tap btnSave")
        assertTrue(app.screen().contains("tvRoomName: \"Room 1\""))
        // the add-group form, opened before, now offers it
        steps("tap btnHome", "tap nav_group", "tap fabMain", "pick actRoom \"Room 1\"", "back", "tap nav_menu", "tap room")
        // A name of only spaces is rejected with the required error on etNewName.
        steps("tap ivEdit", "type etNewName  ", "tap btnEdit")
        assertEquals(text(R.string.required), (app.find("etNewName") as EditText).error?.toString())
        steps("type etNewName Room 9", "tap btnEdit")
        assertTrue(app.screen().contains("tvRoomName: \"Room 9\""))
        steps("tap ivDelete", "tap btnAllow")
        assertEquals(text(R.string.deleted_successfully), toast())
        assertFalse(app.screen().contains("Room 9"))
        // After the rename and the delete the backend holds no rooms, so the room list endpoint
        // returns "[]".
        assertEquals("[]", backend("GET", "v1/room"))
    }
}
