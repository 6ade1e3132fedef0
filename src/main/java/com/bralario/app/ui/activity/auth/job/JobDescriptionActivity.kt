package com.bralario.app.ui.activity.auth.job

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.bralario.app.R
import com.bralario.app.data.JobViewByIdData
import com.bralario.app.favourite.FavoriteDao
import com.bralario.app.favourite.FavoriteDatabase
import com.bralario.app.favourite.JobFavData
import com.bralario.app.ui.activity.auth.LoginActivity
import com.bralario.app.ui.fragment.aboutCompany.AboutCompanyFragment
import com.bralario.app.ui.fragment.jobDescription.JobDescriptionFragment
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.util.Constant
import com.like.LikeButton
import com.like.OnLikeListener

import timber.log.Timber

/**
 * Shows one job: loads its details by id, fills the header views, swaps the description and
 * company fragments in the frame, and handles share, apply, save-to-favourites and
 * description-file download. Apply and save stay inert until the details have arrived, because
 * jobDescriptionData is lateinit.
 */
class JobDescriptionActivity : AppCompatActivity() {
    private lateinit var tvApplyJob: TextView
    private lateinit var cvApplyJobs: CardView
    /**
     * Kept only as a reference; changeFragment targets the same container through R.id.frameLayout
     * directly.
     */
    private var frameLayout: FrameLayout? = null
    private lateinit var btnAbout: TextView
    private lateinit var btnJobDesc: TextView
    private lateinit var back: ImageView
    private lateinit var likeButton: LikeButton
    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var tvSaveJob: TextView
    /**
     * Holds the details returned by jobViewByID. Until that callback runs, this field is
     * uninitialized, which is why the share, apply and like handlers test
     * ::jobDescriptionData.isInitialized before touching it.
     */
    private lateinit var jobDescriptionData: JobViewByIdData.Data
    private lateinit var tvJobName: TextView
    private lateinit var tvCompanyName: TextView
    private lateinit var tvJobPost: TextView
    private lateinit var jobImg: ImageView
    private lateinit var tvJdDownload: TextView
    private lateinit var tvJobId: TextView
    private lateinit var imgShare: ImageView
    /**
     * Address of the job description file, copied from jobdescription in bindData. Both download
     * paths build their DownloadManager request from it, so a download can only start after the
     * details have been bound.
     */
    private var url: String? = null
    /**
     * Data URI of the launching intent. When it is present, initView takes the job id from it
     * instead of from the "jobId" extra.
     */
    private var uri: Uri? = null
    /**
     * Id of the job on screen. It comes from the "jobId" extra, or from the tail of the launch URI
     * when there is one. It is sent to every view-model call, and it keys the favourite match,
     * insert and delete.
     */
    private var jobId: String? = null
    //Database
    private var favoriteListsData:List<JobFavData>? = null
    /**
     * Opened in checkSaveDB and closed in onDestroy. The like handlers dereference it with !!, so
     * they rely on checkSaveDB having run first in onCreate.
     */
    var favoriteDatabase: FavoriteDatabase? = null
    /**
     * Rebuilt as a fresh list on each like or unlike, so it never holds more than the single entry
     * being inserted.
     */
    lateinit var favoriteList: ArrayList<JobFavData>

