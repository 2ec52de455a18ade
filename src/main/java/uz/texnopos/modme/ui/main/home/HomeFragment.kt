/*
 * Runs the home dashboard screen: a list of labelled counters, a student search box, a language
 * flag and navigation out to profile, debtor, student list and student detail screens. Dashboard
 * data lives in MainActivity; this fragment triggers loading through it, observes its LiveData and
 * turns each successful result into "label: count" rows for HomeAdapter. Typed text goes to
 * HomeViewModel.searchStudent, and the results fill the autocomplete box; a picked suggestion is
 * mapped back to its student through searchMap. Destinations outside the home graph go through the
 * parent controller, using directions chosen by the id of the first role in the stored profile
 * JSON.
 */
package uz.texnopos.modme.ui.main.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.payment.StudentResponseMainItem
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.databinding.FragmentHomeBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.MainFragmentDirections
import uz.texnopos.modme.ui.main.app_admin.AdminAppMainFragmentDirections

class HomeFragment : BaseFragment(R.layout.fragment_home) {
    private val adapter by inject<HomeAdapter>()
    /**
     * These labels are re-read from string resources on every SUCCESS before a count is appended,
     * so repeated emissions never stack suffixes such as "Groups: 3: 3".
     */
    private lateinit var activeLeads: String
    private lateinit var activeStudent: String
    private lateinit var activeGroups: String
    private lateinit var activeDebtors: String
    private lateinit var trialLesson: String
    private lateinit var pay: String
    private lateinit var stopped: String
    private lateinit var left: String
    private lateinit var binding: FragmentHomeBinding
    private val settings by inject<Settings>()
    /**
     * Controller of the container R.id.fcvMain, used for screens outside this fragment's own
     * graph; findNavController() handles the home-graph destinations.
     */
    lateinit var parentNavController: NavController
    private lateinit var arrayAdapter: ArrayAdapter<String>
    /**
     * Holds distinct suggestion texts in result order, and searchMap maps each text to the first
     * student carrying it, so later duplicates are dropped.
     */
    private var searchList = arrayListOf<String>()
    private var searchMap = mutableMapOf<String, StudentResponseMainItem>()
    private val viewModel by viewModel<HomeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeBinding.bind(view)
        parentNavController =
            Navigation.findNavController(requireActivity(), R.id.fcvMain)
        // Reset on every new view so a selection cannot resolve against results from an earlier
        // view.
        searchList = arrayListOf()
        searchMap = mutableMapOf()
        binding.actSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val text = s.toString()
                // Each non-empty change starts a search; emptying the box starts none, so the last
                // suggestions stay in the adapter.
                if (text.isNotEmpty()) viewModel.searchStudent(text)
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.rcvHome.adapter = adapter
        // The stored language is compared with localized string resources; any value matching none
        // of the three shows the Russian flag.
        val flag = when (settings.language) {
            getString(R.string.en) -> R.drawable.ic_united_kingdom
            getString(R.string.uz) -> R.drawable.ic_uzbekistan
            getString(R.string.ind) -> R.drawable.ic_flag_indonesia
            else -> R.drawable.ic_russia
        }
        binding.ivLang.setImageResource(flag)
        binding.ivLang.onClick {
            mainActivity.showLanDialog()
        }
        binding.srlHome.setOnRefreshListener {
            // The indicator is hidden at once; the reload runs through the activity and its result
            // reaches the getHome observer below.
            binding.srlHome.isRefreshing = false
            (requireActivity() as MainActivity).dashboard()
        }
        // Parsed once per view; every click handler below reads roles[0], so the stored profile
        // needs at least one role.
        val profileResponse = Gson().fromJson(
            settings.userData,
            ProfileResponse::class.java
        )
        binding.imgProfileHome.onClick {
            // Role id 1 uses MainFragment directions and id 2 uses AdminAppMainFragment
            // directions; any other id leaves the click without effect.
            if (profileResponse.roles[0].id == 1) {
                val action =
                    MainFragmentDirections.actionMainFragmentToProfileInfoFragment()
                parentNavController.navigate(action)
            }
            if (profileResponse.roles[0].id == 2) {
                val action =
                    AdminAppMainFragmentDirections.actionAdminAppMainFragmentToProfileInfoFragment()
                parentNavController.navigate(action)
            }
        }
        // Codes 1 through 7 each open a destination; any other value is ignored.
        adapter.setOnHomeItemClickListener { i ->
            when (i) {
                1 -> {
                    val title = getString(R.string.student_status_3)
                    // The first argument is a filter key handed to the student list together with
                    // the localized screen title.
                    val action = HomeFragmentDirections.actionNavHomeToStudentFragment("5", title)
                    findNavController().navigate(action)
                }
                2 -> {
                    findNavController().navigate(R.id.action_nav_home_to_nav_group)
                }
                3 -> {
                    // Debtors sit outside the home graph, so the same role check as the profile
                    // click picks the parent-graph direction.
                    if (profileResponse.roles[0].id == 1) {
                        val action =
                            MainFragmentDirections.actionMainFragmentToDebtorFragment()
                        parentNavController.navigate(action)
                    }
                    if (profileResponse.roles[0].id == 2) {
                        val action =
                            AdminAppMainFragmentDirections.actionAdminAppMainFragmentToDebtorFragment()
                        parentNavController.navigate(action)
                    }
                }
                4 -> {
                    val title = getString(R.string.student_status_2)
                    val action = HomeFragmentDirections.actionNavHomeToStudentFragment("1", title)
                    findNavController().navigate(action)
                }
                5 -> {
                    val title = getString(R.string.student_finance_5)
                    val action = HomeFragmentDirections.actionNavHomeToStudentFragment(
                        "paid_during_the_month",
                        title
                    )
                    findNavController().navigate(action)
                }
                6 -> {
                    val title = getString(R.string.student_status_7)
                    val action =
                        HomeFragmentDirections.actionNavHomeToStudentFragment(
                            "left_active_group",
                            title
                        )
                    findNavController().navigate(action)
                }
                7 -> {
                    val title = getString(R.string.student_status_6)
                    val action =
                        HomeFragmentDirections.actionNavHomeToStudentFragment(
                            "left_after_trial",
                            title
                        )
                    findNavController().navigate(action)
                }
            }
        }

