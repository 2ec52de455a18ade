/*
 * Checks the shared display helpers and the list adapter base directly, with no sign-in or
 * backend. Money grouping, phone and date formatting, and the archive time conversion are each
 * compared with fixed strings. BaseAdapter is checked through a minimal subclass and a data
 * observer. Robolectric supplies the Android classes these need.
 */
package uz.texnopos.modme

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.calendar.CalendarHelper
import uz.texnopos.modme.core.extensions.getConvertDate
import uz.texnopos.modme.core.extensions.textFormat
import uz.texnopos.modme.core.extensions.toPhoneNumber

/** The shared rules the screens show money, phones, dates and lists with. */
@RunWith(RobolectricTestRunner::class)
class CoreTest {
    /**
     * Stops Koin after each test, as AppTest does, so the next test does not start with a context
     * left over from this one.
     */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun moneyIsGroupedInThreesWithItsSign() {
        // Digits are grouped in threes counted from the right, so "1234567" becomes "1 234 567"; a
        // minus sign stays in front, and three digits or fewer are left as they are.
        assertEquals("1 234 567", "1234567".textFormat)
        assertEquals("-50 000", "-50000".textFormat)
        assertEquals("999", "999".textFormat)
    }

    @Test
    fun phoneAndDateAreShownInTheirDisplayForms() {
        // A nine-digit number gets the +998 prefix and spacing; any other length, such as "12345",
        // comes back unchanged.
        assertEquals("+998 (90) 123 45 67", "901234567".toPhoneNumber)
        assertEquals("12345", "12345".toPhoneNumber)
        // An ISO date is turned around into day.month.year; text that is not a date, like "soon",
        // is returned as given.
        assertEquals("01.12.2026", getConvertDate("2026-12-01"))
        assertEquals("soon", getConvertDate("soon"))
        // an archive time is the school's (UTC+5) clock time: a device in that zone shows it as written
        val zone = TimeZone.getDefault()
        // The default zone is process-wide, so it is restored in finally; otherwise later tests
        // would run in this zone even if the assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tashkent"))
        try {
            assertEquals("18.12.2026 10:30", CalendarHelper().changeFormat("2026-12-18T10:30:00.000Z"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun adapterShowsTheListItIsGiven() {
        // The smallest possible subclass: blank views and no binding, so only BaseAdapter's own
        // handling of models is tested.
        val adapter = object : BaseAdapter<String, RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        var changes = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changes++ }
        })
        // A single assignment of the list gives exactly one onChanged call, and itemCount follows
        // the list size.
        adapter.models = listOf("a", "b")
        assertEquals(2, adapter.itemCount)
        assertEquals(1, changes)
    }
}
