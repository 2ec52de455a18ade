package uz.texnopos.modme.ui.main.course.detail.detail.sub_course

import androidx.fragment.app.Fragment
import uz.texnopos.modme.R

/** The course card's sub-course tab. */
class SubCourseFragment : Fragment(R.layout.fragment_course_sub_course)
