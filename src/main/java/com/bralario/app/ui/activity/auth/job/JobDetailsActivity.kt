/*
 * Shows a paged list of jobs filtered by industry or by location, as chosen by the "type" and
 * "search" intent extras. onCreate reads the extras, builds the database and view model and binds
 * views in initView, wires clicks and scrolling, and then requests page 1 through fetchData. Each
 * page observed from JobsViewModel is converted to JobHomePaginationData and appended to the
 * shared jobViewPaginationList that backs the RecyclerView. The list is then written through the
 * Room DAO and summed into the count and openings labels. Scrolling to the bottom requests the
 * next page, gated by isLoading and isLastPage, and onDestroy closes the database.
 */
package com.bralario.app.ui.activity.auth.job

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.bralario.app.R
import com.bralario.app.data.JobByCategoryPaginationData
import com.bralario.app.homejobpagination.JobHomePaginationData
import com.bralario.app.homejobpagination.JobHomePaginationDatabase
import com.bralario.app.homejobpagination.JobListHomePaginationAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory

class JobDetailsActivity : AppCompatActivity() {

    /**
     * Only "Industry" and "Location" trigger a query in fetchData; any other value or a missing
     * extra leaves the list and labels untouched.
     */
    var type: String? = null
    var searchValue: String? = null

    var imgBack: ImageView? = null
    var rvJobDetails: RecyclerView? = null
    private lateinit var txtTypeHeader: TextView
    private lateinit var txtNoOpenings: TextView
    var noJobsImg: ImageView? = null
    private lateinit var txtJobCount: TextView
    private lateinit var nestedScrollView: NestedScrollView

