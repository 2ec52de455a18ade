/*
 * Resolves Settings from Koin on demand: each invoke reaches the container through the stored
 * ComponentCallbacks and passes the optional qualifier and parameter factory to get.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import uz.texnopos.modme.settings.Settings

class GroupDetailFragmentInjectSettings(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<Settings> {
    override fun invoke(): Settings = componentCallbacks.getKoin().get(qualifier, parameters)
}
