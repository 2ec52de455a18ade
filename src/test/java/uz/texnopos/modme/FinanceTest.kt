/*
 * Covers the CEO's finance screens, payments and debtors against the test backend. Each test signs
 * in through the UI and then creates students, courses, groups, payments and expenses by calling
 * the app's ViewModels from Koin through made(). made() makes the call, settles the app and fails
 * unless the LiveData now holds a value. inGroup() places a student in a group from the 1st of the
 * month and activates them there, so one month's price is written off and the balance becomes
 * minus that price. The finance screens are then driven with text steps, and their totals are read
 * as formatted strings such as "700 000".
 */
package uz.texnopos.modme

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.texnopos.modme.data.model.PostBranch
import uz.texnopos.modme.data.model.PostPayment
import uz.texnopos.modme.data.model.Teacher
import uz.texnopos.modme.data.model.group.Group
import uz.texnopos.modme.data.model.group.post.ActivatePost
import uz.texnopos.modme.data.model.response.CoursePostResponse
import uz.texnopos.modme.data.model.response.StudentPostResponse
import uz.texnopos.modme.data.model.response.expense.ExpensePost
import uz.texnopos.modme.data.model.response.group.add_student.DateResponse
import uz.texnopos.modme.data.model.response.group.attendance.AttendancePost
import uz.texnopos.modme.start.AppDriver
import uz.texnopos.modme.ui.main.course.add.CourseAddViewModel
import uz.texnopos.modme.ui.main.finance.expense.ExpenseViewModel
import uz.texnopos.modme.ui.main.finance.payment.PaymentViewModel
import uz.texnopos.modme.ui.main.finance.payment.in_main.AddPaymentFromMainFragment
import uz.texnopos.modme.ui.main.group.GroupViewModel
import uz.texnopos.modme.ui.main.group.detail.GroupAdditionalRepoVM
import uz.texnopos.modme.ui.main.group.detail.GroupDetailViewModel
import uz.texnopos.modme.ui.main.group.detail.attendance.GroupDetailAttendanceViewModel
import uz.texnopos.modme.ui.main.student.add.StudentAddViewModel
import java.io.ByteArrayOutputStream
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.PrintStream
import java.time.LocalDate

/** Finance, payments and debtors as the CEO, against the stand-in. Students and groups are made through the app's ViewModels. */
class FinanceTest : AppTest() {
    /**
     * Taken once per test instance; monthStart is the 1st of the current month as ISO text, used
     * as the start date for groups and memberships.
     */
    private val today = LocalDate.now()
    private val monthStart = today.withDayOfMonth(1).toString()

    /**
     * Formats a string resource with arguments, so the tests match the same localised text the
     * screens show.
     */
    private fun s(id: Int, vararg args: Any) = app.activity.getString(id, *args)
    /**
     * The last word of the first line of the screen dump; tests compare it with fragment names
     * such as "incomeFragment".
     */
    private fun here() = app.screen().lineSequence().first().substringAfterLast(" ")
    /**
     * When inside is given, the view is searched for by id name among the container's descendants
     * only. This is needed because tvBalanceCount appears in both the all_incomes and profit
     * cards.
     */
    private fun text(id: String, inside: String? = null) =
        ((if (inside == null) app.find(id) else AppDriver.all(app.find(inside)).first { it.id == app.activity.resources.getIdentifier(id, "id", app.activity.packageName) }) as TextView).text.toString()
    /**
     * Debtors sits lower in the finance list, so the list is scrolled to that position and
     * settled, so the row exists before it is tapped by its text.
     */
    private fun finance(item: Int) {
        steps("tap nav_finance")
        (app.find("finance") as RecyclerView).scrollToPosition(if (item == R.string.debtors) 6 else 0)
        app.settle()
        steps("tap \"${s(item)}\"")
    }
    /**
     * Walks down the nested fragment managers, taking the last child fragment at each level, and
     * returns the deepest one found, i.e. the screen currently shown, such as
     * AddPaymentFromMainFragment.
     */
    private fun fragment(fm: androidx.fragment.app.FragmentManager = app.activity.supportFragmentManager): Fragment? =
        fm.fragments.firstNotNullOfOrNull { it.childFragmentManager.fragments.lastOrNull()?.let { f -> fragment(f.childFragmentManager) ?: f } }

