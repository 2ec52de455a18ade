/*
 * Supplies fragments for a two-page pager tied to the given activity, creating a new fragment
 * instance whenever the pager asks for a page.
 */
package uz.texnopos.modme.ui.main.student.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import uz.texnopos.modme.ui.main.student.detail.history.StudentHistoryFragment
import uz.texnopos.modme.ui.main.student.detail.profile.StudentGroupFragment

class StudentDetailAdapter(
    fragmentActivity: FragmentActivity,
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Every position other than 0 gets the history page, so raising this count without changing
     * createFragment would repeat that page.
     */
    override fun getItemCount(): Int = 2

    // First page shows the student's groups, any other page the history
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) StudentGroupFragment() else StudentHistoryFragment()
    }
}
