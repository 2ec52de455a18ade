/*
 * Loads pages of groups from the API for Paging 3. Each request sends the referer and bearer token
 * from Settings, the filter and sort values currently held in TempParams, and a fixed size of 50.
 * Keys are 1-based page numbers. prevKey is always null, so the list only pages forward. Any
 * thrown failure becomes a LoadResult.Error.
 */
package uz.texnopos.modme.ui.main.group

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import retrofit2.HttpException
import uz.texnopos.modme.data.model.groupnew.Data
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class GroupPagingClass(
    val api: ApiInterface,
    val settings: Settings,
    val tempParams: TempParams
) : PagingSource<Int, Data>() {
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        // Finds the loaded page nearest the anchor and returns that page's own key. Because
        // prevKey is always null, this comes from nextKey: a page with nextKey 3 gives refresh key
        // 2. A last page has both keys null, so the result is null and the refresh falls back to
        // page 1.
        val page = state.closestPageToPosition(state.anchorPosition ?: 1)
        return page?.prevKey?.plus(1)
            ?: page?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        return try {
            // The first load has a null key, so it starts at page 1.
            val pageIndex = params.key ?: 1
            val response = api.getGroups(
                settings.referer, "Bearer ${settings.token}",
                settings.branchId,
                tempParams.groupStatus,
                tempParams.groupTeacherId,
                tempParams.groupCourseId,
                tempParams.groupSortByName,
                tempParams.groupSortByDays,
                tempParams.groupDays,
                tempParams.groupDateStart,
                tempParams.groupDateEnd,
                50,
                pageIndex
            )
            // A non-2xx response is thrown as HttpException so that the catch below turns it into
            // a LoadResult.Error.
            if (!response.isSuccessful) throw HttpException(response)
            // A missing body or pagination falls back to an empty single page
            val currentPage = response.body()?.pagination?.currentPage?.toInt() ?: 1
            val totalPages = response.body()?.pagination?.totalPages?.toInt() ?: 1
            LoadResult.Page(
                data = response.body()?.data ?: emptyList(),
                prevKey = null,
                nextKey = if (currentPage < totalPages)
                    response.body()?.pagination?.currentPage?.toInt()?.plus(1)
                else
                    null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
