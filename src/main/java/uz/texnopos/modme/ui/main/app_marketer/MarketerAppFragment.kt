/*
 * A screen that shows the marketer app layout through BaseFragment.
 */
package uz.texnopos.modme.ui.main.app_marketer

import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseFragment

class MarketerAppFragment : BaseFragment(R.layout.fragment_marketer_app)
