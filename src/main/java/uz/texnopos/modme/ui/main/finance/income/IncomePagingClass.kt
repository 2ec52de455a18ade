/*
 * Loads income records page by page for Paging, filtered by the date range, name, details and
 * debit held in TempParams, 20 records per request. Pages are numbered from 1, load turns HTTP
 * failures and thrown exceptions into LoadResult.Error, and getRefreshKey picks the page to reload
 * near the anchor position.
 */
package uz.texnopos.modme.ui.main.finance.income

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import retrofit2.HttpException
import uz.texnopos.modme.data.model.response.DataIncomeResponse
import uz.texnopos.modme.data.model.response.IncomeResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

/**
 * TempParams is read on every load, so filter changes apply to the next page or refresh.
 */
class IncomePagingClass(
    val api: ApiInterface,
    val settings: Settings,
    val tempParams: TempParams
) : PagingSource<Int, DataIncomeResponse>() {

    override fun getRefreshKey(state: PagingState<Int, DataIncomeResponse>): Int? {
        // With no anchor, position 1 is used; a page with prevKey 2 gives refresh key 3, and the
        // first page (prevKey null, nextKey 2) gives 1.
        val anchorPage = state.closestPageToPosition(state.anchorPosition ?: 1)
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DataIncomeResponse> {
        return try {
            // The first load has no key and starts at page 1.
            val page = params.key ?: 1
            // incomeTo is passed before incomeFrom, and the page size is fixed at 20.
            val response = api.allIncomeData(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.incomeTo,
                tempParams.incomeFrom,
                tempParams.incomeName,
                tempParams.incomeDetails,
                tempParams.incomeDebit,
                20,
                page
            )
            // A response with a non-success status becomes an error that wraps it in an
            // HttpException.
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))
            // A null body falls back to the data of a default IncomeResponse.
            val data = response.body()?.data ?: IncomeResponse().data
            // A null key tells Paging there is nothing before or after this page; an empty page
            // ends the list.
            LoadResult.Page(
                data = data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (data.isEmpty()) null else page + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception){
            // Anything not caught above is also returned as an error rather than thrown to Paging.
            LoadResult.Error(e)
        }
    }
}
