package com.pribelio.common.tab.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per fragment of the list. It keeps the legacy behaviour (BEHAVIOR_SET_USER_VISIBLE_HINT):
 * the tabs reload their data in setUserVisibleHint when they are shown.
 */
@Suppress("DEPRECATION")
class CommonFragmentPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