    /**
     * checkNotNull fails the test with an IllegalStateException if the call left no value behind
     * after settling.
     */
    private inline fun <T> made(call: () -> Unit, value: () -> T?): T { call(); app.settle(); return checkNotNull(value()) }

    /**
     * Returns the new student's id as the backend assigned it.
     */
    private fun student(name: String, phone: String): Long = koin<StudentAddViewModel>().let { vm ->
        made({ vm.addStudent(StudentPostResponse(name, null, phone, "student", PostBranch(0, 1), 0, 1, null, null, null, null, 0, null, null)) }) { vm.addStudent.value?.data?.id }
    }

    /** An active member since the 1st of this month of a daily group whose course costs [price] a month: one month written off. */
    private fun inGroup(student: Long, course: String, price: Double): Long {
        // The course is created first, because the group needs its id; price is the monthly price
        // that inGroup's write-off is based on.
        val c = koin<CourseAddViewModel>().let { vm -> made({ vm.addCourse(CoursePostResponse(course, null, null, price, 1, 1, 90, "6", 12)) }) { vm.addCourse.value?.data?.id } }
        val g = koin<GroupViewModel>().let { vm ->
            made({ vm.addGroup(Group(days = 4, course_id = c, group_start_date = monthStart, group_end_date = today.plusMonths(6).toString(), lesson_start_time = "10:00", name = "$course group", teacher = Teacher(3))) }) { vm.group.value?.data?.id }
        }
        // The student is added from the 1st of the month and then activated from the same date;
        // the wait ends only once successLD holds a value.
        koin<GroupDetailViewModel>().groupAddStudent(g, student, DateResponse(monthStart)); app.settle()
        koin<GroupAdditionalRepoVM>().let { vm -> made({ vm.activate(g, student, ActivatePost(monthStart, 5, ""), "") }) { vm.successLD.value } }
        return g
    }

    /**
     * The payment is dated at midnight today and returns the payment data from the ViewModel.
     */
    private fun pay(student: Long, sum: Int, method: String) = koin<PaymentViewModel>().let { vm ->
        made({ vm.payment(PostPayment(0, student, method, "$sum", "${today}T00:00:00.000Z", "", null)) }) { vm.payment.value?.data }
    }

    @Test
    fun financeMenuOpensItsSevenScreens() {
        signInAs(CEO)
        mapOf(R.string.all_payments to "incomeFragment", R.string.withdrawal to "withdrawFragment", R.string.all_responses to "expenseFragment",
            R.string.salaries to "salaryFragment", R.string.income_groups to "groupPaymentFragment", R.string.income_courses to "coursePaymentFragment",
            R.string.debtors to "debtorFragment").forEach { (item, screen) ->
            finance(item)
            // Each menu item must open its own fragment; back returns to the finance list before
            // the next item is opened.
            assertEquals(screen, here())
            steps("back")
        }
    }