    /**
     * The order matters. jobId is read before initView, because initView may replace it with the
     * id from the launch URI and then starts the details request with it. initView must also
     * assign the views and jobsViewModel before setViewClick attaches listeners and before
     * checkSaveDB writes to tvSaveJob and the like button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_description)
        jobId = intent.getStringExtra("jobId")
        uri = intent.getData()
        initView()
        setViewClick()
        checkSaveDB()
    }

    /**
     * Opens the favourites database and reads all saved rows on the calling thread, which
     * allowMainThreadQueries permits. If a row matches both this job and the stored job seeker id,
     * the screen starts in the saved state. It then asks the server whether this user has already
     * applied, but only when an auth token is stored.
     */
    private fun checkSaveDB() {
        favoriteDatabase = Room.databaseBuilder(applicationContext, FavoriteDatabase::class.java, "myfavdb")
            .allowMainThreadQueries().build()
        val favoriteDao: FavoriteDao = favoriteDatabase!!.favoriteDao()!!
        favoriteListsData = favoriteDao.getFavoriteData()
        // A null or empty result simply leaves the defaults from initView, meaning a "save" label
        // and an unliked button.
        if (favoriteListsData!=null && favoriteListsData!!.isNotEmpty())
        {
            for (data in favoriteListsData!!)
            {
                // A row counts only when both ids match, so another user's favourite on the same
                // device does not mark this job as saved. If several rows match, the loop keeps
                // going and the last one decides isLiked.
                if (data.jobId == jobId && data.jobSeekerId == Constant.getSharedPreferenceString(this, "job_seeker_id"))
                {
                    tvSaveJob.visibility = View.VISIBLE
                    tvSaveJob.setText(R.string.job_saved)
                    likeButton.isLiked = data.isFavJob
                }
            }
        }
        // The !! assumes the preference lookup returns a non-null string. An empty token is
        // treated as logged out, and then the applied check is skipped.
        val authToken = Constant.getSharedPreferenceString(applicationContext, "AuthToken")!!
        if (authToken.isNotEmpty())
        {
            checkApplyJobs()
        }
    }

    /**
     * Closes the database opened in checkSaveDB before the activity goes away. The like handlers
     * reach the database through the same field.
     */
    override fun onDestroy() {
        favoriteDatabase?.close()
        super.onDestroy()
    }

    /**
     * Sends the job seeker id and the job id to checkJobApply. If the server's response text
     * equals the you_have_already_ string resource exactly, the apply label switches to the
     * applied text. Any other response leaves the label unchanged. If no job seeker id is stored,
     * toString() turns the null into the text "null".
     */
    private fun checkApplyJobs() {
        val jobsData: HashMap<String, String> = HashMap()
        jobsData["jobSeekerId"] = Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
        jobsData["jobId"] = jobId.toString()
        // The observer is tied to this activity's lifecycle, so the callback runs only while the
        // activity is active and stops once it is destroyed.
        jobsViewModel.checkJobApply(jobsData).observe(this) {
            if (it.response == getString(R.string.you_have_already_))
            {
                tvApplyJob.text = getString(R.string.applied)
            }
        }
    }

    /**
     * Requests the job details by id. In the callback it stores the data first, so the guarded
     * click handlers see it as initialized, and then binds it into the views.
     */
    private fun getJobViewByIdData() {
        val jobsData: HashMap<String, String> = HashMap()
        jobsData["id"] = jobId.toString()
        jobsViewModel.jobViewByID(jobsData).observe(this)  {
            jobDescriptionData = it
            bindData(it)
        }
    }


