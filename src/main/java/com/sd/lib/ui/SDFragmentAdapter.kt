package com.sd.lib.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager fragment适配器
 */
class SDFragmentAdapter(
    fragmentManager: FragmentManager,
    list: List<Fragment>? = null,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList: MutableList<Fragment> = mutableListOf()

    fun removeAfter(position: Int) {
        // Drops position to the end; position must lie in 0..size. With 5 items, position 2 keeps 2.
        mFragmentList.removeAll(mFragmentList.subList(position, mFragmentList.size))
        notifyDataSetChanged()
    }

    fun addFragment(list: List<Fragment>?) {
        if (list == null) return
        mFragmentList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    /**
     * Ids follow the instance, so a replaced fragment at the same position counts as a new item.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    override fun getCount(): Int = mFragmentList.size

    /** A fragment no longer in the list is dropped by the pager, so a new one can take its position. */
    override fun getItemPosition(item: Any): Int = mFragmentList.indexOf(item).let { if (it < 0) POSITION_NONE else it }

    /**
     * Runs after mFragmentList is initialised because the list is declared above.
     */
    init {
        if (list != null) {
            mFragmentList.addAll(list)
        }
    }
}
