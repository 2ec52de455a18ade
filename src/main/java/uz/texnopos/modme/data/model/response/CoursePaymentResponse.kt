/*
 * Gives a list of course payment items its own named type.
 */
package uz.texnopos.modme.data.model.response

class CoursePaymentResponse: ArrayList<CoursePaymentResponseItem>()
