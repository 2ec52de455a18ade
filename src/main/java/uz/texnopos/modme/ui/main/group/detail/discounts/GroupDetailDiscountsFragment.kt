package uz.texnopos.modme.ui.main.group.detail.discounts

import androidx.fragment.app.Fragment
import uz.texnopos.modme.R
import uz.texnopos.modme.data.model.response.GroupResponse

/**
 * Inflates fragment_group_detail_discounts for the group passed in at construction.
 */
class GroupDetailDiscountsFragment(private val model: GroupResponse) :
    Fragment(R.layout.fragment_group_detail_discounts) {
}
