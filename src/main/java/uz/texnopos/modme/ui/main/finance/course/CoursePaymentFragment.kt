/*
 * Shows course payment income for a chosen date range: a list of payments and their total. Each
 * range end is kept in two formats. One is shown in the date fields and the header, and the other
 * is passed to `CoursePaymentViewModel.coursePayment`. The fragment requests data on start, on
 * pull-to-refresh and on the filter button. `setUpObservers` turns each LOADING, SUCCESS or ERROR
 * state into progress, list and total updates, or a message.
 */
package uz.texnopos.modme.ui.main.finance.course

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.backdrop.SortBackDropListener
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.databinding.ActionBarExpenseBinding
import uz.texnopos.modme.databinding.FragmentCoursePaymentBinding
import uz.texnopos.modme.ui.main.dialog.CalendarNewClass

class CoursePaymentFragment : BaseFragment(R.layout.fragment_course_payment) {
    private lateinit var actionBarBinding: ActionBarExpenseBinding
    private lateinit var binding: FragmentCoursePaymentBinding
    private lateinit var navController: NavController
    /**
     * Total of the `sum` fields of the last successful result. It is rebuilt from zero on each
     * SUCCESS and shown truncated to a whole number.
     */
    var sum = 0.0
    /**
     * Both range ends start at the current month's first and last day. The `...OtherFormat` values
     * are for display and the `...Post` values are for requests.
     */
    private var fromDate = calendarHelper.firstDayOfCurrentMonthOtherFormat
    private var fromDatePost = calendarHelper.firstDayOfCurrentMonth
    private var toDate = calendarHelper.lastDayOfCurrentMonthOtherFormat
    private var toDatePost = calendarHelper.lastDayOfCurrentMonth

    private val viewModel: CoursePaymentViewModel by viewModel()
    private val adapter: CoursePaymentAdapter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCoursePaymentBinding.bind(view)
        actionBarBinding = ActionBarExpenseBinding.bind(view)
        navController = Navigation.findNavController(view)

        actionBarBinding.actionBarTitle.text = context?.getString(R.string.income_courses)
        actionBarBinding.btnHome.onClick {
            navController.popBackStack()
        }

        actionBarBinding.calendar.setOnClickListener(
            SortBackDropListener(
                requireContext(),
                binding.backdrop,
                binding.container,
                AccelerateDecelerateInterpolator(),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_calendar_mini),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_x)
            )
        )

        // The total stays hidden until the first successful result sets and shows it.
        binding.tvCoursePaymentCount.isVisible = false
        binding.etDateFrom.setText(fromDate)
        binding.etDateTo.setText(toDate)

        // Loads the current month at once. The end date is passed first and the start date second,
        // and every request below keeps this order.
        viewModel.coursePayment(toDatePost, fromDatePost)
        binding.srlCoursePayment.setOnRefreshListener {
            // The pull indicator is stopped right away, so only the progress shown on the LOADING
            // state remains visible during the reload.
            binding.srlCoursePayment.isRefreshing = false
            hideProgress()
            viewModel.coursePayment(toDatePost, fromDatePost)
        }
        binding.coursePayment.adapter = adapter

        binding.etDateFrom.onClick {
            val cnc = CalendarNewClass(requireContext())
            cnc.show()
            // The picker reports the chosen date through two callbacks, one per format, so both
            // copies of the range end stay in step. Picking a date does not reload; only the
            // filter button does.
            cnc.onDateSelectedListenerOtherFormat {
                fromDate = it
                binding.etDateFrom.setText(it)
            }
            cnc.onDateSelectedListener {
                fromDatePost = it
            }
        }

        binding.etDateTo.onClick {
            val cnc = CalendarNewClass(requireContext())
            cnc.show()
            cnc.onDateSelectedListenerOtherFormat {
                toDate = it
                binding.etDateTo.setText(it)
            }
            cnc.onDateSelectedListener {
                toDatePost = it
            }
        }

        // Until data arrives, the header uses the request-format dates. The SUCCESS branch then
        // replaces it with the display-format dates.
        binding.tvCoursePayment.text = view.context.getString(R.string.all_payment_group_text, fromDatePost, toDatePost)

        binding.btnFilter.onClick {
            // The observer also resets the total on SUCCESS, so clearing it here only matters
            // until the response arrives.
            sum = 0.0
            viewModel.coursePayment(toDatePost, fromDatePost)
        }

        setUpObservers()
    }

    private fun setUpObservers() {
        // Observing with `viewLifecycleOwner` stops updates once the view is destroyed.
        viewModel.coursePayment.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // The total is recomputed from each delivered result
                    sum = 0.0
                    val result = it.data!!
                    if (result.isEmpty()) {
                        binding.tvEmpty.isVisible = true
                        binding.coursePayment.isVisible = false
                        // Clearing the adapter keeps rows from the previous range from staying in
                        // the hidden list.
                        adapter.setModels(listOf())
                    } else {
                        // For example, items of 1200.0 and 300.5 give 1500.5, which shows as
                        // "1500" because `toLong` drops the fraction.
                        result.forEach { item -> sum += item.sum }
                        binding.tvEmpty.isVisible = false
                        binding.coursePayment.isVisible = true
                        adapter.setModels(result)
                    }
                    binding.tvCoursePayment.text =
                        view?.context!!.getString(R.string.all_payment_group, fromDate, toDate)
                    binding.tvCoursePaymentCount.isVisible = true
                    binding.tvCoursePaymentCount.text = getTextFormat(sum.toLong().toString())
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        binding.apply {
            // Empties the adapter's models when the fragment detaches.
            adapter.setModels(listOf())
        }
    }
}
