package uz.texnopos.modme.ui.main.course.detail.online_lessons

import androidx.fragment.app.Fragment
import uz.texnopos.modme.R

/** The course card's online-lessons tab. */
class OnlineLessonsFragment : Fragment(R.layout.fragment_course_online_lessons)
