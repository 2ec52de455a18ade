/*
 * Resolves TempParams from the Koin container reached through the given component callbacks,
 * passing along the optional qualifier and parameter factory.
 */
package uz.texnopos.modme.ui.main.student

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import uz.texnopos.modme.settings.TempParams

class TempParamsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<TempParams> {
  /**
   * Each call repeats the lookup, so instance reuse depends on how TempParams is defined in Koin.
   */
  override fun invoke(): TempParams =
      callbacks.getKoin().get(TempParams::class, qualifier, parameters)
}
