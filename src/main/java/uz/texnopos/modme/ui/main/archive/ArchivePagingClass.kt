/*
 * Loads archived users page by page from the remote API for the paging library. Each load sends
 * the stored credentials and the current filter values from tempParams, asking for 20 items per
 * page and starting at page 1. The server's pagination data becomes the next key. Any exception,
 * including a non-successful HTTP status, becomes an error result instead of propagating.
 */
package uz.texnopos.modme.ui.main.archive

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import retrofit2.HttpException
import uz.texnopos.modme.data.model.response.Data
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class ArchivePagingClass(
    val api: ApiInterface,
    val settings: Settings,
    val tempParams: TempParams
) : PagingSource<Int, Data>() {
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        // Takes the page nearest the anchor and derives its key from its neighbours: a prevKey of
        // 3 gives 4, or with no prevKey, a nextKey of 5 gives 4.
        val anchorPage = state.closestPageToPosition(state.anchorPosition ?: 1)
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        return try {
            // A null key means the first load, which starts at page 1.
            val position = params.key ?: 1
            val response = api.archiveSuspend(
                settings.referer,
                "Bearer ${settings.token}",
                settings.companyId,settings.companyId,
                20, position,
                tempParams.archiveNameOrPhone,
                tempParams.archiveUserType,
                tempParams.archiveFrom,
                tempParams.archiveTo
            )
            if (!response.isSuccessful) throw HttpException(response)
            // A missing body yields an empty page, not an error.
            val users = response.body()?.data ?: emptyList()
            // True while pages remain: page 2 of 5 gives true and a nextKey of 3, while page 5 of
            // 5 gives false and a null nextKey, ending the list. Missing pagination counts as page
            // 1 of 1.
            val isEndReached =
                (response.body()?.pagination?.current_page ?: 1) < (response.body()?.pagination?.total_pages
                    ?: 1)
            // With prevKey always null, the list only loads forward.
            LoadResult.Page(
                data = users,
                prevKey = null,
                nextKey = if (isEndReached) response.body()?.pagination?.current_page?.plus(1) else null,
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
