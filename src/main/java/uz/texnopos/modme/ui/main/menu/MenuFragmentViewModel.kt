package uz.texnopos.modme.ui.main.menu

import uz.texnopos.modme.core.base.BaseViewModel

/**
 * Holds no state; exists so BaseFragment2 can create it.
 */
class MenuFragmentViewModel : BaseViewModel()
