/*
 * Launches the splash screen under Robolectric, advances the main looper's clock four seconds so
 * that delayed tasks posted in that span run, then passes the splash and WelcomeActivity to
 * Host.next.
 */
package com.bralario.app.ui.activity.welcome

import android.os.Looper
import host.Host
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    @Test
    fun withNothingStoredRoutesToWelcomeAfterItsDelay() {
        val splash = Host.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        Host.next(splash, WelcomeActivity::class.java)
    }
}
