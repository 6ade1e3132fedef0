/*
 * Shows a splash screen with a logo animation, then after four seconds routes the user by
 * combining the last Google sign-in account with values in shared preferences. A Google-signed-in
 * user with a stored AuthToken goes to the dashboard only if click_value or mobile_number is set.
 * Otherwise the Google client is signed out, AuthToken is removed and the user goes to
 * HomeActivity. Without a Google account, a stored AuthToken alone leads to the dashboard, and no
 * token leads to WelcomeActivity. initGoogleSignIn runs before the delayed task because that task
 * calls signOut on the client.
 */
package com.bralario.app.ui.activity.welcome

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.bralario.app.R
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.UserDashboardActivity
import com.bralario.app.util.Constant

class SplashScreenActivity : AppCompatActivity() {

    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Posts to the looper of the thread constructing the activity, the main thread; onDestroy
     * clears it so a pending routing task does not run after the splash is destroyed.
     */
    private val splashHandler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is created in light mode whatever the system
        // setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setContentView(R.layout.activity_splash_screen)
        initGoogleSignIn()
        // Both animations target the same view for 4000 ms, matching the 4000 ms delay of the
        // routing task below.
        YoYo.with(Techniques.Bounce).duration(4000).playOn(findViewById<View>(R.id.imageView5))
        YoYo.with(Techniques.FadeInUp).duration(4000).playOn(findViewById<View>(R.id.imageView5))

        splashHandler.postDelayed({
            val isLoggedIn: Boolean = isSignedIn()
            if (isLoggedIn) {
                // The !! assumes the preference helper returns a non-null string; a null would
                // throw inside the delayed task.
                val AuthToken=Constant.getSharedPreferenceString(applicationContext,"AuthToken")!!
                if (AuthToken.isNotEmpty()) {
                    val pre_step = Constant.getSharedPreferenceString(applicationContext, "click_value")!!
                    // Example: click_value empty but mobile_number stored leads to the dashboard;
                    // both empty falls through to the sign-out branch.
                    if (pre_step.isNotEmpty()||Constant.getSharedPreferenceString(applicationContext,"mobile_number")!="") {
                        startActivity(Intent(this, UserDashboardActivity::class.java))
                        finish()
                    } else {
                        // The listener is tied to this activity, so token removal and navigation
                        // run only after sign-out completes.
                        mGoogleSignInClient.signOut().addOnCompleteListener(this) {

                            Constant.removeSharedPreferenceString(applicationContext,"AuthToken")
                            Toast.makeText(
                                this,
                                "Looking your account creation doesn't complete. Please check again.",
                                Toast.LENGTH_SHORT
                            ).show()
                            startActivity(Intent(applicationContext, HomeActivity::class.java))
                            finish()
                        }

                    }
                } else {
                    mGoogleSignInClient.signOut().addOnCompleteListener(this) {

                        Constant.removeSharedPreferenceString(applicationContext,"AuthToken")
                        Toast.makeText(
                            this,
                            "Looking your account creation doesn't complete. Please check again.",
                            Toast.LENGTH_SHORT
                        ).show()
                        startActivity(Intent(applicationContext, HomeActivity::class.java))
                        finish()
                    }
                }
            }
            else {
                val AuthToken=Constant.getSharedPreferenceString(applicationContext,"AuthToken")!!
                if (AuthToken.isNotEmpty())
                {
                    startActivity(Intent(this, UserDashboardActivity::class.java))
                    finish()
                }
                else
                {
                    startActivity(Intent(this, WelcomeActivity::class.java))
                    finish()

                }
            }
        }, 4000)


    }

    override fun onDestroy() {
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Counts the user as signed in whenever Google still has a cached last account, whatever the
     * app's own token holds.
     */
    private fun isSignedIn(): Boolean {
        return GoogleSignIn.getLastSignedInAccount(this) != null
    }


    private fun initGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

    }
}
