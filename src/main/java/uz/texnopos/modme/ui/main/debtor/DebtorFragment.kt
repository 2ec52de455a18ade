/*
 * Shows a filterable list of debtors with an animated total of their balances, and lets the user
 * recolor a row, attach a comment to it or dial its phone. Filter state lives in fields: a date
 * range (kept as millis for the picker and as formatted strings for the labels and the request), a
 * balance floor and ceiling picked from dropdowns, and a name-or-phone search text. Editing the
 * dropdowns or search text only updates those fields. A request goes out through callApi when the
 * view is created, when the sort button is pressed, when a date range is confirmed or when the
 * list is swiped to refresh. View-model observers then toggle progress, fill the adapter and
 * redraw the row whose index is held in pos, and onViewCreated must fill the dropdown lists before
 * onResume wraps them in adapters.
 */
package uz.texnopos.modme.ui.main.debtor

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.backdrop.SortBackDropListener
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.debtor.DebtPost
import uz.texnopos.modme.databinding.DialogCommentBinding
import uz.texnopos.modme.databinding.FragmentDebtorBinding
import uz.texnopos.modme.settings.Settings

class DebtorFragment : BaseFragment(R.layout.fragment_debtor) {

    private lateinit var binding: FragmentDebtorBinding
    private lateinit var navController: NavController

    /**
     * One dialog instance is reused for every comment, and its content view is replaced each time
     * it opens.
     */
    lateinit var commentBottomSheet: BottomSheetDialog

    /**
     * Total shown after the last successful load, used as the starting value of the next count
     * animation.
     */
    private var currentSum: Long = 0

    /**
     * Index of the row last sent for a color or comment edit; the colorEdit and comment observers
     * redraw this row when their result arrives.
     */
    private var pos = 0

    private val viewModel: DebtorViewModel by viewModel()
    private val adapter: DebtorAdapter by inject()
    private val settings: Settings by inject()

    /**
     * The initial range comes from calendarHelper, and the swipe-refresh handler resets to the
     * same two values.
     */
    private var startDateMills = calendarHelper.firstDayOfCurrentYearMills
    private var endDateMills = calendarHelper.lastDayOfCurrentMonthMillis

    /**
     * dd.MM.yyyy strings feed the on-screen labels and yyyy-MM-dd strings go into the request;
     * these initial values use the device's default time zone, while the picker handler formats in
     * UTC.
     */
    private var startDate =
        SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(startDateMills)
    private var startDateForBackend =
        SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(startDateMills)
    private var endDate = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(endDateMills)
    private var endDateForBackend =
        SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(endDateMills)

    /** Spinners **/
    private lateinit var fromAdapter: ArrayAdapter<String>
    /**
     * Each dropdown keeps its labels in a list and a map from label to amount, so a chosen label
     * can be turned back into a number.
     */
    private var fromList: ArrayList<String> = arrayListOf()
    private var fromMap: MutableMap<String, Int> = mutableMapOf()
    /**
     * Holds 0 while the empty entry is selected or after a reset.
     */
    private var from: Int = 0

    private lateinit var toAdapter: ArrayAdapter<String>
    private var toList: ArrayList<String> = arrayListOf()
    private var toMap: MutableMap<String, Int> = mutableMapOf()
    private var to: Int = 0

    /**
     * Updated on every keystroke but read only by callApi.
     */
    private var search: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDebtorBinding.bind(view)
        navController = findNavController()
        commentBottomSheet = BottomSheetDialog(requireContext())

        // Fields outlive the view, so a recreated view would otherwise append a second copy of
        // every dropdown entry.
        fromList = arrayListOf()
        fromMap = mutableMapOf()
        from = 0

        toList = arrayListOf()
        toMap = mutableMapOf()
        to = 0

        search = ""
        // The empty entry comes first and maps to 0, the same value the reset uses.
        fromList.add(getString(R.string.empty))
        fromMap[getString(R.string.empty)] = 0
        toList.add(getString(R.string.empty))
        toMap[getString(R.string.empty)] = 0

        var k = 0
        // k takes 0, 100, …, 900: the floor list gets ">0"→0 and ">100k"→100000 up to
        // ">900k"→900000, while the ceiling list gets "<100k" up to "<900k", skipping k = 0.
        while (k < 1000) {
            if (k == 0) {
                fromList.add(">$k")
                fromMap[">$k"] = k * 1000
            } else {
                fromList.add(">${k}k")
                fromMap[">${k}k"] = k * 1000
            }
            if (k != 0) {
                toList.add("<${k}k")
                toMap[("<${k}k")] = k * 1000
            }
            k += 100
        }