    /**
     * These two lists hold only the latest page of their query, because each is cleared before a
     * new page is copied in, while jobViewPaginationList keeps growing across pages.
     */
    var jobByIndustryList = ArrayList<JobByCategoryPaginationData.PagedReponse.Data>()
    var jobByLocationList = ArrayList<JobByCategoryPaginationData.PagedReponse.Data>()
    /**
     * getData passes this same list object to the adapter, so entries appended here appear once
     * the adapter is notified.
     */
    private var jobViewPaginationList = arrayListOf<JobHomePaginationData>()
    private lateinit var jobListAdapter: JobListHomePaginationAdapter
    /**
     * Starts at 1 and is pre-incremented by the scroll listener, so the second request sends
     * pageNumber 2.
     */
    var pageNumber = 1
    var pageSize = 10
    /**
     * isLoading is set before a scroll-triggered request and cleared when its page arrives, so
     * only one request is pending at a time; isLastPage turns true on the first empty page and
     * stops paging for the rest of the activity's life.
     */
    private var isLoading = false
    private var isLastPage = false
    lateinit var jobViewModel: JobsViewModel
    private lateinit var jobHomePaginationDatabase: JobHomePaginationDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jobdetails)
        searchValue = intent.getStringExtra("search")
        type = intent.getStringExtra("type")
        initView()
        setViewClick()
        fetchData(pageNumber, pageSize, searchValue, type)
    }

    /**
     * Both branches send the same three params and build the same items; they differ only in the
     * view-model query they observe and the per-type list they fill.
     */
    private fun fetchData(pgNumber: Int, pgSize: Int, searchValue: String?, type: String?) {
        if (type == "Industry") {
            // toString() on a null extra yields the text "null", which then serves as both the
            // header and the search parameter.
            txtTypeHeader.text = searchValue.toString()
            val params = HashMap<String, Any>()
            params["pageNumber"] = pgNumber
            params["pageSize"] = pgSize
            params["search"] = searchValue.toString()
            // Every call to fetchData registers another observer bound to this activity's
            // lifecycle.
            jobViewModel.getJobsByIndustryView(params).observe(this) {
                isLoading = false
                if (it.isEmpty()) isLastPage = true
                jobByIndustryList.clear()
                jobByIndustryList.addAll(it)
                jobListAdapter.notifyDataSetChanged()
                for (data in jobByIndustryList) {
                    // Fields that the response lacks are filled with 0 and an empty string, in the
                    // seventh and ninth constructor positions.
                    jobViewPaginationList.add(
                        JobHomePaginationData(
                            data.id,
                            data.address,
                            data.companyName,
                            data.contactPerson,
                            data.createdOn,
                            data.email,
                            0,
                            data.employerID,
                            "",
                            data.aboutCompany,
                            data.industry,
                            data.jobDetails,
                            data.jobExperience,
                            data.jobTitle,
                            data.jobType,
                            data.joblocation,
                            data.noofopening,
                            data.phoneNo,
                            data.profileImage,
                            data.requiredQualification,
                            data.saleryExpact,
                            data.status,
                            data.testLink,
                            data.typeofIndustry

                        )
                    )
                }
                val dao = jobHomePaginationDatabase.jobHomeDao()
                // Inserts the whole accumulated list, not just the new page, on the main thread;
                // this runs only because the builder in initView enables main-thread queries.
                dao.insert(jobViewPaginationList)
                if (jobViewPaginationList.isEmpty()) {
                    noJobsImg!!.visibility = View.VISIBLE
                } else {
                    noJobsImg!!.visibility = View.GONE
                }
                // Example: two items with 3 and 5 openings give total 8 and the labels "Job Role
                // Count: 2" and "No of Openings: 8"; on an empty list the loop does not run and
                // the labels keep their old text.
                var total = 0
                for (size in jobViewPaginationList.indices) {
                    total += jobViewPaginationList[size].noofopening
                    txtJobCount.text = "Job Role Count: ${jobViewPaginationList.size}"
                    txtNoOpenings.text = "No of Openings: $total"
                }
            }
            // Creates a new adapter over the shared list and binds it to the RecyclerView on every
            // request, including each later page.
            getData(jobViewPaginationList)
        } else if (type == "Location") {
            txtTypeHeader.text = searchValue.toString()
            val params = HashMap<String, Any>()
            params["pageNumber"] = pgNumber
            params["pageSize"] = pgSize
            params["search"] = searchValue.toString()
            // Same flow as the Industry branch, but it reads the location query into
            // jobByLocationList.
            jobViewModel.getJobsByLocationView(params).observe(this) {
                isLoading = false
                if (it.isEmpty()) isLastPage = true
                jobByLocationList.clear()
                jobByLocationList.addAll(it)
                jobListAdapter.notifyDataSetChanged()
                for (data in jobByLocationList) {
                    jobViewPaginationList.add(
                        JobHomePaginationData(
                            data.id,
                            data.address,
                            data.companyName,
                            data.contactPerson,
                            data.createdOn,
                            data.email,
                            0,
                            data.employerID,
                            "",
                            data.aboutCompany,
                            data.industry,
                            data.jobDetails,
                            data.jobExperience,
                            data.jobTitle,
                            data.jobType,
                            data.joblocation,
                            data.noofopening,
                            data.phoneNo,
                            data.profileImage,
                            data.requiredQualification,
                            data.saleryExpact,
                            data.status,
                            data.testLink,
                            data.typeofIndustry
                        )
                    )
                }
                val dao = jobHomePaginationDatabase.jobHomeDao()
                dao.insert(jobViewPaginationList)
                 // The empty-state image depends on the accumulated list, so it stays hidden once
                 // any page has returned items.
                 if (jobViewPaginationList.isEmpty()) {
                    noJobsImg!!.visibility = View.VISIBLE
                } else {
                    noJobsImg!!.visibility = View.GONE
                }
                var total = 0
                for (size in jobViewPaginationList.indices) {
                    total += jobViewPaginationList[size].noofopening
                    txtJobCount.text = "Job Role Count: ${jobViewPaginationList.size}"
                    txtNoOpenings.text = "No of Openings: $total"
                }
            }

            getData(jobViewPaginationList)


        }
    }

    private fun setViewClick() {
        imgBack!!.setOnClickListener {
            finish()
        }
        // Load the next page once the scroll view reaches its bottom
        nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            if (!isLoading && !isLastPage && scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                if (type == "Industry") {
                    isLoading = true
                    // The pre-increment updates the field before the call, so the next scroll
                    // continues from the page just requested.
                    fetchData(++pageNumber, pageSize, searchValue, type)
                } else if (type == "Location") {
                    isLoading = true
                    fetchData(++pageNumber, pageSize, searchValue, type)
                }
            }
        }
    }

    private fun getData(jobViewPaginationList: ArrayList<JobHomePaginationData>) {
        jobListAdapter = JobListHomePaginationAdapter(jobViewPaginationList)
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvJobDetails?.layoutManager = layoutManager
        rvJobDetails?.itemAnimator = DefaultItemAnimator()
        rvJobDetails?.adapter = jobListAdapter

    }

    private fun initView() {
        // The database file is "myHomeJobData"; it lives until onDestroy closes it.
        jobHomePaginationDatabase = Room.databaseBuilder(
            this,
            JobHomePaginationDatabase::class.java,
            "myHomeJobData"
        ).allowMainThreadQueries().build()
        // The factory receives this activity, and the provider returns the view model scoped to
        // it.
        jobViewModel = ViewModelProvider(
            this,
            JobsViewModelFactory(this)
        ).get(JobsViewModel::class.java)
        imgBack = findViewById(R.id.imgBack)
        // Shown only while the accumulated job list is empty.
        noJobsImg = findViewById(R.id.imageView43)
        txtJobCount = findViewById(R.id.txtJobCount)
        rvJobDetails = findViewById(R.id.rvJobDetails)
        txtTypeHeader = findViewById(R.id.textView154)
        txtNoOpenings = findViewById(R.id.txtNoOpenings)
        nestedScrollView = findViewById(R.id.nestedScrollView)
    }

    override fun onDestroy() {
        // Closed before super.onDestroy so that no DAO work follows teardown.
        jobHomePaginationDatabase.close()
        super.onDestroy()
    }
}
