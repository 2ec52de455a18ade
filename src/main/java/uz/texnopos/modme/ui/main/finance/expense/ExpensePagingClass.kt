package uz.texnopos.modme.ui.main.finance.expense

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import retrofit2.HttpException
import uz.texnopos.modme.data.model.response.expense.AllExpenses
import uz.texnopos.modme.data.model.response.expense.ExpenseResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class ExpensePagingClass(
    val api: ApiInterface,
    val settings: Settings,
    val tempParams: TempParams
) : PagingSource<Int, ExpenseResponse>() {
    override fun getRefreshKey(state: PagingState<Int, ExpenseResponse>): Int? {
        // With neighbour keys, this returns the anchored page's key, e.g. prevKey 2 gives 3. If no
        // page is anchored, the result is null and a refresh starts again at page 1.
        val page = state.closestPageToPosition(state.anchorPosition ?: 1)
        return page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExpenseResponse> {
        return try {
            // A null key means the first load, which is page 1, with 20 items per page.
            val position = params.key ?: 1
            val response = api.getAllExpenses(
                settings.referer, "Bearer ${settings.token}",
                settings.branchId, tempParams.expenseFrom, tempParams.expenseTo,
                tempParams.expenseName, tempParams.expenseCategories, 20,
                position
            )
            if (!response.isSuccessful) throw HttpException(response)
            val posts = response.body() ?: AllExpenses()
            // Keys point to the neighbouring pages; an empty page ends the list.
            LoadResult.Page(
                data = posts.data,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (posts.data.isEmpty()) null else position + 1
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
