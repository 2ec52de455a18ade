/*
 * Loads students for Paging 3 one page at a time, reading the login data from Settings and the
 * filters from TempParams each time a page is requested. Page keys are 1-based page numbers. The
 * next key comes from the server's pagination block and the previous key is always null, so paging
 * only moves forward. Failed responses and thrown exceptions become LoadResult.Error instead of
 * propagating.
 */
package uz.texnopos.modme.ui.main.student

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import retrofit2.HttpException
import uz.texnopos.modme.data.model.response.student.Data
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class StudentPagingClass(
    val api: ApiInterface,
    val settings: Settings,
    val tempParams: TempParams
) :PagingSource<Int, Data>()
{
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        // Since prevKey is always null, the key normally comes from nextKey minus one: a page
        // whose nextKey is 3 refreshes at 2.
        return state.closestPageToPosition(state.anchorPosition ?: 1)?.let {
            it.prevKey?.plus(1) ?: it.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        return try {
            // The first load has no key, so it starts at page 1.
            var nextPage: Int = params.key ?: 1
            val referer = settings.referer
            var token = "Bearer ${settings.token}"
            val dataParams = tempParams
            var namePhone = dataParams.nameOrPhone
            var finance = dataParams.finance
            var courseId = dataParams.courseId
            var statuses = dataParams.statuses
            var branchId = settings.branchId
            // The request always asks for 50 "student" rows, whatever page size the Pager was
            // configured with.
            var response = api.getStudentsSuspend(
                referer,
                token,
                "student",
                50,
                nextPage,
                namePhone,
                courseId,
                finance,
                statuses,
                branchId
            )
            // Throwing here sends non-2xx responses to the catch blocks, so they do not show up as
            // empty pages.
            if (!response.isSuccessful) throw HttpException(response)
            // With currentPage 2 of totalPages 5, nextKey is 3. With page 5 of 5, or with no
            // pagination block (1 < 1 is false), nextKey is null and loading stops.
            LoadResult.Page(
                data = response.body()?.data ?: listOf(),
                prevKey = null,
                nextKey = if ((response.body()?.pagination?.currentPage?.toInt() ?: 1) < (response.body()?.pagination?.totalPages?.toInt() ?: 1)) response.body()?.pagination?.let { it.currentPage.toInt().plus(1) } else null,
            )
        }catch (e:IOException){
            LoadResult.Error(e)
        }
        catch (e:HttpException){
            LoadResult.Error(e)
        }
        catch (e:Exception) {
            LoadResult.Error(e)
        }
    }
}
