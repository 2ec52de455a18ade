package uz.texnopos.modme.ui.main.group.detail.lessons

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import uz.texnopos.modme.R
import uz.texnopos.modme.data.model.response.GroupResponse

/**
 * Lessons tab; the layout comes from the constructor-supplied id. The group is kept in the
 * arguments as JSON, so a recreated fragment has it.
 */
class GroupDetailLessonsFragment() : Fragment(R.layout.fragment_group_detail_lessons) {
    constructor(model: GroupResponse) : this() { arguments = bundleOf("model" to Gson().toJson(model)) }
    private val model get() = Gson().fromJson(requireArguments().getString("model"), GroupResponse::class.java)

}
