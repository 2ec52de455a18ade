/*
 * Follows the flow from the address screen through sign-in, pin creation, pin unlock, ending the
 * session, timed session renewal and the quick-settings tile. Besides the destination, tests check
 * what is stored in Settings from Koin: subDomen, companyName, token, pin, login and userData.
 * restart() is used to reach the pin screen as a later start would.
 */
package uz.texnopos.modme

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.texnopos.modme.settings.Settings
import java.time.Duration

class SignInTest : AppTest() {
    /**
     * Gives the drawable resource that the first pin indicator was created from, read through its
     * Robolectric shadow.
     */
    private fun pinDot() = shadowOf((app.find("pin1") as ImageView).drawable).createdFromResId

    @Test
    fun knownSubdomainStoresTheCompanyAndOpensSignIn() {
        launch()
        steps("type etAddress demo", "tap btnSend")
        assertEquals(R.id.signInFragment, destination())
        assertEquals("demo", koin<Settings>().subDomen)
        assertEquals("Demo School", koin<Settings>().companyName)
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndAnEmptyFieldIsRequired() {
        launch()
        // An empty sign-in shows the required message. A wrong password keeps the sign-in screen
        // and shows the server's error text as a toast.
        steps("type etAddress demo", "tap btnSend", "tap btnSignIn")
        assertTrue(app.screen().contains(app.activity.getString(R.string.required)))
        steps("type etPhone ${TEACHER.first}", "type etPassword wrong", "tap btnSignIn")
        assertEquals(R.id.signInFragment, destination())
        assertTrue(app.screen().contains("toast: \"Invalid phone or password\""))
    }

    @Test
    fun newPinIsConfirmedStoredAndOpensTheTeachersHome() {
        launch()
        steps("type etAddress demo", "tap btnSend", "type etPhone ${TEACHER.first}", "type etPassword ${TEACHER.second}", "tap btnSignIn")
        assertEquals(R.id.createPasswordFragment, destination())
        pin("1234")
        // The confirmation, entered as "432" and then a tap on tv1, does not match 1234. The first
        // dot turns red, the pin stays unsaved, and settle lets the screen reset before the pin is
        // entered twice again.
        pin("432")
        app.find("tv1").performClick()
        assertEquals(R.drawable.shape_red_pin, pinDot())
        app.settle()
        assertEquals("", koin<Settings>().pin)
        pin("1234")
        pin("1234")
        steps("tap btnCancel")
        assertEquals("1234", koin<Settings>().pin)
        assertEquals(R.id.teacherAppMainFragment, destination())
    }

    @Test
    fun laterStartUnlocksWithThePinAndSignsInSilently() {
        signInAs(TEACHER)
        koin<Settings>().token = "old"
        app.restart()
        assertEquals(R.id.passwordFragment, destination())
        repeat(2) { pin("9999") }
        pin("1234")
        assertEquals(R.id.teacherAppMainFragment, destination())
        // After a correct unlock a new sign-in is made in the background, so the planted "old"
        // token is replaced and userData carries the teacher's phone.
        assertNotEquals("old", koin<Settings>().token)
        assertTrue(koin<Settings>().userData.contains(TEACHER.first))
        // the right pin clears the wrong ones before it
        app.restart()
        // A single wrong pin after the restart leaves the pin screen open, which shows the earlier
        // misses were cleared.
        pin("9999")
        assertEquals(R.id.passwordFragment, destination())
    }

    @Test
    fun threeWrongPinsEndTheSession() {
        signInAs(TEACHER)
        app.restart()
        repeat(2) { pin("9999") }
        // a new start does not give three more tries
        app.restart()
        pin("9999")
        // The third miss, counted across the restart, returns to sign-in and clears both pin and
        // token.
        assertEquals(R.id.signInFragment, destination())
        assertEquals("", koin<Settings>().pin)
        assertEquals("", koin<Settings>().token)
    }

    @Test
    fun logOutOnThePinScreenEndsTheSession() {
        signInAs(TEACHER)
        app.restart()
        steps("tap tvLogout", "tap btnAllow")
        assertEquals(R.id.signInFragment, destination())
        // Logging out from the pin screen clears the stored login.
        assertEquals("", koin<Settings>().login)
    }

    @Test
    fun theSessionIsRenewedWhenTheTimerRunsOut() {
        signInAs(CEO)
        // an hour later the user signs out and in again: only the later sign-in renews the session
        shadowOf(app.activity.mainLooper).idleFor(Duration.ofHours(1))
        steps("tap imgProfileHome", "tap tvLogout", "tap btnAllow", "type etPhone ${CEO.first}", "type etPassword ${CEO.second}", "tap btnSignIn")
        pin("1234"); pin("1234"); steps("tap btnCancel")
        koin<Settings>().token = "old"
        // Worked trace: the earlier one-hour idle came before the later sign-in. Idling 20,160,000
        // ms minus one hour after that sign-in leaves the planted token in place, and one more
        // hour, 20,160,000 ms in all, replaces it.
        shadowOf(app.activity.mainLooper).idleFor(Duration.ofMillis(20_160_000).minusHours(1))
        app.settle()
        assertEquals("old", koin<Settings>().token)
        shadowOf(app.activity.mainLooper).idleFor(Duration.ofHours(1))
        app.settle()
        assertNotEquals("old", koin<Settings>().token)
    }

    @Test
    fun tileOpensTheAppThenClosesIt() {
        launch()
        // The first tile toggle opens the app at urlFragment, and the second closes it, after
        // which screen() reports "app closed".
        app.tile()
        assertEquals(R.id.urlFragment, destination())
        app.tile()
        assertEquals("app closed", app.screen())
    }
}
