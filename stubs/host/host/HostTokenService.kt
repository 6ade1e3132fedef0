// Host stand-in for Google's token service under Robolectric (no Play services here): a shadow that makes
// FirebaseMessaging.getToken() complete with the registration token the service issues to this app installation.
package host

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(FirebaseMessaging::class)
class HostTokenService {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(token)

    companion object {
        /** The token the service issued to this installation of the app. */
        val token: String = "fcm-" + UUID.randomUUID().toString().replace("-", "")
    }
}
