/*
 * Shows the payments of groups over a chosen date range, with a row list, an empty state and a
 * summed total. Each bound of the range is kept in two forms: the display strings fill the date
 * fields and the header, and the Post strings are sent to the view model. Picking a date only
 * updates these fields. A load runs at view creation, on swipe-to-refresh and on the filter
 * button. The single observer on the view model's result drives the list, the empty state, the
 * header and the total.
 */
package uz.texnopos.modme.ui.main.finance.group

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import uz.texnopos.modme.databinding.FragmentGroupPaymentBinding
import uz.texnopos.modme.ui.main.dialog.CalendarNewClass

class GroupPaymentFragment : BaseFragment(R.layout.fragment_group_payment) {

    /**
     * Running total of the item sums from the latest successful result, shown truncated to whole
     * units.
     */
    var sum: Double = 0.0

    /**
     * These default to the first and last days of the current month, taken when the fragment is
     * constructed. The Post variants must stay paired with their display variants, because both
     * are set from the same picker.
     */
    var fromDate: String = calendarHelper.firstDayOfCurrentMonthOtherFormat
    var fromDatePost: String = calendarHelper.firstDayOfCurrentMonth
    var toDate: String = calendarHelper.lastDayOfCurrentMonthOtherFormat
    var toDatePost: String = calendarHelper.lastDayOfCurrentMonth

    private lateinit var navController: NavController
    private lateinit var binding: FragmentGroupPaymentBinding
    private lateinit var actionBarBinding: ActionBarExpenseBinding
    private val viewModel: GroupPaymentViewModel by viewModel()
    private val adapter: GroupPaymentAdapter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentGroupPaymentBinding.bind(view)
        actionBarBinding = ActionBarExpenseBinding.bind(view)
        navController = Navigation.findNavController(view)

        actionBarBinding.actionBarTitle.text = context?.getString(R.string.income_groups)

        actionBarBinding.btnHome.onClick {
            navController.popBackStack()
        }

        actionBarBinding.calendar.setOnClickListener(
            SortBackDropListener(
                requireContext(), binding.backdrop, binding.container,
                AccelerateDecelerateInterpolator(),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_calendar_normal),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_x)
            )
        )

        // Kept hidden until the first successful load fills and reveals it.
        binding.tvGroupPaymentCount.visibility = View.GONE

        binding.etDateFrom.setText(fromDate)
        binding.etDateTo.setText(toDate)

        // Every call passes the end date first and the start date second.
        viewModel.groupPayment(toDatePost, fromDatePost)
        binding.groupPayment.setAdapter(adapter)

        binding.srlGroupPayment.setOnRefreshListener {
            // The swipe spinner is cleared at once. The observer's LOADING branch shows the
            // fragment's own progress instead.
            binding.srlGroupPayment.isRefreshing = false
            hideProgress()
            viewModel.groupPayment(toDatePost, fromDatePost)
        }

        // Each tap opens a new picker and registers both format listeners. The change takes effect
        // only at the next refresh or filter tap.
        binding.etDateFrom.onClick {
            val cnc = CalendarNewClass(requireContext())
            cnc.show()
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

        // This initial header uses the Post-format dates and a different string. It is replaced by
        // display-format text after the first success.
        binding.tvGroupPayment.text =
            view.context!!.getString(R.string.all_payment_group_text, fromDatePost, toDatePost)

        binding.btnFilter.onClick {
            // The total is cleared here and cleared again in the SUCCESS branch, so it never adds
            // onto a previous result.
            sum = 0.0
            viewModel.groupPayment(toDatePost, fromDatePost)
        }

        setUpObservers()
    }

    private fun setUpObservers() {
        binding.apply {
            // The observer is tied to the view lifecycle, so it stops with the view and is not
            // duplicated when the view is recreated.
            viewModel.groupPayment.observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    ResourceState.SUCCESS -> {
                        hideProgress()
                        // The total is recomputed from each new result
                        sum = 0.0

                        // A SUCCESS result is assumed to carry non-null data; a null would throw
                        // here.
                        it.data!!.let {
                            if (it.isEmpty()) {
                                binding.tvEmpty.visibility = View.VISIBLE
                                binding.groupPayment.visibility = View.GONE
                                adapter.setModels(listOf())
                            } else {
                                // For example, item sums of 1500.5 and 2000.7 give 3501.2, which
                                // is shown as 3501 because toLong drops the fraction.
                                for (item in it) {
                                    sum += item.sum
                                }

                                binding.tvEmpty.visibility = View.GONE
                                binding.groupPayment.visibility = View.VISIBLE
                                adapter.setModels(it)
                            }
                        }

                        // Throws if the fragment's view is gone when the result arrives.
                        binding.tvGroupPayment.text =
                            view?.context!!.getString(R.string.all_payment_group, fromDate, toDate)

                        binding.tvGroupPaymentCount.visibility = View.VISIBLE
                        binding.tvGroupPaymentCount.text = getTextFormat(sum.toLong().toString())
                    }

                    ResourceState.ERROR -> {
                        hideProgress()
                        showMessage(it.message)
                    }

                    ResourceState.LOADING -> {
                        showProgress()
                    }
                }
            })
        }
    }

    override fun onDetach() {
        super.onDetach()
        binding.apply {
            // Empties the adapter's rows when the fragment detaches.
            adapter.setModels(listOf())
        }
    }
}
