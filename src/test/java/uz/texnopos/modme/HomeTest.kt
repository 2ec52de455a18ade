/*
 * Checks the home screens of the CEO, admin and teacher roles, together with profile, settings,
 * logout and the launcher shortcuts. Navigation is checked at two levels: destination() for the
 * activity's graph, and child(host) for the nested graph inside each role's main fragment. Data is
 * created through view models or straight through ApiInterface, then the screen is reloaded and
 * counts are read from adapters obtained from Koin.
 */
package uz.texnopos.modme

import android.content.ComponentName
import android.content.pm.PackageManager
import android.widget.AutoCompleteTextView
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser
import uz.texnopos.modme.data.model.PostBranch
import uz.texnopos.modme.data.model.PostPayment
import uz.texnopos.modme.data.model.response.RoomPostResponse
import uz.texnopos.modme.data.model.response.StudentPostResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.finance.payment.PaymentViewModel
import uz.texnopos.modme.ui.main.home.HomeAdapter
import uz.texnopos.modme.ui.main.room.RoomAdapter
import uz.texnopos.modme.ui.main.student.add.StudentAddViewModel

class HomeTest : AppTest() {
    private fun str(id: Int) = app.activity.getString(id)
    /**
     * Gets the NavController of the nested host with the given container id, so tab and menu
     * destinations inside a main fragment can be checked separately from the activity's graph.
     */
    private fun child(host: Int) = Navigation.findNavController(app.activity, host)

    private fun addStudent(name: String, phone: String) {
        koin<StudentAddViewModel>().addStudent(StudentPostResponse(name, "m", phone, "student", PostBranch(1, 1), 1, 1,
            null, null, null, null, 0, null, null))
        app.settle()
    }

    @Test
    fun ceoDashboardShowsTheStandInCountsAndPullReloads() {
        signInAs(CEO)
        assertEquals(R.id.mainFragment, destination())
        assertEquals(R.id.nav_home, child(R.id.fcvMainFragment).currentDestination?.id)
        // The bottom navigation item at index 2 is expected to be disabled.
        assertFalse((app.find("bnvMain") as BottomNavigationView).menu.getItem(2).isEnabled)
        val tiles = koin<HomeAdapter>()
        val labels = listOf(R.string.active_leads, R.string.active_students, R.string.groups, R.string.debtors,
            R.string.trial_lesson, R.string.paid_month, R.string.stopped_walking, R.string.left_after_trial_lesson)
        // Each tile text is "label: count", in the order of labels, and every count is 0 right
        // after sign-in.
        assertEquals(labels.map { str(it) + ": 0" }, tiles.models)
        addStudent("Ali Valiyev", "901234567")
        koin<PaymentViewModel>().payment(PostPayment(1, 4, "Cash", "100000"))
        app.settle()
        val srl = app.find("srlHome") as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.settle()
        // After one payment, paid_month at index 5 becomes 1. active_students at index 1 stays 0
        // even though a student was added.
        assertEquals(str(R.string.paid_month) + ": 1", tiles.models[5])
        assertEquals(str(R.string.active_students) + ": 0", tiles.models[1])
    }

    @Test
    fun tilesOpenTheirListsAndSearchOpensTheStudentCard() {
        signInAs(CEO)
        val home = child(R.id.fcvMainFragment)
        // Tiles are tapped by their full text including ": 0". Active students opens the nested
        // student list with the "type" argument "5", and groups switches to the group tab.
        steps("tap \"${str(R.string.active_students)}: 0\"")
        assertEquals(R.id.studentFragment, home.currentDestination?.id)
        assertEquals("5", home.currentBackStackEntry?.arguments?.getString("type"))
        home.popBackStack()
        app.settle()
        steps("tap \"${str(R.string.groups)}: 0\"")
        assertEquals(R.id.nav_group, home.currentDestination?.id)
        home.popBackStack()
        app.settle()
        steps("tap \"${str(R.string.debtors)}: 0\"")
        // Debtors opens an activity-level destination, so "back" is used here instead of popping
        // the nested graph.
        assertEquals(R.id.debtorFragment, destination())
        steps("back")
        addStudent("Ali Valiyev", "901234567")
        addStudent("Vali Aliyev", "907654321")
        addStudent("Olim Karimov", "905555555")
        // "ali" occurs in the first two names but not in the third, so two suggestions are
        // expected. They are sorted before comparing because their order is not checked.
        steps("type act_search ali")
        val search = app.find("act_search") as AutoCompleteTextView
        val found = (0 until search.adapter.count).map { search.adapter.getItem(it).toString() }
        assertEquals(listOf("Ali Valiyev (901234567)", "Vali Aliyev (907654321)"), found.sorted())
        steps("pick act_search \"Vali Aliyev (907654321)\"")
        assertEquals(R.id.studentDetailFragment, destination())
        // The student id reaches the detail screen as the string argument "id".
        assertEquals("5", app.activity.navController.currentBackStackEntry?.arguments?.getString("id"))
    }

