package uz.texnopos.modme.ui.main.menu

import uz.texnopos.modme.core.base.BaseViewModel

/**
 * Holds no state; exists so BaseBindingFragment can create it.
 */
class MenuFragmentViewModel : BaseViewModel()
