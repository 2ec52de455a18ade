package uz.texnopos.modme.data.model.student

/**
 * A branch of the student; the same class as data.model.Branch.
 */
typealias Branche = uz.texnopos.modme.data.model.Branch