    @Test
    fun ceoMenuRowsOpenTheirListsAndTheFabAddsForTheTab() {
        signInAs(CEO)
        steps("tap fabMain")
        for (id in listOf("tvAddNewPayment", "tvAddNewStudent")) assertTrue(app.find(id).isShown)
        steps("tap tvAddNewExpense")
        assertEquals(R.id.expenseAddFragment, destination())
        steps("back", "tap nav_group", "tap fabMain")
        assertEquals(R.id.addGroupFragment, destination())
        steps("back", "tap nav_finance", "tap fabMain", "tap tvAddNewPayment")
        assertEquals(R.id.addPaymentFromMainFragment, destination())
        steps("back", "tap nav_menu")
        // For each row, the list opens in the nested graph and the FAB opens the add form at
        // activity level. "back" closes the form and popBackStack returns the nested graph to the
        // menu before the next row. mapOf keeps insertion order, so the rows are visited in this
        // order.
        val rows = mapOf("teacher" to (R.id.teacherFragment to R.id.teacherAddFragment),
            "course" to (R.id.courseFragment to R.id.courseAddFragment),
            "student" to (R.id.studentFragment to R.id.studentAddFragment),
            "staff" to (R.id.staffFragment to R.id.addStaffFragment))
        for ((row, screens) in rows) {
            steps("tap $row")
            assertEquals(screens.first, child(R.id.fcvMainFragment).currentDestination?.id)
            steps("tap fabMain")
            assertEquals(screens.second, destination())
            steps("back")
            child(R.id.fcvMainFragment).popBackStack()
            app.settle()
        }
        steps("tap room")
        assertEquals(R.id.roomFragment, child(R.id.fcvMainFragment).currentDestination?.id)
        steps("tap fabMain", "tap btnSave")
        // Saving an empty room form marks tilName as required. After a name is typed, the success
        // message shows and the Koin-provided room adapter holds exactly that room.
        assertEquals(str(R.string.required), (app.find("tilName") as TextInputLayout).error)
        steps("type etName Room 1", "tap btnSave")
        assertTrue(app.screen().contains(str(R.string.added_successfully)))
        assertEquals(listOf("Room 1"), koin<RoomAdapter>().models.map { it.name })
        child(R.id.fcvMainFragment).popBackStack()
        app.settle()
        steps("tap archive")
        assertEquals(R.id.archiveFragment, destination())
        steps("back", "tap log")
        assertEquals(R.id.logFragment, destination())
    }

    @Test
    fun profileShowsMeOffersSettingsAndLogsOutThroughTheServer() {
        signInAs(CEO)
        steps("tap imgProfileHome")
        assertEquals(R.id.profileInfoFragment, destination())
        val screen = app.screen()
        for (text in listOf("tvName: \"Demo CEO\"", "+998 (90) 100 00 01", "\"CEO\"", "\"Main branch\"")) assertTrue(text, screen.contains(text))
        // The settings screen is reached by navigating the activity's controller directly rather
        // than through a tap.
        app.activity.navController.navigate(R.id.action_profileInfoFragment_to_settingsFragment)
        app.settle()
        steps("tap llChangeLang")
        assertTrue(app.find("llIndonesian").isShown)
        steps("back", "tap btnHome", "tap tvLogout", "tap btnAllow")
        assertEquals(R.id.signInFragment, destination())
        // Logging out through the server ends with an empty token in Settings.
        assertEquals("", koin<Settings>().token)
    }

