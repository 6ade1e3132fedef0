package com.bralario.app.ui.activity.registration.activity

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.CourseListData
import com.bralario.app.data.DistrictListData
import com.bralario.app.data.HQualificationListData
import com.bralario.app.data.SpecializationListData
import com.bralario.app.data.StateData
import com.bralario.app.ui.activity.registration.adapter.CourseListAdapter
import com.bralario.app.ui.activity.registration.adapter.DistrictListAdapter
import com.bralario.app.ui.activity.registration.adapter.EducationListAdapter
import com.bralario.app.ui.activity.registration.adapter.SpecializationListAdapter
import com.bralario.app.ui.activity.registration.adapter.StateListAdapter

// Handles a pick in the state, district, course, education or specialization lists and updates the
// matching fields, selection positions and adapters.
class CommonRegistrationActivity : AppCompatActivity(), SelectedItemCallBack {

    /**
     * stateDialog is dismissed only for a state pick in social registration. Every other pick
     * dismisses dialog.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var stateDialog: BottomSheetDialog
    private lateinit var tvEducation : EditText
    private lateinit var tvState : EditText
    private lateinit var tvChooseCourse : EditText
    private lateinit var tvChooseDistrict : EditText
    private lateinit var tvChooseSpec: EditText
    private lateinit var tvChooseState : EditText
    private lateinit var tvChooseEducation : EditText
    /**
     * The value "socialReg" routes state and qualification picks to tvState, tvEducation and
     * stateDialog.
     */
    private var regType  = ""
    /**
     * -1 in the pos fields means no row is selected in the matching full list.
     */
    private var posState= -1
    private lateinit var listStates : List<StateData.State>
    /**
     * When these filter lists are non-empty, incoming positions are read against them instead of
     * the full lists.
     */
    private var stateNameFilterList : ArrayList<StateData.State> = ArrayList()
    private var stateNameItem : String?=""
    private var stateID = ""
    private var posDistrict = -1
    private var districtNameItem : String?=""
    private lateinit var listDistrict : MutableList<DistrictListData.District>
    private var districtNameFilterList : List<DistrictListData.District> = ArrayList()
    private var specializationFilterList : List<SpecializationListData.Specilization> = ArrayList()
    private lateinit var stateAdapter : StateListAdapter
    private lateinit var districtAdapter : DistrictListAdapter
    private var posEducation = -1
    private var educationID : String? = ""
    private var educationNameItem : String? = ""
    private var listEducation : List<HQualificationListData.Qualification> = ArrayList()
    private lateinit var educationAdapter : EducationListAdapter
    private var posCourse = -1
    private var listCourse : MutableList<CourseListData.Course> = ArrayList()
    private var courseNameFilterList : ArrayList<CourseListData.Course> = ArrayList()
    private var courseNameItem : String? = ""
    private lateinit var courseAdapter : CourseListAdapter
    private var posSpecialization = -1
    private var specItem : String? = ""
    private lateinit var listSpecialization : MutableList<SpecializationListData.Specilization>
    private lateinit var specializationAdapter : SpecializationListAdapter

