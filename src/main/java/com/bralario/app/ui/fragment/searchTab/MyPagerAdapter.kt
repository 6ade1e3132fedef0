/*
 * Supplies four job-list tabs to a ViewPager. Positions 0 to 2 map to the all, corporate and
 * foreign job fragments, and every other position, which in practice is 3 because getCount returns
 * 4, gets GovtJobFragment. getItem and getPageTitle share the same position order, so both must
 * change together.
 */
package com.bralario.app.ui.fragment.searchTab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                AllJobFragment()
            }
            1 -> {
                CorporateJobFragment()
            }
            2 -> {
                ForeignJobFragment()
            }
            else -> {
                GovtJobFragment()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                "All Jobs"
            }
            1 -> {
                "Corporate Jobs"
            }
            2 -> {
                "Foreign Jobs"
            }
            else -> {
                "Govt. Jobs"
            }
        }
    }

    override fun getCount(): Int {
        return 4
    }
}
