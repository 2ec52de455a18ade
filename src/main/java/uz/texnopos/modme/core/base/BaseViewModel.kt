package uz.texnopos.modme.core.base

import androidx.lifecycle.ViewModel

/**
 * Common parent required by the view model bound in BaseFragment2.
 */
open class BaseViewModel : ViewModel() {}
