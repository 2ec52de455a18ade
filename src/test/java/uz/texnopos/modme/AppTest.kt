package uz.texnopos.modme

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import uz.texnopos.modme.start.AppDriver
import uz.texnopos.modme.start.StandIn

/** Each test: a fresh stand-in (seed data only), App from the manifest, MainActivity from the launcher. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var app: AppDriver

    @Before
    fun startStandIn() {
        StandIn.start()
    }

    @After
    fun stopAll() {
        if (::app.isInitialized) app.close()
        stopKoin()
        StandIn.stop()
    }

    fun launch(data: String? = null) = AppDriver().launch(data).also { app = it }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    fun steps(vararg lines: String) = lines.forEach { check(app.step(it)) { "step $it" } }

    /** Taps the PIN pad's digits. */
    fun pin(digits: String) = digits.forEach { steps("tap tv$it") }

    /** From the launcher as a new user: subdomain, phone and password, a new PIN twice, no fingerprint. */
    fun signInAs(user: Pair<String, String>, newPin: String = "1234") {
        launch()
        steps("type etAddress demo", "tap btnSend", "type etPhone ${user.first}", "type etPassword ${user.second}", "tap btnSignIn")
        pin(newPin)
        pin(newPin)
        steps("tap btnCancel")
    }

    fun destination(): Int? = app.activity.navController.currentDestination?.id

    companion object {
        /** The stand-in's seeded users (stubs/seed.json). */
        val CEO = "901000001" to "ceo12345"
        val ADMIN = "901000002" to "admin123"
        val TEACHER = "901000003" to "teach123"
    }
}