        binding.actSearch.setOnItemClickListener { adapterView, _, index, _ ->
            val item = adapterView.getItemAtPosition(index).toString()
            // Clearing with filter false blanks the box without opening the dropdown, and the
            // empty text starts no new search.
            binding.actSearch.setText("", false)
            // Only texts present in the latest search results navigate; the student id is passed
            // as a string argument.
            if (item != "" && searchMap.containsKey(item)) {
                if (profileResponse.roles[0].id == 1) {
                    val action = MainFragmentDirections.actionMainFragmentToStudentDetailFragment(
                        searchMap.get(item)!!.id.toString()
                    )
                    parentNavController.navigate(action)
                }
                if (profileResponse.roles[0].id == 2) {
                    val action =
                        AdminAppMainFragmentDirections.actionAdminAppMainFragmentToStudentDetailFragment(
                            searchMap.get(item)!!.id.toString()
                        )
                    parentNavController.navigate(action)
                }
            }
        }
        // Load the dashboard when it has not been loaded yet or a reload was requested
        if ((requireActivity() as MainActivity).getHome().value == null)
            (requireActivity() as MainActivity).dashboard()
        // A one-shot reload request from the activity: it is honoured once and cleared. When the
        // home value is also null, dashboard() runs twice in this pass.
        if ((requireActivity() as MainActivity).getDashboard) {
            (requireActivity() as MainActivity).dashboard()
            (requireActivity() as MainActivity).getDashboard = false
        }
        setUpObservers()
    }

    /**
     * Both observers use viewLifecycleOwner, so they end with the view and are registered again in
     * each onViewCreated.
     */
    private fun setUpObservers() = binding.apply {
        (requireActivity() as MainActivity).getHome().observe(viewLifecycleOwner) {
            when (it.status) {
                // LOADING is ignored here; hideProgress() runs only on SUCCESS or ERROR.
                ResourceState.LOADING -> {}
                ResourceState.SUCCESS -> {
                    hideProgress()
                    activeLeads = getString(R.string.active_leads)
                    activeStudent = getString(R.string.active_students)
                    activeGroups = getString(R.string.groups)
                    activeDebtors = getString(R.string.debtors)
                    trialLesson = getString(R.string.trial_lesson)
                    pay = getString(R.string.paid_month)
                    stopped = getString(R.string.stopped_walking)
                    left = getString(R.string.left_after_trial_lesson)
                    // If the result has no data, an empty list reaches the adapter and the rows
                    // are cleared.
                    val data = arrayListOf<String>()
                    it.data?.let {
                        // Each row is the localized label plus the count, giving eight rows in the
                        // order leads, active students, groups, debtors, trial, paid this month,
                        // stopped, left after trial.
                        activeLeads = "$activeLeads: ${it.leads}"
                        data.add(activeLeads)
                        activeStudent = "$activeStudent: ${it.activeStudents}"
                        data.add(activeStudent)
                        activeGroups = "$activeGroups: ${it.groups}"
                        data.add(activeGroups)
                        activeDebtors = "$activeDebtors: ${it.debtors}"
                        data.add(activeDebtors)
                        trialLesson = "$trialLesson: ${it.studentsInTrial}"
                        data.add(trialLesson)
                        pay = "$pay: ${it.paidThisMonth}"
                        data.add(pay)
                        stopped = "$stopped: ${it.goneActiveStudents}"
                        data.add(stopped)
                        left = "$left: ${it.goneTrialStudents}"
                        data.add(left)
                    }
                    // The rows are handed to HomeAdapter in one call, replacing the previous set
                    // each time a result arrives.
                    adapter.setModels(data)
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
        viewModel.studentSearchMain.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {}
                ResourceState.SUCCESS -> {
                    // New collections are made rather than cleared in place, so the adapter built
                    // from the previous result keeps its own list.
                    searchList = arrayListOf()
                    searchMap = mutableMapOf()
                    if (it.data != null) {
                        for (student in it.data) {
                            // Duplicate texts keep the first student: results "Ali", "Bek", "Ali"
                            // give list [Ali, Bek] and map Ali to the first one.
                            if (!searchList.contains(student.text)) {
                                searchList.add(student.text)
                                searchMap[student.text] = student
                            }
                        }
                    }
                    // A fresh ArrayAdapter over the new list is set on every successful result,
                    // replacing the earlier suggestions.
                    arrayAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.item_spinner, searchList
                    )
                    actSearch.setAdapter(arrayAdapter)
                }
                ResourceState.ERROR -> {
                    // A failed search only shows the message; suggestions from the previous result
                    // remain in the box.
                    showMessage(it.message)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // On leaving the screen the box is emptied without filtering and loses focus, and the
        // search state is dropped so a return starts with no stale mapping.
        binding.actSearch.setText("", false)
        binding.actSearch.clearFocus()
        searchList = arrayListOf()
        searchMap = mutableMapOf()
    }

}
