/*
 * Suspends forever, feeding each uiState value to an AuthCollector bound to this fragment.
 */
package uz.texnopos.modme.ui.sign_in

internal suspend fun SignInFragment.collectUiState(): Nothing =
    viewModel.uiState.collect(AuthCollector(this@collectUiState))
