/*
 * Shows a three-column grid of qualifications observed from the registration view model and lets
 * the user close the screen with a cancel button. onCreate binds the views and obtains the view
 * model first, then wires the click and starts observing. Each emission refills one shared list,
 * which the adapter reads by reference. Selecting an item shows its description and reveals the
 * content layout.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.HQualificationListData
import com.bralario.app.ui.activity.registration.adapter.EducationListDemoAdapter
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory

class UpdateEducationDemoActivity : AppCompatActivity(), SelectedItemCallBack {
    private lateinit var btnCancel : Button
    private lateinit var rvEducationList : RecyclerView
    private lateinit var clContent : ConstraintLayout

    private var userViewModel : RegistrationViewModel? = null
    private lateinit var educationAdapter : EducationListDemoAdapter

    private val listEducation = mutableListOf<HQualificationListData.Qualification>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_education_demo)
        // initView must run before fetchEducationData, because the observer dereferences
        // userViewModel with !! and would throw while it is still null.
        initView()
        setViewClick()
        fetchEducationData()
    }

    private fun fetchEducationData() {
        // Each emission first clears the shared list. A null model leaves the grid empty; a
        // non-null one refills the list and rebinds.
        userViewModel!!.getEducationData().observe(this) { model ->
            listEducation.clear()
            // The isInitialized check skips notification when no emission has yet built the
            // adapter.
            if (model == null && ::educationAdapter.isInitialized) {
                educationAdapter.notifyDataSetChanged()
            }
            model?.let {
                listEducation.addAll(it)
                bindEducationData()
            }
        }
    }

    private fun bindEducationData() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        rvEducationList.layoutManager = gridLayoutManager
        // A new adapter and layout manager are created on every non-null emission, both backed by
        // the same listEducation instance.
        educationAdapter = EducationListDemoAdapter(this, listEducation)
        rvEducationList.adapter = educationAdapter
    }

    private fun setViewClick() {
        btnCancel.setOnClickListener {
            finish()
        }

    }

    private fun initView() {
        rvEducationList = findViewById(R.id.rv_education)
        btnCancel = findViewById(R.id.btn_cancel)
        clContent = findViewById(R.id.cl_header)

        val viewModelFactory = RegistrationViewModelFactory(this)
        userViewModel =
            ViewModelProvider(this, viewModelFactory)[RegistrationViewModel::class.java]
    }

    override fun selectedItem(position: Int, type: String, isItemSelected: Boolean) {
        if (isItemSelected) {
            // The position indexes listEducation directly, so it must fall within the list the
            // adapter currently shows.
            Toast.makeText(this, listEducation[position].description, Toast.LENGTH_SHORT).show()
            // Deselecting never hides the layout again, so once shown it stays visible.
            clContent.visibility = View.VISIBLE
        }
    }
}
