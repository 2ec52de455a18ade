/*
 * Runs MainActivity under Robolectric and gives tests a set of user actions, each ending in
 * settle() so the screen is current before the next check. settle() pumps the main looper in 100
 * ms steps while watching OkHttp's dispatcher and named worker threads. It also swaps in a new
 * MainActivity whenever one is started. find() searches the shown windows topmost first, by id
 * name or, for a quoted target, by exact text. screen() turns those windows into id and text lines
 * for assertions, and step() parses one text command into these actions.
 */
package uz.texnopos.modme.start

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.service.MyQSTileService
import java.io.File
import java.time.Duration

/**
 * Drives the app as its host would: MainActivity from the launcher intent, the steps of the start
 * (type, tap, pick, date, back, restart, tile, shot) and a text dump of what the screen shows.
 */
class AppDriver {
    /**
     * Null before launch and after close; activity throws on !! then.
     */
    private var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()
    /**
     * The toast count already reported, so screen() reports only toasts that are new since its
     * last call.
     */
    private var toasts = 0

    fun launch(data: String? = null): AppDriver {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN)
        // When given, the launcher intent carries the data URI.
        if (data != null) intent.data = Uri.parse(data)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return this
    }

    /** Runs the main looper until it and the network have been quiet for a while. */
    fun settle() {
        var quiet = 0
        var rounds = 0
        var lastBusy = System.currentTimeMillis()
        // The loop stops after five quiet rounds in a row with nothing busy for 250 ms. It also
        // stops after 150 rounds, about 15 s of looper time plus 3 s of sleep, so a screen that
        // never goes quiet cannot hang a test.
        while ((quiet < 5 || System.currentTimeMillis() - lastBusy < 250) && rounds++ < 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Started activities are checked every round, so a restart in the middle of settling
            // is followed.
            followStartedActivity()
            val busy = runningCalls() > 0 || workersRunning() ||
                !shadowOf(Looper.getMainLooper()).isIdle
            if (busy) {
                quiet = 0
                lastBusy = System.currentTimeMillis()
            } else quiet++
            Thread.sleep(20)
        }
    }

    /**
     * Gives 0 when Koin has no context or no OkHttpClient, so settle works before the app starts
     * Koin.
     */
    private fun runningCalls() =
        runCatching { GlobalContext.get().get<OkHttpClient>().dispatcher.runningCallsCount() }.getOrDefault(0)

    /** Coroutine, RxJava and OkHttp threads that are running rather than parked. */
    private fun workersRunning() = Thread.getAllStackTraces().keys.any { t ->
        t.state == Thread.State.RUNNABLE && listOf("DefaultDispatcher", "Rx", "OkHttp").any { t.name.startsWith(it) }
    }

    /** A started MainActivity (language change, tile) replaces the current one, as the system would. */
    private fun followStartedActivity() {
        val current = controller ?: return
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
        // Any other started intent, such as a dialer, is taken from the queue and only printed, so
        // a test that needs one must read it before settling.
        if (next.component?.className == MainActivity::class.java.name) {
            // The old activity ends first, so its dialogs do not stay in windows().
            end(current)
            controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        } else println("started: $next")
    }

    fun restart() {
        close()
        launch()
    }

    /** Ends an activity with the windows it shows. */
    private fun end(c: ActivityController<MainActivity>) {
        // Shown dialogs are global in ShadowDialog and would otherwise outlive the activity in
        // windows().
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach(Dialog::dismiss)
        c.pause().stop().destroy()
    }

    /** Windows on screen, topmost first: shown dialogs, then the activity. */
    private fun windows(): List<View> =
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).distinct().map { it.window!!.decorView }.reversed() +
            listOfNotNull(controller?.get()?.takeUnless(Activity::isFinishing)?.window?.decorView)

    fun find(target: String): View {
        // A quoted target is matched by its text. An unquoted one is matched by id, or by text
        // when no id has that name, because getIdentifier then gives 0.
        val name = target.trim('"')
        val quoted = target.startsWith("\"")
        val id = if (quoted) 0 else activity.resources.getIdentifier(name, "id", activity.packageName)
        for (root in windows()) {
            // The first shown match in pre-order within the topmost window wins.
            val v = all(root).firstOrNull {
                it.isShown && if (id != 0) it.id == id else (it as? TextView)?.text?.toString() == name
            }
            if (v != null) return v
        }
        error("no view $target on screen")
    }

    /** Types as a keyboard does, one character at a time. */
    fun type(target: String, text: String) {
        val field = find(target) as EditText
        // Clearing first makes type replace the field's text instead of adding to it.
        field.setText("")
        // A screen that asks the server on each key gets its answer before the next key.
        text.forEach {
            field.text.append(it)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            if (workersRunning() || runningCalls() > 0) settle()
        }
        settle()
    }

    fun tap(target: String) {
        var v: View? = find(target)
        // Climbs to the nearest clickable ancestor, so a label inside a clickable row taps the
        // row.
        while (v != null && !v.isClickable) v = v.parent as? View
        checkNotNull(v) { "nothing clickable at $target" }.performClick()
        settle()
    }

    fun pick(target: String, item: String) {
        val act = find(target) as AutoCompleteTextView
        val adapter = act.adapter
        // Throws NoSuchElementException when no item's toString equals the text.
        val pos = (0 until adapter.count).first { adapter.getItem(it).toString() == item }
        // Passing false keeps setText from filtering and opening the dropdown.
        act.setText(adapter.getItem(pos).toString(), false)
        // setText does not fire the item listener, so it is called by hand with a throwaway
        // ListView around the same adapter.
        act.onItemClickListener?.onItemClick(android.widget.ListView(act.context).also { it.adapter = adapter }, act, pos, adapter.getItemId(pos))
        settle()
    }

    /** Sets the open date picker to yyyy-MM-dd and confirms it. */
    fun date(value: String) {
        // DatePicker months start at zero: 2010-05-06 becomes 2010, 4, 6.
        val (y, m, d) = value.split("-").map(String::toInt)
        val dialog = ShadowDialog.getShownDialogs().last(Dialog::isShowing)
        if (dialog is DatePickerDialog) {
            dialog.updateDate(y, m - 1, d)
            dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        } else {
            // A custom dialog holding a DatePicker is confirmed with its btnYes.
            all(dialog.window!!.decorView).filterIsInstance<DatePicker>().first().updateDate(y, m - 1, d)
            tap("btnYes")
        }
        settle()
    }

    /** Sets the time picker on screen to HH:mm. */
    fun time(value: String) {
        val (h, m) = value.split(":").map(String::toInt)
        // Only sets the picker; nothing is confirmed.
        windows().flatMap(::all).filterIsInstance<TimePicker>().first(View::isShown).apply { hour = h; minute = m }
        settle()
    }

    fun back() {
        val dialog = ShadowDialog.getShownDialogs().lastOrNull(Dialog::isShowing)
        // An open dialog takes the back press before the activity does.
        if (dialog != null) dialog.onBackPressed() else activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /**
     * Created once per driver, on the first tile tap, with the tile added as the system would add
     * it.
     */
    private val tileService by lazy { Robolectric.setupService(MyQSTileService::class.java).apply { onTileAdded() } }

    /** Taps the quick-settings tile, as the system does: the service's onClick. */
    fun tile() {
        tileService.onClick()
        // The tile may start MainActivity when none is running or the current one is closing.
        if (controller == null || activity.isFinishing) {
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (started != null) controller = Robolectric.buildActivity(MainActivity::class.java, started).setup()
        }
        settle()
    }

    fun shot(name: String): File {
        val root = activity.window.decorView
        // At least 1×1, because createBitmap rejects a zero size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (w in windows().reversed()) {
            canvas.save()
            // Windows are drawn bottom first, and dialogs are centred vertically: a 400 px dialog
            // on an 1800 px root moves down by 700.
            canvas.translate(0f, (root.height - w.height).coerceAtLeast(0) / if (w === root) 1f else 2f)
            w.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory.
        val file = File("target/shots/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** What the screen shows: destinations, visible texts with their ids, new toasts. */
    fun screen(): String = buildString {
        val act = controller?.get()
        if (act == null || act.isFinishing) return "app closed"
        appendLine("destination: " + destinations(act.supportFragmentManager).joinToString(" > "))
        for (root in windows()) {
            if (root !== act.window.decorView) appendLine("-- dialog --")
            for (v in all(root)) {
                if (!v.isShown) continue
                // Ids not defined in resources have no entry name and are shown as "-".
                val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
                // An empty EditText shows its hint in parentheses instead.
                val text = (v as? TextView)?.let { it.text?.toString()?.ifEmpty { null } ?: (it as? EditText)?.hint?.let { h -> "($h)" } }
                // A view with no text is listed by id only when it is clickable; other views are
                // skipped.
                if (text != null) appendLine("  ${id ?: "-"}: \"$text\"") else if (id != null && v.isClickable) appendLine("  $id")
            }
        }
        val count = ShadowToast.shownToastCount()
        // When several toasts appeared, only the latest one's text is reported.
        if (count > toasts) appendLine("toast: \"${ShadowToast.getTextOfLatestToast()}\"")
        toasts = count
    }.trimEnd()

    private fun destinations(fm: FragmentManager): List<String> = fm.fragments.flatMap { f ->
        val here = (f as? NavHostFragment)?.navController?.currentDestination?.id?.let { name(f, it) }
        // Recurses only into added fragments, joining nested NavHost destinations into one path.
        listOfNotNull(here) + if (f.isAdded) destinations(f.childFragmentManager) else emptyList()
    }

    /**
     * Falls back to the number when the id has no resource name.
     */
    private fun name(f: Fragment, id: Int) = runCatching { f.resources.getResourceEntryName(id) }.getOrDefault("$id")

    fun close() {
        controller?.let(::end)
        controller = null
    }

    /** Runs one line of a steps file; false for an unknown step. */
    fun step(line: String): Boolean {
        // Quoted phrases stay whole: pick actGroup "[Group 1] English" splits into pick, actGroup
        // and "[Group 1] English".
        val words = Regex("\"[^\"]*\"|\\S+").findAll(line).map { it.value }.toList()
        val args = words.drop(1)
        when (words.firstOrNull()) {
            "type" -> type(args[0], args.drop(1).joinToString(" ").trim('"'))
            "tap" -> tap(args.joinToString(" "))
            "pick" -> pick(args[0], args.drop(1).joinToString(" ").trim('"'))
            "date" -> date(args[0])
            "time" -> time(args[0])
            "back" -> back()
            "restart" -> restart()
            "tile" -> tile()
            "shot" -> println("shot: " + shot(args[0]).path)
            else -> return false
        }
        // Every known command ends in settle through its action, except shot.
        return true
    }

    companion object {
        /**
         * Pre-order: each parent comes before its children, which gives find its search order.
         */
        fun all(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    }
}
