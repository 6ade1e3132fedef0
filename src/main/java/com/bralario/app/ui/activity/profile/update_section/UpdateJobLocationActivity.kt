/*
 * Lets a job seeker edit four location fields of their profile: current location, preferred job
 * locations, state and district. It then sends them back as a profile update. onCreate binds the
 * views and click handlers, and onStart loads the stored profile and copies its values into the
 * fields. Each picker fetches its list through a view model and shows it in a bottom sheet, whose
 * adapter reports taps back to selectedItem. Picking a state stores its id in stateIdData, which
 * the district request needs, and clears the district. The save button checks that all four fields
 * are filled, then posts a full profile map in which only the id, the action, these four values
 * and a date field carry data.
 */
package com.bralario.app.ui.activity.profile.update_section

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.R
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.DistrictListData.District
import com.bralario.app.data.LocationListData.Course
import com.bralario.app.data.ProfileViewData.ObjList
import com.bralario.app.data.StateData.State
import com.bralario.app.ui.activity.HomeActivity
import com.bralario.app.ui.activity.registration.adapter.DistrictListAdapter
import com.bralario.app.ui.activity.registration.adapter.StateListAdapter
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModel
import com.bralario.app.ui.activity.registration.viewmodel.RegistrationViewModelFactory
import com.bralario.app.ui.adapter.LocationListAdapter
import com.bralario.app.ui.viewmodel.JobsViewModel
import com.bralario.app.ui.viewmodel.JobsViewModelFactory
import com.bralario.app.ui.viewmodel.ProfileViewModel
import com.bralario.app.ui.viewmodel.ProfileViewModelFactory
import com.bralario.app.util.Constant

/**
 * Implements SelectedItemCallBack so the state, district and current-location adapters can report
 * a tapped row as a position plus a type string. The single dialog field always holds whichever
 * bottom sheet was opened last.
 */
class UpdateJobLocationActivity : AppCompatActivity(), SelectedItemCallBack {
    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var userViewModel: RegistrationViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var txtCLocation: EditText
    private lateinit var txtPLocation: MultiAutoCompleteTextView
    private lateinit var tvChooseState: EditText
    private lateinit var tvChooseDistrict: EditText
    private lateinit var cvJobLocationSave: Button
    private lateinit var btnCancel: Button
    private var rvState: RecyclerView? = null
    private lateinit var rvLocationList: RecyclerView
    /**
     * Reassigned each time a picker opens; selectedItem dismisses whatever sheet this holds at
     * that moment.
     */
    private lateinit var dialog: BottomSheetDialog
    /**
     * Stays null until the profile response arrives, and onStart uses that null to decide whether
     * to load the profile.
     */
    private var profileViewList: ObjList? = null
    /**
     * Full current-location list from the server, filled by getLocationListData; once it is
     * non-empty, tapping the field opens the sheet without a new request.
     */
    private val listLocation: MutableList<Course> = ArrayList()
    /**
     * Search results for the current-location sheet. While this list is non-empty, selectedItem
     * reads positions as indexes into it rather than into listLocation.
     */
    private var locationNameFilterList: MutableList<Course> = ArrayList()
    /**
     * Index in listStates of the chosen state, or -1 when none; openStateDialog recomputes it from
     * the state field's text.
     */
    var selectedPos = -1
    /**
     * Index in listDistrict of the chosen district, or -1 when none. Picking a new state resets it
     * to -1, so the next district sheet matches against the cleared district field.
     */
    var posDistrict = -1
    /**
     * Index in listLocation of the chosen current location, or -1 until it is matched from the
     * field text or picked in the sheet.
     */
    var selectedCurrLocPos = -1
    private lateinit var locationListAdapter: LocationListAdapter

    private lateinit var stateAdapter: StateListAdapter
    private val listStates: MutableList<State> = ArrayList()
    private var stateNameFilterList: ArrayList<State> = ArrayList()

    private lateinit var districtAdapter: DistrictListAdapter
    private val listDistrict: MutableList<District> = ArrayList()
    private var districtNameFilterList: MutableList<District> = ArrayList()

