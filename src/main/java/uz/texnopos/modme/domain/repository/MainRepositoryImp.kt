/*
 * Implements MainRepository over the remote API, with Settings as both the source of the referer
 * and token and the store for session data. A successful signIn saves the token and credentials,
 * and logOut and activate later read that token to build their bearer value. A successful logOut
 * clears those fields. Unsuccessful HTTP responses become plain message strings or failed Results
 * rather than thrown exceptions.
 */
package uz.texnopos.modme.domain.repository

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.texnopos.modme.data.model.Error
import uz.texnopos.modme.data.model.PostUser
import uz.texnopos.modme.data.model.group.post.ActivatePost
import uz.texnopos.modme.data.model.group.response.ActivateResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class MainRepositoryImp(
    private val api: ApiInterface,
    private val settings: Settings,
    private val gson: Gson
) : MainRepository {
    /**
     * Joined directly with the stored token, so token "abc" is sent as "Bearer abc".
     */
    private val bearer = "Bearer "
    override suspend fun signIn(postUser: PostUser): String {
        val resp = api.signIn(settings.referer, postUser)
        return if (resp.isSuccessful) {
            // The token saved here is what logOut and activate send after the bearer prefix.
            settings.token = resp.body()!!.token
            settings.login = postUser.phone
            settings.pass = postUser.password
            settings.password = true
            settings.relationDegree = postUser.relation_degree
            "success"
        } else {
            // The error body is read as JSON into Error, and its error field is returned instead
            // of "success".
            val error = gson.fromJson(
                resp.errorBody()!!.string(),
                Error::class.java
            )
            error.error
        }
    }

    override suspend fun logOut(): String {
        val response = api.logOut(settings.referer, "$bearer${settings.token}")
        return if (response.isSuccessful) {
            //clear data
            settings.token = ""
            settings.relationDegree = 0
            settings.pass = ""
            settings.login = ""
            settings.password = false
            settings.pin = ""
            settings.saveFingerprint = false
            settings.userData = ""
            response.body()!!.message
        } else {
            "error"
        }

    }

    override fun activate(
        groupId: Long,
        studentId: Long,
        body: ActivatePost
    ): Flow<Result<ActivateResponse>> = flow {
        // Runs on the IO dispatcher because of the flowOn below, and only once the flow is
        // collected.
        val response = api.activate(
            settings.referer, "$bearer${settings.token}",
            groupId,
            studentId,
            body
        )
        if (response.isSuccessful) {
            emit(Result.success(response.body()!!))
        } else {
            // The server's error body is not read here, so collectors only ever see the generic
            // "error" message.
            emit(Result.failure(Throwable("error")))
        }

    }.flowOn(Dispatchers.IO)

}
