package com.bralario.app.ui.activity.registration.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.DistrictListData
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.StateData
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModel
import com.bralario.app.ui.activity.auth.authviewmodel.AuthViewModelFactory
import com.bralario.app.ui.activity.registration.adapter.DistrictListAdapter
import com.bralario.app.ui.activity.registration.adapter.EducationListAdapter
import com.bralario.app.ui.activity.registration.adapter.StateListAdapter
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory

/**
 * Receives item picks from the education, state and district adapters, which are all handed this
 * activity as their callback.
 */
class CommonRegistrationActivity : AppCompatActivity(), SelectedItemCallBack {
    private lateinit var userViewModel: RegistrationViewModel
    private lateinit var authViewModel: AuthViewModel
    private lateinit var cvSubmit: CardView
    private lateinit var imgBack: ImageView
    internal lateinit var edFN: EditText
    internal lateinit var edEmailId: EditText
    internal lateinit var edMobile: EditText
    private lateinit var tvChooseSpec: EditText
    private lateinit var tvChooseEducation: EditText
    private lateinit var tvChooseState: EditText
    private lateinit var tvChooseDistrict: EditText
    private lateinit var tvChooseCourse: EditText
    internal lateinit var tvSubmit: TextView
    private lateinit var tvHaveAccount: TextView
    private lateinit var tvMale: TextView
    private lateinit var tvFeMale: TextView
    private lateinit var tvTrans: TextView
    private lateinit var txtDoB: EditText
    private lateinit var btnLogin: TextView
    private lateinit var tvMsg: TextView
    private lateinit var clLinkedinLogin: ConstraintLayout
    private lateinit var clGoogleLogin: ConstraintLayout

    /**
     * A value of -1 means no education is chosen yet, so every entry starts unselected.
     */
    private var posEducation = -1
    private lateinit var rvEducation: RecyclerView
    private lateinit var dialog: BottomSheetDialog
    private lateinit var rvDistrict: RecyclerView
    private var rvState: RecyclerView? = null
    private lateinit var educationAdapter: EducationListAdapter
    private lateinit var districtAdapter: DistrictListAdapter
    private lateinit var stateAdapter: StateListAdapter

    /**
     * A value of -1 means no state is chosen yet. The same rule holds for posDistrict.
     */
    private var posState = -1
    /**
     * This must be assigned before openStateDialog runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listStates: List<StateData.State>
    private var stateNameFilterList = ArrayList<StateData.State>()
    private var posDistrict = -1

    /**
     * This must be assigned before openDistrictNameBS runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listDistrict: List<DistrictListData.District>
    private var districtNameFilterList = mutableListOf<DistrictListData.District>()


    private var listEducation = mutableListOf<HQualificationListData.Qualification>()
    /**
     * Shows the education picker with only the entry at posEducation marked, and without the
     * search bar.
     */
    private fun openHQBS() {

        // The content view is passed only to resolve layout params. With attachToRoot false, the
        // sheet stays the sole parent of the view.
        val view = layoutInflater.inflate(R.layout.choose_category_bottom_sheet, findViewById(android.R.id.content), false)

        // The shared dialog field is replaced on every open. Each back-arrow lambda reads the
        // field at click time, so it dismisses the sheet opened most recently.
        dialog = BottomSheetDialog(this, R.style.SheetDialog)

        this.rvEducation = view.findViewById(R.id.rvCatList)
        val clCatChooser = view.findViewById<ConstraintLayout>(R.id.cl_search_)
        val txtHeader = view.findViewById<TextView>(R.id.txt_choose_category)
        val imgBack = view.findViewById<ImageView>(R.id.img_back_bs)

        imgBack.setOnClickListener { dialog.dismiss() }
        txtHeader.text = "Select Education"
        clCatChooser.visibility = View.GONE

        educationAdapter = EducationListAdapter(this, listEducation)
        rvEducation.adapter = educationAdapter
        rvEducation.layoutManager = LinearLayoutManager(this)

        // This runs before show(), so the first bind sees the flags. For example, with 4 entries
        // and posEducation = 2, only index 2 is true. With -1, all four are false.
        val size2 = listEducation.size
        for (i in 0 until size2) {
            if (i == posEducation) {
                listEducation[posEducation].selected = true
            } else {
                listEducation[i].selected = false
            }
        }
        dialog.setContentView(view)
        dialog.show()

    }

