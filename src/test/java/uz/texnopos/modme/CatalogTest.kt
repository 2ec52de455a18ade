package uz.texnopos.modme

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uz.texnopos.modme.start.StandIn
import java.net.HttpURLConnection
import java.net.URL

/** What the teacher, staff, course and room tests share: the stand-in set up beforehand, and the steps the driver lacks. */
abstract class CatalogTest : AppTest() {
    /** Calls the stand-in directly, as the CEO, to put in place what a test starts from; answers the body. */
    fun backend(method: String, path: String, body: String? = null): String {
        fun send(m: String, p: String, b: String?, token: String = ""): String {
            val c = URL(StandIn.url + p).openConnection() as HttpURLConnection
            c.requestMethod = m
            c.setRequestProperty("Authorization", "Bearer $token")
            c.setRequestProperty("Content-Type", "application/json")
            if (b != null) c.apply { doOutput = true }.outputStream.use { it.write(b.toByteArray()) }
            return (if (c.responseCode < 300) c.inputStream else c.errorStream).bufferedReader().readText()
        }
        val login = send("POST", "v1/auth/login", """{"phone":"${CEO.first}","password":"${CEO.second}"}""")
        return send(method, path, body, Regex("\"access_token\":\"(\\w+)\"").find(login)!!.groupValues[1])
    }

    fun idOf(json: String) = Regex("\"id\":(\\d+)").find(json)!!.groupValues[1]

    /** Pulls a list down as a user would; the driver has no swipe step. */
    fun refresh(id: String) {
        val srl = app.find(id) as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.settle()
    }

    /** The number the activity last asked the dialer to call. */
    fun dialled(id: String): String? {
        app.find(id).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.data?.toString()
    }

    fun error(id: String) = (app.find(id) as TextInputLayout).error?.toString()

    fun text(res: Int) = app.activity.getString(res)
}
