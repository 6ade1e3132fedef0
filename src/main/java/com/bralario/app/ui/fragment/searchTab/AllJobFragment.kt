/*
 * Shows a paged list of all jobs in a RecyclerView inside a NestedScrollView, with a shimmer
 * placeholder while loading. Each page is requested from JobsViewModel with the search key "All",
 * converted to JobHomePaginationData, appended to one accumulated list that backs the adapter, and
 * written to a Room database. Scrolling to the bottom asks for the next page, with isLoading and
 * isLastPage gating requests. The accumulated list lives on the fragment, so a recreated view
 * shows it again instead of refetching page 1. initView must run before any load, since loading
 * uses the view model, views and database it sets up.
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

class AllJobFragment : Fragment(R.layout.all_job_fragment) {

    private lateinit var jobsViewModel: JobsViewModel
    /**
     * Holds only the latest response's page, because it is cleared each time a response arrives.
     */
    var allJobList: ArrayList<ViewAllJobsByTypesData.PagedReponse.Data>
    private lateinit var rvAllJobs: RecyclerView
    private lateinit var jobListAdapter: JobListHomePaginationAdapter
    private lateinit var jobHomePaginationDatabase: JobHomePaginationDatabase
    /**
     * Grows with every page loaded. Each adapter gets this same instance, so appending to it and
     * notifying shows the new rows. It outlives onDestroyView, because only the view is destroyed.
     */
    private var jobViewPaginationList : ArrayList<JobHomePaginationData>
    private lateinit var mFrameLayout: ShimmerFrameLayout
    private lateinit var nestedScrollView: NestedScrollView
    /**
     * Last page that returned rows. It starts at 1 and advances only on a non-empty response.
     */
    private var pageNumber = 1
    private var pageSize = 10
    private var isLoading = false
    private var isLastPage = false


    init {
        allJobList = ArrayList()
        jobViewPaginationList = ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // The list is empty until the first response arrives. Otherwise the view is being
        // recreated and the rows already loaded are reused.
        if (jobViewPaginationList.isEmpty()){
            getAllJobsData(pageNumber,pageSize)
        } else {
            getData(jobViewPaginationList)
        }
        setViewClick()
    }

    private fun setViewClick(){

           nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
               // load the next page once the scroll reaches the bottom
               val dif = v.getChildAt(0).measuredHeight - v.measuredHeight
               if (scrollY == dif && !isLoading && !isLastPage) {
                   getAllJobsData(pageNumber + 1,pageSize)
               }
           }

    }

    private fun initView() {
        // Main-thread queries are allowed because the insert in the response observer runs on the
        // main thread. A new database is built on each view creation and closed in onDestroyView.
        jobHomePaginationDatabase = Room.databaseBuilder(
            requireContext(),
            JobHomePaginationDatabase::class.java,
            "myHomeJobData"
        ).allowMainThreadQueries().build()

        val factory = JobsViewModelFactory(requireContext())
        jobsViewModel = ViewModelProvider(this, factory).get(JobsViewModel::class.java)

        rvAllJobs = requireView().findViewById(R.id.rv_all_jobs)
        mFrameLayout = requireView().findViewById(R.id.shimmerLayout)
        nestedScrollView = requireView().findViewById(R.id.nestedScrollView)

        mFrameLayout.startShimmer()
        mFrameLayout.visibility = View.VISIBLE
    }

    private fun getAllJobsData(pageNumber:Int,pageSize:Int) {
        isLoading = true

        mFrameLayout.startShimmer()
        mFrameLayout.visibility = View.VISIBLE
        val map: HashMap<String, Any> = HashMap()
        map["pageNumber"] = pageNumber
        map["pageSize"] = pageSize
        map["search"] = "All"
        // The observer is tied to viewLifecycleOwner, so a response that arrives after the view is
        // destroyed is not handled.
        jobsViewModel.getAllJobs(map).observe(viewLifecycleOwner){
            isLoading = false
            allJobList.clear()
            if (it != null) {
                // The parameter shadows the field. If page 3 returns rows, the field becomes 3. If
                // page 3 is empty, isLastPage is set and the field stays 2, which stops further
                // scroll loads.
                if (it.isEmpty()) isLastPage = true else this.pageNumber = pageNumber
                allJobList.addAll(it)

                mFrameLayout.visibility = View.GONE
                mFrameLayout.stopShimmer()
                jobListAdapter.notifyDataSetChanged()

                for (data in allJobList) {
                    jobViewPaginationList.add(
                        JobHomePaginationData(
                            data.id,
                            data.address,
                            data.companyName,
                            data.contactPerson,
                            data.createdOn,
                            data.email,
                            data.empId,
                            data.employerID,
                            data.functionalAreaName.toString(),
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
                            data.typeofIndustry.toString()
                        )
                    )
                }

                // cache the loaded jobs locally
                jobHomePaginationDatabase.jobHomeDao()!!.insert(jobViewPaginationList)
            }
        }

        // Runs right after the observer is registered, before any response. It builds the adapter
        // that this request's observer later notifies.
        getData(jobViewPaginationList)

    }

    /**
     * Replaces the layout manager and the adapter on every call, then hides the shimmer.
     */
    private fun getData(jobViewPaginationList: ArrayList<JobHomePaginationData>){

        jobListAdapter = JobListHomePaginationAdapter(jobViewPaginationList)
        val recyclerViewLayoutManager = LinearLayoutManager(requireContext())
        recyclerViewLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvAllJobs.layoutManager = recyclerViewLayoutManager
        rvAllJobs.itemAnimator = DefaultItemAnimator()
        rvAllJobs.adapter = jobListAdapter
        mFrameLayout.visibility = View.GONE
        mFrameLayout.stopShimmer()
    }

    override fun onDetach() {
        super.onDetach()
        if (view != null) {
            mFrameLayout.startShimmer()
            mFrameLayout.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is removed along with the view, so its own reset may never run. Without
        // this line, a request pending at destruction would block every later page load.
        isLoading = false
        // Closes the instance that initView built for this view.
        jobHomePaginationDatabase.close()
        mFrameLayout.stopShimmer()
        mFrameLayout.visibility = View.GONE
    }
}