    private fun initView() {

        // Both view models are keyed to this activity, so later calls get the same instances back.
        userViewModel = ViewModelProvider(this, RegistrationViewModelFactory(this)).get(RegistrationViewModel::class.java)
        authViewModel = ViewModelProvider(this, AuthViewModelFactory(this)).get(AuthViewModel::class.java)

        // This must run after the content view is set, so that these ids resolve to views.
        edFN = findViewById(R.id.editText3)
        edMobile = findViewById(R.id.editText4)
        edEmailId = findViewById(R.id.ed_email)
        imgBack = findViewById(R.id.imageView19)
        cvSubmit = findViewById(R.id.cv_continue)
        tvSubmit = findViewById(R.id.tvSubmit)
        tvChooseSpec = findViewById(R.id.textView62)
        tvChooseState = findViewById(R.id.textView59)
        tvChooseCourse = findViewById(R.id.textView63)
        tvChooseDistrict = findViewById(R.id.textView60)
        tvChooseEducation = findViewById(R.id.textView61)
        tvHaveAccount = findViewById(R.id.txt_new_to_)
        clLinkedinLogin = findViewById(R.id.clLinkedinLogin)

        tvMale = findViewById(R.id.tv_male)
        tvFeMale = findViewById(R.id.tv_female)
        tvTrans = findViewById(R.id.tv_trans_)

        txtDoB = findViewById(R.id.txtDoB)
        btnLogin = findViewById(R.id.button4)
        tvMsg = findViewById(R.id.textView6)
        clGoogleLogin = findViewById(R.id.clGoogleLogin)
    }

    private fun openStateDialog() {
        // Clearing first drops any filter left over from the previous sheet.
        stateNameFilterList.clear()

        val factory = LayoutInflater.from(this)
        val view: View = factory.inflate(R.layout.choose_category_bottom_sheet, null)

        dialog = BottomSheetDialog(this, R.style.SheetDialog)

        this.rvState = view.findViewById(R.id.rvCatList)

        // The adapter starts on the full state list. Searching goes through searchState.
        stateAdapter = StateListAdapter(this, listStates)

        rvState!!.layoutManager = LinearLayoutManager(this)
        rvState!!.adapter = stateAdapter


        val txtHeader = view.findViewById<TextView>(R.id.txt_choose_category)
        val edtSearchJob = view.findViewById<SearchView>(R.id.edtSearchJob)

        edtSearchJob.queryHint = "Search State Name"
        edtSearchJob.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchState(query)
                // Returning false leaves SearchView's own handling of the query in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchState(newText!!)
                return false
            }
        })

        txtHeader.text = "Select State Name"

        val imgBack = view.findViewById<ImageView>(R.id.img_back_bs)

        imgBack.setOnClickListener { dialog.dismiss() }

        if (stateNameFilterList.isNotEmpty()) {
            val size2 = stateNameFilterList.size
            for (i in 0 until size2) {
                if (posState != -1) {
                    stateNameFilterList[posState].selectState = true
                } else {
                    stateNameFilterList[i].selectState = false
                }
            }
        }else{
            // The selection is rebuilt on the full list each time the sheet opens. For example,
            // with posState = 2, only the third state is flagged. With -1, none are.
            val size2 = listStates.size
            for (i in 0 until size2) {
                if (i == posState) {
                    listStates[posState].selectState = true
                } else {
                    listStates[i].selectState = false
                }
            }
        }


        dialog.setContentView(view)
        dialog.show()
    }

    private fun openDistrictNameBS() {
        // Clearing first drops any filter left over from the previous sheet.
        districtNameFilterList.clear()
        val factory = LayoutInflater.from(this)
        val view: View = factory.inflate(R.layout.choose_category_bottom_sheet, null)

        dialog = BottomSheetDialog(this, R.style.SheetDialog)

        this.rvDistrict = view.findViewById(R.id.rvCatList)
        val txtHeader = view.findViewById<TextView>(R.id.txt_choose_category)
        val edtSearchJob = view.findViewById<SearchView>(R.id.edtSearchJob)

        edtSearchJob.queryHint = "Search District Name"
        txtHeader.text = "Select District"
        val imgBack = view.findViewById<ImageView>(R.id.img_back_bs)
        imgBack.setOnClickListener { dialog.dismiss() }
        rvDistrict.layoutManager = LinearLayoutManager(this)
        // The adapter starts on the full district list. Searching goes through searchDistrict.
        districtAdapter = DistrictListAdapter(this, listDistrict)
        rvDistrict.adapter = districtAdapter
        rvDistrict.itemAnimator = DefaultItemAnimator()
        rvDistrict.adapter = districtAdapter

        edtSearchJob.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchDistrict(query)
                // Returning false leaves SearchView's own handling of the query in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchDistrict(newText!!)
                return false
            }
        })
        if(districtNameFilterList.isNotEmpty()){
            val size2 = districtNameFilterList.size
            for (i in 0 until size2) {
                if (posDistrict != -1) {
                    districtNameFilterList[posDistrict].selected = true
                } else {
                    districtNameFilterList[i].selected = false
                }
            }
        }else{
            // Only listDistrict[posDistrict] keeps selected = true. A value of -1 clears every
            // district.
            val size2 = listDistrict.size
            for (i in 0 until size2) {
                if (i == posDistrict) {
                    listDistrict[posDistrict].selected = true
                } else {
                    listDistrict[i].selected = false
                }
            }
        }
        dialog.setContentView(view)
        dialog.show()
    }
}
