/*
 * Resolves a GroupStudentAdapter from Koin when invoked, using the container reached through the
 * stored ComponentCallbacks plus the optional qualifier and parameter factory.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class GroupDetailFragmentInjectStudentAdapter(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<GroupStudentAdapter> {
    override fun invoke(): GroupStudentAdapter = componentCallbacks.getKoin().get(qualifier, parameters)
}
