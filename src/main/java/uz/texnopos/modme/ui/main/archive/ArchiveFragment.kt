/*
 * Shows a paged list of archived records that the user can filter by date range, name or phone,
 * and role, and can delete or restore one item or a selected batch after confirming in a bottom
 * sheet. Every filter control writes its value into the injected TempParams, clears the selection
 * and then refreshes the paging adapter. Row callbacks from ArchivePagingAdapter report taps and
 * the current selection, which the fragment mirrors into a comma-joined id string for the batch
 * calls. ViewModel LiveData results drive the progress indicator and error messages, and on
 * success the screen is reopened through navigation. Filters are wiped in onStop and by
 * swipe-to-refresh.
 */
package uz.texnopos.modme.ui.main.archive

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.backdrop.BackdropIconClickListener
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.hideSoftKeyboard
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.showSoftKeyboard
import uz.texnopos.modme.core.extensions.snackBarWithAction
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.role.ModmeRolesResponseItem
import uz.texnopos.modme.databinding.DialogAllowBinding
import uz.texnopos.modme.databinding.DialogDeleteBinding
import uz.texnopos.modme.databinding.FragmentArchiveBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams
import uz.texnopos.modme.ui.main.dialog.CalendarNewClass

class ArchiveFragment : BaseFragment(R.layout.fragment_archive) {
    private lateinit var binding: FragmentArchiveBinding
    /**
     * Both sheets are created once per view and reused: each opening dismisses the sheet, inflates
     * a fresh dialog layout and sets it as the content, so the buttons' listeners always belong to
     * the layout that is showing.
     */
    internal lateinit var bottomSheetDelete: BottomSheetDialog
    internal lateinit var bottomSheetRestore: BottomSheetDialog
    private lateinit var navController: NavController
    internal val viewModel: ArchiveViewModel by viewModel()
    internal val pageAdapter = ArchivePagingAdapter(ArchivePagingAdapter.UserComparator)
    /**
     * The selection as a comma-joined string, e.g. adapter ids [4, 9] become "4,9". An empty
     * string means nothing is selected. It is sent as-is to multipleDelete and multipleRestore.
     */
    internal var ids = ""
    private var searchText = ""
    /**
     * True while the search field is hidden and the action-bar icon offers search. It is false
     * while the field is open and the icon offers clear. The search icon's listener flips it after
     * each tap.
     */
    internal var image = true
    /**
     * Role id chosen in the dropdown, or "" for no role filter. It is copied into
     * tempParams.archiveUserType.
     */
    private var userType = ""
    /**
     * Role names shown in the dropdown. rolesMap maps each name to its role item so a picked name
     * can be turned back into its id.
     */
    private var roles: ArrayList<String> = ArrayList()
    private var rolesMap: MutableMap<String, ModmeRolesResponseItem> = mutableMapOf()
    internal val tempParams by inject<TempParams>()
    private var itemPosition = 0
    /**
     * Both dates start as the current month's first and last day in the display format. They only
     * feed the text fields. The query dates in tempParams come from the calendar's other callback.
     */
    internal var dateFrom = calendarHelper.firstDayOfCurrentMonthOtherFormat
    internal var dateTo = calendarHelper.lastDayOfCurrentMonthOtherFormat
    private val settings: Settings by inject()
    private val gson = Gson()
    /**
     * Profile parsed from the JSON stored in settings when the fragment is constructed. reopen
     * reads its first role's id to pick a navigation route.
     */
    private val user = gson.fromJson(settings.userData, ProfileResponse::class.java)

