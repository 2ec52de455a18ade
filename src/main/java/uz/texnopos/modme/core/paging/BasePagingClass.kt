/*
 * Paging source of PagingDataClass items keyed by Int page numbers, holding the API, settings and
 * temporary parameters.
 */
package uz.texnopos.modme.core.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class BasePagingClass (
    val api:ApiInterface,
    val settings: Settings,
    val tempParams: TempParams,
) : PagingSource<Int, PagingDataClass>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PagingDataClass> {
        TODO("Not yet implemented")
    }


    override fun getRefreshKey(state: PagingState<Int, PagingDataClass>): Int? {
        // Takes the page nearest the last viewed position, or position 1 if none; prevKey 2 gives
        // 3, else nextKey 4 gives 3.
        val anchorPage = state.closestPageToPosition(state.anchorPosition ?: 1)
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
}