    /**
     * The type tag chooses the list. Position must be in range for the filter list when that list
     * is non-empty, and for the full list otherwise. An out-of-range position throws before any
     * field is changed.
     */
    override fun selectedItem(position: Int, type: String, isItemSelected: Boolean) {

        when (type) {

            "stateName" -> {

                // A non-empty filter list means the picker is showing filtered rows, so position
                // indexes stateNameFilterList and not listStates. The full-list index has to be
                // recovered by name. An empty filter list falls through to the else branch, where
                // position indexes listStates directly.
                if (stateNameFilterList != null && stateNameFilterList.size != 0) {

                    if (stateNameFilterList != null && stateNameFilterList!!.size > 0) {

                        // Social registration writes to tvState and closes stateDialog. The other
                        // registration writes to tvChooseState and closes dialog. All other steps
                        // are the same in both branches.
                        if (regType=="socialReg")
                        {

                            stateNameItem =
                                stateNameFilterList[position].stateName

                            tvState.setText(stateNameItem)

                            stateID =
                                stateNameFilterList[position].stateId.toString()

                            // A new state invalidates the district: the district list, its text
                            // and its position are all cleared. The user must pick a district
                            // again before posDistrict is valid.
                            posDistrict = -1

                            listDistrict.clear()

                            tvChooseDistrict.setText("")

                            // This scan has no break, so when two states share a name the last
                            // match wins. If nothing matches, posState keeps its previous value
                            // instead of resetting to -1.
                            for (i in listStates.indices) {

                                if (listStates[i].stateName == stateNameFilterList[position].stateName) {

                                    posState = i

                                }

                            }

                            stateDialog.dismiss()

                            return

                        }
                        else{

                        stateNameItem =
                            stateNameFilterList[position].stateName

                        tvChooseState.setText(stateNameItem)

                        stateID =
                            stateNameFilterList[position].stateId.toString()

                        posDistrict = -1

                        listDistrict.clear()

                        tvChooseDistrict.setText("")

                        for (i in listStates.indices) {

                            if (listStates[i].stateName == stateNameFilterList[position].stateName) {

                                posState = i

                            }

                        }

                        dialog.dismiss()

                        }

                    }

                } else {

                    if (regType=="socialReg")
                    {

                        // Here position indexes listStates directly, so posState can be taken as
                        // is without a name search.
                        stateNameItem = listStates[position].stateName

                        tvState.setText(stateNameItem)

                        stateID =
                            listStates[position].stateId.toString()

                        listDistrict.clear()

                        tvChooseDistrict.setText("")

                        posDistrict = -1

                        posState = position

                        // notifyDataSetChanged rebinds every row. This redraws the previously
                        // selected row as well as the new one at posState.
                        stateAdapter.notifyItemChanged(posState)

                        stateAdapter.notifyDataSetChanged()

                        stateDialog.dismiss()

                        return

                    }
                    else
                    {

                    stateNameItem = listStates[position].stateName

                    tvChooseState.setText(stateNameItem)

                    stateID =
                        listStates[position].stateId.toString()

                    listDistrict.clear()

                    tvChooseDistrict.setText("")

                    posDistrict = -1

                    posState = position

                    stateAdapter.notifyItemChanged(posState)

                    stateAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                    }

                }

            }

            "districtName" -> {

                // Filtered district pick: position indexes districtNameFilterList. posDistrict is
                // found by name, and the last match wins.
                if (districtNameFilterList != null && districtNameFilterList.size != 0) {

                    if (districtNameFilterList != null && districtNameFilterList!!.size > 0) {

                        districtNameItem =
                            districtNameFilterList[position].districtName

                        tvChooseDistrict.setText(districtNameItem)

                        // No break in this loop. With no match, posDistrict stays at the -1 set by
                        // the last state change, or at its older value.
                        for (i in listDistrict.indices) {

                            if (listDistrict[i].districtName == districtNameFilterList[position].districtName) {

                                posDistrict = i

                            }

                        }

                        dialog.dismiss()

                    }

                } else {

                    districtNameItem =
                        listDistrict[position].districtName

                    tvChooseDistrict.setText(districtNameItem)

                    posDistrict = position

                    districtAdapter.notifyItemChanged(posDistrict)

                    districtAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                }

            }

            "course" -> {

                // Filtered course pick: position indexes courseNameFilterList. posCourse is
                // recovered by name from listCourse.
                if (courseNameFilterList != null && courseNameFilterList.size != 0) {

                    if (courseNameFilterList != null && courseNameFilterList!!.size > 0) {

                        this.courseNameItem =
                            courseNameFilterList[position].courseName

                        tvChooseCourse.setText(courseNameItem)

                        // In this branch educationID holds the course id. The field is shared with
                        // the "hq" case, so it always reflects whichever of the two was picked
                        // last.
                        educationID = null

                        educationID =
                            courseNameFilterList[position].courseId

                        // equals on a nullable String returns false for null, so a null course
                        // name takes the else branch. The two school-level courses prefill the
                        // specialization with the same text. Any other course blanks it so an
                        // earlier specialization is not kept.
                        if (courseNameItem.equals("Below 10th")) {
                            tvChooseSpec.setText("Below 10th")
                        }
                        else if (courseNameItem.equals("10th Pass")) {
                            tvChooseSpec.setText("10th Pass")
                        }
                        else{
                            tvChooseSpec.setText("")
                        }

                        // A new course makes the loaded specializations stale, so they are dropped
                        // and posSpecialization goes back to -1.
                        listSpecialization.clear()

                        posSpecialization = -1

                        // Duplicate course names resolve to the last index. No match leaves
                        // posCourse unchanged.
                        for (i in listCourse.indices) {

                            if (listCourse[i].courseName == courseNameFilterList[position].courseName) {

                                posCourse = i

                            }

                        }

                        dialog.dismiss()

                    }

                } else {

                    // The specialization text is set before tvChooseCourse here, and after it in
                    // the filtered branch. Neither field's text depends on the other.
                    this.courseNameItem = listCourse[position].courseName

                    if (courseNameItem.equals("Below 10th")) {
                        tvChooseSpec.setText("Below 10th")
                    }
                    else if (courseNameItem.equals("10th Pass")) {
                        tvChooseSpec.setText("10th Pass")
                    }
                    else{
                        tvChooseSpec.setText("")
                    }

                    tvChooseCourse.setText(courseNameItem)

                    educationID = null

                    educationID =
                        listCourse[position].courseId

                    listSpecialization.clear()

                    posSpecialization = -1

                    posCourse = position

                    courseAdapter.notifyItemChanged(posCourse)

                    courseAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                }

            }

            "hq" -> {

                // Social registration shows the qualification in tvEducation, the other
                // registration in tvChooseEducation. The course and spec fields are shared by
                // both.
                if (regType=="socialReg")
                {

                    educationNameItem =
                        listEducation[position].description

                    // This maps the chosen qualification onto the course and specialization
                    // fields. Below 10th Pass gives course and spec "Below 10th". 10th Pass gives
                    // both "10th Pass". Doctorate gives course "PhD" with spec blank. Diploma and
                    // ITI give a course of the same name with spec blank. Any other value blanks
                    // both. Every branch clears listCourse and listSpecialization.
                    when (educationNameItem) {

                        "Below 10th Pass" -> {

                            tvEducation.setText("Below 10th Pass")

                            tvChooseCourse.setText("Below 10th")

                            tvChooseSpec.setText("Below 10th")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "10th Pass" -> {

                            tvEducation.setText("10th Pass")

                            tvChooseCourse.setText("10th Pass")

                            tvChooseSpec.setText("10th Pass")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "Doctorate" -> {

                            tvEducation.setText("Doctorate")

                            tvChooseCourse.setText("PhD")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "Diploma" -> {

                            tvEducation.setText("Diploma")

                            tvChooseCourse.setText("Diploma")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "ITI" -> {

                            tvEducation.setText("ITI")

                            tvChooseCourse.setText("ITI")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        else -> {

                            tvEducation.setText(educationNameItem)

                            tvChooseCourse.setText("")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()
                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                    }

                    // educationID is set after the when, so a qualification pick overwrites any
                    // course id stored by an earlier "course" pick. The reverse also holds.
                    educationID =
                        listEducation[position].id.toString()

                    posEducation = position

                    educationAdapter.notifyItemChanged(posEducation)

                    educationAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                }
                else
                {

                    educationNameItem =
                        listEducation[position].description

                    when (educationNameItem) {

                        "Below 10th Pass" -> {

                            tvChooseEducation.setText("Below 10th Pass")

                            tvChooseCourse.setText("Below 10th")

                            tvChooseSpec.setText("Below 10th")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "10th Pass" -> {

                            tvChooseEducation.setText("10th Pass")

                            tvChooseCourse.setText("10th Pass")

                            tvChooseSpec.setText("10th Pass")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "Doctorate" -> {

                            tvChooseEducation.setText("Doctorate")

                            tvChooseCourse.setText("PhD")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "Diploma" -> {

                            tvChooseEducation.setText("Diploma")

                            tvChooseCourse.setText("Diploma")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        "ITI" -> {

                            tvChooseEducation.setText("ITI")

                            tvChooseCourse.setText("ITI")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()

                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                        else -> {

                            tvChooseEducation.setText(educationNameItem)

                            tvChooseCourse.setText("")

                            tvChooseSpec.setText("")

                            if (listSpecialization.isNotEmpty()) {

                                listSpecialization.clear()
                            }

                            if (listCourse.isNotEmpty()) {

                                listCourse.clear()

                            }

                        }

                    }

                    educationID =
                        listEducation[position].id.toString()

                    posEducation = position

                    educationAdapter.notifyItemChanged(posEducation)

                    educationAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                }

            }

            "specialization" -> {

                // Filtered specialization pick: position indexes specializationFilterList.
                // posSpecialization is matched by name in listSpecialization, and the last match
                // wins.
                if (specializationFilterList != null && specializationFilterList.size != 0) {

                    if (specializationFilterList != null && specializationFilterList!!.size > 0) {

                        specItem =
                            specializationFilterList[position].specializationName

                        tvChooseSpec.setText(specItem)

                        for (i in listSpecialization.indices) {

                            if (listSpecialization[i].specializationName == specializationFilterList[position].specializationName) {

                                posSpecialization = i

                            }

                        }

                        dialog.dismiss()

                    }

                } else {

                    specItem =
                        listSpecialization[position].specializationName

                    tvChooseSpec.setText(specItem)

                    posSpecialization = position

                    specializationAdapter.notifyItemChanged(posSpecialization)

                    specializationAdapter.notifyDataSetChanged()

                    dialog.dismiss()

                }

            }

        }

    }

}
