/*
 * Gives profile screens one method per profile request: saving the view, cover details, resume or
 * photo, or loading the CTC, passing-year, project, university and functional-area lists. Every
 * method checks Utility.isNetworkAvailable, swaps its field for the LiveData ProfileRepo returns
 * when online, and returns the field. Offline, it returns the last stored LiveData, which has no
 * value if no online call has happened.
 */
package com.bralario.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bralario.app.data.CTCListData
import com.bralario.app.data.FunctionAreaListData
import com.bralario.app.data.JobApplyData
import com.bralario.app.data.PassYearListData
import com.bralario.app.data.ProjectListData
import com.bralario.app.data.RegistrationSocialData
import com.bralario.app.data.UniversityListData
import com.bralario.app.ui.repo.ProfileRepo
import com.bralario.app.util.Utility

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Keeps the Context for the connectivity check and as the first argument of every repo call.
 */
class ProfileViewModel(private val context: Context) : ViewModel() {

    private var profileViewData = MutableLiveData<JobApplyData>()
    private var ctcListData = MutableLiveData<ArrayList<CTCListData.Ctc>>()
    private var mutableResumeData = MutableLiveData<RegistrationSocialData>()
    private var mutableProfilePic = MutableLiveData<RegistrationSocialData>()
    private var mutableCoverHeadData = MutableLiveData<RegistrationSocialData>()
    private var passYearListData = MutableLiveData<ArrayList<PassYearListData.PassingYear>>()
    private var projectListData = MutableLiveData<ArrayList<ProjectListData.TrainingProject>>()
    private var universityListData = MutableLiveData<ArrayList<UniversityListData.University>>()
    private var fnAreaListData = MutableLiveData<ArrayList<FunctionAreaListData.FunctionalArea>>()
    /**
     * Created once in init, before any method below can run.
     */
    private lateinit var profileRepo: ProfileRepo


    init {
        // Nothing assigns the field before init runs, so this always builds one ProfileRepo per
        // ViewModel.
        if (!::profileRepo.isInitialized) {
            profileRepo = ProfileRepo()
        }
    }

   
    /**
     * Despite the "set" name, this returns JobApplyData from the repo's profile view call, under
     * the same online/offline rule.
     */
    fun setProfileViewData(body: Map<String, Any?>): MutableLiveData<JobApplyData> {
        if (Utility.isNetworkAvailable(context)) {
            profileViewData = profileRepo.getMutableProfileViewData(context, body)
        }
        return profileViewData
    }

    fun saveCoverHeadData(body: Map<String, Any?>): MutableLiveData<RegistrationSocialData> {
        if (Utility.isNetworkAvailable(context)) {
            mutableCoverHeadData = profileRepo.getMutableUpdateCoverHeadData(context, body)
        }
        return mutableCoverHeadData
    }

    /**
     * The multipart resume and its text parts are passed to the repo in this exact order. Offline,
     * nothing is sent and the previous result object is returned.
     */
    fun saveResumeData(
        ResumeAttachment: MultipartBody.Part,
        ResumeHeadline: RequestBody,
        CoverLetter: RequestBody,
        JobSeekerId: RequestBody,
        ActionName: RequestBody
    ): MutableLiveData<RegistrationSocialData> {
        if (Utility.isNetworkAvailable(context)) {
            mutableResumeData = profileRepo.getMutableUpdateResumeData(
                context,
                ResumeAttachment,
                ResumeHeadline,
                CoverLetter,
                JobSeekerId,
                ActionName
            )
        }
        return mutableResumeData
    }

    /**
     * Each list loader below takes no request body; the repo receives only the Context.
     */
    fun getProjectListData() : MutableLiveData<ArrayList<ProjectListData.TrainingProject>> {
        if (Utility.isNetworkAvailable(context)) {
            projectListData = profileRepo.getMutableProjectData(context)
        }
        return projectListData
    }

    fun getCTCListData(): MutableLiveData<ArrayList<CTCListData.Ctc>> {
        if (Utility.isNetworkAvailable(context)) {
            ctcListData = profileRepo.getMutableCTCData(context)
        }
        return ctcListData
    }

    fun getYearListData(): MutableLiveData<ArrayList<PassYearListData.PassingYear>> {
        if (Utility.isNetworkAvailable(context)) {
            passYearListData = profileRepo.getMutableYearData(context)
        }
        return passYearListData
    }

    fun getUniversityListData(): MutableLiveData<ArrayList<UniversityListData.University>> {
        if (Utility.isNetworkAvailable(context)) {
            universityListData = profileRepo.getMutableUniversityData(context)
        }
        return universityListData
    }

    fun getFnAreaListData(): MutableLiveData<ArrayList<FunctionAreaListData.FunctionalArea>> {
        if (Utility.isNetworkAvailable(context)) {
            fnAreaListData = profileRepo.getMutableFnAreaData(context)
        }
        return fnAreaListData
    }

    /**
     * Sends the photo part and two text parts to the repo. Offline, it returns the old
     * mutableProfilePic object without uploading.
     */
    fun saveProfilePic(
        ProfilePhoto: MultipartBody.Part,
        JobSeekerId: RequestBody,
        ActionName: RequestBody
    ): MutableLiveData<RegistrationSocialData> {
        if (Utility.isNetworkAvailable(context)) {
            mutableProfilePic = profileRepo.getMutableUpdateProfilePic(
                context,
                ProfilePhoto,
                JobSeekerId,
                ActionName
            )
        }
        return mutableProfilePic
    }
}
