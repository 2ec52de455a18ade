/*
 * Loads, deletes, renames and adds rooms through the API and publishes each outcome as LiveData
 * for the screen to observe. Every request sends the stored token as a Bearer header. List, edit
 * and add run as Rx calls on a new thread, are observed on the main thread, and are held in a
 * composite disposable that is cleared with the view model. Delete runs as a coroutine on the IO
 * dispatcher and sets no loading state first. Each operation has its own LiveData, so results of
 * different calls do not overwrite one another.
 */
package uz.texnopos.modme.ui.main.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.IOException

import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.ResourceUnit
import uz.texnopos.modme.data.model.response.RoomPostResponse
import uz.texnopos.modme.data.model.room.RoomResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class RoomViewModel(
    private val api: ApiInterface,
    private val settings: Settings
) : ViewModel() {

    //region disposable
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    //endregion

    //region live data variables
    private var mutableRoomList: MutableLiveData<Resource<List<RoomResponse>>> = MutableLiveData()
    val roomList: LiveData<Resource<List<RoomResponse>>> get() = mutableRoomList

    var mutableDeleteRoom: MutableLiveData<ResourceUnit> = MutableLiveData()
    val deleteRoom: LiveData<ResourceUnit> get() = mutableDeleteRoom

    private var mutableEditRoom: MutableLiveData<Resource<RoomResponse>> = MutableLiveData()
    val editRoom: LiveData<Resource<RoomResponse>> get() = mutableEditRoom

    private var mutableAddRoom: MutableLiveData<Resource<RoomResponse>> = MutableLiveData()
    val addRoom: LiveData<Resource<RoomResponse>> get() = mutableAddRoom
    //endregion

    fun getAllRooms() {
        // Set synchronously on the calling thread, which must therefore be the main thread,
        // because value is assigned directly rather than posted.
        mutableRoomList.value = Resource.loading()
        compositeDisposable.add(
            api.getAllRoomsStaff(
                "Bearer ${settings.token}",
                settings.branchId,
                settings.referer
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isEmpty()) {
                        mutableRoomList.value = Resource.success(emptyList())
                    } else {
                        mutableRoomList.value = Resource.success(it)
                    }
                }, {
                    mutableRoomList.value = Resource.error(it.localizedMessage)
                })
        )
    }

    fun deleteRoom(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            _deleteRoom(id)
        }

    }

    /**
     * Network failures thrown as IOException are reported and end the call, while other exceptions
     * are not caught here. An HTTP error response still counts as a response and is reported with
     * its status message.
     */
    private suspend fun _deleteRoom(id: Long) {
        val response = try {
            api.deleteRoom("Bearer ${settings.token}", id)
        } catch (e: IOException) {
            // LiveData.value may only be set on the main thread, hence the switch away from the IO
            // dispatcher before each assignment.
            withContext(Dispatchers.Main) {
                mutableDeleteRoom.value = ResourceUnit.error(e.localizedMessage ?: e.toString())
            }
            return
        }
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                mutableDeleteRoom.value = ResourceUnit.success()
            } else {
                mutableDeleteRoom.value = ResourceUnit.error(response.message())
            }
        }

    }

    /**
     * newName is sent unchanged, and on success the RoomResponse returned by the API is published
     * as the result.
     */
    fun editRoom(id: Long, newName: String) {
        mutableEditRoom.value = Resource.loading()
        compositeDisposable.add(
            api.editRoom(settings.referer, "Bearer ${settings.token}", id, newName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableEditRoom.value = Resource.success(it)
                }, {
                    mutableEditRoom.value = Resource.error(it.localizedMessage)
                })
        )
    }

    fun addRoom(room: RoomPostResponse) {
        mutableAddRoom.value = Resource.loading()
        compositeDisposable.add(
            api.addRoom(settings.referer, "Bearer ${settings.token}", room)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableAddRoom.value = Resource.success(it)
                }, {
                    mutableAddRoom.value = Resource.error(it.localizedMessage)
                })
        )
    }

    /**
     * Clearing disposes pending Rx requests so their callbacks no longer write to LiveData; the
     * delete coroutine is cancelled separately through viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
