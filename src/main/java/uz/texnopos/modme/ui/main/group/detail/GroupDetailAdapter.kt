/*
 * Feeds ViewPager2 two group detail pages: attendance at position 0 and history at position 1.
 */
package uz.texnopos.modme.ui.main.group.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import uz.texnopos.modme.ui.main.group.detail.attendance.GroupDetailAttendanceFragment
import uz.texnopos.modme.ui.main.group.detail.history.GroupDetailHistoryFragment

class GroupDetailAdapter(frActivity: FragmentActivity) : FragmentStateAdapter(frActivity) {

    /**
     * Any position other than 0 gets the history page, so this count must match createFragment's
     * branches.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) GroupDetailAttendanceFragment() else GroupDetailHistoryFragment()
}
