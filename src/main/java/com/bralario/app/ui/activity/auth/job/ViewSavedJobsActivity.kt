/*
 * Shows the jobs the current job seeker has saved, read from a local Room database rather than
 * from the network. onStart opens the database named myfavdb with main-thread queries allowed,
 * loads the rows for the job_seeker_id from shared preferences, sets the empty-state image and
 * binds a new adapter, and onStop closes the database again. Pull-to-refresh reruns the same query
 * and binding, but only when Utility reports a network connection. A shimmer placeholder animates
 * between onResume and onPause.
 */
package com.bralario.app.ui.activity.auth.job

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.bralario.app.R
import com.bralario.app.favourite.FavoriteDatabase
import com.bralario.app.favourite.JobFavData
import com.bralario.app.favourite.JobsSavedFavDataAdapter
import com.bralario.app.util.Constant
import com.bralario.app.util.Utility

class ViewSavedJobsActivity : AppCompatActivity() {


    private lateinit var rvSaveJobList: RecyclerView
    private lateinit var jobsSavedDataAdapter: JobsSavedFavDataAdapter
    private lateinit var back: ImageView
    private var favoriteDatabase: FavoriteDatabase? = null
    /**
     * Null until onStart runs the first query; getData dereferences it with !!.
     */
    private var favoriteLists: List<JobFavData>? = null
    private lateinit var imgNoData: ImageView
    private lateinit var mFrameLayout: ShimmerFrameLayout
    private lateinit var swipeRefreshLayout : SwipeRefreshLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_saved_jobs_activity)


        initView()

        setViewClick()






    }


    override fun onStart() {
        super.onStart()
        // allowMainThreadQueries lets the query on the following line run synchronously on the UI
        // thread.
        favoriteDatabase = Room.databaseBuilder(
            applicationContext,
            FavoriteDatabase::class.java,
            "myfavdb"
        )
            .allowMainThreadQueries()
            .build()
        favoriteLists = favoriteDatabase!!.favoriteDao()!!.getFavoriteDataByJobSeekerId( Constant.getSharedPreferenceString(this, "job_seeker_id").toString())

        // Both branches call getData, so an empty result still binds an adapter with no rows and
        // clears rows shown earlier.
        if (favoriteLists!!.isNotEmpty()) {

            imgNoData.visibility = View.GONE
            getData()
        } else {
            imgNoData.visibility = View.VISIBLE
            getData()

        }

    }

    private fun getData() {
        // A new adapter is built on each call from the current favoriteLists.
        jobsSavedDataAdapter = JobsSavedFavDataAdapter(favoriteLists!!)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvSaveJobList.layoutManager = layoutManager
        rvSaveJobList.adapter = jobsSavedDataAdapter

    }

    private fun setViewClick() {
        back.setOnClickListener { finish() }


        // The refresh listener relies on favoriteDatabase being non-null, which holds between
        // onStart and onStop, the span in which the user can pull to refresh.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            // The query itself is local, yet it reruns only when a network is reported; otherwise
            // only a toast is shown.
            if (Utility.isNetworkAvailable(this)) {

                favoriteLists = favoriteDatabase!!.favoriteDao()!!.getFavoriteDataByJobSeekerId( Constant.getSharedPreferenceString(this, "job_seeker_id").toString())

                if (favoriteLists!!.isNotEmpty()) {

                    imgNoData.visibility = View.GONE
                    getData()
                } else {
                    imgNoData.visibility = View.VISIBLE
                    getData()

                }

            } else {

                Toast.makeText(this, "internet not connected", Toast.LENGTH_SHORT).show()
            }

            swipeRefreshLayout.setColorSchemeColors(Color.BLUE)

        }

    }

    private fun initView() {

        rvSaveJobList = findViewById(R.id.rvSaveJobList)
        back= findViewById(R.id.img_back)
        imgNoData= findViewById(R.id.imgNoData)
        mFrameLayout = findViewById(R.id.shimmerLayout)
        swipeRefreshLayout = findViewById(R.id.container)




    }

    override fun onResume() {
        // Starting the shimmer here and stopping it in onPause keeps the animation to the span in
        // which the activity is in the foreground.
        mFrameLayout.startShimmer()
        super.onResume()
    }

    override fun onPause() {
        mFrameLayout.stopShimmer()
        super.onPause()
    }

    override fun onStop() {
        // onStart builds a new database instance, so the current one is closed here.
        favoriteDatabase?.close()
        favoriteDatabase = null
        super.onStop()
    }

}
