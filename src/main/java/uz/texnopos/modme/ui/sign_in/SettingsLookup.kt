/*
 * Supplies Settings on demand. Each invoke reaches the Koin container through the component
 * callbacks and fetches Settings with the optional qualifier and parameters.
 */
package uz.texnopos.modme.ui.sign_in

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import uz.texnopos.modme.settings.Settings

// Resolves Settings from Koin's root scope
class SettingsLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> Settings {

    /**
     * with(callbacks) lets getKoin resolve as the ComponentCallbacks extension; Koin's get throws
     * if no Settings definition matches the qualifier.
     */
    override fun invoke(): Settings = with(callbacks) {
        return getKoin().get(Settings::class, qualifier, parameters)
    }
}
