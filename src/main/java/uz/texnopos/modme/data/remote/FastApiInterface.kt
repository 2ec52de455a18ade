/*
 * Retrofit interface whose one call fetches student balance statistics for a company and branch,
 * emitted as an RxJava Observable.
 */
package uz.texnopos.modme.data.remote

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import uz.texnopos.modme.data.model.response.StudentBalanceResponse

interface FastApiInterface {


    /**
     * The path resolves against the Retrofit base URL; both IDs go out as query parameters, and
     * the caller supplies both headers on each call.
     */
    @GET("api/v1/users/balance-stats")
    fun getStudentBalance(
        @Header("Referer") referer: String,
        @Header("Authorization") token: String,
        @Query("company_id") company_id: Long,
        @Query("branch_id") branchId: Long


    ): Observable<StudentBalanceResponse>

}
