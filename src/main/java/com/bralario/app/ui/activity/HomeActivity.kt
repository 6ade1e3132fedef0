/*
 * Runs the home screen of a job-search app. It pages recent jobs from the view model into a list
 * and into a local Room table, shows fixed location and industry shortcut rows, and drives a side
 * drawer of links whose services group starts collapsed. It also shows a notification badge read
 * from shared preferences, a help-request sheet, and Play in-app update prompts. onCreate must
 * call initView before setViewClick, bindData and the first fetch, because those read the lateinit
 * views and view model that initView assigns. After that, scrolling to the bottom fetches further
 * pages, guarded by isLoading and isLastPage, and taps on the shortcut rows come back through
 * clickItem, whose positions must match the order in which bindData adds items. onStart refreshes
 * the badge, checks for updates and rebuilds the drawer; onResume registers for install-state
 * updates and re-checks them; onDestroy unregisters the listener and closes the database.
 */
package com.bralario.app.ui.activity

import android.content.ContentValues
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.bralario.app.R
import com.bralario.app.callback.ItemClickListener
import com.bralario.app.data.HomeJobViewPaginationData
import com.bralario.app.data.JobCategoryData
import com.bralario.app.homejobpagination.JobHomePaginationData
import com.bralario.app.homejobpagination.JobHomePaginationDatabase
import com.bralario.app.homejobpagination.JobListHomePaginationAdapter
import com.bralario.app.ui.activity.auth.LoginActivity
import com.bralario.app.ui.activity.auth.job.JobDetailsActivity
import com.bralario.app.ui.activity.auth.job.SearchJobsActivity
import com.bralario.app.ui.activity.auth.job.ViewSavedJobsActivity
import com.bralario.app.ui.activity.notification.NotificationActivity
import com.bralario.app.ui.activity.registration.activity.CommonRegistrationActivity
import com.bralario.app.ui.adapter.JobsByCategoryAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.util.Constant.getSharedPreferenceString
import com.bralario.app.util.Constant.removeSharedPreferenceString
import com.bralario.app.util.SendMail
import com.bralario.app.util.Utility.isEmailValid
import com.bralario.app.util.Utility.isNetworkAvailable
import com.bralario.app.util.Utility.isValid
import com.bralario.app.util.Utility.showExitAlert
import ru.nikartm.support.ImageBadgeView
import timber.log.Timber

/**
 * Acts as the ItemClickListener for both shortcut rows and as the InstallStateUpdatedListener that
 * receives download progress for Play in-app updates.
 */
class HomeActivity : AppCompatActivity(), ItemClickListener, InstallStateUpdatedListener {

    /**
     * Smallest scale of the main content when the drawer is fully open; with 0.7 the content
     * shrinks to 70% of its size at slideOffset 1.
     */
    val END_SCALE : Float = 0.7f
    var menuIcon: ImageView? = null
    private lateinit var rvCategory: RecyclerView
    private lateinit var rvLocation: RecyclerView
    private lateinit var rvRecentJob: RecyclerView
    private lateinit var ivNotification: ImageBadgeView
    private lateinit var mFrameLayout: ShimmerFrameLayout
    private lateinit var tvLogin: TextView
    private lateinit var tvRegister: TextView
    private lateinit var jobListAdapter: JobListHomePaginationAdapter
    var contentView: ConstraintLayout? = null
    var drawerLayout: DrawerLayout? = null
    var navigationView: NavigationView? = null
    private var drawerSlideListener: DrawerLayout.DrawerListener? = null
    private lateinit var profileImg: ImageView
    private lateinit var tvSearchView: TextView
    private lateinit var tvRegisterNow: TextView
    private lateinit var tvPostYourJobs: TextView
    private lateinit var clJobFair: ConstraintLayout
    /**
     * Value shown on the notification badge, re-read from the "badge_count" preference in onStart
     * and on pull-to-refresh.
     */
    private var badgeCount = 0
    private lateinit var nestedScrollView: NestedScrollView
    lateinit var fab: FloatingActionButton
    private lateinit var dialog: BottomSheetDialog
    lateinit var swipeRefresh: SwipeRefreshLayout
    var appUpdateManager : AppUpdateManager? = null
    private lateinit var account: GoogleSignInAccount
    /**
     * Request code passed to each immediate update flow started in appUpdateNotificationChecker
     * and resume.
     */
    private val APP_UPDATE_REQUEST_CODE = 1612
    /**
     * Page to request next; it starts at 1 and the scroll listener pre-increments it before each
     * further fetch, so the second request asks for page 2.
     */
    var pageNumber:Int = 1
    var pageSize = 10
    /**
     * isLoading blocks new fetches while a request awaits its result; isLastPage becomes true once
     * an empty page arrives and stops paging for the rest of the activity's life.
     */
    private var isLoading = false
    private var isLastPage = false

