package uz.texnopos.modme.data.model.role

/**
 * Extends ArrayList so the whole response is a plain list of roles.
 */
class ModmeRolesResponse : ArrayList<ModmeRolesResponseItem>()
