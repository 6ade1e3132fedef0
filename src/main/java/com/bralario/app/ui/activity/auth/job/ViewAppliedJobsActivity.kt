/*
 * Shows the jobs the current job seeker has applied to, loaded through JobsViewModel. onCreate
 * wires the view model and views, then onStart requests the list for the job_seeker_id held in
 * shared preferences and observes the returned LiveData. Each emission refills the shared jobList,
 * sets the empty-state image and attaches a new adapter. Pull-to-refresh repeats the same request
 * when a network is available, otherwise it shows a toast.
 */
package com.bralario.app.ui.activity.auth.job

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bralario.app.R
import com.bralario.app.data.AppliedJobsData
import com.bralario.app.ui.adapter.ViewAppliedJobsAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.util.Constant
import com.bralario.app.util.Utility

class ViewAppliedJobsActivity : AppCompatActivity() {


    private lateinit var imgNoData: ImageView

    private lateinit var rVViewJobsList: RecyclerView
    private lateinit var viewJobListAdapter: ViewAppliedJobsAdapter
    private var jobList: ArrayList<AppliedJobsData.Obj> = ArrayList()
    private lateinit var imgBack: ImageView
    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var swipeRefreshLayout : SwipeRefreshLayout


    /*region lifecycle*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_applied_jobs)


        // initView must run first because setViewClick reads the lateinit views, which would
        // otherwise throw UninitializedPropertyAccessException.
        initView()
        setViewClick()


    }

    override fun onStart() {
        super.onStart()
        // Runs every time the screen becomes visible, so returning from another screen reloads the
        // list.
        fetchedAppliedJobs()
    }

    /*endregion*/


    /*region Api Calling*/


    private fun fetchedAppliedJobs() {
        val map : HashMap<String, String> = HashMap()
        map["id"] = Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
        // The activity is the lifecycle owner, so the callback runs on the main thread and only
        // while the activity is at least started.
        jobsViewModel.getAppliedJobs(map).observe(this) {
           // The list is cleared before the null check, so a null result leaves jobList empty.
           jobList.clear()
            it?.let { it1 ->
                jobList.addAll(it1)

                jobList.let { jobData ->
                    if (jobData == null) {
                        imgNoData.visibility = View.VISIBLE
                    } else {
                        // For example, an empty result shows imgNoData and still binds an adapter
                        // with no rows, which replaces any earlier items.
                        imgNoData.visibility = if (jobData.isEmpty()) View.VISIBLE else View.GONE
                        // A new adapter and layout manager are built on each emission, both
                        // wrapping the same jobList instance.
                        viewJobListAdapter = ViewAppliedJobsAdapter(
                            jobList
                        )
                        val layoutManager = LinearLayoutManager(this)
                        layoutManager.orientation = LinearLayoutManager.VERTICAL
                        rVViewJobsList.layoutManager = layoutManager
                        rVViewJobsList.itemAnimator = DefaultItemAnimator()
                        rVViewJobsList.adapter = viewJobListAdapter
                    }

                    viewJobListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /*endregion*/

    /*region  other method*/
    private fun setViewClick() {
     imgBack.setOnClickListener { finish()
     }

        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once rather than when the data arrives.
            swipeRefreshLayout.isRefreshing = false
            if (Utility.isNetworkAvailable(this)) {

                fetchedAppliedJobs()

            } else {

                Toast.makeText(this, "internet not connected", Toast.LENGTH_SHORT).show()
            }

            // The colour is set inside the listener, so it applies only after a refresh has fired.
            swipeRefreshLayout.setColorSchemeColors(Color.BLUE)

        }
    }

    private fun initView() {
        // The provider scoped to this activity returns the same JobsViewModel across configuration
        // changes.
        jobsViewModel = ViewModelProvider(
            this,
            JobsViewModelFactory(this)
        )[JobsViewModel::class.java]
        imgBack  = findViewById(R.id.img_back)

        imgNoData = findViewById(R.id.imgNoData)
        rVViewJobsList = findViewById(R.id.rVViewJobsList)
        swipeRefreshLayout = findViewById(R.id.container)

    }

}
