/*
 * Supplies the two pages of a ViewPager2 on the course detail screen, building a new fragment for
 * each position through the FragmentStateAdapter tied to the given fragment manager and lifecycle.
 */
package uz.texnopos.modme.ui.main.course.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import uz.texnopos.modme.ui.main.course.detail.detail.sub_course.SubCourseFragment
import uz.texnopos.modme.ui.main.course.detail.online_lessons.OnlineLessonsFragment

class CourseDetailAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fixed at two, so positions are only 0 and 1, and any position other than 0 gets the
     * sub-course page.
     */
    override fun getItemCount() = 2

    // First tab shows online lessons, second shows sub-courses
    override fun createFragment(position: Int): Fragment =
        if (position == 0) OnlineLessonsFragment() else SubCourseFragment()
}
