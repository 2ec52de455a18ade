/*
 * Creates a RoomViewModel, taking both constructor dependencies from the Koin scope by their
 * expected types and ignoring any definition parameters passed in.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.room.RoomViewModel

internal object RoomViewModelDefinition : Function2<Scope, DefinitionParameters, RoomViewModel> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters) =
        RoomViewModel(
            scope.get(),
            scope.get()
        )
}