    @Test
    fun paymentsFromTheMainScreenAndTheCardReachIncomeWithTheirTotals() {
        signInAs(CEO)
        val ali = student("Ali Valiyev", "901234567")
        val group = inGroup(ali, "English", 400000.0)
        val dilnoza = student("Dilnoza Rasulova", "907654321")
        student("Bobur Aliyev", "909998877").let { inGroup(it, "Math", 1.0); inGroup(it, "Art", 1.0) }
        // Saving an empty form sets the fill_field error on etPayment and shows the select_student
        // message.
        steps("tap fabMain", "tap tvAddNewPayment", "tap tvSave")
        assertEquals(s(R.string.fill_field), (app.find("etPayment") as EditText).error)
        assertTrue(app.screen().contains(s(R.string.select_student)))
        steps("type actStudent Ali", "pick actStudent \"Ali Valiyev (901234567)\"")
        // One month of English is written off, so Ali's balance shows as the raw double -400000.0,
        // without grouping.
        assertEquals("-400000.0", text("tvBalance"))
        // A student in exactly one group has that group chosen for him.
        assertEquals(group, (fragment() as AddPaymentFromMainFragment).groupId)
        // a student with two groups leaves the group to be picked
        steps("type actStudent Bobur", "pick actStudent \"Bobur Aliyev (909998877)\"")
        assertNull((fragment() as AddPaymentFromMainFragment).groupId)
        // Clearing the student with the end icon keeps groupId null and hides the balance line.
        app.find("tilStudent").findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        app.settle()
        assertNull((fragment() as AddPaymentFromMainFragment).groupId)
        assertFalse(app.screen().contains("tvBalance:"))
        steps("type actStudent Ali", "pick actStudent \"Ali Valiyev (901234567)\"", "type etPayment 150000", "tap tvSave")
        // A sum alone is not enough: a payment method must be picked, and btnSend then returns to
        // the main screen.
        assertTrue(app.screen().contains(s(R.string.method_payment_required)))
        steps("tap \"${s(R.string.cash)}\"", "tap btnSend")
        assertEquals(R.id.mainFragment, destination())
        // Opens the card's payment screen directly, passing the student as a JSON model argument,
        // as a student card would.
        app.activity.navController.navigate(R.id.paymentFragment, bundleOf("model" to """{"id":$dilnoza,"name":"Dilnoza Rasulova","balance":0.0}"""))
        app.settle()
        assertEquals("Dilnoza Rasulova", text("tvFullName"))
        steps("tap \"UZCARD\"", "type etPayment 50000", "tap tvSave")
        assertTrue(app.screen().contains(s(R.string.added_successfully_new_income)))
        finance(R.string.all_payments)
        // The two payments give 150000 + 50000 = 200000, shown as "200 000"; with no expenses,
        // profit is the same.
        assertEquals("200 000", text("tvBalanceCount", "all_incomes"))
        assertEquals("200 000", text("tvBalanceCount", "profit"))
        assertTrue(app.screen().contains("Ali Valiyev") && app.screen().contains("Dilnoza Rasulova"))
    }

    @Test
    fun incomeFiltersByNameMethodAndSumAndProfitTakesTheExpenses() {
        signInAs(CEO)
        pay(student("Ali Valiyev", "901234567"), 100000, "Cash")
        pay(student("Dilnoza Rasulova", "907654321"), 30000, "UZCARD")
        koin<ExpenseViewModel>().let { vm -> made({ vm.addExpense(ExpensePost(0, "rent", "$today", "Rent", sum = "20000")) }) { vm.addExpense.value?.data } }
        finance(R.string.all_payments)
        // Income is 100000 + 30000 = 130000; profit subtracts the 20000 rent expense, giving
        // 110000.
        assertEquals("130 000", text("tvBalanceCount", "all_incomes"))
        assertEquals("110 000", text("tvBalanceCount", "profit"))
        steps("tap ivSearch", "type etSearch Dilnoza")
        assertEquals("30 000", text("tvBalanceCount", "all_incomes"))
        // After the second ivSearch tap the Cash filter alone gives 100 000, so Dilnoza's name no
        // longer narrows the list.
        steps("tap ivSearch", "tap filter", "pick act_type_sort \"${s(R.string.cash)}\"")
        assertEquals("100 000", text("tvBalanceCount", "all_incomes"))
        // A sum of 1 matches no payment and shows "0"; a sum of 100000 brings Ali's cash payment
        // back.
        steps("type et_price 1")
        assertEquals("0", text("tvBalanceCount", "all_incomes"))
        steps("type et_price 100000")
        assertEquals("100 000", text("tvBalanceCount", "all_incomes"))
    }

    @Test
    fun withdrawalsListSearchNarrowAndDeleteGivesTheSumBack() {
        signInAs(CEO)
        inGroup(student("Ali Valiyev", "901234567"), "English", 400000.0)
        inGroup(student("Dilnoza Rasulova", "907654321"), "Math", 300000.0)
        finance(R.string.withdrawal)
        // The two write-offs add up: 400000 + 300000 = 700000.
        assertEquals("700 000", text("tvBalanceCount", "all_withdrawals"))
        // A sum filter of 300000 leaves only Dilnoza's write-off, so Ali's row is gone.
        steps("tap filter", "type et_sum 300000", "tap filter")
        assertFalse(app.screen().contains("Ali Valiyev\""))
        steps("tap ivSearch", "type etSearch Dilnoza")
        assertEquals("300 000", text("tvBalanceCount", "all_withdrawals"))
        assertFalse(app.screen().contains("Ali Valiyev\""))
        // Cancelling the only row shown returns its sum, so the total drops to "0".
        steps("tap iv_cancel", "tap btnAllow")
        assertEquals("0", text("tvBalanceCount", "all_withdrawals"))
        // An end date before the 1st of the month excludes both write-offs.
        steps("tap ivSearch", "tap etDateTo", "date ${today.withDayOfMonth(1).minusDays(1)}")
        assertEquals("0", text("tvBalanceCount", "all_withdrawals"))
    }

