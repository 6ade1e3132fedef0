/*
 * Reacts to the registration response for the mobile step: on the mobile-exists message it shows
 * the message, flags the mobile field and relabels the submit button to offer sign-in.
 */
package com.bralario.app.ui.activity.registration.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.bralario.app.data.RegistrationSocialData

class MobileAlreadyExistsObserver(private val activity: CommonRegistrationActivity) :
    Observer<RegistrationSocialData> {
    override fun onChanged(data: RegistrationSocialData) {
        // Only this exact, case-sensitive text counts; any other response, including other errors,
        // puts the label back to Submit.
        if(data.response=="Mobile No Already Exists !")
        {
            Toast.makeText(activity,data.response, Toast.LENGTH_SHORT).show()
            activity.tvSubmit.setText("Already Registered! Click to SignIn")
            activity.edMobile.error = "Mobile No Already Exists !"
        }else{
            activity.tvSubmit.setText("Submit")
        }
    }
}
