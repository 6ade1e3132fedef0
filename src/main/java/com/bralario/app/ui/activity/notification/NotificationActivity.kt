/*
 * Shows the notifications supplied by JobsViewModel together with banners that prompt the user to
 * verify an email or mobile number, plus an empty-state layout. onCreate looks up the views,
 * obtains the view model and wires the click handlers. onStart first sets banner visibility from
 * stored preferences, and does this only when an auth token is stored. It then observes the
 * notification data. The observer refills one list that the adapter shares and decides the empty
 * state from the banners' current visibility, so contentChecker has to run before it.
 */
package com.bralario.app.ui.activity.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.R
import com.bralario.app.data.NotificationViewData
import com.bralario.app.ui.activity.auth.VerificationActivity
import com.bralario.app.ui.adapter.NotificationAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.util.Constant

class NotificationActivity : AppCompatActivity() {

    private lateinit var jobsViewModel: JobsViewModel

    private lateinit var imvBack: ImageView
    private lateinit var llNoNotification: LinearLayout
    private lateinit var clEmailVerification: ConstraintLayout
    private lateinit var clMobileVerification: ConstraintLayout
    private lateinit var rvNotificationList: RecyclerView

    private var notificationAdapter: NotificationAdapter? = null
    /**
     * The adapter holds this same list instance, so updates clear and refill it in place rather
     * than replacing it.
     */
    private val viewNotificationList: ArrayList<NotificationViewData.Result> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)

        initView()

        setViewClick()
    }

    override fun onStart() {
        super.onStart()

        // Without a non-empty stored auth token, the banners keep whatever visibility they already
        // have.
        if (Constant.getSharedPreferenceString(applicationContext, "AuthToken")!!.isNotEmpty()) {
            contentChecker()
        }

        fetchNotificationData()
    }

    private fun fetchNotificationData() {
        jobsViewModel.getViewNotification().observe(this) {
            viewNotificationList.clear()
            viewNotificationList.addAll(it)
            notificationAdapter!!.notifyDataSetChanged()
            // The empty state needs both an empty list and no visible banner. For example, an
            // empty list while the email banner is showing hides the empty state.
            llNoNotification.visibility = if (it.isEmpty() && clEmailVerification.visibility != View.VISIBLE && clMobileVerification.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }

        bindData(viewNotificationList)
    }

    private fun bindData(viewNotificationList: ArrayList<NotificationViewData.Result>) {
        // Each call builds a new adapter and layout manager around the shared list and attaches
        // them to the RecyclerView.
        notificationAdapter = NotificationAdapter(viewNotificationList)
        val verticalLayoutManager  = LinearLayoutManager(this)
        verticalLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvNotificationList.layoutManager = verticalLayoutManager
        rvNotificationList.itemAnimator = DefaultItemAnimator()
        rvNotificationList.adapter = notificationAdapter

    }

    private fun contentChecker() {
        // Branches are tested in order and the first match wins. An empty email_verify is treated
        // like "Pending" whenever Email_Id is non-empty. Example: email_verify "Pending",
        // mobile_verify "" and a stored Email_Id skip the first two branches and reach the third,
        // which shows only the email banner. With Email_Id empty and mobile_verify "Pending", the
        // fifth branch shows only the mobile banner.
        if ((Constant.getSharedPreferenceString(applicationContext, "email_verify") == "Pending") && (Constant.getSharedPreferenceString(applicationContext, "mobile_verify") == "Pending") && (Constant.getSharedPreferenceString(applicationContext, "Email_Id") != "")
        ) {
            clMobileVerification.visibility = View.VISIBLE
            clEmailVerification.visibility = View.VISIBLE
            llNoNotification.visibility = View.GONE
        } else if ((Constant.getSharedPreferenceString(applicationContext, "email_verify") == "") && (Constant.getSharedPreferenceString(applicationContext, "mobile_verify") == "Pending") && (Constant.getSharedPreferenceString(applicationContext, "Email_Id") != "")
        ) {
            clMobileVerification.visibility = View.VISIBLE
            clEmailVerification.visibility = View.VISIBLE
            llNoNotification.visibility = View.GONE

        } else if ((Constant.getSharedPreferenceString(applicationContext, "email_verify") == "Pending") && (Constant.getSharedPreferenceString(applicationContext, "Email_Id") != "")
        ) {
            clMobileVerification.visibility = View.GONE
            clEmailVerification.visibility = View.VISIBLE
            llNoNotification.visibility = View.GONE

        } else if ((Constant.getSharedPreferenceString(applicationContext, "email_verify") == "") && (Constant.getSharedPreferenceString(applicationContext, "Email_Id") != "")
        ) {
            clMobileVerification.visibility = View.GONE
            clEmailVerification.visibility = View.VISIBLE
            llNoNotification.visibility = View.GONE
        } else if (Constant.getSharedPreferenceString(applicationContext, "mobile_verify") == "Pending") {

            clMobileVerification.visibility = View.VISIBLE
            clEmailVerification.visibility = View.GONE
            llNoNotification.visibility = View.GONE
        } else {

            // This branch leaves llNoNotification untouched, so the notification observer alone
            // decides it.
            clMobileVerification.visibility = View.GONE
            clEmailVerification.visibility = View.GONE
        }
    }

    private fun setViewClick() {
        imvBack.setOnClickListener {
            finish()
        }

        clEmailVerification.setOnClickListener {
            val intent = Intent(this, VerificationActivity::class.java)
            // The extra key tells VerificationActivity which check to run: "emailVerify" here,
            // "mobileVerify" for the mobile banner.
            intent.putExtra("emailVerify", "Pending")
            startActivity(intent)
        }

        clMobileVerification.setOnClickListener {
            val intent = Intent(this, VerificationActivity::class.java)
            intent.putExtra("mobileVerify", "Pending")
            startActivity(intent)
        }
    }

    private fun initView() {
        // The factory receives this activity, and ViewModelProvider scopes the view model to it.
        jobsViewModel = ViewModelProvider(this, JobsViewModelFactory(this))[JobsViewModel::class.java]

        imvBack = findViewById(R.id.img_back)
        llNoNotification = findViewById(R.id.ll_no_notification)
        clEmailVerification = findViewById(R.id.cl_email_verification)
        clMobileVerification = findViewById(R.id.cl_mobile_verification)
        rvNotificationList = findViewById(R.id.rv_notification_list)
    }
}
