/*
 * Makes a list of refund items a named type by extending ArrayList.
 */
package uz.texnopos.modme.data.model.response

class RefundResponse : ArrayList<RefundResponseItem>()
