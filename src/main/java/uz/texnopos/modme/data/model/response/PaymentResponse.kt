package uz.texnopos.modme.data.model.response

class PaymentResponse : ArrayList<PaymentResponseItem>(){
    /**
     * Removes by position and returns the removed item; an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    // ArrayList.remove(int) has this JVM signature already.
    @JvmName("removeItem")
    fun remove(index:Int): PaymentResponseItem {
        return removeAt(index)
    }
}
