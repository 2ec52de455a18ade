/*
 * Sends a comment about a student to the API and exposes progress as ResourceInternet states in
 * addComment. Observers see loading first, then exactly one of internet error, error or success.
 * addComment starts _addComment on the IO dispatcher. The early states are posted from there,
 * while the call's outcome is set on the main thread through withContext. Each request carries
 * settings.referer and the token with the bearer prefix.
 */
package uz.texnopos.modme.ui.main.group.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import uz.texnopos.modme.core.ResourceInternet
import uz.texnopos.modme.core.connection.isConnected
import uz.texnopos.modme.data.model.group.post.Comment
import uz.texnopos.modme.data.model.group.response.AddStudentCommentResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class GroupAdditionalVM(
    private val api: ApiInterface,
    private val settings: Settings,
) : ViewModel() {

    /**
     * Joined in front of settings.token to form the authorization value, so a token t is sent as
     * "Bearer t".
     */
    val bearer = "Bearer "

    private var mutableAddComment = MutableLiveData<ResourceInternet<AddStudentCommentResponse>>()
    /**
     * Refers to the same object as mutableAddComment, so both names observe the same states.
     */
    val addComment: MutableLiveData<ResourceInternet<AddStudentCommentResponse>> = mutableAddComment

    fun addComment(comment: Comment,message:String,studentId:Long) {
        viewModelScope.launch(Dispatchers.IO) {
            _addComment(comment,message,studentId)
        }
    }

    suspend fun _addComment(comment: Comment, message: String, studentId: Long) {
        // Runs on the IO dispatcher, so values are posted to the main thread
        mutableAddComment.postValue(ResourceInternet.loading())
        if (!isConnected()) {
            mutableAddComment.postValue(ResourceInternet.internetError(message))
            return
        }
        // Only an IOException from the call is turned into an error state here.
        val response = try {
            api.addComment(
                settings.referer,
                bearer + settings.token,
                studentId,
                comment
            )
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                mutableAddComment.value = ResourceInternet.error(e.message.toString())
            }
            return
        }
        // A non-successful HTTP response reports the error body's text as the error message.
        withContext(Dispatchers.Main) {
            if (response.isSuccessful)
                mutableAddComment.value = ResourceInternet.success(response.body()!!)
            else mutableAddComment.value = ResourceInternet.error(response.errorBody()!!.string())
        }
    }
}