    /**
     * Backing lists for the location and industry shortcut rows, filled in bindData.
     */
    private val jobListByIndustry = ArrayList<JobCategoryData>()
    private val jobListByLocation = ArrayList<JobCategoryData>()

    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var jobsByCategoryAdapter: JobsByCategoryAdapter
    /**
     * Accumulates converted rows across all loaded pages; this list is handed to the recent-jobs
     * adapter and written to the Room table.
     */
    private var jobViewPaginationList : ArrayList<JobHomePaginationData> = ArrayList<JobHomePaginationData>()
    /**
     * Holds only the most recently delivered page, because it is cleared on each callback before
     * the new page is copied in.
     */
    private val jobViewList : ArrayList<HomeJobViewPaginationData.PagedReponse.Data> = ArrayList<HomeJobViewPaginationData.PagedReponse.Data>()
    private lateinit var jobHomePaginationDatabase: JobHomePaginationDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the light theme is already in force while the activity and
        // its views are created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity)
        // initView must come first: setViewClick, bindData and getRecentJob read lateinit fields
        // it assigns, and reading an unassigned lateinit field throws.
        initView()
        setViewClick()
        bindData()
        // Loads the first page of recent jobs.
        getRecentJob(pageNumber = pageNumber, pageSize = pageSize)

