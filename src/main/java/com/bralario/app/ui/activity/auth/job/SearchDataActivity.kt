/*
 * Shows paged job search results for a keyword and location taken from the launching intent, one
 * page per request through JobsViewModel. onCreate reads the extras, opens the Room database and
 * binds views in initView, wires listeners, then requests page 1. Later pages are requested when
 * the scroll view reaches its bottom. Each delivered page is appended to jobViewPaginationList,
 * which backs the RecyclerView adapter, and that list is written to the database. isLoading and
 * isLastPage decide whether scrolling may start another request.
 */
package com.bralario.app.ui.activity.auth.job

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.room.RoomDatabase.Builder
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bralario.app.R
import com.bralario.app.data.JobFilterData
import com.bralario.app.homejobpagination.JobHomePaginationData
import com.bralario.app.homejobpagination.JobHomePaginationDatabase
import com.bralario.app.homejobpagination.JobListHomePaginationAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory

class SearchDataActivity : AppCompatActivity() {

    private lateinit var rvSearchData: RecyclerView
    private lateinit var  jobHomePaginationDatabase: JobHomePaginationDatabase
    private lateinit var jobsViewModel: JobsViewModel
    /**
     * Holds only the most recent non-empty page; it is cleared and refilled on each delivery.
     */
    private var allJobListFilter:ArrayList<JobFilterData.PagedReponse.Data> = ArrayList()
    /**
     * Grows across pages and is the list the adapter shows, so earlier results stay on screen.
     */
    private var jobViewPaginationList:ArrayList<JobHomePaginationData> = ArrayList()
    private lateinit var imgBack:ImageView
    private lateinit var clNoData:ConstraintLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var nestedScrollView:NestedScrollView
    private lateinit var jobListAdapter:JobListHomePaginationAdapter
    /**
     * Starts at 1 and is incremented before each scroll-triggered request, which asks for pageSize
     * (10) items.
     */
    private var pageNumber = 1
    private var pageSize = 10
    private var searchKeyword:String? = null
    private var searchLocation:String? = null
    private var isLoading = false
    /**
     * Set once an empty page arrives; a null result leaves it false, so scrolling can request
     * again.
     */
    private var isLastPage = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_data_activity)

        searchKeyword = intent.getStringExtra("searchKeyword")
        searchLocation = intent.getStringExtra("searchLocation")
        initView()
        setViewClick()
        getSearchData(pageNumber,pageSize)
    }

    override fun onDestroy() {
        // Closes the Room database opened in initView, which the page observer inserts through.
        jobHomePaginationDatabase.close()
        super.onDestroy()
    }

    private fun setViewClick() {
        imgBack.setOnClickListener {
            finish()
        }

        swipeRefreshLayout.setOnRefreshListener {
            // Only stops the spinner and sets its colour; no search is repeated.
            swipeRefreshLayout.isRefreshing = false

            swipeRefreshLayout.setColorSchemeColors(Color.BLUE)
        }

        // Load the next page once the content is scrolled to the bottom
        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, _ ->
            if(!isLoading && !isLastPage && scrollY == scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight){
                // The bottom test needs an exact match: with content 2400 px tall in a 1600 px
                // viewport, scrollY must equal 800. isLoading blocks a second request while one is
                // pending.
                pageNumber++
                getSearchData(pageNumber,pageSize)
            }
        })
    }

    private fun initView() {
        val databaseBuilder:Builder<JobHomePaginationDatabase> = Room.databaseBuilder(this, JobHomePaginationDatabase::class.java, "myHomeJobData")
        // Main-thread queries are allowed because the insert in getSearchData's observer runs on
        // the main thread.
        jobHomePaginationDatabase = databaseBuilder.allowMainThreadQueries().build()

        jobsViewModel = ViewModelProvider(this, JobsViewModelFactory(this))[JobsViewModel::class.java]
        rvSearchData = findViewById(R.id.rvSearchData)
        imgBack = findViewById(R.id.imageView25)
        clNoData = findViewById(R.id.cl_no_data)
        swipeRefreshLayout = findViewById(R.id.swipeRefresh)
        nestedScrollView = findViewById(R.id.nestedScrollView)
    }
    private fun getSearchData(pageNumber:Int,pageSize:Int) {

        val map = HashMap<String, Any>()
        map["pageNumber"] = pageNumber
        map["pageSize"] = pageSize
        // Both extras must be present, since !! throws if either is missing; SearchJobsActivity
        // always sets them, possibly to empty strings.
        map["searchKeyword"] = searchKeyword!!
        // Drops the space after each comma, so a tokenizer-built value such as "A, B" is sent as
        // "A,B".
        map["location"] = searchLocation!!.replace(", ", ",")
        isLoading = true
         jobsViewModel.fetchSearchJobs(map).observe(this) { list ->

            isLoading = false
            // An empty page marks the end; a non-empty one replaces allJobListFilter and hides the
            // no-data view.
            if (list != null && list.isEmpty()) isLastPage = true
            if (list != null && list.isNotEmpty()) {
                allJobListFilter.clear()
                allJobListFilter.addAll(list)
                jobListAdapter.notifyDataSetChanged()
                clNoData.visibility = View.GONE

                // Copies each result into the database entity and appends it to the list the
                // adapter displays.
                for (c in allJobListFilter){

                    val jobData = JobHomePaginationData(c.id, c.address, c.companyName, c.contactPerson,
                        c.createdOn, c.email, c.empId, c.employerID, c.functionalAreaName.toString(),
                        c.aboutCompany, c.industry, c.jobDetails, c.jobExperience, c.jobTitle, c.jobType,
                        c.joblocation, c.noofopening, c.phoneNo, c.profileImage, c.requiredQualification,
                        c.saleryExpact, c.status, c.testLink, c.typeofIndustry.toString())
                    jobViewPaginationList.add(jobData)

                }
                val dao = jobHomePaginationDatabase.jobHomeDao()
                // Inserts the whole accumulated list, so rows from earlier pages are passed again
                // with every new page.
                dao!!.insert(jobViewPaginationList)

            }

        }

        // Runs right after the observer is registered, before that request's page is delivered, so
        // it creates the adapter the observer later notifies. Every call replaces the RecyclerView
        // adapter with a new one over the same list.
        getData(jobViewPaginationList)
    }
    private fun getData(jobViewPaginationList:ArrayList<JobHomePaginationData>) {
        jobListAdapter = JobListHomePaginationAdapter(jobViewPaginationList)
        val horizontalLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvSearchData.layoutManager = horizontalLayoutManager
        rvSearchData.itemAnimator = DefaultItemAnimator()
        rvSearchData.adapter = jobListAdapter
    }
}
