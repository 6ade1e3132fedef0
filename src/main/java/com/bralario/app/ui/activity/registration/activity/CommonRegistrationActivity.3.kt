package com.bralario.app.ui.activity.registration.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.CourseListData
import com.bralario.app.data.DistrictListData
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.SocialLoginData
import com.bralario.app.data.SpecializationListData
import com.bralario.app.data.StateData
import com.bralario.app.ui.activity.auth.LoginActivity
import com.bralario.app.util.Constant
import java.util.ArrayList

class CommonRegistrationActivity : AppCompatActivity(), SelectedItemCallBack {

    private lateinit var btnLogin: TextView
    private lateinit var listStates: List<StateData.State>
    private lateinit var listDistrict: List<DistrictListData.District>
    private lateinit var listSpecialization: List<SpecializationListData.Specilization>

    private var educationID: String? = null

    private var listEducation: List<HQualificationListData.Qualification> = ArrayList()
    private var listCourse: List<CourseListData.Course> = ArrayList()
    private var genderItem: String? = null

    internal lateinit var edMobile: EditText
    internal lateinit var edEmailId: EditText
    private lateinit var tvChooseState: EditText
    private lateinit var tvChooseEducation: EditText
    private lateinit var tvChooseCourse: EditText
    private lateinit var tvTrans: TextView
    private lateinit var tvFeMale: TextView
    private lateinit var tvMale: TextView
    private lateinit var tvMsg: TextView

    /**
     * Registration counts as successful only when the server returns a non-zero jobSeekerId.
     * Otherwise the token field carries the server's message, which is shown to the user instead
     * of being saved.
     */
    private fun bindJSRegistration(otpData: SocialLoginData) {
        // The session values are written to shared preferences before the verification screen
        // starts, so that screen can read them as soon as it opens.
        if (otpData.jobseekerdetails.jobSeekerId != 0) {
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "AuthToken", otpData.jobseekerdetails.token
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "job_seeker_id",
                otpData.jobseekerdetails.jobSeekerId.toString()
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "PHOTO_URL", otpData.jobseekerdetails.photograph
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "full_name", otpData.jobseekerdetails.fullName
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "Email_Id", otpData.jobseekerdetails.emailId
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "mobile_number", otpData.jobseekerdetails.mobileNumber
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "email_verify", otpData.jobseekerdetails.emailVerified
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "mobile_verify", otpData.jobseekerdetails.mobileVerified
            )
            Constant.setSharedPreferenceString(
                this@CommonRegistrationActivity,
                "qualification", otpData.jobseekerdetails.qualification
            )
            Toast.makeText(
                this,
                "Congratulations, you are successfully registered as Job-Seeker with Just Job.",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent(
                this,
                com.bralario.app.ui.activity.registration.activity.VerificationMobileCommonActivity::class.java
            )
            // The mobile number and email passed on are the ones typed into this form, not the
            // ones the server returned.
            intent.putExtra("mobile", edMobile.text.toString())
            intent.putExtra("emailId", edEmailId.text.toString())
            startActivity(intent)
            // finish() does not return early, so the two visibility changes below still run on the
            // closing screen.
            finish()
            btnLogin.visibility = View.GONE
            tvMsg.visibility = View.GONE
        } else {
            // On failure, the login button and message are shown so a user who is already
            // registered can switch to login.
            Toast.makeText(this, otpData.jobseekerdetails.token, Toast.LENGTH_SHORT).show()
            btnLogin.visibility = View.VISIBLE
            tvMsg.visibility = View.VISIBLE
            tvMsg.text = otpData.jobseekerdetails.token
        }
    }

    // Click handlers attached to the registration form's views.
    private fun onMaleClick(view: View) {
        // Exactly one gender option is highlighted at a time. genderItem stays null until one is
        // tapped.
        tvMale.setBackgroundResource(R.drawable.curved_rect_left_filled)
        tvFeMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        tvTrans.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        genderItem = "Male"
    }

