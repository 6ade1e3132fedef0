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
        // The person allowed notifications when the app first asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        androidId()
        // Robolectric runs no FirebaseInitProvider, so the host initialises Firebase from the app's
        // settings resources as that provider would.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        }
        return Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    }

    /** Starts the app at its launcher and, after the splash's delay, the screen it opens: it must be [type]. */
    fun <T : Activity> start(type: Class<T>): T {
        val splash = launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return next(splash, type)
    }

    /** Splash -> (its delay) -> Welcome -> candidate -> Home, with nothing stored. */
    fun guestHome(): HomeActivity {
        val welcome = start(WelcomeActivity::class.java)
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
        waitUntil("the login") { shadowOf(login).peekNextStartedActivity()?.component?.className == UserDashboardActivity::class.java.name }
        return next(login, UserDashboardActivity::class.java).also { quiet() }
    }

    /** Runs the main looper until [done] holds, while the backend answers on other threads. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})" }
            Thread.sleep(20)
        }
    }

    /**
     * Waits until the backend has answered every call the app made and the app has handled the answers (the app
     * keeps one progress bar, so a late answer to a screen below would otherwise hide the next screen's).
     */
    fun quiet() {
        fun busy() = URL(backendUrl + "busy").readText() != "0"
        waitUntil("the app's calls to be answered") {
            !busy() && run { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); !busy() }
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

    /** Lets the main looper run a few frames, so views lay out what changed (e.g. rows that arrived). */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Scrolls [scroll] to the very bottom of its content, as a person's fling would. */
    fun scrollToBottom(scroll: androidx.core.widget.NestedScrollView) {
        settle()
        val bottom = scroll.getChildAt(0).measuredHeight - scroll.measuredHeight
        check(bottom > 0) { "nothing to scroll" }
        scroll.scrollTo(0, bottom)
    }

    /** The code the backend last sent to [address], read over HTTP (each Robolectric sandbox has its own statics). */
    fun code(address: String): String = URL(backendUrl + "outbox/" + address).readText()

    /**
     * The phone's part of the SMS Retriever user-consent API: the backend's last SMS to [mobile] arrives, the app's
     * receiver asks for consent, and the consent screen answers with the message for [activity] to read.
     */
    fun sms(activity: Activity, mobile: String) {
        val consent = android.content.Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")
        val delivery = android.content.Intent(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS,
                com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.SUCCESS))
            .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_CONSENT_INTENT, consent)
        // On a phone only the screen in front, [activity], has its receiver registered (each unregisters in onStop);
        // Robolectric leaves the screens before it started, so the broadcast goes to the receiver registered last.
        shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.lastOrNull { it.intentFilter.hasAction(delivery.action) }
            ?.broadcastReceiver?.onReceive(activity, delivery) ?: error("${activity.javaClass.simpleName} listens for no SMS")
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).nextStartedActivityForResult ?: error("the app asked no SMS consent")
        // the consent screen (listed among the started activities too), shown and answered here
        while (shadowOf(activity).peekNextStartedActivity()?.action == consent.action) shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, android.content.Intent()
            .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE, "${code(mobile)} is your OTP. Do not share it."))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row reading [text] in the bottom sheet shown last, once its rows have arrived. */
    fun pick(text: String) {
        fun rows() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCatList)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        waitUntil("the row $text") { rows()?.any { texts(it).contains(text) } == true }
        rows()!!.first { texts(it).contains(text) }.performClick()
    }

    /**
     * Google's part of a sign-in that [from] asked for, as on a device with Play services: the library's own
     * SignInHubActivity takes the request, Play services answers it with the account [name], [email], [id] (as the
     * parcel Play services sends), the hub stores it as the signed-in account and its result goes back to [from].
     */
    fun googleSignIn(from: Activity, name: String, email: String, id: String) {
        val asked = shadowOf(from).nextStartedActivityForResult ?: error("${from.javaClass.simpleName} asked no sign-in")
        shadowOf(from).nextStartedActivity // the same request, also listed among the started activities
        // Without Play services the client names NO_IMPL; with them, the same request reads GOOGLE_SIGN_IN.
        val hub = Robolectric.buildActivity(com.google.android.gms.auth.api.signin.internal.SignInHubActivity::class.java,
            android.content.Intent(asked.intent).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN")).setup().get()
        val toPlay = shadowOf(hub).nextStartedActivityForResult ?: error("the sign-in hub asked Play services nothing")
        val signedIn = safeParcel(com.google.android.gms.auth.api.signin.SignInAccount.CREATOR) { p ->
            safeString(p, 4, email)
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(p, 7,
                safeParcel(com.google.android.gms.auth.api.signin.GoogleSignInAccount.CREATOR) { a ->
                    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(a, 1, 3)
                    safeString(a, 2, id)
                    safeString(a, 4, email)
                    safeString(a, 5, name)
                    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(a, 8, System.currentTimeMillis() / 1000 + 3600)
                    safeString(a, 9, "account-$id")
                    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(a, 10,
                        listOf(com.google.android.gms.common.api.Scope("email"), com.google.android.gms.common.api.Scope("profile")), false)
                }, 0, false)
            safeString(p, 8, id)
        }
        shadowOf(hub).receiveResult(toPlay.intent, Activity.RESULT_OK, android.content.Intent().putExtra("signInAccount", signedIn))
        waitUntil("the sign-in hub") { hub.isFinishing }
        shadowOf(from).receiveResult(asked.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun safeString(p: android.os.Parcel, field: Int, value: String) =
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(p, field, value, false)

    /** A Play services parcel with the fields [write] puts, read back by [creator]. */
    private fun <T> safeParcel(creator: android.os.Parcelable.Creator<T>, write: (android.os.Parcel) -> Unit): T {
        val p = android.os.Parcel.obtain()
        try {
            val start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(p)
            write(p)
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(p, start)
            p.setDataPosition(0)
            return creator.createFromParcel(p)
        } finally {
            p.recycle()
        }
    }

    /** Pulls [swipe] down from its top and lets go, as a person asks for a refresh. */
    fun pullToRefresh(swipe: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        settle()
        val x = swipe.width / 2f
        var y = 10f
        val time = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int) = android.view.MotionEvent.obtain(time, time, action, x, y, 0).also {
            swipe.dispatchTouchEvent(it)
            it.recycle()
        }
        touch(android.view.MotionEvent.ACTION_DOWN)
        while (y < swipe.height) { y += 20f; touch(android.view.MotionEvent.ACTION_MOVE) }
        touch(android.view.MotionEvent.ACTION_UP)
        settle()
        check(swipe.isRefreshing) { "the pull started no refresh" }
        // On a device the spinner's animation end (View.onAnimationEnd, which Robolectric never calls)
        // hands the refresh to the listener; the host does that part.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
    }

    /**
     * The documents app's part of ACTION_OPEN_DOCUMENT that [from] asked for: the person picks the file [name]
     * holding [bytes], served by a content provider as a device's documents provider would, and its uri goes back.
     */
    fun pickDocument(from: Activity, name: String, bytes: ByteArray) {
        val asked = shadowOf(from).nextStartedActivityForResult ?: error("${from.javaClass.simpleName} asked for no document")
        check(asked.intent.action == android.content.Intent.ACTION_OPEN_DOCUMENT) { "${asked.intent} asks for no document" }
        java.io.File(RuntimeEnvironment.getApplication().cacheDir, "documents").apply { mkdirs() }.resolve(name).writeBytes(bytes)
        Robolectric.setupContentProvider(Documents::class.java, "host.documents")
        shadowOf(from).receiveResult(asked.intent, Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.parse("content://host.documents/" + android.net.Uri.encode(name))))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The documents provider behind [pickDocument]: a picked file's name and size to a query, its bytes to an open. */
    class Documents : android.content.ContentProvider() {
        private fun file(uri: android.net.Uri) = java.io.File(context!!.cacheDir, "documents/" + uri.lastPathSegment)
        override fun onCreate() = true
        override fun getType(uri: android.net.Uri): String? = java.net.URLConnection.guessContentTypeFromName(uri.lastPathSegment)
        override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
            android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE))
                .apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, file(uri).length())) }
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = throw UnsupportedOperationException()
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?): Int =
            throw UnsupportedOperationException()
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?): Int = throw UnsupportedOperationException()
    }

    /** The device's part: the Android ID every device has (Robolectric leaves it unset); the app sends it with its Firebase id. */
    fun androidId(): String {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        android.provider.Settings.Secure.getString(resolver, android.provider.Settings.Secure.ANDROID_ID)?.let { return it }
        val id = java.util.UUID.randomUUID().toString().replace("-", "").take(16)
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, id)
        return id
    }

    /** The dashboard's drawer -> "View profile", once it shows; kept as a controller, so a run can come back to it ([returnTo]). */
    fun profile(dashboard: UserDashboardActivity): org.robolectric.android.controller.ActivityController<com.bralario.app.ui.activity.profile.EditProfileActivity> {
        dashboard.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.nav_view_profile, 0)
        val intent = shadowOf(dashboard).nextStartedActivity ?: error("the drawer started nothing")
        val profile = Robolectric.buildActivity(com.bralario.app.ui.activity.profile.EditProfileActivity::class.java, intent).setup()
        waitUntil("the profile") { profile.get().findViewById<View>(R.id.clviewData).isShown }
        quiet()
        return profile
    }

    /** Android's part when the screen opened over [below] finishes: [below], stopped under it, restarts and resumes. */
    fun returnTo(below: org.robolectric.android.controller.ActivityController<*>) {
        below.pause().stop().restart().resume()
    }

    /**
     * Google's part of a push message: Play services broadcasts FCM's notification message ([title], [body],
     * [image] if any) to the app's FirebaseInstanceIdReceiver as a high-priority message, and the system runs the
     * messaging service that the library then starts. Returns once the service has handled it.
     */
    fun push(title: String, body: String, image: String?) {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(android.content.Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(android.content.Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("from", app.getString(R.string.gcm_defaultSenderId)).putExtra("google.message_id", "0:${System.nanoTime()}")
            .putExtra("google.delivered_priority", "high").putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", title).putExtra("gcm.n.body", body).apply { if (image != null) putExtra("gcm.n.image", image) })
        val started = mutableListOf<android.content.Intent>()
        waitUntil("the messaging service to be started") {
            generateSequence { shadowOf(app).nextStartedService }.forEach { started.add(it) }
            started.any { it.action == "com.google.firebase.MESSAGING_EVENT" }
        }
        val start = started.first { it.action == "com.google.firebase.MESSAGING_EVENT" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(start.component!!.className) as Class<android.app.Service>
        val service = Robolectric.buildService(type, start).create().startCommand(0, 1).get()
        waitUntil("the messaging service to finish") { shadowOf(service).isStoppedBySelf }
    }

    /** Waits until [from] starts one of the app's screens (e.g. once the backend answered), then starts it: it must be [type]. */
    fun <T : Activity> awaitNext(from: Activity, type: Class<T>): T {
        waitUntil("${from.javaClass.simpleName} to start ${type.simpleName}") { shadowOf(from).peekNextStartedActivity()?.component != null }
        return next(from, type)
    }

    /** The dialog shown last, once it shows the view [id] (e.g. a bottom sheet that opens when the backend answered). */
    fun dialogWith(id: Int): android.app.Dialog {
        waitUntil("a dialog with ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.isShown == true
        }
        return org.robolectric.shadows.ShadowDialog.getLatestDialog()
    }

    /** Home's first job row, tapped once the list shows it -> the job's screen, once it shows the job. */
    fun openFirstJob(home: HomeActivity): com.bralario.app.ui.activity.auth.job.JobDescriptionActivity {
        val jobs = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_recent_jobs_)
        waitUntil("the first page") { settle(); jobs.childCount > 0 }
        jobs.getChildAt(0).performClick()
        val job = next(home, com.bralario.app.ui.activity.auth.job.JobDescriptionActivity::class.java)
        waitUntil("the job") { job.findViewById<TextView>(R.id.textView124).text.isNotEmpty() && job.findViewById<View>(R.id.textView127).isShown }
        return job
    }
}
