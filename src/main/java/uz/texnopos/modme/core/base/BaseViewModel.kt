package uz.texnopos.modme.core.base

import androidx.lifecycle.ViewModel

/**
 * Common parent required by the view model bound in BaseBindingFragment.
 */
open class BaseViewModel : ViewModel() {}