    /**
     * Every field is reset here because a fragment instance kept on the back stack keeps its
     * fields when its view is recreated. Resetting them stops a stale selection or filter from
     * carrying over.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentArchiveBinding.bind(view)
        binding.apply {
            bottomSheetDelete = BottomSheetDialog(requireContext())
            bottomSheetRestore = BottomSheetDialog(requireContext())
            navController = Navigation.findNavController(view)
            ids = ""
            searchText = ""
            image = true
            roles = ArrayList()
            rolesMap = mutableMapOf()
            userType = ""
            itemPosition = 0

            lavEmpty.playAnimation()
            rcvArchive.adapter = pageAdapter
            actionBar.apply {
                actionBarTitle.text = getString(R.string.archive)
                btnHome.onClick {
                    navController.popBackStack()
                }
                // Batch delete applies to the whole current selection through the comma-joined
                // ids, not to a single row.
                ivDelete.onClick {
                    bottomSheetDelete.dismiss()
                    val deleteView =
                        layoutInflater.inflate(R.layout.dialog_delete, null)
                    val dialogBinding = DialogDeleteBinding.bind(deleteView)
                    bottomSheetDelete.setContentView(deleteView)
                    bottomSheetDelete.show()
                    dialogBinding.tvDescription.text =
                        getString(R.string.delete_str_without_user)
                    dialogBinding.btnAllow.onClick {
                        bottomSheetDelete.dismiss()
                        viewModel.multipleDelete(ids)
                    }
                    dialogBinding.btnCancel.onClick {
                        bottomSheetDelete.dismiss()
                    }
                }
                ivRestore.onClick {
                    bottomSheetRestore.dismiss()
                    val restoreView =
                        layoutInflater.inflate(R.layout.dialog_allow, null)
                    val dialogRestoreBinding = DialogAllowBinding.bind(restoreView)
                    bottomSheetRestore.setContentView(restoreView)
                    bottomSheetRestore.show()
                    dialogRestoreBinding.tvTitle.text =
                        getString(R.string.restore_str_archive)
                    dialogRestoreBinding.tvDescription.text =
                        getString(R.string.restore_question_str_archive)
                    dialogRestoreBinding.btnAllow.onClick {
                        bottomSheetRestore.dismiss()
                        viewModel.multipleRestore(ids)
                    }
                    dialogRestoreBinding.btnCancel.onClick {
                        bottomSheetRestore.dismiss()
                    }
                }
                // The filter icon slides the backdrop panel against the swipe-refresh container.
                // The icon switches between the filter and cancel drawables as the panel opens and
                // closes.
                filter.setOnClickListener(
                    BackdropIconClickListener(
                        requireActivity(),
                        backdrop,
                        srlArchive,
                        AccelerateDecelerateInterpolator(),
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_filter
                        ),
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cancel_x
                        )
                    )
                )
            }

            etDateFrom.onClick {
                val cnc = CalendarNewClass(requireContext())
                cnc.show()
                // The calendar reports each pick twice. The other-format callback updates the
                // visible text, and the plain one stores the query value and reloads. The
                // selection is cleared because selected rows may drop out of the filtered list.
                cnc.onDateSelectedListenerOtherFormat {
                    dateFrom = it
                    etDateFrom.setText(dateFrom)
                }
                cnc.onDateSelectedListener {
                    tempParams.archiveFrom = it
                    removeSelectedItems()
                    refreshData()
                }
            }
            etDateTo.onClick {
                val cnc = CalendarNewClass(requireContext())
                cnc.show()
                cnc.onDateSelectedListenerOtherFormat {
                    dateTo = it
                    etDateTo.setText(dateTo)
                }
                cnc.onDateSelectedListener {
                    tempParams.archiveTo = it
                    refreshData()
                    removeSelectedItems()
                }
            }
            actionBar.ivSearch.onClick {
                // With image true the field is shown and the title hidden, and the reverse
                // otherwise. Opening focuses the field and raises the keyboard. Closing clears the
                // text, which through the TextWatcher also resets the search filter and reloads.
                actionBar.etSearch.visibility = if (image) View.VISIBLE else View.GONE
                actionBar.actionBarTitle.visibility = if (image) View.GONE else View.VISIBLE
                if (image) {
                    actionBar.ivSearch.setImageResource(R.drawable.ic_clear)
                    actionBar.etSearch.requestFocus()
                    actionBar.etSearch.showSoftKeyboard()
                } else {
                    actionBar.ivSearch.setImageResource(R.drawable.ic_search)
                    actionBar.etSearch.text.clear()
                    actionBar.etSearch.hideSoftKeyboard()
                }
                image = !image
            }
            actionBar.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Each keystroke stores the text as the name-or-phone filter and refreshes, so the
                // list follows the typing. A cleared field stores "", which removes the filter.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    searchText = s.toString()
                    if (searchText.isEmpty())
                        searchText = ""
                    tempParams.archiveNameOrPhone = searchText
                    removeSelectedItems()
                    refreshData()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            actRole.setOnItemClickListener { parent, _, position, _ ->
                userType = parent.getItemAtPosition(position).toString().let { text ->
                    if (text == "") {
                        ""
                    } else {
                        rolesMap[text]!!.id
                    }
                }
                tempParams.archiveUserType = userType
                removeSelectedItems()
                refreshData()
            }
            // Shows the loading view only while a full refresh is running. On a refresh error a
            // snackbar offers retry, which calls loadData to restart collection from the view
            // model's flow.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    pageAdapter.loadStateFlow.collectLatest {
                        binding.loading.isVisible =
                            it.refresh is LoadState.Loading
                        if (it.refresh is LoadState.Error) {
                            snackBarWithAction(
                                getString(R.string.something_error),
                                binding.rcvArchive,
                                getString(R.string.retry)
                            ) {
                                loadData()
                            }
                        }
                    }
                }
            }
            pageAdapter.apply {
                // Single-row delete: the id comes from the row callback, and confirming sends only
                // that id to viewModel.delete.
                setOnDeleteClicked { id, position ->
                    itemPosition = position
                    bottomSheetDelete.dismiss()
                    val deleteView =
                        layoutInflater.inflate(R.layout.dialog_delete, null)
                    val dialogBinding = DialogDeleteBinding.bind(deleteView)
                    bottomSheetDelete.setContentView(deleteView)
                    bottomSheetDelete.show()
                    dialogBinding.tvDescription.text =
                        getString(R.string.delete_str_without_user)
                    dialogBinding.btnAllow.onClick {
                        bottomSheetDelete.dismiss()
                        viewModel.delete(id)
                    }
                    dialogBinding.btnCancel.onClick {
                        bottomSheetDelete.dismiss()
                    }
                }
                setOnRestoreClicked { id, position ->
                    itemPosition = position
                    bottomSheetRestore.dismiss()
                    val restoreView =
                        layoutInflater.inflate(R.layout.dialog_allow, null)
                    val dialogRestoreBinding = DialogAllowBinding.bind(restoreView)
                    bottomSheetRestore.setContentView(restoreView)
                    bottomSheetRestore.show()
                    dialogRestoreBinding.tvTitle.text =
                        getString(R.string.restore_str_archive)
                    dialogRestoreBinding.tvDescription.text =
                        getString(R.string.restore_question_str_archive)
                    dialogRestoreBinding.btnAllow.onClick {
                        bottomSheetRestore.dismiss()
                        viewModel.restore(id)
                    }
                    dialogRestoreBinding.btnCancel.onClick {
                        bottomSheetRestore.dismiss()
                    }
                }
                // Called when the adapter's selection changes. Both action-bar icons are shown
                // only while pageAdapter.ids is non-empty. The local ids shadows the field, so the
                // field is written through this@ArchiveFragment, e.g. [3, 7, 12] becomes "3,7,12".
                setOnSelected { position ->
                    itemPosition = position
                    val ids = pageAdapter.ids
                    binding.actionBar.ivDelete.visibility =
                        if (ids.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.actionBar.ivRestore.visibility =
                        if (ids.isEmpty()) View.GONE else View.VISIBLE
                    // Joins the selected ids into a comma-separated string
                    this@ArchiveFragment.ids = ""
                    for (item in ids) {
                        if (this@ArchiveFragment.ids == "") {
                            this@ArchiveFragment.ids = "${this@ArchiveFragment.ids}$item"
                        } else {
                            this@ArchiveFragment.ids = "${this@ArchiveFragment.ids},$item"
                        }
                    }
                }
            }
            // The spinner is stopped at once because the adapter's own loading view takes over.
            // Filters are cleared, the list reloads, and the selection is dropped.
            srlArchive.setOnRefreshListener {
                srlArchive.isRefreshing = false
                hideProgress()
                clearPage()
                refreshData()
                removeSelectedItems()
            }
        }
        // Runs after the adapter and listeners are set up. Observers are attached after getRoles
        // is requested, which is fine because LiveData delivers its latest value to a new
        // observer.
        loadData()
        viewModel.getRoles()
        setUpObservers()
    }

    /**
     * Each call replaces the previous collector; each submit runs to its end (it returns once a
     * refresh invalidates its generation), and repeatOnLifecycle stops collecting below STARTED.
     */
    internal fun loadData() {
        // Cancelling the previous job keeps a single collector submitting into the adapter, so a
        // retry does not leave two streams feeding it.
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.flow.collect {
                    pageAdapter.submitData(it)
                }
            }
        }
    }

    private var loadJob: Job? = null

    /**
     * Paging's refresh reloads the list from the start. The current filters are read from
     * tempParams, which every caller updates before calling this.
     */
    internal fun refreshData() {
        pageAdapter.refresh()
    }

    /**
     * Resets every filter control and its tempParams value. Setting the search text to "" also
     * fires the TextWatcher, which stores "" and refreshes on its own. image is recomputed from
     * the field's visibility so the next search tap toggles the right way.
     */
    private fun clearPage() = binding.apply {
        actRole.setText("")
        actionBar.etSearch.setText("")
        image = !actionBar.etSearch.isVisible
        searchText = ""
        userType = ""
        etDateFrom.setText(getString(R.string.dd_mm_yyyy))
        etDateTo.setText(getString(R.string.dd_mm_yyyy))
        tempParams.archiveFrom = ""
        tempParams.archiveTo = ""
        tempParams.archiveNameOrPhone = ""
        tempParams.archiveUserType = ""
    }

    // Reopens the archive screen through the route matching the user's first role
    private fun reopen() {
        navController.popBackStack()
        // For a first-role id other than 1 or 2 the screen is only popped and not opened again.
        if (user.roles[0].id == 1) {
            navController.navigate(R.id.action_mainFragment_to_archiveFragment)
        }
        if (user.roles[0].id == 2) {
            navController.navigate(R.id.action_adminAppMainFragment_to_archiveFragment)
        }
    }

    /**
     * Each operation LiveData carries a Resource whose status chooses between showing progress,
     * hiding it and reacting to success, or hiding it and showing the server message.
     */
    private fun setUpObservers() = binding.apply {
        viewModel.restore.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                // After a successful single restore the selection is cleared and the screen is
                // reopened, so the list is loaded again without the restored item.
                ResourceState.SUCCESS -> {
                    hideProgress()
                    removeSelectedItems()
                    reopen()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(this@ArchiveFragment, it.message)
                }
            }
        }
        viewModel.delete.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    removeSelectedItems()
                    reopen()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(this@ArchiveFragment, it.message)
                }
            }
        }
        viewModel.multipleDelete.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                // Batch delete success reopens the screen and then clears the selection. It shares
                // the same observer shape as the single-item observers above.
                ResourceState.SUCCESS -> {
                    hideProgress()
                    reopen()
                    removeSelectedItems()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(this@ArchiveFragment, it.message)
                }
            }
        }
        viewModel.multipleRestore.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    reopen()
                    removeSelectedItems()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(this@ArchiveFragment, it.message)
                }
            }
        }
        viewModel.roles.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // Names already in roles are skipped, so for duplicate names the first item is
                    // kept in rolesMap. Names are appended to the same list object that onResume
                    // hands to the dropdown's ArrayAdapter.
                    it.data?.forEach { item ->
                        if (item.name !in roles) {
                            roles.add(item.name)
                            rolesMap.put(item.name, item)
                        }
                    }

                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(this@ArchiveFragment, it.message)
                }
            }
        }
    }

    /**
     * Resets the selection on both sides: the adapter gets a new empty id list, the joined string
     * is emptied, and the batch icons are hidden.
     */
    internal fun removeSelectedItems() = binding.apply {
        pageAdapter.ids = arrayListOf()
        ids = ""
        actionBar.ivRestore.visibility = View.GONE
        actionBar.ivDelete.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The dropdown adapter is rebuilt over the roles list on every resume, so roles that
        // arrived while the fragment was away are included.
        adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, roles)
        binding.actRole.setAdapter(adapter)
    }

    private lateinit var adapter: ArrayAdapter<String>

    /**
     * Clearing here means the screen comes back unfiltered after it stops. It also empties the
     * shared tempParams archive filters.
     */
    override fun onStop() {
        super.onStop()
        clearPage()
    }
}