    @Test
    fun expensesAreAddedFilteredByCategoryAndDeleted() {
        signInAs(CEO)
        // Saving an empty expense sets the fill_field error on etSum and shows the select_category
        // message.
        steps("tap fabMain", "tap tvAddNewExpense", "tap tvSave")
        assertEquals(s(R.string.fill_field), (app.find("etSum") as EditText).error)
        assertTrue(app.screen().contains(s(R.string.select_category)))
        steps("pick actCategory \"${s(R.string.rent)}\"", "type etSum 500000", "type etDescription Office rent", "tap tvSave")
        assertEquals(R.id.mainFragment, destination())
        finance(R.string.all_responses)
        // A second expense is added from the expense list: 500000 + 70000 = 570000.
        steps("tap fabMain", "pick actCategory \"${s(R.string.taxes)}\"", "type etSum 70000", "type etDescription Tax", "tap tvSave")
        assertEquals("570 000", text("tvSum"))
        // back from the add form, the search shows the matching rows alone
        steps("tap fabMain", "back", "tap fabMain", "back", "tap fabMain", "back", "tap ivSearch")
        repeat(3) {
            for ((query, rows) in listOf("Tax" to listOf("Tax"), "Office" to listOf("Office rent"), "zzz" to listOf())) {
                steps("type etSearch $query")
                assertEquals(rows, AppDriver.all(app.find("recyclerView")).filter { it.id == R.id.tvDescription && it.isShown }.map { (it as TextView).text.toString() })
            }
        }
        steps("tap ivSearch")
        // A payee filter of "Tax" leaves 70 000; it is then cleared with an empty string before
        // the category filter is tried.
        steps("tap filter", "type et_payee Tax", "tap btnFilter")
        assertEquals("70 000", text("tvSum"))
        steps("tap filter", "type et_payee \"\"", "tap btnFilter")
        steps("tap filter", "pick act_category \"${s(R.string.rent)}\"", "back")
        assertEquals("500 000", text("tvSum"))
        assertFalse(app.screen().contains("Tax\""))
        // Deleting the rent row, with the Rent filter still on, leaves nothing under that filter.
        steps("tap ivDelete", "tap \"${s(R.string.yes)}\"")
        assertEquals("0", text("tvSum"))
        // more than a page of expenses, the newest past ten million
        koin<ExpenseViewModel>().let { vm -> repeat(21) { made<Any>({ vm.addExpense(ExpensePost(0, "rent", "$today", "Rent $it", sum = if (it == 20) "123456789" else "1")) }) { vm.addExpense.value?.data } } }
        steps("back")
        finance(R.string.all_responses)
        assertEquals("123 526 809", text("tvSum"))
        // The large sum shows in its row with two decimals; below, scrolling to row 19 loads the
        // rest, 21 new expenses plus the tax, giving 22.
        assertTrue(app.screen().contains("\"123 456 789.00\""))
        (app.find("recyclerView") as RecyclerView).let { it.scrollToPosition(19); app.settle(); assertEquals(22, it.adapter!!.itemCount) }
    }

