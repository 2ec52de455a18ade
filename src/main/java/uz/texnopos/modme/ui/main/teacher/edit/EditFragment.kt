/*
 * Declares a bare class with no members, constructor parameters or supertype.
 */
package uz.texnopos.modme.ui.main.teacher.edit

class EditFragment
