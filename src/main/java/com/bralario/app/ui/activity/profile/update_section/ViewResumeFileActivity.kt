/*
 * Shows a remote resume document inside a WebView by wrapping its address in the Google Docs
 * embedded viewer, and lets the user save the same file with the system DownloadManager. The
 * address comes from the "resumeAttachFile" intent extra. onCreate must run initView first,
 * because loadFile and every listener use the lateinit views that initView assigns. loadFile
 * stores the address in url, and the download button reads it from there. The loader image and the
 * WebView trade visibility as pages start and finish loading.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.bralario.app.R
import com.bralario.app.util.Utility

class ViewResumeFileActivity : AppCompatActivity() {
    private lateinit var wvDoc:WebView
    private lateinit var btnCancel:Button
    private lateinit var btnDownload:Button
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private lateinit var animationView : ImageView
    /**
     * Holds the raw document address, not the viewer address. It is null when the extra is
     * missing, and in that case the download button stays disabled.
     */
    private var url: String? = null
    private var resumeFileName: String? = null
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_resume_file)
        initView()
        setViewClick()

        // Loading the loader animation using Glide
        Glide.with(this)
            .load(R.drawable.app_loader)
            .into(animationView);

        loadFile()
    }

    /**
     * Refresh can call this again; each call re-reads the extra, reapplies the WebView settings,
     * reloads the page and installs a new client.
     */
    private fun loadFile(){
        resumeFileName = intent.getStringExtra("resumeAttachFile")
        url = resumeFileName
        // Takes the text after the last '/', so ".../docs/cv.pdf" gives "cv.pdf". A missing extra
        // gives null, and an address ending in '/' gives "". Both of these take the error branch
        // below.
        val fileName = resumeFileName?.substring(resumeFileName!!.lastIndexOf('/') + 1)
        if (!fileName.isNullOrEmpty()) {
            wvDoc.visibility = View.VISIBLE
            animationView.visibility = View.VISIBLE
            wvDoc.settings.javaScriptEnabled = true
            wvDoc.settings.setSupportZoom(true)
            wvDoc.settings.builtInZoomControls = true
            wvDoc.settings.domStorageEnabled = true
            wvDoc.settings.javaScriptCanOpenWindowsAutomatically = true
            wvDoc.settings.loadWithOverviewMode = true
            wvDoc.settings.useWideViewPort = true
            // Clears the cache, including disk files, so a refresh fetches the document again
            // instead of showing a stored copy.
            wvDoc.clearCache(true)
            //Sets whether the WebView should support multiple windows.
            wvDoc.settings.setSupportMultipleWindows(true)
            wvDoc.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
            wvDoc.isScrollbarFadingEnabled = false
            // Scale 1, together with overview mode and a wide viewport, starts the page zoomed out
            // to the page width.
            wvDoc.setInitialScale(1)
            btnDownload.isEnabled = true
            // Uri.encode escapes ':', '/', '?' and '&' as well, so the whole document address
            // reaches the viewer as a single url parameter and does not split into extra query
            // parameters.
            wvDoc.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(resumeFileName))
            //Handling page events and webview callbacks
            wvDoc.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    wvDoc.visibility = View.GONE
                    animationView.visibility = View.VISIBLE
                    // Returning true tells the WebView that the app has handled the navigation.
                    // The manual loadUrl then keeps it in this view. The !! throws if the link
                    // address is null.
                    view?.loadUrl(url!!); return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    wvDoc.visibility = View.VISIBLE
                    animationView.visibility = View.GONE
                }
            }
        }else{
            animationView.visibility = View.GONE
            val snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                "File not available to view.",
                Snackbar.LENGTH_LONG
            )
            snackbar.show()
            // Keeps the download handler from running while url is null or has no file name.
            btnDownload.isEnabled = false
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("Range")
    private fun setViewClick() {
        btnCancel.setOnClickListener {
            finish()
        }

        // Each download path queues the raw url, not the viewer page. The title and the saved name
        // come from guessFileName, and the cookies the WebView holds for that address are copied
        // into the request. The file goes to the public Downloads folder, with a notification
        // shown while it runs and after it completes. Below Android M a click does nothing.
        btnDownload.setOnClickListener {
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    val request= DownloadManager.Request(Uri.parse(url))
                    val fileName = URLUtil.guessFileName(url,null,null)
                    request.setTitle(fileName)
                    request.setDescription("Downloading File Please wait...")
                    val cookie = CookieManager.getInstance().getCookie(url)
                    request.addRequestHeader("cookie",cookie)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,fileName)
                    val downloadManager = this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    downloadManager.enqueue(request)
                    Toast.makeText(this, "Download Started.", Toast.LENGTH_SHORT).show()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,Manifest.permission.READ_MEDIA_VIDEO), 2)
                    val request= DownloadManager.Request(Uri.parse(url))
                    val fileName = URLUtil.guessFileName(url,null,null)
                    request.setTitle(fileName)
                    request.setDescription("Downloading File Please wait...")
                    val cookie = CookieManager.getInstance().getCookie(url)
                    request.addRequestHeader("cookie",cookie)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,fileName)
                    val downloadManager = this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    downloadManager.enqueue(request)
                    Toast.makeText(this, "Download Started.", Toast.LENGTH_SHORT).show()
                }
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // For versions from M up to, but not including, TIRAMISU, the download starts only
                // if write permission is already granted. Otherwise this click only asks for that
                // permission, using request code 2.
                if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    val request= DownloadManager.Request(Uri.parse(url))
                    val fileName = URLUtil.guessFileName(url,null,null)
                    request.setTitle(fileName)
                    request.setDescription("Downloading File Please wait...")
                    val cookie = CookieManager.getInstance().getCookie(url)
                    request.addRequestHeader("cookie",cookie)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,fileName)
                    val downloadManager = this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    downloadManager.enqueue(request)
                    Toast.makeText(this, "Download Started.", Toast.LENGTH_SHORT).show()
                } else { ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
                }
            }
        }

        // Hides the spinner right away and then reloads. With no network a toast is shown, but
        // loadFile still runs.
        swipeRefreshLayout!!.setOnRefreshListener {
            swipeRefreshLayout!!.isRefreshing = false
            if (!Utility.isNetworkAvailable(this)) {
                Toast.makeText(this, "internet not connected", Toast.LENGTH_SHORT).show()
                loadFile()
            } else {
                loadFile()
            }
            // The colour is set only after the first refresh, so the first pull shows the default
            // colours.
            swipeRefreshLayout!!.setColorSchemeColors(Color.BLUE);
        }

    }

    /**
     * Must run before setViewClick and loadFile, since those use these lateinit views and the
     * swipeRefreshLayout!! calls.
     */
    private fun initView() {
        wvDoc = findViewById(R.id.wv_doc)
        btnDownload = findViewById(R.id.button5)
        btnCancel = findViewById(R.id.btn_cancel)
        swipeRefreshLayout = findViewById(R.id.swipeRefresh)
        animationView = findViewById(R.id.animation_view)
    }

    /**
     * Steps back through the WebView history first, for example after following a link inside the
     * viewer. Only when there is no history does it leave through the dispatcher's handling.
     */
    override fun onBackPressed() {
        if (wvDoc.canGoBack()) {
            wvDoc.goBack();
            wvDoc.clearCache(true)
        } else { onBackPressedDispatcher.onBackPressed() }
    }

}