    @Test
    fun salariesAreCalculatedForAPeriodAndForTodayAndTheLastOneIsShown() {
        signInAs(CEO)
        val ali = student("Ali Valiyev", "901234567")
        val group = inGroup(ali, "English", 400000.0)
        // Records attendance for Ali in the group today, which is what the salary calculation
        // below is based on.
        koin<GroupDetailAttendanceViewModel>().setAttendance(AttendancePost(ali, 1, "$today", group, 3)); app.settle()
        finance(R.string.salaries)
        // Before any calculation, the screen says that no salaries have been calculated.
        assertTrue(app.screen().contains(s(R.string.no_calculated_salaries)))
        steps("tap btnCalculate")
        // The expected figure is the month's price divided by the days in this month and halved;
        // for a 30-day month, 400000 / 30 / 2 is about 6666.67, which rounds to 6667.
        val perLesson = 400000.0 / today.lengthOfMonth() / 2
        assertTrue(app.screen().contains("Demo Teacher"))
        // Only the digits before the decimal point are compared, so grouping spaces and decimals
        // in tvSum do not matter.
        assertEquals(Math.round(perLesson).toString(), text("tvSum").substringBefore('.').filter(Char::isDigit))
        steps("back")
        finance(R.string.salaries)
        assertTrue(app.screen().contains("Demo Teacher"))
        // The whole previous month has no attendance, so the sum is 0; btnToday then brings back
        // today's figure.
        steps("tap etDateFrom", "date ${today.minusMonths(1).withDayOfMonth(1)}", "tap etDateTo", "date ${today.withDayOfMonth(1).minusDays(1)}", "tap btnCalculate")
        assertEquals("0", text("tvSum").substringBefore('.').filter(Char::isDigit))
        steps("tap btnToday")
        assertEquals(Math.round(perLesson).toString(), text("tvSum").substringBefore('.').filter(Char::isDigit))
    }

    @Test
    fun incomeByGroupsAndByCoursesForADateRange() {
        signInAs(CEO)
        inGroup(student("Ali Valiyev", "901234567"), "English", 400000.0)
        finance(R.string.income_groups)
        // The write-off of the English group counts as its income; an end date before the 1st of
        // the month gives 0.
        assertEquals("400 000", text("tvGroupPaymentCount"))
        assertTrue(app.screen().contains("English group"))
        steps("tap etDateTo", "date ${today.withDayOfMonth(1).minusDays(1)}", "tap btnFilter")
        assertEquals("0", text("tvGroupPaymentCount"))
        steps("back")
        finance(R.string.income_courses)
        assertEquals("400 000", text("tvCoursePaymentCount"))
        assertTrue(app.screen().contains("tvCourseName: \"English\""))
    }

    @Test
    fun debtorsByBalanceRangeAndNameCommentRecolourAndCall() {
        signInAs(CEO)
        inGroup(student("Ali Valiyev", "901234567"), "English", 400000.0)
        inGroup(student("Dilnoza Rasulova", "907654321"), "Math", 1200000.0)
        finance(R.string.debtors)
        // The two balances together: -400000 + -1200000 = -1600000.
        assertEquals("-1 600 000", text("tvTotal"))
        // ">500k" leaves only Dilnoza at -1200000, and "<500k" leaves only Ali at -400000.
        steps("pick act_from \">500k\"", "tap btn_sort")
        assertEquals("-1 200 000", text("tvTotal"))
        steps("pick act_from \"${s(R.string.empty)}\"", "pick act_to \"<500k\"", "tap btn_sort")
        assertEquals("-400 000", text("tvTotal"))
        steps("pick act_to \"${s(R.string.empty)}\"", "type et_search Dilnoza", "tap btn_sort")
        assertEquals("-1 200 000", text("tvTotal"))
        // The comment is saved through iv_flag and shows once the name search is cleared again.
        steps("tap iv_flag", "type et_input Pays on Monday", "tap btnSend")
        steps("type et_search \"\"", "tap btn_sort")
        assertTrue(app.screen().contains("Pays on Monday"))
        // Changing the colour through iv_status and ivColor makes the row's icon use the green
        // drawable.
        steps("tap iv_status", "tap ivColor", "tap btn_sort")
        assertEquals(R.drawable.green, shadowOf((app.find("iv_status") as ImageView).drawable).createdFromResId)
        // The DIAL intent from the tap is checked in what the tap prints to standard output, so
        // output is captured around the tap and then pointed back at the process's real stdout.
        val out = ByteArrayOutputStream().also { System.setOut(PrintStream(it)) }
        steps("tap ivPhone")
        System.setOut(FileOutputStream(FileDescriptor.out).let(::PrintStream))
        assertTrue(out.toString().contains("act=android.intent.action.DIAL dat=tel:"))
    }
}
