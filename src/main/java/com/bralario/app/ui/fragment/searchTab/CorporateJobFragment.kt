/*
 * Shows a paged list of jobs requested with the search term "Corporate", fetching one page at a
 * time through JobsViewModel. onViewCreated calls initView, then either requests the first page
 * or, when rows are already held, rebuilds the adapter from them without a new request. Reaching
 * the bottom of the scroll view requests the next page. Each response is converted into
 * JobHomePaginationData rows, appended to jobViewPaginationList (the list the adapter is built
 * over) and inserted into the Room database. isLoading and isLastPage keep the scroll listener
 * from starting overlapping or needless requests.
 */
package com.bralario.app.ui.fragment.searchTab

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.facebook.shimmer.ShimmerFrameLayout
import com.bralario.app.R
import com.bralario.app.data.ViewAllJobsByTypesData
import com.bralario.app.homejobpagination.JobHomePaginationDao
import com.bralario.app.homejobpagination.JobHomePaginationDatabase
import com.bralario.app.homejobpagination.JobHomePaginationData
import com.bralario.app.homejobpagination.JobListHomePaginationAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory

class CorporateJobFragment : Fragment(R.layout.corporate_job_fragment) {

    /**
     * Holds only the latest page, because each response clears it before adding.
     */
    var corporateJobList: java.util.ArrayList<ViewAllJobsByTypesData.PagedReponse.Data> = ArrayList()

    /**
     * Last page number that returned data; it only changes inside the observer when the result is
     * non-null.
     */
    private var pageNumber = 1
    private var pageSize = 10
    private var isLoading = false
    /**
     * Set once a page returns fewer rows than pageSize, for example 7 rows when 10 were asked for.
     */
    private var isLastPage = false
    private lateinit var jobHomePaginationDatabase: JobHomePaginationDatabase

    private lateinit var rvAllJobs: RecyclerView
    private lateinit var nestedScrollView: NestedScrollView
    /**
     * Accumulates the rows of every page loaded; as a field it outlives the view, so a recreated
     * view can reuse it.
     */
    private var jobViewPaginationList: ArrayList<JobHomePaginationData> =
        ArrayList<JobHomePaginationData>()

    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var jobListAdapter: JobListHomePaginationAdapter
    private lateinit var mFrameLayout: ShimmerFrameLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // An empty list means nothing has been loaded yet; otherwise the held rows are shown again
        // without a request.
        if (jobViewPaginationList.isEmpty()) {
            getCorporateJobsData(pageNumber, pageSize)
        } else {
            getData(jobViewPaginationList)
        }
        setViewClick()
    }

    private fun initView() {
        // allowMainThreadQueries lets the insert in the observer run on the main thread.
        jobHomePaginationDatabase = Room.databaseBuilder(
            requireContext(),
            JobHomePaginationDatabase::class.java,
            "myHomeJobData"
        ).allowMainThreadQueries()
            .build()

        val jobsViewModelFactory = JobsViewModelFactory(requireContext())
        this.jobsViewModel =
            ViewModelProvider(this, jobsViewModelFactory)[JobsViewModel::class.java]

        rvAllJobs = requireView().findViewById(R.id.rv_all_jobs)
        mFrameLayout = requireView().findViewById(R.id.shimmerLayout)
        nestedScrollView = requireView().findViewById(R.id.nestedScrollView)

        mFrameLayout.visibility = View.VISIBLE
        mFrameLayout.startShimmer()

    }

    private fun setViewClick() {
        // Load the next page once the scroll view reaches the bottom
        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !isLoading && !isLastPage) {
                mFrameLayout.visibility = View.VISIBLE
                mFrameLayout.startShimmer()
                // Asks for the page after the last one loaded; pageNumber itself advances only
                // when the response arrives.
                getCorporateJobsData(pageNumber + 1, pageSize)
            }
        })
    }

    private fun getCorporateJobsData(pageNumber: Int, pageSize: Int) {
        // Stays true until the observer runs, so further scrolling cannot request the same page
        // twice.
        isLoading = true
        mFrameLayout.visibility = View.VISIBLE
        mFrameLayout.startShimmer()
        var map: HashMap<String, Any> = HashMap()
        map["pageNumber"] = pageNumber
        map["pageSize"] = pageSize
        map["search"] = "Corporate"

        // The observer is tied to viewLifecycleOwner, so it stops receiving results after the view
        // is destroyed.
        jobsViewModel.getAllJobs(map)
            .observe(viewLifecycleOwner, Observer<java.util.ArrayList<ViewAllJobsByTypesData.PagedReponse.Data>> { t ->
                isLoading = false
                corporateJobList.clear()
                if (t != null) {
                    // Records the page that was requested as loaded, so the next scroll asks for
                    // the one after it.
                    this.pageNumber = pageNumber
                    if (t.size < pageSize) isLastPage = true
                    corporateJobList.addAll(t)
                    jobListAdapter.notifyDataSetChanged()
                    mFrameLayout.visibility = View.GONE
                    mFrameLayout.stopShimmer()

                    for (obj in corporateJobList) {
                        jobViewPaginationList.add(
                            JobHomePaginationData(
                                obj.id, obj.address, obj.companyName,
                                obj.contactPerson, obj.createdOn, obj.email, obj.empId, obj.employerID,
                                "", obj.aboutCompany, obj.industry, obj.jobDetails, obj.jobExperience,
                                obj.jobTitle, obj.jobType, obj.joblocation, obj.noofopening, obj.phoneNo,
                                obj.profileImage, obj.requiredQualification, obj.saleryExpact, obj.status,
                                obj.testLink, obj.typeofIndustry.toString()
                            )
                        )
                    }

                    var paginationDao: JobHomePaginationDao = jobHomePaginationDatabase.jobHomeDao()!!
                    // Passes the whole accumulated list, including rows from earlier pages, and
                    // not just the new page.
                    paginationDao.insert(jobViewPaginationList)
                }
            })
        // Runs right after the observer is registered, before any result arrives, and assigns the
        // jobListAdapter that the observer later notifies.
        getData(jobViewPaginationList)
    }

    private fun getData(jobViewPaginationList: ArrayList<JobHomePaginationData>) {
        // The adapter gets the list that was passed in, which is always the jobViewPaginationList
        // field.
        jobListAdapter = JobListHomePaginationAdapter(
            jobViewPaginationList
        )
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        rvAllJobs.layoutManager = layoutManager
        rvAllJobs.itemAnimator = DefaultItemAnimator()
        rvAllJobs.adapter = jobListAdapter
        mFrameLayout.visibility = View.GONE;
        mFrameLayout.stopShimmer()
    }

    override fun onDetach() {
        super.onDetach()
        // Checks that the view exists, because mFrameLayout is only assigned once a view has been
        // created.
        if (view != null) {
            mFrameLayout.startShimmer()
            mFrameLayout.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFrameLayout.stopShimmer()
        mFrameLayout.visibility = View.GONE
        isLoading = false
        // Closes the database that initView opens; each new view builds its own instance.
        jobHomePaginationDatabase.close()
    }
}