        // l takes 1500, 2000, 2500 and 3000, and 2500 is skipped; the label comes from a Double,
        // so 2000 becomes "<2.0mln"→2000000. 3000 goes only into the ceiling list, making
        // ">2.0mln" the highest floor and "<3.0mln" the highest ceiling.
        var l = 1500
        while (l <= 3000) {
            if (l != 2500) {
                val f = l / 1000.0
                toList.add("<${f}mln")
                toMap[("<${f}mln")] = l * 1000
                if (l != 3000) {
                    fromList.add(">${f}mln")
                    fromMap[(">${f}mln")] = l * 1000
                }

            }
            l += 500
        }

        binding.apply {
            actionBar.actionBarTitle.text = context?.getString(R.string.debtors)
            actionBar.btnHome.onClick {
                navController.popBackStack()
            }
            actionBar.calendar.setOnClickListener(
                SortBackDropListener(
                    requireContext(),
                    backdrop,
                    swipeRefresh,
                    AccelerateDecelerateInterpolator(),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_calendar_mini),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_x)
                )
            )
            recyclerView.adapter = adapter
            // Clears the refresh spinner at once, resets search, amounts and date range to their
            // initial values, and reloads with those.
            swipeRefresh.setOnRefreshListener {
                swipeRefresh.isRefreshing = false
                this@DebtorFragment.hideProgress()
                from = 0
                to = 0
                search = ""
                etSearch.setText("")
                actTo.setText(R.string.empty)
                actFrom.setText(R.string.empty)

                startDateMills = calendarHelper.firstDayOfCurrentYearMills
                endDateMills = calendarHelper.lastDayOfCurrentMonthMillis

                startDate =
                    SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(startDateMills)
                startDateForBackend =
                    SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(startDateMills)
                endDate = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(endDateMills)
                endDateForBackend =
                    SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(endDateMills)

                dateSelector.tvStartDate.text = startDate
                dateSelector.tvEndDate.text = endDate
                callApi()
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Only stores the text; the list is not requested again until callApi runs.
                override fun afterTextChanged(s: Editable?) {
                    search = s.toString()
                }
            })
            dateSelector.apply {
                tvStartDate.text = startDate
                tvEndDate.text = endDate
                clDateSelector.onClick {
                    //Date picker
                    val dateRangePicker =
                        MaterialDatePicker.Builder.dateRangePicker()
                            .setTitleText(getString(R.string.select_date))
                            .setSelection(
                                androidx.core.util.Pair(
                                    startDateMills,
                                    endDateMills
                                )
                            )
                            .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                            .build()

                    dateRangePicker.show(
                        requireActivity().supportFragmentManager,
                        dateRangePicker.toString()
                    )
                    dateRangePicker.addOnNegativeButtonClickListener {
                        dateRangePicker.dismiss()
                    }
                    // A MaterialDatePicker range selection arrives as UTC-midnight millis, so
                    // formatting in UTC keeps the day the user picked.
                    dateRangePicker.addOnPositiveButtonClickListener { dates ->
                        // Display Selected date in textbox

                        startDate = SimpleDateFormat(
                            "dd.MM.yyyy",
                            Locale.ROOT
                        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(dates.first)
                        startDateForBackend =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(dates.first)
                        startDateMills = dates.first
                        endDate = SimpleDateFormat(
                            "dd.MM.yyyy",
                            Locale.ROOT
                        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(dates.second)
                        endDateForBackend =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(dates.second)
                        endDateMills = dates.second

                        tvStartDate.text = startDate
                        tvEndDate.text = endDate
                        callApi()
                    }


                }
            }
            // Every label in the dropdown was also put into its map, so the !! lookup finds a
            // value; the empty label gives 0.
            actFrom.setOnItemClickListener { parent, _, p2, _ ->
                from =
                    if (parent.getItemAtPosition(p2).toString() == getString(R.string.empty)) 0 else fromMap[parent.getItemAtPosition(
                        p2
                    ).toString()]!!
            }
            actTo.setOnItemClickListener { parent, _, p2, _ ->
                to =
                    if (parent.getItemAtPosition(p2).toString() == getString(R.string.empty)) 0 else toMap[parent.getItemAtPosition(
                        p2
                    ).toString()]!!
            }
            btnSort.onClick {
                callApi()
            }
        }
        // The edited model is sent at once, and its position is kept so the observer can redraw
        // that row.
        adapter.onEditColorClickListener { it, p ->
            viewModel.colorEdit(it.id, it)
            pos= p
        }
        adapter.setOnPhoneClickListener {
            if (it.phone!=null){
                settings.dialPhone(it.phone,requireActivity())
            }
        }
        // Dismisses any open sheet before inflating a fresh layout, so the shared dialog shows
        // only the form for the tapped row.
        adapter.onCommentClickListener { model, p ->
            pos = p
            commentBottomSheet.dismiss()
            val view = layoutInflater.inflate(R.layout.dialog_comment, null)
            val commentDialogBinding = DialogCommentBinding.bind(view)
            commentBottomSheet.setContentView(view)
            commentBottomSheet.show()

            commentDialogBinding.actionBar.btnHome.onClick {
                commentBottomSheet.dismiss()
            }
            commentDialogBinding.actionBar.actionBarTitle.text = getString(R.string.comment)

            // Blank input just closes the sheet with no request; otherwise the comment is written
            // into the row's model before it goes to the view model, so the redrawn row shows the
            // new text.
            commentDialogBinding.btnSend.onClick {
                val comment = commentDialogBinding.etInput.text.toString()
                commentBottomSheet.dismiss()
                if (comment != "") {
                    model.comment = comment
                    viewModel.addComment(model.id, model)
                }
            }

        }
        callApi()
        setUpObservers()
    }

    private fun setUpObservers() = binding.apply {
        viewModel.debtorsList.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // The SUCCESS state is expected to carry data, since the !! throws on null.
                    val list = resource.data!!
                    if (list.isEmpty()) {
                        adapter.setModels(emptyList())
                    } else {
                        adapter.setModels(list)
                    }

                    // Balances are summed as Double and truncated, e.g. 1500.7 + 200.5 = 1701.2 →
                    // 1701.
                    var total = 0.0
                    list.forEach {
                        total += it.balance
                    }
                    val total1 = total.toLong()
                    // Counts from the previously shown total to the new one, then stores the new
                    // one as the next starting point.
                    startAnimationCounter(currentSum, total1)
                    currentSum = total1

                    // Visibility follows the adapter's models after setModels, so an empty result
                    // shows tvEmpty instead of the list.
                    tvEmpty.isVisible = adapter.models.isEmpty()
                    recyclerView.isVisible = adapter.models.isNotEmpty()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(resource.message)
                    Log.d("qalay", resource.message.toString())
                }
            }
        }

        viewModel.colorEdit.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }

                ResourceState.SUCCESS -> {
                    hideProgress()
                    // The row is redrawn on success and on error alike, so it shows whatever state
                    // its model holds.
                    adapter.notifyItemChanged(pos)
                }

                ResourceState.ERROR -> {
                    hideProgress()
                    adapter.notifyItemChanged(pos)
                    showMessage(resource.message)
                }
            }
        }

        viewModel.comment.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }

                ResourceState.SUCCESS -> {
                    hideProgress()
                    adapter.notifyItemChanged(pos)
                }

                ResourceState.ERROR -> {
                    hideProgress()
                    adapter.notifyItemChanged(pos)
                    showMessage(resource.message)
                }
            }
        }

    }
    /**
     * Animates a float from one total to the other over 1000 ms; each frame is truncated to Long
     * and passed through getTextFormat before it is shown.
     */
    private fun startAnimationCounter(from: Long, to: Long) {

        ValueAnimator.ofFloat(from.toFloat(), to.toFloat()).run {
            addUpdateListener {
                binding.tvTotal.text = getTextFormat(
                    (it.animatedValue as Float).toLong().toString()
                )
            }
            duration = 1000
            start()
        }
    }
    /**
     * Adapters are rebuilt on every resume over the lists filled in onViewCreated, which runs
     * before onResume.
     */
    override fun onResume() {
        super.onResume()
        fromAdapter =
            ArrayAdapter(requireContext(), R.layout.item_spinner, fromList)
        toAdapter =
            ArrayAdapter(requireContext(), R.layout.item_spinner, toList)
        binding.actFrom.setAdapter(fromAdapter)
        binding.actTo.setAdapter(toAdapter)
    }

    /**
     * Amounts go out as strings, "0" for an empty choice, together with the dates, search text,
     * and branch and company ids from settings.
     */
    private fun callApi() {
        viewModel.getAllDebtors(
            body = DebtPost(
                balance_from = from.toString(),
                balance_to = to.toString(),
                branch_id = settings.branchId.toString(),
                company_id = settings.companyId,
                from = startDateForBackend,
                name_or_phone = search,
                to = endDateForBackend
            )
        )
    }
}
