/*
 * Shows a paged list of overseas jobs that loads more as the user scrolls. onViewCreated sets up
 * the views, then either requests the first page through JobsViewModel or rebinds rows already
 * gathered in jobViewPaginationList, which outlives the view. Each page that arrives is copied
 * into JobHomePaginationData rows, appended to that list, written to a Room database and shown by
 * an adapter built over that list. Scrolling to the bottom asks for the next page until an empty
 * page marks the end. isLoading and isLastPage gate those requests, and onDestroyView closes the
 * database that initView opens again.
 */
package com.bralario.app.ui.fragment.searchTab

import android.annotation.SuppressLint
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

class ForeignJobFragment: Fragment(R.layout.foreign_job_fragment) {
    private lateinit var jobsViewModel :JobsViewModel
    private lateinit var mFrameLayout: ShimmerFrameLayout
    private lateinit var rvAllJobs:RecyclerView
    /**
     * Holds only the latest response, since each emission clears it before refilling.
     */
    var foreignJobList = ArrayList<ViewAllJobsByTypesData.PagedReponse.Data>()
    private lateinit var jobListAdapter: JobListHomePaginationAdapter
    private lateinit var nestedScrollView:NestedScrollView
    /**
     * Number of the last page that returned rows; it starts at 1 and moves only when a non-empty
     * page arrives.
     */
    private var pageNumber = 1
    private var pageSize = 10
    private var isLoading = false
    private var isLastPage = false
    /**
     * Every row gathered so far across pages; as a fragment field it survives view recreation,
     * which lets onViewCreated skip the request.
     */
    private val jobViewPaginationList = ArrayList<JobHomePaginationData>()
    private lateinit var jobHomePaginationDatabase: JobHomePaginationDatabase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        if (jobViewPaginationList.isEmpty()) {
            getForeignJobsData(pageNumber, pageSize)

        } else {
            getData(jobViewPaginationList)
        }
        setViewClick()
    }

    private fun initView() {
        // The observer in getForeignJobsData inserts on the main thread, which Room rejects unless
        // allowMainThreadQueries is set.
        jobHomePaginationDatabase = Room.databaseBuilder(
            requireContext(),
            JobHomePaginationDatabase::class.java,
            "myHomeJobData"
        )
            .allowMainThreadQueries().build()
        val factory = JobsViewModelFactory(requireContext())
        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // view.
        jobsViewModel = ViewModelProvider(this, factory).get(JobsViewModel::class.java)
        rvAllJobs = requireView().findViewById(R.id.rv_all_jobs)
        mFrameLayout = requireView().findViewById(R.id.shimmerLayout)
        nestedScrollView = requireView().findViewById(R.id.nestedScrollView)
        mFrameLayout.visibility = View.VISIBLE
        mFrameLayout.startShimmer()
    }

    private fun setViewClick() {
        // Load the next page once the scroll view reaches its bottom
        nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !isLoading && !isLastPage) {
                // The first bottom-of-scroll asks for page 2; the stored page number advances once
                // that page arrives.
                getForeignJobsData(pageNumber + 1, pageSize)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getForeignJobsData(pageNumber:Int,pageSize:Int) {
        // Set before the request so the scroll listener cannot ask for another page while this one
        // is pending.
        isLoading = true
        mFrameLayout.visibility = View.VISIBLE
        mFrameLayout.startShimmer()
        val param = HashMap<String, Any>()
        param["pageNumber"] = pageNumber
        param["pageSize"] = pageSize
        param["search"] = "Overseas"
        // The view is the lifecycle owner here, so this observer goes with the view.
        jobsViewModel.getAllJobs(param).observe(viewLifecycleOwner) {
            isLoading = false

            foreignJobList.clear()
            if(it!=null){
                // For example, page 2 with 10 rows sets this.pageNumber to 2, while an empty page
                // 3 sets isLastPage and leaves it at 2.
                if (it.isEmpty()) isLastPage = true else this.pageNumber = pageNumber
                foreignJobList.addAll(it)
                jobListAdapter.notifyDataSetChanged()
                mFrameLayout.visibility = View.GONE
                mFrameLayout.stopShimmer()
            }
            // On a null response foreignJobList stays empty, so nothing is appended, but the
            // insert below still runs.
            foreignJobList.forEach { item ->
                jobViewPaginationList.add(
                    JobHomePaginationData(
                        item.id,
                        item.address,
                        item.companyName,
                        item.contactPerson,
                        item.createdOn,
                        item.email,
                        item.empId,
                        item.employerID,
                        item.functionalAreaName.toString(),
                        item.aboutCompany,
                        item.industry,
                        item.jobDetails,
                        item.jobExperience,
                        item.jobTitle,
                        item.jobType,
                        item.joblocation,
                        item.noofopening,
                        item.phoneNo,
                        item.profileImage,
                        item.requiredQualification,
                        item.saleryExpact,
                        item.status,
                        item.testLink,
                        item.typeofIndustry.toString()
                    )
                )
            }
            val dao = jobHomePaginationDatabase.jobHomeDao()
            // Passes the whole gathered list, not just the new page, so after two pages of 10 rows
            // all 20 are inserted.
            dao!!.insert(jobViewPaginationList)
            jobListAdapter.notifyDataSetChanged()
        }
        // Runs right after the observer is registered rather than inside it, binding a new adapter
        // over jobViewPaginationList so rows appended later appear when the observer calls
        // notifyDataSetChanged.
        getData(jobViewPaginationList)
    }

    private fun getData(jobViewPaginationList: ArrayList<JobHomePaginationData>) {
        jobListAdapter = JobListHomePaginationAdapter(jobViewPaginationList)
        val mLayoutManager = LinearLayoutManager(requireContext())
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvAllJobs.layoutManager = mLayoutManager
        rvAllJobs.itemAnimator = DefaultItemAnimator()
        rvAllJobs.adapter = jobListAdapter
        mFrameLayout.visibility = View.GONE
        mFrameLayout.stopShimmer()
    }

    override fun onDetach() {
        super.onDetach()
        // mFrameLayout belongs to the view, so the shimmer is restarted only while a view still
        // exists.
        if (view != null) {
            mFrameLayout.startShimmer()
            mFrameLayout.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFrameLayout.stopShimmer()
        mFrameLayout.visibility = View.GONE
        // Reset so the next view is not blocked from loading; pageNumber, isLastPage and the
        // gathered rows are kept.
        isLoading = false
        // initView builds a new database each time a view is created, so this one is closed along
        // with its view.
        jobHomePaginationDatabase.close()
    }
}
