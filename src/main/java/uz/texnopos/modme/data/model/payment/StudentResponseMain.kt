/*
 * Gives a list of StudentResponseMainItem a named type that a plain array can be parsed into.
 */
package uz.texnopos.modme.data.model.payment

class StudentResponseMain : ArrayList<StudentResponseMainItem>()