    private lateinit var rvDistrict: RecyclerView
    /**
     * Id of the state whose districts are requested. It is set from the loaded profile and again
     * on every state pick. getDistrictListData dereferences it with !!, so it has to hold a value
     * before a district request is made.
     */
    private var stateIdData: String? = null
    /**
     * Location list for the preferred-location suggestions, filled from the same response as
     * listLocation.
     */
    var prefLocationList: ArrayList<Course> = ArrayList()
    /**
     * Backing list of the suggestion adapters; the contains check before each add keeps every name
     * in it only once.
     */
    var prefLocSelectedList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.update_job_location_activity)
        // initView must run first, because the click handlers are attached to the lateinit views
        // and use the view models that initView assigns.
        initView()
        setViewClick()
    }

    /**
     * The fields are filled from the stored profile on the first start only, so returning to the
     * screen keeps unsaved edits.
     */
    override fun onStart() {
        super.onStart()
        if (profileViewList == null) setProfileData()
    }

    private fun setViewClick() {
        btnCancel.setOnClickListener {
            finish()
        }
        // The first tap only requests the location list, and the response opens the sheet; later
        // taps reuse the cached list.
        txtCLocation.setOnClickListener {
            if (listLocation.isEmpty()) {
                getLocationListData("")
            } else {
                openCurLocationBS()
            }
        }
        // Every edit in the preferred-location field either starts the location request or
        // rebuilds the comma-separated suggestion adapter from the cached list.
        txtPLocation.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (prefLocationList.isEmpty()) {
                    getLocationListData("PrefLocation")
                } else {
                    // A new adapter is built for each cached location, and all of them share
                    // prefLocSelectedList. The adapter set last therefore offers every distinct
                    // name: cached locations A, B, A leave the list as A, B.
                    for (i in prefLocationList) {
                        // The adapter is backed by prefLocSelectedList, so add() also appends to it
                        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                            this@UpdateJobLocationActivity,
                            android.R.layout.select_dialog_item,
                            prefLocSelectedList
                        )
                        if (!prefLocSelectedList.contains(i.jobLocationName))
                            adapter.add(i.jobLocationName)
                        txtPLocation.setAdapter(adapter)
                        // A threshold of 1 shows suggestions after one typed character, and
                        // CommaTokenizer lets several names be entered, separated by commas.
                        txtPLocation.threshold = 1
                        txtPLocation.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The state list is requested only while it is empty, and the response opens the sheet;
        // after that the cached list is shown directly.
        tvChooseState.setOnClickListener {
            if (listStates.isNotEmpty()) {
                openStateDialog()
            } else {
                getStateData()
            }
        }

        tvChooseDistrict.setOnClickListener {
            // The request needs a state, so the district picker stays closed until the state field
            // shows a name.
            if (tvChooseState.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Please select state name", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Unlike the state and location pickers, this requests the district list on every
                // tap, and the sheet opens from the response.
                getDistrictListData()
            }

        }
        cvJobLocationSave.setOnClickListener {
            // Fields are checked in screen order and only the first empty one is reported; saving
            // starts only when all four are non-empty.
            if (txtCLocation.text.toString().isEmpty()) {
                Toast.makeText(
                    this,
                    "Please select your current location.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (txtPLocation.text.toString().isEmpty()) {
                Toast.makeText(
                    this,
                    "Please enter your preferred job location.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (tvChooseState.text.toString().isEmpty()) {
                Toast.makeText(
                    this,
                    "Please select your state.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (tvChooseDistrict.text.toString().isEmpty()) {
                Toast.makeText(
                    this,
                    "Please select your district.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                saveJobLocationData(
                    txtCLocation.text.toString(),
                    txtPLocation.text.toString(),
                    tvChooseState.text.toString(),
                    tvChooseDistrict.text.toString()
                )
            }
        }
    }

    /**
     * Sends stateIdData as id and observes the returned LiveData. Each non-null response replaces
     * listDistrict and opens a fresh district sheet. A null response leaves the list empty and
     * opens nothing.
     */
    private fun getDistrictListData() {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = stateIdData!!
        userViewModel.getDistrictData(map).observe(this@UpdateJobLocationActivity) { serverResponse ->
            listDistrict.clear()
            if (serverResponse != null) {
                listDistrict.addAll(serverResponse)
                openDistrictBS()
            }
            // The adapter exists only after a district sheet has been opened once; the
            // isInitialized check keeps this from reading an unset lateinit.
            if (::districtAdapter.isInitialized) districtAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds a new bottom sheet from the shared category layout, with an adapter over the whole
     * listDistrict. It then marks the current district as selected before showing the sheet.
     */
    private fun openDistrictBS() {
        // Emptying the filter list makes selectedItem treat positions as indexes into listDistrict
        // until the user searches.
        districtNameFilterList.clear()
        val view = LayoutInflater.from(this@UpdateJobLocationActivity)
            .inflate(R.layout.choose_category_bottom_sheet, null)
        dialog = BottomSheetDialog(this@UpdateJobLocationActivity, R.style.SheetDialog)
        rvDistrict = view.findViewById(R.id.rvCatList)
        val txtTitle = view.findViewById<TextView>(R.id.txt_choose_category)
        val edtSearch = view.findViewById<SearchView>(R.id.edtSearchJob)
        edtSearch.queryHint = "Search District Name"

        txtTitle.text = "Select District"
        view.findViewById<ImageView>(R.id.img_back_bs).setOnClickListener {
            dialog.dismiss()
        }
        rvDistrict.layoutManager = LinearLayoutManager(this@UpdateJobLocationActivity)
        districtAdapter = DistrictListAdapter(this, listDistrict)
        rvDistrict.adapter = districtAdapter
        rvDistrict.itemAnimator = DefaultItemAnimator()
        rvDistrict.adapter = districtAdapter

        // Without a known index, the district is found by exact name match against the field text.
        // If names repeat the last match wins, and no match leaves -1.
        if (posDistrict == -1) {
            for (i in listDistrict.indices) {
                val districtName = (tvChooseDistrict.text.toString())
                if (districtName == listDistrict[i].districtName) {
                    posDistrict = i
                }
            }
        }
        edtSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchDistrict(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchDistrict(newText!!)
                return false
            }

        })
        // The filter list was emptied on entry, so the else branch runs here and only the row at
        // posDistrict is selected. For example, posDistrict 2 in a list of 5 sets row 2 and clears
        // rows 0, 1, 3 and 4.
        if (districtNameFilterList.size > 0) {
            for (i in districtNameFilterList.indices) {
                if (posDistrict != -1) {
                    districtNameFilterList[posDistrict].isSelected = true
                } else {
                    districtNameFilterList[i].isSelected = false
                }
            }
        } else {
            for (i in listDistrict.indices) {
                if (i == posDistrict) {
                    listDistrict[posDistrict].isSelected = true
                } else {
                    listDistrict[i].isSelected = false
                }
            }
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Replaces the filter list with the districts whose name contains the text, ignoring case, and
     * shows them. For example "ur" keeps both "Nagpur" and "Durg", while an empty query keeps
     * every district.
     */
    private fun searchDistrict(newText: String?) {
        districtNameFilterList = ArrayList()
        // A null query still resets the filter list but leaves the adapter showing its previous
        // rows.
        if (newText != null) {
            for (s in listDistrict) {
                if (s.districtName.contains(newText, ignoreCase = true)) {
                    districtNameFilterList.add(s)
                }
            }
            if (districtNameFilterList.isEmpty()) {
                updateDistrictRecyclerView()
            } else {
                updateDistrictRecyclerView()
            }
        }
    }

    /**
     * Shows the filtered districts. notifyDataSetChanged redraws the whole list because a search
     * can add or drop any rows.
     */
    private fun updateDistrictRecyclerView() {
        districtAdapter.districtList = districtNameFilterList
        districtAdapter.notifyDataSetChanged()
    }

    /**
     * Observes the state list from the registration view model. Each non-null response replaces
     * listStates and opens the state sheet.
     */
    private fun getStateData() {
        userViewModel.getData().observe(this@UpdateJobLocationActivity, Observer { serverResponse ->
            listStates.clear()
            if (serverResponse != null) {
                listStates.addAll(serverResponse)
                openStateDialog()
            }
            if (::stateAdapter.isInitialized) stateAdapter.notifyDataSetChanged()
        })
    }


    /**
     * Builds the state bottom sheet over the full listStates with a new adapter, marks the state
     * shown in the field as selected, and shows the sheet.
     */
    private fun openStateDialog() {
        // Emptying the filter list makes selectedItem read positions from listStates until the
        // user searches.
        stateNameFilterList.clear()
        val view = LayoutInflater.from(this@UpdateJobLocationActivity)
            .inflate(R.layout.choose_category_bottom_sheet, null)
        dialog = BottomSheetDialog(this@UpdateJobLocationActivity, R.style.SheetDialog)
        rvState = view.findViewById(R.id.rvCatList)
        val txtTitle = view.findViewById<TextView>(R.id.txt_choose_category)
        val edtSearch = view.findViewById<SearchView>(R.id.edtSearchJob)
        edtSearch.queryHint = "Search State Name"
        edtSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchState(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchState(newText)
                return false
            }
        })
        txtTitle.text = "Select State Name"
        view.findViewById<ImageView>(R.id.img_back_bs).setOnClickListener {
            dialog.dismiss()
        }
        // Unlike the district and location sheets, the state index is matched from the field text
        // on every opening, even when selectedPos is already set. No match keeps the previous
        // value.
        for (i in 0 until listStates.size) {
            val stateName = tvChooseState.text.toString()
            if (stateName == listStates[i].stateName) {
                selectedPos = i
            }
        }
        stateAdapter = StateListAdapter(this, listStates)
        val layoutManager = LinearLayoutManager(this@UpdateJobLocationActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvState?.layoutManager = layoutManager
        rvState?.itemAnimator = DefaultItemAnimator()
        rvState?.adapter = stateAdapter
        // The filter list is empty here, as in the district sheet, so only the row at selectedPos
        // gets isSelectState true and all the others are cleared.
        if (stateNameFilterList.size > 0) {
            for (i in stateNameFilterList.indices) {
                if (selectedPos != -1) {
                    stateNameFilterList[selectedPos].isSelectState = true

                } else {
                    stateNameFilterList[i].isSelectState = false
                }
            }
        } else {
            for (i in listStates.indices) {
                if (i == selectedPos) {
                    listStates[selectedPos].isSelectState = true
                } else {
                    listStates[i].isSelectState = false
                }
            }
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Keeps the states whose name contains the query in any letter case and shows them; for
     * example "pra" keeps names containing "Pra" or "PRA".
     */
    private fun searchState(newText: String?) {
        stateNameFilterList = ArrayList()
        if (newText != null) {
            for (s in listStates) {
                if (s.stateName.contains(newText, ignoreCase = true)) {
                    stateNameFilterList.add(s)
                }
            }
            if (stateNameFilterList.isEmpty()) {
                updateStateRecyclerView()
            } else {
                updateStateRecyclerView()
            }
        }
    }

    /**
     * After this the adapter shows stateNameFilterList, the same list selectedItem reads positions
     * from while it is non-empty.
     */
    private fun updateStateRecyclerView() {
        stateAdapter.stateList = stateNameFilterList
        stateAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the current-location sheet over the full listLocation. It finds the selected row from
     * the field text when no index is known, marks that row, and shows the sheet.
     */
    private fun openCurLocationBS() {
        locationNameFilterList.clear()
        val view = LayoutInflater.from(this@UpdateJobLocationActivity)
            .inflate(R.layout.choose_category_bottom_sheet, null)
        dialog = BottomSheetDialog(this@UpdateJobLocationActivity, R.style.SheetDialog)
        rvLocationList = view.findViewById(R.id.rvCatList)
        val txtTitle = view.findViewById<TextView>(R.id.txt_choose_category)
        val edtSearch = view.findViewById<SearchView>(R.id.edtSearchJob)
        edtSearch.queryHint = "Search Current Location"

        txtTitle.text = "Select Current Location"
        view.findViewById<ImageView>(R.id.img_back_bs).setOnClickListener {
            dialog.dismiss()
        }
        locationListAdapter = LocationListAdapter(this, listLocation)
        val layoutManager = LinearLayoutManager(this@UpdateJobLocationActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvLocationList.layoutManager = layoutManager
        rvLocationList.itemAnimator = DefaultItemAnimator()
        rvLocationList.adapter = locationListAdapter

        // Matching runs only while no index is known; a pick in the sheet sets the index directly
        // in selectedItem.
        if (selectedCurrLocPos == -1) {
            for (i in listLocation.indices) {
                val districtName = (txtCLocation.text.toString())
                if (districtName == listLocation[i].jobLocationName) {
                    selectedCurrLocPos = i
                }
            }
        }
        edtSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchLocation(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchLocation(newText!!)
                return false
            }

        })
        // The filter list was emptied on entry, so the else branch marks only
        // listLocation[selectedCurrLocPos] and clears every other row.
        if (locationNameFilterList.size > 0) {
            for (i in locationNameFilterList.indices) {
                if (selectedCurrLocPos != -1) {
                    locationNameFilterList[selectedCurrLocPos].isSelected = true
                } else {
                    locationNameFilterList[i].isSelected = false
                }
            }
        } else {
            for (i in listLocation.indices) {
                if (i == selectedCurrLocPos) {
                    listLocation[selectedCurrLocPos].isSelected = true
                } else {
                    listLocation[i].isSelected = false
                }
            }
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Keeps the locations whose name contains the query, ignoring case, and points the sheet's
     * adapter at them.
     */
    private fun searchLocation(newText: String?) {
        locationNameFilterList = ArrayList()
        if (newText != null) {
            for (s in listLocation) {
                if (s.jobLocationName.contains(newText, ignoreCase = true)) {
                    locationNameFilterList.add(s)
                }
            }
            if (locationNameFilterList.isEmpty()) {
                updateLocationRecyclerView()
            } else {
                updateLocationRecyclerView()
            }
        }
    }

    /**
     * Shows the filtered locations by swapping the adapter's list and redrawing all rows.
     */
    private fun updateLocationRecyclerView() {
        locationListAdapter.locationList = locationNameFilterList
        locationListAdapter.notifyDataSetChanged()
    }

    /**
     * locType decides what the response is used for: "PrefLocation" builds the preferred-location
     * suggestions. Any other value, such as the one the current-location field passes, opens the
     * current-location sheet.
     */
    private fun getLocationListData(locType: String) {
        jobsViewModel.getLocation().observe(this@UpdateJobLocationActivity, Observer { serverResponse ->
            if (serverResponse != null) {
                // Both caches are refilled, so a second response (two requests in flight) adds no
                // entries twice.
                prefLocationList.clear()
                prefLocationList.addAll(serverResponse)
                listLocation.clear()
                listLocation.addAll(serverResponse)
                if (locType == "PrefLocation") {
                    for (i in prefLocationList) {
                        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                            this@UpdateJobLocationActivity,
                            android.R.layout.select_dialog_item,
                            prefLocSelectedList
                        )
                        if (!prefLocSelectedList.contains(i.jobLocationName))
                            adapter.add(i.jobLocationName)
                        txtPLocation.setAdapter(adapter)
                        txtPLocation.threshold = 1
                        txtPLocation.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
                    }
                } else {
                    openCurLocationBS()
                }
            }
        })
    }

    /**
     * Creates the three view models through factories that receive this activity. It also looks up
     * the four input fields and the two buttons that setViewClick wires.
     */
    private fun initView() {
        jobsViewModel = ViewModelProvider(
            this,
            JobsViewModelFactory(this)
        ).get(JobsViewModel::class.java)
        userViewModel = ViewModelProvider(
            this,
            RegistrationViewModelFactory(this)
        ).get(RegistrationViewModel::class.java)
        profileViewModel =
            ViewModelProvider(this, ProfileViewModelFactory(this)).get(ProfileViewModel::class.java)
        txtCLocation = findViewById(R.id.textView203)
        txtPLocation = findViewById(R.id.textView205)
        tvChooseState = findViewById(R.id.textView213)
        tvChooseDistrict = findViewById(R.id.textView229)
        cvJobLocationSave = findViewById(R.id.button5)
        btnCancel = findViewById(R.id.btn_cancel)
    }

    /**
     * Called by the picker adapters with the tapped position and a type naming the source list.
     * While the matching filter list is non-empty, the position indexes it, and the name is looked
     * up again to store its full-list index. Otherwise the position is stored as it is. Each
     * branch writes the name into its field and dismisses the current sheet.
     */
    override fun selectedItem(position: Int, type: String, isItemSelected: Boolean) {
        when {
            // For example, after a search, row 0 of the filtered locations may be row 7 of
            // listLocation; selectedCurrLocPos then becomes 7, and the next sheet marks row 7.
            type.equals("currLoc") -> {
                if (locationNameFilterList.isNotEmpty()) {
                    txtCLocation.setText(locationNameFilterList[position].jobLocationName)
                    for (i in listLocation.indices) {
                        if (listLocation[i].jobLocationName == locationNameFilterList[position].jobLocationName) {
                            selectedCurrLocPos = i
                        }
                    }
                    dialog.dismiss()
                } else {
                    txtCLocation.setText(listLocation[position].jobLocationName)
                    selectedCurrLocPos = position
                    locationListAdapter.notifyItemChanged(selectedCurrLocPos)
                    locationListAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }

            }
            type.equals("districtName") -> {
                if (districtNameFilterList.isNotEmpty()) {
                    tvChooseDistrict.setText(districtNameFilterList[position].districtName)
                    for (i in listDistrict.indices) {
                        if (listDistrict[i].districtName == districtNameFilterList[position].districtName) {
                            posDistrict = i
                        }
                    }
                    dialog.dismiss()
                } else {
                    tvChooseDistrict.setText(listDistrict[position].districtName)
                    posDistrict = position
                    districtAdapter.notifyItemChanged(posDistrict)
                    districtAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }

            // A new state replaces the district choice. stateIdData is updated, the district field
            // and posDistrict are reset, and a district request for the new id starts; a non-null
            // response opens the district sheet.
            type.equals("stateName") -> {
                if (stateNameFilterList.isNotEmpty()) {
                    tvChooseState.setText(stateNameFilterList[position].stateName)
                    // The id is kept as text because the district request map holds strings.
                    stateIdData = stateNameFilterList[position].stateId.toString()
                    getDistrictListData()
                    posDistrict = -1
                    tvChooseDistrict.setText("")
                    for (i in listStates.indices) {
                        if (listStates[i].stateName == stateNameFilterList[position].stateName) {
                            selectedPos = i
                        }
                    }
                    dialog.dismiss()
                } else {
                    tvChooseState.setText(listStates[position].stateName)

                    stateIdData = listStates[position].stateId.toString()
                    getDistrictListData()
                    tvChooseDistrict.setText("")
                    posDistrict = -1
                    selectedPos = position
                    stateAdapter.notifyItemChanged(selectedPos)
                    stateAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Sends the whole profile form with actionName UpdateLocation. Apart from the job seeker id,
     * the four location values and dob, every field is blank. The response message decides whether
     * the screen closes.
     */
    private fun saveJobLocationData(cLoc: String, pLoc: String, state: String, district: String) {
        val map: MutableMap<String, String?> = HashMap()
        // Putting the id in a string template means a null stored id is sent as the text "null"
        // rather than as a missing value.
        map["jobSeekerId"] = "${
            Constant.getSharedPreferenceString(
                applicationContext,
                "job_seeker_id"
            )
        }"
        map["actionName"] = "UpdateLocation"
        map["firstName"] = ""
        map["middleName"] = ""
        map["lastName"] = ""
        map["password"] = ""
        map["mobileNumber"] = ""
        map["emailId"] = ""
        map["currentLocation"] = cLoc
        map["preferredLocation"] = pLoc
        map["alternateMobile"] = ""
        map["stateName"] = state
        map["districtName"] = district
        map["dob"] = "2022-05-27"
        map["gender"] = ""
        map["currentCompany"] = ""
        map["totalExp"] = ""
        map["workSinceMonth"] = ""
        map["currentDesignation"] = ""
        map["noticePeriod"] = ""
        map["previousEmployer1"] = ""
        map["previousEmployer2"] = ""
        map["functionalArea"] = ""
        map["expectedSalaryLakhs"] = ""
        map["expectedSalaryThousands"] = ""
        map["keySkills"] = ""
        map["qualification1"] = ""
        map["specialization1"] = ""
        map["ugCourseName1"] = ""
        map["ugUniversity1"] = ""
        map["ugStudyMode1"] = ""
        map["ugPassYear1"] = ""
        map["qualification2"] = ""
        map["specialization2"] = ""
        map["ugCourseName2"] = ""
        map["ugUniversity2"] = ""
        map["ugStudyMode2"] = ""
        map["ugPassYear2"] = ""
        map["qualification3"] = ""
        map["specialization3"] = ""
        map["ugCourseName3"] = ""
        map["ugUniversity3"] = ""
        map["ugStudyMode3"] = ""
        map["ugPassYear3"] = ""
        map["annualCtcLakh"] = ""
        map["annualCtcThousand"] = ""
        map["technicalEducation"] = ""
        map["project"] = ""
        map["sector"] = ""
        map["jobRoleOrTrade"] = ""
        profileViewModel.setProfileViewData(map).observe(
            this
        ) { profileList ->
            if (profileList.response.isNotEmpty()) {
                finish()
                Toast.makeText(this, profileList.response, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Loads the profile for the stored job seeker id and checks that the returned jobSeekerId
     * matches it. On a match the four fields are filled. Otherwise stored tokens are removed, a
     * message is shown, and the user is sent to HomeActivity.
     */
    private fun setProfileData() {
        val map: MutableMap<String, String?> = HashMap()
        map["id"] = "${
            Constant.getSharedPreferenceString(
                applicationContext,
                "job_seeker_id"
            )
        }"
        jobsViewModel.getProfileViewData(map).observe(this) { profileList ->
            profileViewList = profileList
            // Setting this from the profile lets the district picker load districts for the saved
            // state before any new state is picked.
            stateIdData = profileList.stateID.toString()
            val id = profileList.jobSeekerId.toString()
            // The ids are compared as text, so a profile id of 42 matches a stored "42".
            if (id == Constant.getSharedPreferenceString(
                    applicationContext,
                    "job_seeker_id"
                )
            ) {
                fetchData(profileList)
            } else {
                val tokenFCM = Constant.getSharedPreferenceString(
                    applicationContext,
                    "Token"
                )
                // With a push token present, both it and the auth token are removed. Without one,
                // only a non-empty auth token is removed. When both are empty the screen stays
                // open with blank fields.
                if (tokenFCM!!.isNotEmpty()) {
                    Constant.removeSharedPreferenceString(
                        applicationContext,
                        "Token"
                    )
                    Constant.removeSharedPreferenceString(
                        applicationContext,
                        "AuthToken"
                    )
                    Toast.makeText(
                        applicationContext,
                        "Data not found or may be deleted.",
                        Toast.LENGTH_SHORT
                    ).show()
                    startActivity(
                        Intent(applicationContext, HomeActivity::class.java)
                    )
                    finish()
                } else {
                    val token = Constant.getSharedPreferenceString(
                        applicationContext,
                        "AuthToken"
                    )
                    if (token!!.isNotEmpty()) {
                        Constant.removeSharedPreferenceString(
                            applicationContext,
                            "AuthToken"
                        )
                        Toast.makeText(
                            applicationContext,
                            "Data not found or may be deleted.",
                            Toast.LENGTH_SHORT
                        ).show()
                        startActivity(
                            Intent(applicationContext, HomeActivity::class.java)
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Copies the saved values into the four fields, taking the state and district from stateName1
     * and districtName1. Setting the preferred-location text fires its TextWatcher, which starts
     * the location request while the suggestion list is still empty.
     */
    private fun fetchData(profileList: ObjList) {
        txtCLocation.setText(profileList.currentLocation)
        txtPLocation.setText(profileList.preferredJobLocation)
        tvChooseState.setText(profileList.stateName1)
        tvChooseDistrict.setText(profileList.districtName1)
    }

}
