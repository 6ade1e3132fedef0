// Host stand-in: the README's start command. Starts the backend stand-in on this machine, then the
// app under Robolectric from SplashScreenActivity, and prints what the screens show: Splash, Welcome,
// then (candidate) Home with the first page of jobs.
package host

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.bralario.app.R
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.welcome.WelcomeActivity
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

fun main() {
    val server = BackendServer.start(Integer.getInteger("backend.port", 0))
    System.setProperty("api.base.url", server.baseUrl())
    println("Backend stand-in at ${server.baseUrl()}")
    val result = JUnitCore.runClasses(AppRun::class.java)
    result.failures.forEach { println(it.trace) }
    server.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/** The app's start, run by Robolectric (which can only run a class like a test). */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    @Test
    fun start() {
        val splash = Host.launch()
        println("Splash: ${Host.texts(splash)}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val welcome = Host.next(splash, WelcomeActivity::class.java)
        println("Welcome: ${Host.texts(welcome)}")
        welcome.findViewById<android.view.View>(R.id.ll_candidate).performClick()
        val home = Host.next(welcome, HomeActivity::class.java)
        val jobs = home.findViewById<RecyclerView>(R.id.rv_recent_jobs_)
        Host.waitUntil("the first page of jobs") { (jobs.adapter?.itemCount ?: 0) > 0 }
        jobs.measure(0, 0)
        jobs.layout(0, 0, 1080, 100000)
        println("Home: ${Host.texts(home).take(12)}")
        for (i in 0 until jobs.childCount) {
            println("  job: ${Host.texts(jobs.getChildAt(i))}")
        }
    }
}