    /**
     * Fills the header and shows the description fragment by default. It attaches the two tab
     * listeners here because each of them captures this data object. It also decides whether the
     * download link is visible. If the callback runs again, the listeners are replaced and the
     * default fragment is shown again.
     */
    private fun bindData(jobDescriptionData: JobViewByIdData.Data) {
        url = jobDescriptionData.jobdescription
        Glide.with(applicationContext).load(jobDescriptionData.profileImage).into(jobImg)
        tvCompanyName.text = jobDescriptionData.companyName
        tvJobName.text = jobDescriptionData.jobTitle
        tvJobPost.text = jobDescriptionData.createdOn
        tvJobId.text = jobDescriptionData.jobid.toString()
        changeFragment(JobDescriptionFragment(jobDescriptionData), "JobDescription")

        // Switches the frame to the description fragment and styles this tab as selected, with the
        // filled left-curved background, while the other tab gets the white border.
        btnJobDesc.setOnClickListener {
            changeFragment(JobDescriptionFragment(jobDescriptionData), "JobDescription")
            btnJobDesc.setBackgroundResource(R.drawable.curved_rect_left_filled)
            btnAbout.setBackgroundResource(R.drawable.rectangle_border_layout_white_border)
            // setBackgroundResource can replace a view's padding with the drawable's own padding,
            // so the padding is set again after the background change.
            val padding = resources.getDimensionPixelOffset(R.dimen._5sdp)
            btnJobDesc.setPadding(padding, padding, padding, padding)
        }

        // Mirror of the description tab: it shows the company fragment and swaps the two
        // backgrounds. Only the tab just tapped gets its padding reset.
        btnAbout.setOnClickListener {
            changeFragment(AboutCompanyFragment(jobDescriptionData), "About Company")
            btnJobDesc.setBackgroundResource(R.drawable.rectangle_border_layout_white_border)
            btnAbout.setBackgroundResource(R.drawable.curved_rect_left_filled)
            val padding = resources.getDimensionPixelOffset(R.dimen._5sdp)
            btnAbout.setPadding(padding, padding, padding, padding)
        }

        // The header views become visible only once data has arrived, so an empty header is not
        // shown while the request is pending.
        jobImg.visibility = View.VISIBLE
        tvJobPost.visibility = View.VISIBLE
        tvJobId.visibility = View.VISIBLE
        tvCompanyName.visibility = View.VISIBLE
        tvJobName.visibility = View.VISIBLE

        // The file name is the text after the last '/'. For "docs/jd.pdf" that gives "jd.pdf".
        // With no '/', lastIndexOf returns -1, so the +1 gives 0 and the whole string is kept. A
        // trailing '/' leaves an empty name, which hides the link.
        val fileName: String =
            jobDescriptionData.jobdescription.substring(jobDescriptionData.jobdescription.lastIndexOf('/') + 1)
        if (fileName.isNotEmpty()) {
            tvJdDownload.visibility = View.VISIBLE
        } else {
            tvJdDownload.visibility = View.GONE
        }
    }


