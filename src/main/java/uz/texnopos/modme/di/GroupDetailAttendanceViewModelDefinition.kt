/*
 * Koin definition producing a GroupDetailAttendanceViewModel whose two dependencies are looked up
 * in the scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.group.detail.attendance.GroupDetailAttendanceViewModel

internal object GroupDetailAttendanceViewModelDefinition : Function2<Scope, DefinitionParameters, GroupDetailAttendanceViewModel> {
    /**
     * Argument types are inferred per position, so the scope must hold a definition for each.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GroupDetailAttendanceViewModel =
        GroupDetailAttendanceViewModel(
            scope.get(),
            scope.get()
        )
}
