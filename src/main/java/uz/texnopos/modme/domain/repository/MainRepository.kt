/*
 * Declares the repository operations for signing in, logging out and activating a student in a
 * group. Sign-in and logout suspend and return a message string, while activation returns a Flow
 * of Result.
 */
package uz.texnopos.modme.domain.repository

import kotlinx.coroutines.flow.Flow
import uz.texnopos.modme.data.model.PostUser
import uz.texnopos.modme.data.model.group.post.ActivatePost
import uz.texnopos.modme.data.model.group.response.ActivateResponse

interface MainRepository {
    suspend fun signIn(postUser: PostUser): String
    suspend fun logOut(): String
    fun activate(
        groupId: Long,
        studentId: Long,
        body: ActivatePost
    ): Flow<Result<ActivateResponse>>

}
