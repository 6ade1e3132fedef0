/*
 * Lets the user edit a resume headline and cover letter, optionally pick a PDF or Word file, and
 * submit them through ProfileViewModel. onCreate finds the views, fills the fields from intent
 * extras and sets the click handlers. The file picker's result comes back in onActivityResult,
 * which reads the file's bytes into resumeBytes only when the file is at most 2048 KB, and shows
 * its display name. Save checks the inputs, then saveData sends a multipart upload when
 * resumeBytes is set, or a plain field map otherwise. Either way the activity finishes once the
 * observed response arrives.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.content.ContentResolver
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bralario.app.R
import com.bralario.app.ui.viewmodel.ProfileViewModel
import com.bralario.app.ui.viewmodel.ProfileViewModelFactory
import com.bralario.app.util.Constant
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class UploadResumeActivity : AppCompatActivity() {

    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var btnSave: Button
    private lateinit var btnCancel: Button
    private lateinit var txtUploadResume: TextView
    private lateinit var animationView: ImageView
    private lateinit var txtResumeFileName: TextView
    private lateinit var edResumeHead: EditText
    private lateinit var edCoverLetter: EditText

    private var resumeHead:String? = null
    private var coverLetter:String? = null
    private var resumeFileUplpad: File? = null
    /**
     * Null until a file of at most 2048 KB is picked in this session; saveData uses it to choose
     * between the multipart path and the map path.
     */
    private var resumeBytes:ByteArray? = null
    /**
     * Opened in onActivityResult and closed at the end of the same call.
     */
    private var inputStr: InputStream? = null
    /**
     * Path of the attachment already saved; only its last segment is shown.
     */
    private var resumeAttachment: String? = null

    private var fileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_resume)

        // initView must run first, because bindData and setViewClick use the views it assigns.
        initView()
        bindData()
        setViewClick()
    }

    private fun bindData() {
        resumeHead = intent.getStringExtra("resumeHead")
        coverLetter = intent.getStringExtra("coverLetter")
        resumeAttachment = intent.getStringExtra("resumeAttach")
        edResumeHead.setText(resumeHead)
        edCoverLetter.setText(coverLetter)
        // The name is taken after the last '/', so "docs/cv.pdf" gives "cv.pdf". A string with no
        // '/' gives lastIndexOf -1, so substring(0) returns the whole string.
        fileName = resumeAttachment!!.substring(resumeAttachment!!.lastIndexOf('/') + 1)
        // An attachment ending in '/' gives an empty name, and the label keeps its current text.
        if(fileName!!.isNotEmpty()){
            txtResumeFileName.text = fileName
        }
    }

    private fun setViewClick() {
        btnCancel.setOnClickListener {
            finish()
        }

        Glide.with(this).load(R.drawable.app_loader).into(animationView)

        txtUploadResume.setOnClickListener {
            val i = Intent()
            i.action = Intent.ACTION_OPEN_DOCUMENT
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"
            i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(
                "application/pdf",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/msword"))
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            // Request code 111 is matched in onActivityResult.
            startActivityForResult(i, 111)
        }

        btnSave.setOnClickListener {
            if(edResumeHead.text.toString().trim().isEmpty()){
                Toast.makeText(this,"Please enter your resume headline.",Toast.LENGTH_SHORT).show()
            }else if(edCoverLetter.text.toString().trim().isEmpty()){
                Toast.makeText(this,"Please enter your cover letter.",Toast.LENGTH_SHORT).show()
            }else{
                // If the label still holds this prompt, no file name came from the extras or the
                // picker, so saving is blocked.
                if(txtResumeFileName.text.toString()=="If you have resume,upload it here"){
                    Toast.makeText(this,"Please upload your resume file.",Toast.LENGTH_SHORT).show()
                }else{
                    // The displayed name is passed on and becomes the multipart file name.
                    saveData(edResumeHead.text.toString().trim(),txtResumeFileName.text.toString(),
                        edCoverLetter.text.toString().trim())
                }
            }
        }
    }

    private fun saveData(
        resumeHeading: String,
        resumeFileName: String,
        resumeCoverLetter: String,
    ) {
        // Without newly picked bytes, only the headline and cover letter are sent, and the
        // existing attachment is left as it is.
        if(resumeBytes!=null){

        val data = MultipartBody.Part.createFormData(
            "ResumeAttachment", "" + resumeFileName,
            resumeBytes!!.toRequestBody("multipart/form-data".toMediaTypeOrNull()))

        // The headline and cover letter are sent as form-data parts, alongside the file part named
        // "ResumeAttachment".
        val resumeHeading = resumeHeading.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val coverLetter =
            resumeCoverLetter.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val jobSeekerId =
            "${Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")}"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val actionName = "resumeDetails"
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())

        profileViewModel.saveResumeData(
            data,
            resumeHeading,
            coverLetter,
            jobSeekerId,
            actionName
        ).observe(this, { response ->
            Toast.makeText(applicationContext, response.response, Toast.LENGTH_SHORT).show()
            finish()
        })
    }else{
            val map = HashMap<String,String>()
            map.put("jobSeekerId","${Constant.getSharedPreferenceString(applicationContext, "job_seeker_id")}")
            map.put("actionName","resumeDetails")
            map.put("resumeHeadline",resumeHeading)
            map.put("coverLetter",resumeCoverLetter)

            // The toast uses applicationContext, so it still shows after finish() closes this
            // activity.
            profileViewModel.saveCoverHeadData(map).observe(this, { response ->
                finish()
                Toast.makeText(applicationContext, response.response, Toast.LENGTH_SHORT).show()
            })
        }
    }

    @Throws(IOException::class)
    fun getBytes(inputStream: InputStream): ByteArray? {
        // Grows the output as needed, reading 1024-byte chunks until read returns -1. A 2500-byte
        // stream is read as 1024, 1024 and 452 bytes.
        val byteBuffer = ByteArrayOutputStream()

        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)

        var len = 0
        while (inputStream.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    /**
     * The array is sized from available() and filled by a single read. On an IOException it
     * returns whatever the array held at that point, which starts as an empty array.
     */
    fun fileToBytes(file: File): ByteArray {
        var bytes = ByteArray(0)
        try {
            FileInputStream(file).use { inputStream ->
                bytes = ByteArray(inputStream.available())
                inputStream.read(bytes)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bytes
    }

    private fun initView() {
        profileViewModel = ViewModelProvider(this, ProfileViewModelFactory(this)).get(
            ProfileViewModel::class.java)
        btnSave = findViewById(R.id.button5)
        btnCancel = findViewById(R.id.btn_cancel)
        txtUploadResume = findViewById(R.id.textView170)
        animationView = findViewById(R.id.animation_view)
        txtResumeFileName = findViewById(R.id.textView169)
        edResumeHead = findViewById(R.id.editTextTextPersonName4)
        edCoverLetter = findViewById(R.id.editTextTextPersonName5)
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // A cancelled pick is ignored, so the earlier label and resumeBytes stay as they were.
        if (requestCode == 111
            && resultCode == RESULT_OK) {
            var uri = resultData?.data!!
            val resolver: ContentResolver = applicationContext.contentResolver
            // The descriptor is opened only to read the length. Integer division gives whole KB,
            // so 2,097,152 bytes gives 2048, which is accepted, while 2,100,000 bytes gives 2050,
            // which is rejected.
            val descriptor = resolver.openAssetFileDescriptor(uri, "r")!!
            // size in KB
            val size = descriptor.length / 1024
            descriptor.close()

            resumeFileUplpad =  File(uri.path)
            inputStr = contentResolver.openInputStream(uri)
            if (resumeFileUplpad != null) {
                if(size <= 2048){
                    // The whole file is read into memory before its name is looked up.
                    resumeBytes = getBytes(inputStr!!)
                    val returnCursor = contentResolver.query(uri, null, null, null, null)
                    // With no cursor, the label is not updated and keeps its previous text.
                    if(returnCursor== null){
                        val file_path = uri.path.toString()
                    }else{
                        // The single result row gives DISPLAY_NAME, which becomes the label and
                        // later the upload's file name.
                        returnCursor!!.moveToFirst()
                        val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val file_name = returnCursor!!.getString(nameIndex)
                        returnCursor.close()
                        txtResumeFileName.text = file_name
                    }
                }else{
                    // Rejecting a file leaves any bytes from an earlier accepted pick in
                    // resumeBytes.
                    Toast.makeText(this,"file should be less than 2MB.",Toast.LENGTH_SHORT).show()
                }

            }
            // Closed on both the accepted and the rejected path.
            inputStr?.close()
        }
    }
}
