// Host stand-in for a run under Robolectric (no device here): starts the backend stand-in on this
// machine, points the app's api.base.url setting at it, and does what Android and Google's services
// would do between screens. Used by the start command (AppStart.kt) and the tests.
package host

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.bralario.app.R
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.ui.activity.auth.LoginActivity
import com.bralario.app.ui.activity.welcome.SplashScreenActivity
import com.bralario.app.ui.activity.welcome.WelcomeActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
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

    /** Splash -> (its delay) -> Welcome -> candidate -> Home, with nothing stored. */
    fun guestHome(): HomeActivity {
        val splash = launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val welcome = next(splash, WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.ll_candidate).performClick()
        return next(welcome, HomeActivity::class.java)
    }

    data class Account(val name: String, val mobile: String, val email: String, val password: String)

    private var accounts = 0

    /** A candidate who registered and took a password earlier, as a person would have (over HTTP). */
    fun newAccount(): Account {
        val n = "%09d".format((System.nanoTime() / 1000 + accounts++) % 1_000_000_000)
        val mobile = "9$n"
        val email = "candidate$n@example.com"
        post("Registration/CommonRegistration", mapOf("firstName" to "Candidate $n", "mobileNumber" to mobile, "emailId" to email))
        val password = post("Registration/ForgotPassword", mapOf("emailId" to email))
            .getAsJsonObject("res").get("responce").asString
        return Account("Candidate $n", mobile, email, password)
    }

    /** POSTs [body] as JSON to the backend at [path] and returns the JSON answer. */
    fun post(path: String, body: Map<String, Any?>, token: String? = null): JsonObject {
        val connection = URL(backendUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        return connection.inputStream.reader().use { Gson().fromJson(it, JsonObject::class.java) }
    }

    /** Home's drawer -> Login -> email and password -> the dashboard, as [account]. */
    fun login(account: Account = newAccount()): UserDashboardActivity {
        val home = guestHome()
        home.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.txt_login).performClick()
        val login = next(home, LoginActivity::class.java)
        login.findViewById<EditText>(R.id.ed_email_mob_).setText(account.email)
        login.findViewById<EditText>(R.id.ed_password).setText(account.password)
        login.findViewById<View>(R.id.cv_login).performClick()
        waitUntil("the login") { shadowOf(login).peekNextStartedActivity() != null }
        return next(login, UserDashboardActivity::class.java)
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
