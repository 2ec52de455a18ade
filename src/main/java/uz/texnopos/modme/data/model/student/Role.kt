package uz.texnopos.modme.data.model.student

/**
 * A role of the student; the same class as data.model.Role.
 */
typealias Role = uz.texnopos.modme.data.model.Role
