package uz.texnopos.modme.ui.main.group.detail.discounts

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import uz.texnopos.modme.R
import uz.texnopos.modme.data.model.response.GroupResponse

/**
 * Inflates fragment_group_detail_discounts for the group passed in at construction, kept in the
 * arguments as JSON so a recreated fragment has it.
 */
class GroupDetailDiscountsFragment() :
    Fragment(R.layout.fragment_group_detail_discounts) {
    constructor(model: GroupResponse) : this() { arguments = bundleOf("model" to Gson().toJson(model)) }
    private val model get() = Gson().fromJson(requireArguments().getString("model"), GroupResponse::class.java)
}