    @Test
    fun adminHomeOffersPaymentAndStudentAndItsMenu() {
        signInAs(ADMIN)
        assertEquals(R.id.adminAppMainFragment, destination())
        assertEquals(R.id.nav_home, child(R.id.fcvAdminFragment).currentDestination?.id)
        steps("tap fabAdmin")
        // The admin FAB menu has no expense option.
        assertFalse(app.screen().contains("tvAddNewExpense"))
        steps("tap tvAddNewStudent")
        assertEquals(R.id.studentAddFragment, destination())
        steps("back", "tap nav_admin_student", "tap fabAdmin")
        assertEquals(R.id.studentAddFragment, destination())
        // The admin menu opens the course list inside fcvAdminFragment, and fabAdmin there opens
        // the course add form.
        steps("back", "tap adminMenuFragment", "tap course")
        assertEquals(R.id.courseFragment, child(R.id.fcvAdminFragment).currentDestination?.id)
        steps("tap fabAdmin")
        assertEquals(R.id.courseAddFragment, destination())
        steps("back")
        child(R.id.fcvAdminFragment).popBackStack()
        app.settle()
        steps("tap archive")
        assertEquals(R.id.archiveFragment, destination())
        steps("back", "tap nav_home", "tap imgProfileHome")
        assertTrue(app.screen().contains("tvName: \"Demo Admin\""))
    }

    @Test
    fun teacherHomeHasGroupsHistoryAndSalary() {
        signInAs(TEACHER)
        assertEquals(R.id.teacherAppMainFragment, destination())
        val tabs = child(R.id.fcvTeacherFragment)
        assertEquals(R.id.nav_teacher_groups, tabs.currentDestination?.id)
        val api = koin<ApiInterface>()
        val settings = koin<Settings>()
        // Posts a room straight to ApiInterface with the stored referer and bearer token, and
        // blockingFirst waits for the reply. The teacher's history then holds exactly one entry.
        api.addRoom(settings.referer, "Bearer ${settings.token}", RoomPostResponse(1, "Room 7"))
            .blockingFirst()
        steps("tap nav_teacher_history")
        assertEquals(R.id.nav_teacher_history, tabs.currentDestination?.id)
        assertEquals(1, app.activity.viewModel.history.value?.data?.size)
        steps("tap nav_teacher_salary")
        assertEquals(R.id.nav_teacher_salary, tabs.currentDestination?.id)
        steps("tap nav_teacher_groups", "tap iv_profile")
        assertEquals(R.id.profileInfoFragment, destination())
        assertTrue(app.screen().contains("tvName: \"Demo Teacher\""))
    }

    @Test
    fun launcherShortcutsOpenTheirAddScreenOnce() {
        val context = RuntimeEnvironment.getApplication()
        val main = context.packageManager.getActivityInfo(ComponentName(context, MainActivity::class.java), PackageManager.GET_META_DATA)
        // MainActivity must point its "android.app.shortcuts" meta-data at R.xml.shortcuts.
        assertEquals(R.xml.shortcuts, main.metaData.getInt("android.app.shortcuts"))
        val parser = context.resources.getXml(R.xml.shortcuts)
        val data = mutableListOf<String>()
        // Walks the shortcuts XML and, for each intent tag, resolves its android:data attribute as
        // a string resource. The shortcuts must carry action1, action2 and action3 in that order.
        while (parser.next() != XmlPullParser.END_DOCUMENT)
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "intent")
                data += context.getString(parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "data", 0))
        assertEquals(listOf(R.string.action1, R.string.action2, R.string.action3).map(context::getString), data)
        // Launches with the shortcut action, enters the "demo" address and the credentials,
        // creates and confirms pin 1234, and dismisses the prompt that follows.
        fun startWith(action: String, user: Pair<String, String>) {
            launch(action)
            steps("type etAddress demo", "tap btnSend", "type etPhone ${user.first}", "type etPassword ${user.second}", "tap btnSignIn")
            pin("1234"); pin("1234")
            steps("tap btnCancel")
        }
        startWith(data[0], CEO)
        // The first shortcut, used with the CEO account, lands on the payment add screen, and
        // "back" from there returns to mainFragment.
        assertEquals(R.id.addPaymentFromMainFragment, destination())
        steps("back")
        assertEquals(R.id.mainFragment, destination())
        // Clearing the cache and resetting referer makes the next launch start again at the
        // address screen. The second shortcut, used with the admin account, ends on the admin main
        // screen.
        app.activity.clearCache()
        koin<Settings>().referer = ""
        app.close()
        startWith(data[1], ADMIN)
        assertEquals(R.id.adminAppMainFragment, destination())
    }
}
