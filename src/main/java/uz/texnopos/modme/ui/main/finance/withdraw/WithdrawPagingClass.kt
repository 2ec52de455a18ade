/*
 * Loads withdraw records page by page as a PagingSource keyed by page number. Each load requests
 * 20 credit entries for the current branch, filtered by the date range, name and sum held in
 * TempParams. Because these values are read on every load, changed filters only take effect on the
 * next load or refresh. Errors are returned as LoadResult.Error instead of being thrown.
 */
package uz.texnopos.modme.ui.main.finance.withdraw

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import retrofit2.HttpException
import uz.texnopos.modme.data.model.withdraw.Data
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class WithdrawPagingClass(val api: ApiInterface, val settings: Settings, val tempParams: TempParams) :
    PagingSource<Int, Data>() {
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        // Derives the refresh key from the page nearest the anchor. If that page's prevKey is 2,
        // refresh starts at 3. If prevKey is null and nextKey is 4, it also starts at 3.
        return state.closestPageToPosition(state.anchorPosition ?: 1)?.let { anchorPage ->
            anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        return try {
            // The initial load has no key and starts at page 1.
            val position = params.key ?: 1
            val response = api.getWithdraws(
                settings.referer,
                "Bearer ${settings.token}",
                branchId = settings.branchId,
                to = tempParams.withdrawTo,
                from = tempParams.withdrawFrom,
                type = "credit",
                perPage = 20,
                page = position,
                name = tempParams.withdrawName,
                sum = tempParams.withdrawSum
            )
            // A non-successful HTTP status becomes an error result without reading the body.
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))
            // Paging continues until a page comes back empty. A null body gives an empty page.
            val data = response.body()?.data.orEmpty()
            // For position 3 with items, prevKey is 2 and nextKey is 4. Page 1 never has a
            // previous key.
            LoadResult.Page(
                data = data,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (data.isEmpty()) null else position + 1
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
