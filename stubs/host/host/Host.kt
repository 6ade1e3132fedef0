// Host stand-in for a run under Robolectric (no device here): starts the backend stand-in on this
// machine, points the app's api.base.url setting at it, and does what Android and Google's services
// would do between screens. Used by the start command (AppStart.kt) and the tests.
package host

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.bralario.app.ui.activity.welcome.SplashScreenActivity
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object Host {
    /** The backend's base URL: the running one the setting names, or a new one on a free port. */
    val backendUrl: String by lazy {
        System.getProperty("api.base.url")
            ?: BackendServer.start(0).baseUrl().also { System.setProperty("api.base.url", it) }
    }

    /** Starts the app at its launcher, after what the device does at process start. */
    fun launch(): SplashScreenActivity {
        backendUrl
        // Robolectric runs no FirebaseInitProvider, so the host initialises Firebase from the app's
        // settings resources as that provider would.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        }
        return Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    }

    /** Runs the main looper until [done] holds, while the backend answers on other threads. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Starts the activity that [from] asked for last, as Android would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == type.name) { "${intent.component} started, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts a person sees on [activity], in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
