/*
 * Shows a branch's salary list for a chosen date range. On creation it asks the view model for
 * calculations already made in the current month, remembers the first one's id in
 * lastCalculatedSalaryId and fetches its entries by that id. The calculate and today buttons post
 * a new calculation, and its returned elements fill the list directly. Each date is kept in two
 * formats that move together: one shown in the fields, one sent to the view model.
 * lastCalculatedSalaryId goes back to -1 whenever the range or the calculation changes, so the
 * next refresh searches by range again.
 */
package uz.texnopos.modme.ui.main.finance.salary

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import uz.texnopos.modme.R
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.backdrop.BackdropIconClickListener
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.salary.AllSalaries
import uz.texnopos.modme.data.model.response.salary.SalaryPost
import uz.texnopos.modme.data.model.response.salary.SalaryResponse
import uz.texnopos.modme.databinding.ActionBarCalendarBinding
import uz.texnopos.modme.databinding.FragmentSalaryBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.dialog.CalendarDialog

class SalaryFragment : BaseFragment(R.layout.fragment_salary) {

    private lateinit var binding: FragmentSalaryBinding
    private lateinit var abBinding: ActionBarCalendarBinding
    private val viewModel: SalaryViewModel by inject()
    private lateinit var navController: NavController
    private val adapter = SalaryAdapter()
    /**
     * dateFrom and dateTo hold the displayed format, and dateFromPost and dateToPost hold the
     * format passed to the view model. The date pickers and the today button update both pairs.
     */
    var dateFrom = calendarHelper.firstDayOfCurrentMonthOtherFormat
    var dateFromPost = calendarHelper.firstDayOfCurrentMonth
    var dateTo = calendarHelper.lastDayOfCurrentMonthOtherFormat
    var dateToPost = calendarHelper.lastDayOfCurrentMonth
    /**
     * A value of -1 means no calculation id is known for the current range, so onRefresh queries
     * by range instead of by id.
     */
    private var lastCalculatedSalaryId = -1L
    private val settings by inject<Settings>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSalaryBinding.bind(view)
        abBinding = ActionBarCalendarBinding.bind(view)
        navController = findNavController()
        abBinding.actionBarTitle.text = context?.getString(R.string.salaries)
        abBinding.btnHome.onClick {
            navController.popBackStack()
        }
        abBinding.calendar.setOnClickListener(
            BackdropIconClickListener(
                requireContext(),
                binding.backdrop,
                binding.container, AccelerateDecelerateInterpolator(),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_calendar_mini),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_x)
            )
        )
        // Starts the lookup for the current month. observeCalculatedSalaries handles the result
        // and chains a fetch by id.
        viewModel.getCalculatedSalaries(dateFromPost, dateToPost)
        binding.recyclerView.adapter = adapter
        binding.etDateFrom.setText(dateFrom)
        binding.etDateTo.setText(dateTo)
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        binding.etDateFrom.onClick {
            val dialog = CalendarDialog(requireContext())
            dialog.show()
            // The dialog reports the picked date through two listeners, one per format. Only the
            // post-format listener clears lastCalculatedSalaryId, so the next refresh searches the
            // new range.
            dialog.onDateSelectedListenerOtherFormat { date ->
                dateFrom = date
                binding.etDateFrom.setText(date)
            }
            dialog.onDateSelectedListener {
                dateFromPost = it
                lastCalculatedSalaryId = -1L
            }
        }
        binding.etDateTo.onClick {
            val dialog = CalendarDialog(requireContext())
            dialog.show()
            dialog.onDateSelectedListenerOtherFormat { date ->
                dateTo = date
                binding.etDateTo.setText(date)
            }
            dialog.onDateSelectedListener {
                dateToPost = it
                lastCalculatedSalaryId = -1L
            }
        }
        binding.btnCalculate.onClick {
            // Cleared because the id of the new calculation is not read from its response, so a
            // later refresh searches by range.
            lastCalculatedSalaryId = -1L
            viewModel.calculateSalaries(
                SalaryPost(
                    settings.branchId,
                    dateFromPost,
                    dateToPost
                )
            )
        }
        // Calculates a one-day range from today to today, then sets all four date fields so that
        // later refreshes use today as well.
        binding.btnToday.onClick {
            lastCalculatedSalaryId = -1L
            val today = calendarHelper.currentDate
            val todaySecond = calendarHelper.currentDateSecondFormat
            viewModel.calculateSalaries(SalaryPost(settings.branchId, today, today))
            binding.etDateFrom.setText(todaySecond)
            binding.etDateTo.setText(todaySecond)
            dateFrom = todaySecond
            dateTo = todaySecond
            dateFromPost = today
            dateToPost = today
        }
        setUpObservers()
    }

    // Reloads the last calculated salary list, or looks up calculations for the selected range if none is known yet
    private fun onRefresh() {
        // The swipe spinner is stopped at once, and progress is shown instead when the observers
        // receive LOADING.
        binding.swipeRefresh.isRefreshing = false
        hideProgress()
        if (lastCalculatedSalaryId == -1L)
            viewModel.getCalculatedSalaries(dateFromPost, dateToPost)
        else viewModel.getSalariesById(lastCalculatedSalaryId)
    }

    /**
     * Empties the adapter, which is created with the fragment rather than with its view, so old
     * rows are not kept after detach.
     */
    override fun onDetach() {
        super.onDetach()
        adapter.setModels(listOf())
    }

    private fun setUpObservers() {
        // Each observer is bound to viewLifecycleOwner, so it stops receiving updates once the
        // view is destroyed.
        viewModel.calculateSalaries.observe(viewLifecycleOwner) { observeCalculateSalaries(it) }
        viewModel.calculatedSalaries
            .observe(viewLifecycleOwner) { observeCalculatedSalaries(it) }
        viewModel.getSalariesById.observe(viewLifecycleOwner) { observeSalariesById(it) }
    }

    /**
     * Handles the response to a new calculation. Its elements go straight into the list, and an
     * empty result is passed as a fresh empty list.
     */
    private fun observeCalculateSalaries(it: Resource<SalaryResponse>) {
        when (it.status) {
            ResourceState.LOADING -> {
                showProgress()
            }
            ResourceState.SUCCESS -> {
                hideProgress()
                // data is asserted non-null on SUCCESS, so a success that carries null data throws
                // here.
                adapter.setModels(
                    if (it.data!!.elements.isEmpty()) listOf()
                    else it.data.elements
                )
            }
            ResourceState.ERROR -> {
                hideProgress()
                showMessage(it.message)
            }
            else -> {}
        }
    }

    private fun observeCalculatedSalaries(it: Resource<AllSalaries>) {
        when (it.status) {
            ResourceState.LOADING -> {
                showProgress()
            }
            ResourceState.SUCCESS -> {
                hideProgress()
                // Only the first entry of the returned list is used. For example, with ids 12 and
                // 9, only 12 is remembered and fetched. When the list is empty, the rows stay as
                // they were and a message is shown.
                if (it.data!!.data.isNotEmpty()) {
                    lastCalculatedSalaryId = it.data.data[0].id
                    viewModel.getSalariesById(lastCalculatedSalaryId)
                } else {
                    showMessage(context?.getString(R.string.no_calculated_salaries))
                }
            }
            ResourceState.ERROR -> {
                hideProgress()
                showMessage(it.message)
            }
            else -> {}
        }
    }

    /**
     * Works like observeCalculateSalaries but is fed by getSalariesById, which runs from the
     * chained lookup or from a refresh with a known id.
     */
    private fun observeSalariesById(it: Resource<SalaryResponse>) {
        when (it.status) {
            ResourceState.LOADING -> {
                showProgress()
            }
            ResourceState.SUCCESS -> {
                hideProgress()
                adapter.setModels(
                    if (it.data!!.elements.isEmpty()) listOf()
                    else it.data.elements
                )
            }
            ResourceState.ERROR -> {
                hideProgress()
                showMessage(it.message)
            }
            else -> {}
        }
    }
}
