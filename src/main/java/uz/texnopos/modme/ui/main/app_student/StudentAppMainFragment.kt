/*
 * A screen that shows the student app layout through BaseFragment.
 */
package uz.texnopos.modme.ui.main.app_student

import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseFragment

class StudentAppMainFragment : BaseFragment(R.layout.fragment_student_app)
