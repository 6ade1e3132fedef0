package com.bralario.app.ui.activity.registration.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bralario.app.callback.SelectedItemCallBack
import com.bralario.app.data.DistrictListData
import com.bralario.app.data.StateData
import com.bralario.app.ui.activity.registration.adapter.DistrictListAdapter
import com.bralario.app.ui.activity.registration.adapter.StateListAdapter

class CommonRegistrationActivity : AppCompatActivity(), SelectedItemCallBack {



    private lateinit var rvDistrict: RecyclerView

    private var stateNameFilterList: ArrayList<StateData.State> = arrayListOf()
    private lateinit var listStates: List<StateData.State>
    private lateinit var stateAdapter: StateListAdapter

    private var districtNameFilterList: MutableList<DistrictListData.District> = arrayListOf()
    private lateinit var listDistrict: List<DistrictListData.District>
    private lateinit var districtAdapter: DistrictListAdapter




    private fun searchState(text: String?) {
        // Each search builds a new list, so the list last given to the adapter stays unchanged. A
        // null query empties this field without refreshing the adapter, so the shown rows stay as
        // they were.
        stateNameFilterList = arrayListOf()
        text?.let {
            for (i in listStates) {
                // An empty query matches every state, because every string contains "", so
                // clearing the search restores the full list.
                if (i.stateName.contains(text, ignoreCase = true)) {
                    stateNameFilterList.add(i)
                }
            }
            updateStateRecyclerView()
        }
    }

    private fun updateStateRecyclerView() {
        stateAdapter.setStateList(stateNameFilterList)
        // Filtering can drop or add rows anywhere, so the whole list is rebound.
        stateAdapter.notifyDataSetChanged()
    }

    private fun searchDistrict(text: String?) {
        districtNameFilterList = arrayListOf()
        text?.let {
            for (i in listDistrict) {
                if (i.districtName.contains(text, ignoreCase = true)) {
                    districtNameFilterList.add(i)
                }
            }
            updateDistrictRecyclerView()
        }
    }

    private fun updateDistrictRecyclerView() {
        rvDistrict.apply {
            districtAdapter.setDistrictList(districtNameFilterList)
            districtAdapter.notifyDataSetChanged()
        }
    }


}
