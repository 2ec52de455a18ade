/*
 * Function object that looks up Settings in Koin through the component's container, using the
 * qualifier and parameter definition it was built with.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import uz.texnopos.modme.settings.Settings

private class SettingsProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: ParametersDefinition?) : (() -> Settings) {
    override fun invoke(): Settings {
        // Nothing is cached here; each invocation repeats the Koin lookup.
        return callbacks.getKoin().get(Settings::class, this.qualifier, this.function)
    }
}