        // Created after the first fetch is queued but before onStart and onResume, which both
        // dereference appUpdateManager with !!.
        appUpdateManager = AppUpdateManagerFactory.create(this)
    }

    /**
     * Builds the query map for one page; for example, page 2 with size 10 gives {pageNumber=2,
     * pageSize=10}. isLoading stays true until the observer receives a result.
     */
    private fun getRecentJob(pageNumber: Int, pageSize: Int) {
        val paramMap = HashMap<String,Int>()
        paramMap["pageNumber"]=pageNumber
        paramMap["pageSize"]=pageSize
        isLoading = true
            jobsViewModel.getRecentPaginationJobView(paramMap).observe(this) {
                isLoading = false
                // Only an empty, non-null page marks the end of paging; a null result leaves
                // isLastPage false, so a later scroll to the bottom can request again.
                if (it != null && it.isEmpty()) isLastPage = true
                jobViewList.clear()
                if (it != null) {
                    jobViewList.addAll(it)
                    // The shimmer placeholder is hidden only when a non-null page arrives, so
                    // after a null result it stays visible.
                    mFrameLayout.visibility = View.GONE
                    mFrameLayout.stopShimmer()
                }
                jobListAdapter.notifyDataSetChanged()
                for (i in jobViewList) {
                    mFrameLayout.startShimmer()
                    // Each delivered job is converted to the Room entity and appended, so after
                    // two pages of size 10 the list holds up to 20 rows. If the functional area or
                    // industry type is null, Kotlin's toString on a nullable value gives the text
                    // "null".
                    jobViewPaginationList.add(
                        JobHomePaginationData(
                            i.id,
                            i.address,
                            i.companyName,
                            i.contactPerson,
                            i.createdOn,
                            i.email,
                            i.empId,
                            i.employerID,
                            i.functional_Area_Name.toString(),
                            i.aboutCompany,
                            i.industry,
                            i.jobDetails,
                            i.jobExperience,
                            i.jobTitle,
                            i.jobType,
                            i.joblocation,
                            i.noofopening,
                            i.phoneNo,
                            i.profileImage,
                            i.requiredQualification,
                            i.saleryExpact,
                            i.status,
                            i.testLink,
                            i.typeofIndustry.toString()
                        )
                    )

                }
                // Inserts the whole accumulated list, not just the new page; running this on the
                // UI thread is permitted by allowMainThreadQueries in initView.
                jobHomePaginationDatabase.jobHomeDao()!!.insert(jobViewPaginationList)
            }
            // Runs right after the observer is registered rather than inside it, so each call,
            // including each next-page request, attaches a fresh adapter over
            // jobViewPaginationList to rvRecentJob.
            getData(jobViewPaginationList)
    }



    /**
     * Assigns jobListAdapter, which the observer in getRecentJob needs for notifyDataSetChanged,
     * and attaches it to rvRecentJob with a vertical layout.
     */
    private fun getData(jobViewPaginationList: ArrayList<JobHomePaginationData>) {
        jobListAdapter = JobListHomePaginationAdapter(jobViewPaginationList)
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvRecentJob.layoutManager = mLayoutManager
        rvRecentJob.itemAnimator = DefaultItemAnimator()
        rvRecentJob.adapter = jobListAdapter
    }


    /**
     * Registers the refresh, scroll and click handlers; it depends on initView having found every
     * view it touches.
     */
    private fun setViewClick() {
        swipeRefresh.setOnRefreshListener {
            // The spinner stops at once because a refresh only re-reads the badge count; it does
            // not reload the job list.
            swipeRefresh.isRefreshing = false
            if(isNetworkAvailable(this)){
                // A stored non-empty value is parsed as an Int, so "4" puts 4 on the badge; when
                // no non-empty count is stored, the badge shows 0.
                badgeCount = if (getSharedPreferenceString(applicationContext, "badge_count") != "") {
                    val count: String = getSharedPreferenceString(applicationContext, "badge_count")!!
                    count.toInt()
                } else {
                    0
                }
                ivNotification.setBadgeValue(badgeCount)
            } else {
                // Without a network connection the badge keeps its previous value and only a toast
                // is shown.
                Toast.makeText(this, "check your network connection.", Toast.LENGTH_SHORT).show()
            }
            swipeRefresh.setColorSchemeColors(Color.BLUE)
        }
        tvSearchView.setOnClickListener {
            startActivity(Intent(this,SearchJobsActivity::class.java))
        }
        fab.setOnClickListener {
            openHelpBS()
        }
        ivNotification.setOnClickListener {
            // The stored count is cleared before the notification screen opens, so the next
            // onStart shows 0 on the badge.
            removeSharedPreferenceString(this, "badge_count")
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Load the next page once the list is scrolled to the bottom.
                if(!isLoading && !isLastPage && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // The bottom is reached when scrollY equals the child's height minus the
                    // viewport height; for example, 2400 px of content in a 1600 px view triggers
                    // at scrollY 800. The ++ updates the field before the call, so the first
                    // trigger requests page 2.
                    getRecentJob(pageNumber = ++pageNumber, pageSize)
                }
            }
        })
        // Opens the employer sign-in page in an external app through ACTION_VIEW; a string without
        // an http or https prefix would show a toast instead of starting an activity.
        tvPostYourJobs.setOnClickListener {
            val url = "https://www.careerhub.example/EmployerLogin.aspx"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
        }
        tvRegisterNow.setOnClickListener {
            startActivity(Intent(this, CommonRegistrationActivity::class.java))
        }
        // Opens the job fair page in an external app the same way as the post-jobs link.
        clJobFair.setOnClickListener {
            val url = "https://www.careerhub.example/JobFair"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
        }
    }

    /**
     * onStart runs each time the screen becomes visible again, so the badge read, update check and
     * drawer setup repeat on every return.
     */
    override fun onStart() {
        super.onStart()
        badgeCount = if (getSharedPreferenceString(applicationContext, "badge_count") != "") {
            val count: String = getSharedPreferenceString(applicationContext, "badge_count")!!
            count.toInt()
        } else {
            0
        }
        ivNotification.setBadgeValue(badgeCount)
        appUpdateNotificationChecker()
        // Re-registers all drawer handlers and collapses the services group each time the screen
        // starts.
        navigationDrawer()
        GoogleAnalytics.getInstance(this).reportActivityStart(this)
    }

    /**
     * Each tap on the FAB inflates a new sheet and replaces the dialog field with it.
     */
    private fun openHelpBS() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.need_help_bs, null)
        dialog = BottomSheetDialog(this, R.style.SheetDialog)
        val close: ImageView = view.findViewById(R.id.imageView41)
        val btnSubmit: Button = view.findViewById(R.id.btn_submit)
        val edName: EditText = view.findViewById(R.id.ed_name)
        val edMobile: EditText = view.findViewById(R.id.ed_mobile)
        val edEmail: EditText = view.findViewById(R.id.ed_email)

        close.setOnClickListener {
            dialog.dismiss()
        }
        // Checks run in order (name, then mobile through isValid, then email through
        // isEmailValid); the first failure shows its toast and leaves the sheet open.
        btnSubmit.setOnClickListener {
            if (edName.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Enter your name", Toast.LENGTH_SHORT).show()
            } else if (edMobile.text.toString().trim().isEmpty() || !isValid(edMobile.text.toString())) {
                Toast.makeText(this, "Enter valid mobile number", Toast.LENGTH_SHORT).show()
            } else if (edEmail.text.toString().trim().isEmpty() || !isEmailValid(edEmail.text.toString())) {
                Toast.makeText(this, "Enter valid email id", Toast.LENGTH_SHORT).show()
            } else {
                // trimIndent drops the blank first and last lines and removes the common
                // four-space indent, so the second line keeps five leading spaces.
                val s = """
    Dear Admin,
         A user has been raised a call back request from Career Hub with below details.
    Name:  ${edName.text}
    Mobile:  ${edMobile.text}
    Email:  ${edEmail.text}
    """.trimIndent()
                // The message goes to SendMail, and the sheet is dismissed straight away rather
                // than after a result comes back.
                SendMail(this, "contact@careerhub.example", "Query / Call back Request From Career Hub", s).execute()
                dialog.dismiss()
            }
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Pairs with reportActivityStart in onStart so analytics sees matching start and stop events.
     */
    override fun onStop() {
        super.onStop()
        GoogleAnalytics.getInstance(this).reportActivityStop(this)
    }

    /**
     * Finds the views, opens the local job database and creates the view model; it must finish
     * before any other setup method runs.
     */
    private fun initView() {
        swipeRefresh = findViewById(R.id.swipeRefresh)
        // Opens the "myHomeJobData" database with allowMainThreadQueries so getRecentJob's
        // observer can insert on the UI thread; onDestroy closes it.
        jobHomePaginationDatabase = Room.databaseBuilder(this, JobHomePaginationDatabase::class.java, "myHomeJobData").allowMainThreadQueries().build()
        if (isSignedIn()) {
            // The !! holds because isSignedIn was just checked. An account with no profile photo
            // has a null photoUrl, and the placeholder is shown instead.
            account = GoogleSignIn.getLastSignedInAccount(this)!!
            // The header avatar is loaded only for a signed-in user; navigationDrawer later
            // reassigns profileImg from the same header whether or not anyone is signed in.
            profileImg = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.profile_image)
            Glide.with(this).load(account.photoUrl).placeholder(R.drawable.user).fitCenter().into(profileImg)
        }
        // The factory receives this activity, and ViewModelProvider returns the same JobsViewModel
        // instance for this activity across configuration changes.
        val categoryViewModelFactory = JobsViewModelFactory(this)
        jobsViewModel = ViewModelProvider(this, categoryViewModelFactory).get(JobsViewModel::class.java)
        menuIcon = findViewById(R.id.menu_icon)
        contentView = findViewById<ConstraintLayout>(R.id.content)
        tvSearchView = findViewById(R.id.textView100)
        tvRegisterNow = findViewById(R.id.tv_register_now)
        tvPostYourJobs = findViewById(R.id.tv_post_your_)
        clJobFair = findViewById(R.id.cl_job_fair)
        nestedScrollView = findViewById(R.id.nestedScrollView)
        mFrameLayout = findViewById(R.id.shimmerLayout)
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.nav_view)
        fab = findViewById(R.id.fab)
        rvLocation = findViewById(R.id.rvLocation)
        rvCategory = findViewById(R.id.rvCategory)
        rvRecentJob = findViewById(R.id.rv_recent_jobs_)
        ivNotification = findViewById(R.id.imageView26)
    }

    private fun navigationDrawer() {
        // bringToFront raises the navigation view above its siblings so that it is drawn over the
        // content.
        navigationView!!.bringToFront()
        navigationView!!.setCheckedItem(R.id.nav_home)
        // The menu icon toggles the drawer: it closes the drawer when any part of it is visible
        // and opens it otherwise.
        menuIcon!!.setOnClickListener {
            if (drawerLayout!!.isDrawerVisible(GravityCompat.START)) {
                drawerLayout!!.closeDrawer(GravityCompat.START)
            } else {
                drawerLayout!!.openDrawer(GravityCompat.START)
            }
        }
        // Installs the slide animation before the header views and menu handlers are set up.
        animateNavigationDrawer()
        val headerView = navigationView!!.getHeaderView(0)
        profileImg = headerView.findViewById(R.id.profile_image)
        tvLogin = headerView.findViewById(R.id.txt_login)
        tvRegister = headerView.findViewById(R.id.txt_register)
        navigationClickItem()
    }

    /**
     * Sets the drawer's menu and header handlers and resets the services group to its collapsed
     * state.
     */
    private fun navigationClickItem() {
        navigationView!!.menu.findItem(R.id.nav_home).setOnMenuItemClickListener {
            navigationView!!.setCheckedItem(R.id.nav_home)
            true
        }
        // Hides all eight service items and shows the menu_image action view only when all eight
        // are currently visible; any other mix shows all eight with menu1_image. Returning true
        // marks the tap as handled.
        navigationView!!.menu.findItem(R.id.nav_services).setOnMenuItemClickListener {
            if (navigationView!!.menu.findItem(R.id.service_1).isVisible && navigationView!!.menu.findItem(R.id.service_2).isVisible &&
                    navigationView!!.menu.findItem(R.id.service_3).isVisible && navigationView!!.menu.findItem(R.id.service_4).isVisible && navigationView!!.menu.findItem(R.id.service_5).isVisible &&
                    navigationView!!.menu.findItem(R.id.service_6).isVisible && navigationView!!.menu.findItem(R.id.service_7).isVisible && navigationView!!.menu.findItem(R.id.service_8).isVisible){
                    navigationView!!.menu.findItem(R.id.service_1).isVisible = false
                    navigationView!!.menu.findItem(R.id.service_2).isVisible = false
                    navigationView!!.menu.findItem(R.id.service_3).isVisible = false
                    navigationView!!.menu.findItem(R.id.service_4).isVisible = false
                    navigationView!!.menu.findItem(R.id.service_5).isVisible = false
                    navigationView!!.menu.findItem(R.id.service_6).isVisible = false
                    navigationView!!.menu.findItem(R.id.service_7).isVisible = false
                    navigationView!!.menu.findItem(R.id.service_8).isVisible = false
                    navigationView!!.menu.findItem(R.id.nav_services).setActionView(R.layout.menu_image)
                return@setOnMenuItemClickListener true
            }else {
                navigationView!!.menu.findItem(R.id.service_1).isVisible = true
                navigationView!!.menu.findItem(R.id.service_2).isVisible = true
                navigationView!!.menu.findItem(R.id.service_3).isVisible = true
                navigationView!!.menu.findItem(R.id.service_4).isVisible = true
                navigationView!!.menu.findItem(R.id.service_5).isVisible = true
                navigationView!!.menu.findItem(R.id.service_6).isVisible = true
                navigationView!!.menu.findItem(R.id.service_7).isVisible = true
                navigationView!!.menu.findItem(R.id.service_8).isVisible = true
                navigationView!!.menu.findItem(R.id.nav_services).setActionView(R.layout.menu1_image)
                return@setOnMenuItemClickListener true
            }
        }
        // Each service item opens a fixed web page in an external app, and returning true marks
        // the tap as handled; items service_2 to service_8 below follow the same pattern.
        navigationView!!.menu.findItem(R.id.service_1).setOnMenuItemClickListener {
            val url = "https://www.careerhub.example/ResumeBuilder_PaidService.aspx"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
            true
        }
        navigationView!!.menu.findItem(R.id.service_2).setOnMenuItemClickListener {
            val url = "https://www.careerhub.example/ProfileHighlter_PaidService.aspx"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
            true
        }
        navigationView!!.menu.findItem(R.id.service_3).setOnMenuItemClickListener {
            val url = "https://www.careerhub.example/CareerCoach_PaidService.aspx"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
            true
        }
        navigationView!!.menu.findItem(R.id.service_4).setOnMenuItemClickListener {
            val url = "https://www.careerhub.example/MockInterview_PaidService.aspx"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
            true
        }
        navigationView!!.menu.findItem(R.id.service_5).setOnMenuItemClickListener {
            val url = "https://www.careerhub.example/VideoCVBuilder_PaidService.aspx"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
            true
        }
        navigationView!!.menu.findItem(R.id.service_6).setOnMenuItemClickListener {
            val url = "https://www.careerhub.example/ComboOffer_PaidService.aspx"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
            true
        }
        navigationView!!.menu.findItem(R.id.service_7).setOnMenuItemClickListener {
            val url = "https://www.careerhub.example/PaymentGateway/OnBoardingRegdFee.aspx"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
            true
        }
        navigationView!!.menu.findItem(R.id.service_8).setOnMenuItemClickListener {
            val url = "https://www.careerhub.example/PartnersRegistration.aspx"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
            true
        }
        // Starting state is collapsed with menu_image; this matches the first branch of the
        // toggle, so the first tap on the services item expands the group.
        navigationView!!.menu.findItem(R.id.nav_services).setActionView(R.layout.menu_image)
        navigationView!!.menu.findItem(R.id.service_1).isVisible = false
        navigationView!!.menu.findItem(R.id.service_2).isVisible = false
        navigationView!!.menu.findItem(R.id.service_3).isVisible = false
        navigationView!!.menu.findItem(R.id.service_4).isVisible = false
        navigationView!!.menu.findItem(R.id.service_5).isVisible = false
        navigationView!!.menu.findItem(R.id.service_6).isVisible = false
        navigationView!!.menu.findItem(R.id.service_7).isVisible = false
        navigationView!!.menu.findItem(R.id.service_8).isVisible = false
        // Opens the saved-jobs screen directly; unlike the service items, no URL is involved.
        navigationView!!.menu.findItem(R.id.nav_job_saved).setOnMenuItemClickListener {
            startActivity(Intent(this, ViewSavedJobsActivity::class.java))
            true
        }
        navigationView!!.menu.findItem(R.id.nav_job_fair).setOnMenuItemClickListener {
            val url = "https://www.careerhub.example/JobFair"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
            true
        }
        navigationView!!.menu.findItem(R.id.nav_employer).setOnMenuItemClickListener {
            val url = "https://www.careerhub.example/EmployerLogin.aspx"
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
            } else {
                val uris = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uris))
            }
            true
        }
        // This item opens SearchJobsActivity with no extras, the same screen the search field
        // opens.
        navigationView!!.menu.findItem(R.id.nav_govtJobs).setOnMenuItemClickListener {
            startActivity(Intent(this, SearchJobsActivity::class.java))
            true
        }
        // Signed-in users go to their dashboard and everyone else goes to the login screen,
        // decided at tap time through isSignedIn.
        tvLogin.setOnClickListener {
            if (isSignedIn())
                startActivity(Intent(this, UserDashboardActivity::class.java))
            else
                startActivity(Intent(this, LoginActivity::class.java))
        }
        tvRegister.setOnClickListener {
            startActivity(Intent(this, CommonRegistrationActivity::class.java))
        }
    }

    override fun onBackPressed() {
        // Asks the user to confirm before leaving the app.
        showExitAlert(this) { _, _ ->
            finishAffinity()
            // Runs inside the confirmation callback, so leaving happens only if the user accepts
            // the exit alert; finishAffinity finishes this task's activities first.
            super.onBackPressed()
        }
    }

    /**
     * A user counts as signed in when Google Sign-In has a cached last-signed-in account.
     */
    private fun isSignedIn() = GoogleSignIn.getLastSignedInAccount(this) != null

    private fun animateNavigationDrawer() {
        // Scale the View based on current slide offset
        drawerSlideListener?.let { drawerLayout!!.removeDrawerListener(it) }
        val listener = object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // The shrink grows with the slide; for example, slideOffset 0.5 gives a diff of
                // 0.15 and a scale of 0.85, and slideOffset 1 gives a scale of 0.7.
                val diffScaledOffset = slideOffset * (1 - END_SCALE)
                val offsetScale = 1 - diffScaledOffset
                contentView!!.scaleX = offsetScale
                contentView!!.scaleY = offsetScale

                // Translate the View, accounting for the scaled width
                val xOffset = drawerView.width * slideOffset
                // Scaling about the view's default centre pivot pulls its left edge in by width ×
                // diff / 2, and subtracting that keeps the scaled left edge on the drawer's right
                // edge. With a drawer width of 800, a content width of 1080 and an offset of 1,
                // the translation is 800 − 162 = 638.
                val xOffsetDiff = contentView!!.width * diffScaledOffset / 2
                val xTranslation: Float = xOffset - xOffsetDiff
                contentView!!.translationX = xTranslation
            }
        }
        // Kept so the next call to animateNavigationDrawer can remove this listener.
        drawerSlideListener = listener
        drawerLayout!!.addDrawerListener(listener)
    }

    /**
     * Builds both horizontal shortcut rows; the order of the adds sets the positions that
     * clickItem maps to searches.
     */
    private fun bindData() {
        // The location row's adapter gets the type "Location"; clickItem treats any type other
        // than "Industry" as a location.
        jobsByCategoryAdapter = JobsByCategoryAdapter(jobListByLocation, this, "Location")
        val mLayoutManager1 = LinearLayoutManager(this)
        mLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        rvLocation.layoutManager = mLayoutManager1
        rvLocation.itemAnimator = DefaultItemAnimator()
        rvLocation.adapter = jobsByCategoryAdapter
        jobsByCategoryAdapter.notifyDataSetChanged()

        // Order must match clickItem's location branch, positions 0 to 5; for example, position 2
        // shows the Bengaluru label and searches "Bangalore".
        jobListByLocation.add(JobCategoryData(getString(R.string.noida), R.drawable.india_icon,R.color.light_grey))
        jobListByLocation.add(JobCategoryData(getString(R.string.delhi_), R.drawable.delhi_icon,R.color.light_grey))
        jobListByLocation.add(JobCategoryData(getString(R.string.bengluru), R.drawable.bengaluru_icon,R.color.light_grey))
        jobListByLocation.add(JobCategoryData(getString(R.string.mumbai), R.drawable.mumbai_icon,R.color.light_grey))
        jobListByLocation.add(JobCategoryData(getString(R.string.kolkata), R.drawable.kolkata_icon,R.color.light_grey))
        jobListByLocation.add(JobCategoryData(getString(R.string.hyderabad), R.drawable.hyderabad_icon,R.color.light_grey))

        // Reassigning the field leaves the location row's adapter in place, because rvLocation
        // still holds it.
        jobsByCategoryAdapter = JobsByCategoryAdapter(jobListByIndustry, this, "Industry")
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvCategory.layoutManager = mLayoutManager
        rvCategory.itemAnimator = DefaultItemAnimator()
        rvCategory.adapter = jobsByCategoryAdapter
        jobsByCategoryAdapter.notifyDataSetChanged()

        // Position 0 is tinted with light_color and the rest with light_grey; the order matches
        // clickItem's industry positions 0 to 11, so position 6 (textile) searches "Apparel".
        jobListByIndustry.add(JobCategoryData(getString(R.string.it_telecom), R.drawable.it_telecom_icon,R.color.light_color))
        jobListByIndustry.add(JobCategoryData(getString(R.string.ites_bpo), R.drawable.bpo_icon,R.color.light_grey))
        jobListByIndustry.add(JobCategoryData(getString(R.string.manufacturing), R.drawable.manufacturing_icon,R.color.light_grey))
        jobListByIndustry.add(JobCategoryData(getString(R.string.fmcg_retail), R.drawable.retail,R.color.light_grey))
        jobListByIndustry.add(JobCategoryData(getString(R.string.automobile), R.drawable.automobile_icon,R.color.light_grey))
        jobListByIndustry.add(JobCategoryData(getString(R.string.finance), R.drawable.finance_icon,R.color.light_grey))
        jobListByIndustry.add(JobCategoryData(getString(R.string.textile_), R.drawable.textile_icon,R.color.light_grey))
        jobListByIndustry.add(JobCategoryData(getString(R.string.power_energy), R.drawable.power_energy_icon,R.color.light_grey))
        jobListByIndustry.add(JobCategoryData(getString(R.string.hospitality), R.drawable.hospitality_icon,R.color.light_grey))
        jobListByIndustry.add(JobCategoryData(getString(R.string.education), R.drawable.education_icon,R.color.light_grey))
        jobListByIndustry.add(JobCategoryData(getString(R.string.logistics), R.drawable.logistics_icon,R.color.light_grey))
        jobListByIndustry.add(JobCategoryData(getString(R.string.electric), R.drawable.electrical_icon,R.color.light_grey))

    }

    /**
     * Runs from onStart: it asks Play for update info and starts an immediate update when one is
     * available and allowed.
     */
    private fun appUpdateNotificationChecker() {
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            //for immediate update
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                try {
                    // Starts Play's full-screen update flow and reports its result to this
                    // activity under APP_UPDATE_REQUEST_CODE; a SendIntentException is only
                    // logged, and the screen stays usable.
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        APP_UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Timber.tag("TAG").d("callInAppUpdate: " + e.message)
                }
            } else {
                // Any other state is logged together with its numeric availability code.
                Log.e(ContentValues.TAG, "UPDATE_NOT_AVAILABLE")
                Log.e(ContentValues.TAG, appUpdateInfo.updateAvailability().toString() + "")
            }
        }
    }

    /**
     * The indefinite snackbar stays until the user acts; RESTART calls completeUpdate, which
     * installs the downloaded update and restarts the app.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { view: View? -> appUpdateManager?.completeUpdate() }
        snackbar.setActionTextColor(resources.getColor(R.color.purple_500))
        snackbar.show()
    }
    /**
     * The type string comes from the adapter that reported the tap, and positions outside 0 to 11
     * (industry) or 0 to 5 (location) do nothing. The search terms differ from the labels shown,
     * so reordering bindData needs a matching change here.
     */
    override fun clickItem(position: Int, type: String) {
        if (type == "Industry") {
            when (position) {
                0 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search","Telecom")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                1 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "ITES")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                2 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Manufacturing")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                3 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Retail")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                4 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Automobile")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                5 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Finance")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                6 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Apparel")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                7 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Power")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                8 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Hotel")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                9 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Education")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                10 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Logistics")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                11 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Electronics")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
            }
        } else {
            when (position) {
                0 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Noida")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                1 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Delhi")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                2 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Bangalore")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                3 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "mumbai")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                4 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Kolkata")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
                5 -> {
                    val searchJobIntent = Intent(this, JobDetailsActivity::class.java)
                    searchJobIntent.putExtra("search", "Hyderabad")
                    searchJobIntent.putExtra("type", type)
                    startActivity(searchJobIntent)
                }
            }
        }
    }

    /**
     * The shimmer restarts on each resume, and registering the listener lets onStateUpdate receive
     * download progress while the screen is in the foreground.
     */
    override fun onResume() {
        mFrameLayout.startShimmer()
        appUpdateManager!!.registerListener(this)
        resume()
        super.onResume()
    }

    /**
     * Stops the shimmer animation while the screen is not in the foreground.
     */
    override fun onPause() {
        mFrameLayout.stopShimmer()
        super.onPause()
    }

    /**
     * Handles an update that moved on while the user was away: a finished download gets the
     * restart prompt, and an immediate flow that was interrupted is reopened along with a progress
     * snackbar.
     */
    private fun resume() {
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                Log.e(ContentValues.TAG, "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS")
                appUpdateManager!!.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE, this, APP_UPDATE_REQUEST_CODE
                )
                popupSnackbarForUpdateStatus()
            }
        }
    }

    /**
     * Undoes the listener registration from onResume and closes the Room database opened in
     * initView.
     */
    override fun onDestroy() {
        appUpdateManager!!.unregisterListener(this)
        jobHomePaginationDatabase.close()
        super.onDestroy()
    }

    /**
     * Only the DOWNLOADED status is acted on; every other install status is ignored here.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.e(ContentValues.TAG, "DOWNLOADED")
            popupSnackbarForCompleteUpdate()
        }
    }
    /**
     * Shows an indefinite progress snackbar on the R.id.content view that stays until the user
     * taps Close.
     */
    private fun popupSnackbarForUpdateStatus() {
        val snackbar = Snackbar.make(findViewById(R.id.content),
            "Downloading in progress",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            "Close"
        ) { snackbar.dismiss() }
        snackbar.setActionTextColor(resources.getColor(R.color.black))
        snackbar.show()
    }
}
