/*
 * Resolves Settings from the Koin container reached through the given component callbacks, passing
 * along the optional qualifier and parameter factory.
 */
package uz.texnopos.modme.ui.main.student

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import uz.texnopos.modme.settings.Settings

class SettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<Settings> {
  /**
   * Each call asks Koin again, so whether the same instance comes back depends on how Settings is
   * defined.
   */
  override fun invoke(): Settings =
      callbacks.getKoin().get(Settings::class, qualifier, parameters)
}
