package uz.texnopos.modme.data.model.response.group.group_student

/**
 * Index-based removal that returns the removed item and throws IndexOutOfBoundsException when i is
 * out of range.
 */
class GroupStudentResponse : ArrayList<StudentOfGroupResponseItem>(){
    // ArrayList.remove(int) has this JVM signature already.
    @JvmName("removeItem")
    fun remove(i: Int) : StudentOfGroupResponseItem {
        return removeAt(i)
    }
}