    private fun onFemaleClick(view: View) {
        tvFeMale.setBackgroundResource(R.drawable.curved_rect_left_filled)
        tvMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        tvTrans.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        genderItem = "Female"
    }

    private fun onTransClick(view: View) {
        tvTrans.setBackgroundResource(R.drawable.curved_rect_left_filled)
        tvFeMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        tvMale.setBackgroundResource(R.drawable.rectangle_dark_border_layout)
        genderItem = "Transgender"
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * listStates is lateinit, so it must be assigned before this click, or reading it throws. A
     * non-empty cached list opens the picker directly. An empty one triggers a fetch, which
     * repeats on every click while the fetch returns nothing.
     */
    private fun onChooseStateClick(view: View) {
        if (listStates.isNotEmpty()) {
            openStateDialog()
        } else {
            bindStateData()
        }
    }

    /**
     * A state must be chosen first, because districts depend on the selected state. The district
     * list is cached the same way as the state list.
     */
    private fun onChooseDistrictClick(view: View) {
        if (tvChooseState.text.toString().isEmpty()) {
            Toast.makeText(this, "Please select state name", Toast.LENGTH_SHORT).show()
        } else {
            if (listDistrict.isNotEmpty()) {
                openDistrictNameBS()
            } else {
                bindDistrictData()
            }
        }
    }

    /**
     * The qualification list starts as an empty list rather than lateinit, so the first click
     * always goes through bindHQData.
     */
    private fun onHighQualificationClick(view: View) {
        if (listEducation.isNotEmpty()) {
            openHQBS()
        } else {
            bindHQData()
        }
    }

    /**
     * educationID is also set by onChooseEducationClick, so whichever handler ran last decides its
     * value. The same label maps to different ids in each handler: "10th Pass" becomes "2" here
     * but "5" there. A course name not listed below leaves educationID unchanged.
     */
    private fun onCourseNameClick(view: View) {
        val name = tvChooseCourse.text.toString()
        if (name.isEmpty()) {
            Toast.makeText(this, "Please select course name", Toast.LENGTH_SHORT).show()
        } else {
            if (name == "10th Pass") {
                educationID = "2"
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            } else if (name == "Below 10th") {
                educationID = "1"
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            } else if (name == "ITI") {
                educationID = "6"
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            } else if (name == "Diploma") {
                educationID = "7"
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            } else if (name == "PhD") {
                educationID = "61"
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            } else {
                if (listSpecialization.isNotEmpty()) {
                    openSpecializationBS()
                } else {
                    bindSpecData()
                }
            }
        }
    }

    /**
     * The education label picked in the dialog is mapped to the server id sent with the course
     * request. For example, "Diploma" becomes "8". Any other label keeps the previous educationID.
     */
    private fun onChooseEducationClick(view: View) {
        val education = tvChooseEducation.text.toString()
        if (education.isEmpty()) {
            Toast.makeText(this, "Please select education", Toast.LENGTH_SHORT).show()
        } else {
            if (education == "Graduate") {
                educationID = "1"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "Post Graduate") {
                educationID = "2"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "Doctorate") {
                educationID = "3"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "Below 10th Pass") {
                educationID = "9"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "10th Pass") {
                educationID = "5"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "ITI") {
                educationID = "7"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else if (education == "Diploma") {
                educationID = "8"
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            } else {
                if (listCourse.isNotEmpty()) {
                    openCourseListBS()
                } else {
                    bindCourseData()
                }
            }
        }
    }

    private fun onDateClick(view: View) {
        selectDate()
    }

    /**
     * The typed mobile number is forwarded so the login screen can be prefilled. This screen is
     * closed so that back does not return to the form.
     */
    private fun onLoginClick(view: View) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("mobile", edMobile.text.toString())
        startActivity(intent)
        finish()
    }

}
