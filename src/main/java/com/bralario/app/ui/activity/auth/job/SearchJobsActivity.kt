/*
 * Collects a job keyword and one or more comma-separated locations, then starts SearchDataActivity
 * with them as the "searchKeyword" and "searchLocation" extras. onCreate binds views and the view
 * model and wires listeners. It then loads location names from JobsViewModel into the location
 * field's suggestion list. onStart attaches a fresh MyPagerAdapter to the ViewPager and TabLayout
 * each time the activity starts. Pull-to-refresh reloads locations and clears both fields when a
 * network is available.
 */
package com.bralario.app.ui.activity.auth.job

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bralario.app.R
import com.bralario.app.data.LocationListData
import com.bralario.app.ui.fragment.searchTab.MyPagerAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.util.Utility

@Suppress("NAME_SHADOWING")
class SearchJobsActivity : AppCompatActivity() {

    /**
     * Display names taken from locationListData in the same order; both are rebuilt on each
     * location delivery.
     */
    var locationNames = ArrayList<String>()
    var locationListData: ArrayList<LocationListData.Course> = ArrayList()
    private lateinit var jobsViewModel: JobsViewModel
    private var myAdapter: ArrayAdapter<String>? = null
    private lateinit var edSearchLocation: MultiAutoCompleteTextView


    private lateinit var imgBack: ImageView
    private lateinit var imvShare: ImageView
    private lateinit var edSearchKeyword: EditText
    private lateinit var tvHeaderTitle: TextView
    private lateinit var tvSearchJobs: TextView
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    private lateinit var swipeRefresh:SwipeRefreshLayout
    private var jobType: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_jobs_activity)

        initView()
        setViewClick()
        getLocationData()

    }

    override fun onStart() {
        super.onStart()
        // A new adapter is created on every start, for example when returning from
        // SearchDataActivity.
        val myFragmentAdapter = MyPagerAdapter(supportFragmentManager)
        viewPager!!.adapter = myFragmentAdapter
        tabLayout!!.setupWithViewPager(viewPager)
    }

    private fun getLocationData(){

        jobsViewModel.getLocation().observe(this) { locationListDataList ->

            locationListData.clear()
            locationNames.clear()

            // A null result leaves both lists empty, so the field gets an adapter with no
            // suggestions.
            if(locationListDataList!=null){
                locationListData.addAll(locationListDataList)

                for(data in locationListData){
                    locationNames.add(data.jobLocationName)

                }

            }

            myAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, locationNames)
            myAdapter!!.notifyDataSetChanged()

            edSearchLocation.setAdapter(myAdapter)
            // Suggestions appear after one typed character. CommaTokenizer lets several locations
            // be picked, each followed by ", ", and SearchDataActivity later strips the space
            // after each comma.
            edSearchLocation.threshold = 1
            edSearchLocation.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())

        }
    }
    private fun setViewClick()
    {

        swipeRefresh.setOnRefreshListener {
            swipeRefresh.isRefreshing = false

            // With no network the fields keep their text and only a message is shown.
            if (Utility.isNetworkAvailable(this@SearchJobsActivity)) {
                getLocationData()
                edSearchKeyword.text.clear()
                edSearchLocation.text.clear()

            } else {
                Toast.makeText(this@SearchJobsActivity, "check your network connection.", Toast.LENGTH_SHORT).show()
            }


            swipeRefresh.setColorSchemeColors(Color.BLUE)
        }


        imgBack.setOnClickListener {
            finish()
        }

        tvSearchJobs.setOnClickListener {
            val searchKeyword = edSearchKeyword.text.toString().trim()
            val searchLocation = edSearchLocation.text.toString().trim()

            // Blocks the search only when both fields are empty after trimming, so either one
            // alone is enough. Example: keyword "" and location "A, B, " become "" and "A, B,",
            // which is sent.
            if ((searchKeyword.isEmpty()) && (searchLocation.isBlank())){

                Toast.makeText(this@SearchJobsActivity, "Please input any searching keyword.", Toast.LENGTH_SHORT).show()


            }else{
                // Both extras are always set, even to an empty string, which SearchDataActivity
                // relies on because it applies !! to both.
                val intent = Intent(this@SearchJobsActivity, SearchDataActivity::class.java)
                intent.putExtra("searchKeyword",searchKeyword)
                intent.putExtra("searchLocation",searchLocation)
                startActivity(intent)
            }

        }
    }

    private fun initView() {

        jobType = intent.getStringExtra("catType")

        jobsViewModel = ViewModelProvider(this@SearchJobsActivity, JobsViewModelFactory(this@SearchJobsActivity))[JobsViewModel::class.java]

        imgBack = findViewById(R.id.imageView25)
        imvShare = findViewById(R.id.imageView30)
        tvSearchJobs = findViewById(R.id.textView106)
        tvHeaderTitle = findViewById(R.id.textView105)
        edSearchKeyword = findViewById(R.id.editText5)
        swipeRefresh = findViewById(R.id.swipeRefresh)
        edSearchLocation = findViewById(R.id.editTextText)
        tabLayout = findViewById(R.id.tbLayout)
        viewPager = findViewById(R.id.viewPager)
    }
}
