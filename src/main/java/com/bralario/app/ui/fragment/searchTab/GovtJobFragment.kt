/*
 * Shows a paged list of jobs fetched with the search term "Govt", loading one more page whenever
 * the user scrolls to the bottom of a NestedScrollView. onViewCreated sets up the Room database,
 * view model and views, then either requests the first page or rebinds rows already held in
 * jobViewPaginationList. Each page delivered by the view model's LiveData is converted to
 * JobHomePaginationData rows, appended to jobViewPaginationList and written through the database's
 * DAO. The adapter is built on that same list. The isLoading and isLastPage flags gate the scroll
 * listener, and the shimmer placeholder shows while a request is pending.
 */
package com.bralario.app.ui.fragment.searchTab

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.facebook.shimmer.ShimmerFrameLayout
import com.bralario.app.R
import com.bralario.app.data.ViewAllJobsByTypesData
import com.bralario.app.homejobpagination.JobHomePaginationData
import com.bralario.app.homejobpagination.JobHomePaginationDatabase
import com.bralario.app.homejobpagination.JobListHomePaginationAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory

class GovtJobFragment : Fragment(R.layout.govt_fragment) {
    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var rvAllJobs: RecyclerView
    private lateinit var mFrameLayout: ShimmerFrameLayout
    private lateinit var jobListAdapter: JobListHomePaginationAdapter
    /**
     * Holds only the most recently delivered page, because the observer clears it before each
     * addAll.
     */
    var govtJobList = ArrayList<ViewAllJobsByTypesData.PagedReponse.Data>()
    private lateinit var nestedScrollView: NestedScrollView
    /**
     * Accumulates rows from every page received. The adapter reads this same list object, and it
     * is the list written to the database.
     */
    private var jobViewPaginationList = ArrayList<JobHomePaginationData>()
    private lateinit var jobHomePaginationDatabase: JobHomePaginationDatabase
    /**
     * Last page number that returned rows. It starts at 1 and the scroll listener requests
     * pageNumber + 1.
     */
    private var pageNumber = 1
    private var pageSize = 10
    private var isLoading = false
    private var isLastPage = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // An empty list means this fragment instance has not received a page yet. When only the
        // view is recreated, the held rows are rebound without a new request.
        if (jobViewPaginationList.isEmpty()) {
            getGovtJobsData(pageNumber, pageSize)
        } else {
            getData(jobViewPaginationList)
        }
        setViewClick()

    }

    private fun initView() {
        // allowMainThreadQueries is required because the DAO insert runs on the main thread inside
        // the LiveData observer.
        jobHomePaginationDatabase = Room.databaseBuilder(
            requireContext(),
            JobHomePaginationDatabase::class.java, "myHomeJobData"
        ).allowMainThreadQueries().build()

        val factory = JobsViewModelFactory(requireContext())
        jobsViewModel =
            ViewModelProvider(this, factory).get(JobsViewModel::class.java)

        rvAllJobs = requireView().findViewById(R.id.rv_all_jobs)
        mFrameLayout = requireView().findViewById(R.id.shimmerLayout)
        nestedScrollView = requireView().findViewById(R.id.nestedScrollView)
        mFrameLayout.visibility = View.VISIBLE
        mFrameLayout.startShimmer()
    }

    private fun setViewClick() {
        // Load the next page once the scroll view reaches its bottom
        nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !isLoading && !isLastPage) {
                // The field is advanced once the next page arrives.
                getGovtJobsData(pageNumber + 1, pageSize)
            }
        }
    }

    /**
     * The parameters shadow the fields of the same names, so this.pageNumber is needed to update
     * the field.
     */
    private fun getGovtJobsData(pageNumber: Int, pageSize: Int) {
        isLoading = true
        mFrameLayout.visibility = View.VISIBLE
        mFrameLayout.startShimmer()
        val map = HashMap<String, Any>()
        map["pageNumber"] = pageNumber
        map["pageSize"] = pageSize
        map["search"] = "Govt"
        jobsViewModel.getAllJobs(map)
            .observe(viewLifecycleOwner) { list: ArrayList<ViewAllJobsByTypesData.PagedReponse.Data>? ->
                isLoading = false
                govtJobList.clear()
                if (list != null) {
                    // Requesting page 2 and getting 10 rows sets the field to 2. An empty page
                    // sets isLastPage and leaves pageNumber unchanged, which stops further scroll
                    // requests.
                    if (list.isEmpty()) isLastPage = true else this.pageNumber = pageNumber
                    govtJobList.addAll(list)
                    jobListAdapter.notifyDataSetChanged()
                    mFrameLayout.visibility = View.GONE
                    mFrameLayout.stopShimmer()
                    for (i in govtJobList) {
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
                                i.functionalAreaName.toString(),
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
                }
                val memberDao = jobHomePaginationDatabase.jobHomeDao()
                // Passes the whole accumulated list, so rows from earlier pages are included in
                // every insert.
                memberDao!!.insert(jobViewPaginationList)
            }
        // Runs right after the observer is registered. On the first request the view lifecycle is
        // not started yet, so jobListAdapter exists before the observer calls
        // notifyDataSetChanged.
        getData(jobViewPaginationList)
    }

    /**
     * Creates a new adapter and layout manager on each call. The adapter keeps the given list, so
     * later appends show up after a notify.
     */
    private fun getData(jobViewPaginationList: ArrayList<JobHomePaginationData>) {
        jobListAdapter = JobListHomePaginationAdapter(jobViewPaginationList)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rvAllJobs.layoutManager = linearLayoutManager
        rvAllJobs.itemAnimator = DefaultItemAnimator()
        rvAllJobs.adapter = jobListAdapter
        mFrameLayout.visibility = View.GONE
        mFrameLayout.stopShimmer()
    }

    override fun onDetach() {
        super.onDetach()
        // mFrameLayout is set only in initView, so the shimmer is touched only while a view is
        // present.
        if (view != null) {
            mFrameLayout.startShimmer()
            mFrameLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Runs before onDetach, which restarts the shimmer only while a view exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mFrameLayout.stopShimmer()
        mFrameLayout.visibility = View.GONE
        isLoading = false
        // Closes the database opened in initView. The next onViewCreated builds a new one.
        jobHomePaginationDatabase.close()
    }
}
