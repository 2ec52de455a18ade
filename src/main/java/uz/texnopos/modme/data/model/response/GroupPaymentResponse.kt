/*
 * Subclasses ArrayList so a bare array of GroupPaymentResponseItem maps to one named list type.
 */
package uz.texnopos.modme.data.model.response

class GroupPaymentResponse : ArrayList<GroupPaymentResponseItem>()
