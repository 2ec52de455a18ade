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
}
