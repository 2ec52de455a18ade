package uz.texnopos.modme.ui.main.group.detail.lessons

import androidx.fragment.app.Fragment
import uz.texnopos.modme.R
import uz.texnopos.modme.data.model.response.GroupResponse

/**
 * Lessons tab; the layout comes from the constructor-supplied id.
 */
class GroupDetailLessonsFragment(private val model: GroupResponse) : Fragment(R.layout.fragment_group_detail_lessons) {

}
