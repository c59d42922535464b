/*
 * Helpers that drive the app under Robolectric the way a device would. Activities are built from
 * intents, and the chain started from the launcher is followed to its last screen. Waits poll a
 * condition while stepping the main looper and its clock. Tests wait on the Home grid this way
 * before touching it, and describe prints the visible view tree.
 */
package id.utasidaj.wallpapermotogp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock too, until [done] holds: Rx and Glide work on their own threads and post back. */
fun idleUntil(what: String, done: () -> Boolean) {
    // The limit is wall time, not looper time. Each pass advances the looper clock 100 ms and
    // sleeps 10 ms, so a condition that is never met fails after about 10 real seconds.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

@Suppress("UNCHECKED_CAST")
fun start(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** The album grid that the Home screen shows, once its first page is in. */
fun firstGrid(home: Activity): RecyclerView {
    val grid = home.findViewById<RecyclerView>(R.id.rvPhoto)
    idleUntil("first page") { (grid.adapter?.itemCount ?: 0) > 0 }
    return grid
}

/** Starts the manifest's launcher activity as Android does and follows the activities it starts. */
fun launch(): Activity {
    val app = RuntimeEnvironment.getApplication()
    var activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    while (true) {
        // The loop ends at the first activity that starts nothing, so a splash that starts Home
        // returns Home.
        val next = shadowOf(activity).nextStartedActivity ?: return activity
        activity = start(next)
    }
}

/** The activity's name, then each visible view's id and text. */
fun describe(activity: Activity): String {
    val out = StringBuilder(activity.javaClass.simpleName).append('\n')
    fun walk(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        // Ids above 0xffffff carry a package byte, as resource ids do. Generated ids and
        // View.NO_ID get no name.
        val id = if (view.id > 0xffffff) view.resources.getResourceEntryName(view.id) else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) {
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { out.append(" #").append(it) }
            text?.let { out.append(" \"").append(it).append('"') }
            out.append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
    }
    walk(activity.window.decorView, 0)
    return out.toString()
}