    /**
     * Attaches the back, share, apply, like and download handlers. The last four depend on data
     * that arrives later, so they either check that jobDescriptionData is initialized or use
     * fields that bindData fills in.
     */
    private fun setViewClick() {
        back.setOnClickListener {
            finish()
        }
        // Does nothing until the details are loaded. Then it sends a plain-text summary through
        // the system chooser.
        imgShare.setOnClickListener(View.OnClickListener {
            if (!::jobDescriptionData.isInitialized) return@OnClickListener
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            // The id in the text and in the link comes from jobId, so a screen opened from a link
            // shares the id taken from that link, and the other fields come from the loaded
            // details.
            val shareBody =
                "Job Id: $jobId" + " , Company Name:  ${jobDescriptionData.companyName}" +
                        " , Job Type:  ${jobDescriptionData.jobType}" + " , Job Location:  ${jobDescriptionData.joblocation}" +
                        " . https://www.jobportal.example/homejob_view.aspx?id=$jobId"
            val shareSubject = "Job Portal"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        })
        // The apply button has two branches. Logged-in users are stopped if the job is already
        // marked applied; otherwise they go through the external-page rules and, failing those,
        // apply in the app. Logged-out users get the same external-page rules, and any other job
        // sends them to login.
        cvApplyJobs.setOnClickListener {
            if (!::jobDescriptionData.isInitialized) return@setOnClickListener
            val authToken = Constant.getSharedPreferenceString(applicationContext, "AuthToken")!!
            if (authToken.isNotEmpty()) {
                // This compares the visible label with the literal "Applied". It only detects the
                // state set by checkApplyJobs while R.string.applied renders as exactly that text.
                if (tvApplyJob.text == "Applied") {
                    val snackbar = Snackbar.make(findViewById<View>(android.R.id.content), "You have already applied for this position.", Snackbar.LENGTH_SHORT)
                    snackbar.show()
                } else {
                    // The branches are tested in order and only the first match runs. Company-name
                    // checks come before the job-id checks, so a job whose company name matches
                    // opens that company's page even if its id is also in the id list below.
                    if (jobDescriptionData.companyName.contains("Mission Directorate JKRLM"))
                    {
                        val constantUrl = "https://www.registration.example/GovtJobs/Registration.aspx?Id=${jobDescriptionData.jobid}"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    } else if (jobDescriptionData.companyName.contains("MGNREGA"))
                    {
                        val constantUrl = "https://www.registration.example/GovtJobs/Registration.aspx?Id=${jobDescriptionData.jobid}"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else if(jobDescriptionData.companyName.contains("Rashtriya Swaraj Gram Abhiyan") || jobDescriptionData.companyName.contains("Rashtriya Swaraj"))
                    {
                        val constantUrl = "https://www.registration.example/govtjobs/RGSARegistration.aspx?Id=${jobDescriptionData.jobid}"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else if(jobDescriptionData.companyName == "Ministry of Food Processing Industries")
                    {
                        val constantUrl = "https://jobportal.example/Mofpi/mofpiRegistration.aspx"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    } else if(jobDescriptionData.companyName == "Samagra Shiksha Department of School Education")
                    {
                        val constantUrl = "https://www.registration.example/GovtJobs/Registration.aspx?Id=${jobDescriptionData.jobid}"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    } else if (jobDescriptionData.companyName.contains("Rural Sanitation"))
                    {
                        // This branch opens a fixed page that carries no job id, so every job that
                        // matches it lands on the same page.
                        val constantUrl = "https://www.registration.example/Govtjobs/sbm-registration.aspx"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    } else if (jobDescriptionData.jobid.toString() == "4776")
                    {
                        val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4776"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    } else if (jobDescriptionData.jobid.toString() == "4777")
                    {
                        val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4777"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    } else if (jobDescriptionData.jobid.toString() == "4778")
                    {
                        val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4778"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    } else if (jobDescriptionData.jobid.toString() == "4779")
                    {
                        val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4779"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    } else if (jobDescriptionData.jobid.toString() == "4780")
                    {
                        val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4780"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    } else if (jobDescriptionData.jobid.toString() == "4781")
                    {
                        val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4781"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    } else if (jobDescriptionData.jobid.toString() == "4782")
                    {
                        val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4782"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    }  else if (jobDescriptionData.jobid.toString() == "4783")
                    {
                        val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4783"
                        if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                            val uri: Uri = Uri.parse(constantUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else {
                        jobApply() }
                }
            } else
            {
                if (jobDescriptionData.companyName.contains("Mission Directorate JKRLM"))
                {
                    val constantUrl = "https://www.registration.example/GovtJobs/Registration.aspx?Id=${jobDescriptionData.jobid}"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if (jobDescriptionData.companyName.contains("MGNREGA"))
                {
                    val constantUrl = "https://www.registration.example/GovtJobs/Registration.aspx?Id=${jobDescriptionData.jobid}"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                }
                else if (jobDescriptionData.companyName.contains("Rashtriya Swaraj Gram Abhiyan") || jobDescriptionData.companyName.contains("Rashtriya Swaraj"))
                {
                    val constantUrl = "https://www.registration.example/govtjobs/RGSARegistration.aspx?Id=${jobDescriptionData.jobid}"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if(jobDescriptionData.companyName == "Ministry of Food Processing Industries")
                {
                    val constantUrl = "https://jobportal.example/Mofpi/mofpiRegistration.aspx"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if(jobDescriptionData.companyName == "Samagra Shiksha Department of School Education")
                {
                    val constantUrl = "https://www.registration.example/GovtJobs/Registration.aspx?Id=${jobDescriptionData.jobid}"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if (jobDescriptionData.companyName.contains("Rural Sanitation"))
                {
                    val constantUrl = "https://www.registration.example/Govtjobs/sbm-registration.aspx"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if (jobDescriptionData.jobid.toString() == "4776")
                {
                    val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4776"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if (jobDescriptionData.jobid.toString() == "4777")
                {
                    val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4777"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if (jobDescriptionData.jobid.toString() == "4778")
                {
                    val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4778"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if (jobDescriptionData.jobid.toString() == "4779")
                {
                    val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4779"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if (jobDescriptionData.jobid.toString() == "4780")
                {
                    val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4780"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if (jobDescriptionData.jobid.toString() == "4781")
                {
                    val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4781"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if (jobDescriptionData.jobid.toString() == "4782")
                {
                    val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4782"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                } else if (jobDescriptionData.jobid.toString() == "4783")
                {
                    val constantUrl = "https://www.jobportal.example/jobseeker/UkSDM_Registration?JobId=4783"
                    if (constantUrl.startsWith("https://") || constantUrl.startsWith("http://")) {
                        val uri: Uri = Uri.parse(constantUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                }else {
                    Toast.makeText(
                        applicationContext,
                        "You are not authorized person. Please do login.",
                        Toast.LENGTH_SHORT
                    ).show()
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }

        // Saving writes a row to the local favourites table and unsaving deletes it. The server is
        // not called for either.
        likeButton.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                // If a tap comes before the details arrive, the toggle is put back to unliked and
                // nothing is saved.
                if (!::jobDescriptionData.isInitialized) {
                    likeButton.isLiked = false
                    return
                }
                // The title, posted date and company are taken from the labels as displayed, and
                // the image, experience, salary and location from the loaded data. The row is
                // stored with isFavJob set to true and the current job seeker id, so checkSaveDB
                // matches it on the next visit.
                favoriteList = ArrayList()
                favoriteList.add(
                    JobFavData(
                        jobId.toString(),
                        tvJobName.text.toString(),
                        tvJobPost.text.toString(),
                        tvCompanyName.text.toString(),
                        true,
                        Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")!!,
                        jobDescriptionData.profileImage,
                        jobDescriptionData.workExperience1,
                        jobDescriptionData.salary,
                        jobDescriptionData.joblocation
                    )
                )
                val favoriteDao: FavoriteDao = favoriteDatabase!!.favoriteDao()!!
                favoriteDao.addData(favoriteList)
                tvSaveJob.visibility = View.VISIBLE
                tvSaveJob.setText(R.string.job_saved)
            }

            // Deletes by jobId only and sets the label back to "save". The label stays visible,
            // because checkSaveDB or a like already made it visible.
            override fun unLiked(likeButton: LikeButton) {
                favoriteList = ArrayList()
                val favoriteDao: FavoriteDao = favoriteDatabase!!.favoriteDao()!!
                favoriteDao.deleteById(jobId.toString())
                tvSaveJob.setText(R.string.save)
            }
        })

        // The download starts straight away when the condition passes. && binds tighter than ||,
        // so it reads as Android 13+ OR (Android 6+ AND permission granted). Otherwise on Android
        // 6+ the permission is requested, and the download resumes in onRequestPermissionsResult.
        // Below Android 6 neither branch runs.
        tvJdDownload.setOnClickListener {
            // From Android 13 the public Downloads folder needs no storage permission; before that,
            // the download waits for WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            {
                // The request uses url as set by bindData. guessFileName derives the saved name
                // from that address. Cookies that CookieManager holds for the address are sent
                // along as a header.
                val request = DownloadManager.Request(Uri.parse(url))
                val fileName = URLUtil.guessFileName(url, null, null)
                request.setTitle(fileName)
                request.setDescription("Downloading File Please wait...")
                val cookie = CookieManager.getInstance().getCookie(url)
                request.addRequestHeader("cookie", cookie)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The file goes into the public Downloads folder, and the notification stays after
                // completion so the user can open the file.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, fileName
                )
                val dManager =
                    getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                dManager.enqueue(request)
                Toast.makeText(this, "Download Started.", Toast.LENGTH_SHORT)
                    .show()
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                // Request code 2 is the value that onRequestPermissionsResult checks before it
                // resumes the download.
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
            }
        }
    }

    /**
     * Sends the job seeker id and the job id to jobApplyByID, then shows the server's response
     * text in a bottom sheet. The text is shown whether the apply succeeded or not.
     */
    private fun jobApply() {
        val jobsData: HashMap<String, String> = HashMap()
        jobsData["jobSeekerId"] =
            Constant.getSharedPreferenceString(this, "job_seeker_id").toString()
        jobsData["jobId"] = jobId.toString()

        jobsViewModel.jobApplyByID(jobsData).observe(this) {
            openJobApplySuccessBS(it.response)
        }
    }

    /**
     * The sheet cannot be dismissed by back or an outside tap. Its close icon finishes the whole
     * activity, so the sheet is the last thing the user sees on this screen.
     */
    private fun openJobApplySuccessBS(msg: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.form_submission_dialog, null)
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        dialog.setCancelable(false)

        view.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            finish()
        }
        // The message area shows msg exactly as the server returned it.
        view.findViewById<TextView>(R.id.textView38).text = msg

        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * The view model must exist before getJobViewByIdData runs, and all views must be assigned
     * before any callback or listener can use them. The download link starts hidden until bindData
     * sees a file name.
     */
    private fun initView() {
        jobsViewModel = ViewModelProvider(this, JobsViewModelFactory(this))[JobsViewModel::class.java]

        btnAbout = findViewById(R.id.btnAbout_)
        tvApplyJob = findViewById(R.id.textView147)
        cvApplyJobs = findViewById(R.id.cv_apply_)
        btnJobDesc = findViewById(R.id.btnJobDesc)
        frameLayout = findViewById(R.id.frameLayout)
        back = findViewById(R.id.imageView28)
        likeButton = findViewById(R.id.star_button)
        tvSaveJob = findViewById(R.id.textView148)
        tvJobName = findViewById(R.id.textView127)
        tvCompanyName = findViewById(R.id.textView130)
        tvJobPost = findViewById(R.id.textView132)
        tvJobId = findViewById(R.id.textView124)
        jobImg = findViewById(R.id.imageView)
        imgShare = findViewById(R.id.imageView29)
        tvJdDownload = findViewById(R.id.txt_download_jd)
        tvJdDownload.visibility = View.GONE
        tvSaveJob.setText(R.string.save)

        // When the screen is opened from a link, the job id is the text after the last '='. For
        // "…?id=123" that is "123". With no '=', lastIndexOf returns -1 and the whole URI string
        // becomes the id. Both branches then load the details with the resulting jobId.
        if (uri != null) {
            val jobUrl = uri.toString().substring(uri.toString().lastIndexOf('=') + 1)
            this.jobId = jobUrl
            getJobViewByIdData()
        } else {
            getJobViewByIdData()
        }
    }

    /**
     * Skipped while the activity is finishing, so no transaction is started on a closing screen.
     * replace removes whatever fragment the frame held, and commit() applies the change
     * asynchronously.
     */
    private fun changeFragment(fragment: Fragment, fTag: String) {
        if (!isFinishing) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frameLayout, fragment, "JobDescription").commit()
        }
    }

    /**
     * Resumes the download after the permission dialog. Code 2 means the storage request from the
     * download link: if it was granted, the same request as in the click handler is enqueued;
     * otherwise a toast asks for permission. Any other code opens this app's system settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            Timber.d("External storage2")
            // grantResults can be empty when the permission interaction was cancelled, so its
            // length is checked before index 0 is read.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.tag("TAG").v("Permission: " + permissions[0] + "was " + grantResults[0])
                //resume tasks needing this permission
                val request = DownloadManager.Request(Uri.parse(url))
                val fileName = URLUtil.guessFileName(url, null, null)
                request.setTitle(fileName)
                request.setDescription("Downloading File Please wait...")
                val cookie = CookieManager.getInstance().getCookie(url)
                request.addRequestHeader("cookie", cookie)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, fileName
                )
                val dManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                dManager.enqueue(request)
                Toast.makeText(this, "Download Started.", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(
                    this,
                    "Please allow permission for downloading your JD.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            val intent =
                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                    // A "package" URI with this app's package name makes the settings screen show
                    // this app's details page.
                    val uri = Uri.fromParts("package", packageName, null)
                    it.data = uri
                }
            // FLAG_ACTIVITY_NEW_TASK opens the settings page as its own task, separate from this
            // activity's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent)
            Toast.makeText(
                this,
                "Please allow permission for downloading your JD.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
