package uz.texnopos.modme.ui.sign_in

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Collects the UI state only while the fragment is at least STARTED
internal suspend fun SignInFragment.observeUiState() {
    // Suspends until DESTROYED, restarting collection from scratch each time STARTED is reached
    // again.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectUiState()
    }
}
