/*
 * Fetches Settings from the Koin container reached through the given component, passing the
 * optional qualifier and parameters along.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import uz.texnopos.modme.settings.Settings

private class SettingsLookup(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: ParametersDefinition?) : (() -> Settings) {
    override fun invoke(): Settings {
        // Every call asks Koin again, so whether the same object comes back depends on how
        // Settings is defined there.
        return callbacks.getKoin().get(Settings::class, this.qualifier, this.function)
    }
}
