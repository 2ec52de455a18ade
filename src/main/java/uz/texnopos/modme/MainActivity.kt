/*
 * Hosts the app's navigation, passes data requests from screens to AppViewModel, keeps the stored
 * session signed in, switches the UI language and applies Play in-app updates. onCreate sets up
 * the layout, update check, navigation and locale, then starts collecting sign-in results from
 * SignInViewModel. A successful sign-in arms a timer that later calls signIn with the stored login
 * and password. A failed one restarts the activity and wipes the stored credentials. The language
 * sheet saves the chosen language to Settings and restarts the activity so setLocale can apply it.
 */
package uz.texnopos.modme

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.base.BaseActivity
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.Auth
import uz.texnopos.modme.data.model.History
import uz.texnopos.modme.data.model.PostUser
import uz.texnopos.modme.data.model.response.CourseResponse
import uz.texnopos.modme.data.model.response.DashboardResponse
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.data.model.room.RoomResponse
import uz.texnopos.modme.databinding.ActivityMainBinding
import uz.texnopos.modme.databinding.DialogLanguageBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.sign_in.SignInViewModel
import java.util.Locale

/**
 * Screens use this activity to reach the view models, their LiveData and the shared flags below.
 */
class MainActivity : BaseActivity() {
    val viewModel: AppViewModel by viewModel()
    /**
     * These ids start at 0, and nothing in this class writes them.
     */
    var groupTeacherId: Long = 0
    var groupId: Long = 0
    var currentStudentId: Long = 0
    lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var langBottomSheet: BottomSheetDialog
    internal val signInViewModel: SignInViewModel by viewModel()
    private val settings: Settings by inject()

    /**
     * In this class these flags are only ever set to true, by clearCache and clearVar, and are
     * never read here.
     */
    var getTeacher = false
    var getStaff = false
    var getGroup = false
    var getDashboard = false
    var getCourse = false
    var getMe = false
    var getRoom = false

    private lateinit var binding: ActivityMainBinding

    private lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any broadcast with the "finish_activity" action closes this activity, and onReceive
        // checks that action again before calling finish.
        registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(arg0: Context, intent: Intent) {
                    if (intent.action == "finish_activity") finish()
                }
            }, IntentFilter("finish_activity")
        )
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The update is started only when Play reports one available that may run as an IMMEDIATE,
        // blocking flow.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                // 100 is the request code for the update flow's result, and setUpdate uses the
                // same value.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    100
                )
            }
        }
        // The cast throws if the fragment in fcvMain is not a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fcvMain) as NavHostFragment
        navController = navHostFragment.findNavController()
        langBottomSheet = BottomSheetDialog(this)
        // Applies the language saved in Settings to this activity's resources.
        setLocale()
        setUpObservers()
    }

    /**
     * These calls only start loads in AppViewModel; results arrive through the matching LiveData
     * getters below.
     */
    fun dashboard() = viewModel.dashboard()

    fun teachers() = viewModel.getAllTeachers()
    fun staff() = viewModel.getAllStaff()

    fun courses() = viewModel.getAllCourses()

    fun rooms() = viewModel.getAllRooms()

    fun me() = viewModel.me()

    fun getHome(): LiveData<Resource<DashboardResponse>> = viewModel.home

    fun getTeachers(): LiveData<Resource<List<TeacherResponse>>> = viewModel.teacherList

    fun getCourses(): LiveData<Resource<List<CourseResponse>>> = viewModel.courseList

    fun getRooms(): LiveData<Resource<List<RoomResponse>>> = viewModel.roomList

    fun getStaff(): LiveData<Resource<List<TeacherResponse>>> = viewModel.staffList

    fun getMe(): LiveData<Resource<ProfileResponse>> = viewModel.me

    fun getHistory(): LiveData<Resource<History>> = viewModel.history

    /**
     * Starts as an empty TeacherResponse, and nothing in this class replaces it.
     */
    var teacherModel = TeacherResponse()

    /**
     * Clears the stored token, credentials, PIN and its wrong tries, fingerprint choice, user data
     * and branch/company ids, then sets the same flags as clearVar.
     */
    fun clearCache() {
        settings.token = ""
        settings.relationDegree = 0
        settings.pass = ""
        settings.login = ""
        settings.password = false
        settings.pin = ""
        settings.pinAttempts = 0
        settings.saveFingerprint = false
        settings.userData = ""
        settings.branchId = 0
        settings.companyId = 0
        getDashboard = true
        getStaff = true
        getTeacher = true
        getGroup = true
        getCourse = true
        getMe = true
        getRoom = true
    }

    private fun setLocale() {
        val localeName = settings.language
        val locale = Locale(localeName)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        // Changes the resources' configuration in place, so later lookups through these resources
        // use the chosen locale.
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)
    }

    private fun setUpObservers() {
        lifecycleScope.launchWhenStarted {
            // Collection runs only while the activity is at least STARTED and is restarted each
            // time it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                signInViewModel.uiState.collect {
                    when (it) {
                        is Auth.SuccessData<*> -> {
                            // A successful sign-in does not act at once; it only schedules the
                            // next sign-in.
                            callSignIn()
                        }
                        is Auth.ErrorMessage -> {
                            // On an error the activity is restarted, the message is shown, and the
                            // stored credentials are cleared.
                            setNewLocale()
                            showMessage(it.error)
                            clearCache()                        }
                        is Auth.NetworkError -> showMessage(it.msg)
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun signIn() {
        // Nothing is sent unless both the stored login and password are non-empty, so after
        // clearCache a pending timer does nothing.
        if (settings.login != "" && settings.pass != "") {
            signInViewModel.signIn(
                PostUser(settings.login, settings.pass, settings.relationDegree)
            )
        }
    }

    private var signInTimer: CountDownTimer? = null

    // Signs in again with the stored credentials once the countdown expires
    fun callSignIn() {
        // 20,160,000 ms is 5 h 36 min; the 1,000 ms ticks do nothing, and only onFinish acts. Each
        // call replaces the running timer, so one sign-in is scheduled; onDestroy cancels it.
        signInTimer?.cancel()
        // Started at 20,160,000 ms, the timer calls signIn when it reaches zero. If that sign-in
        // succeeds, the collector calls callSignIn again, so sign-ins repeat about every 5 h 36
        // min while they keep succeeding.
        signInTimer = object : CountDownTimer(20160000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                signIn()
            }
        }.start()
    }

    /**
     * Sets every load flag the same way clearCache does but leaves the stored session in Settings
     * untouched.
     */
    fun clearVar() {
        getDashboard = true
        getStaff = true
        getTeacher = true
        getGroup = true
        getCourse = true
        getMe = true
        getRoom = true
    }

    fun setNewLocale() {
        // Builds an intent for a fresh MainActivity, whose onCreate reads settings.language again
        // through setLocale.
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // NEW_TASK and CLEAR_TASK go onto this activity's own current intent, not onto the intent
        // passed to startActivity.
        this.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun showLanDialog() {
        // Dismissing first lets repeated calls reuse the same sheet with a freshly inflated
        // layout.
        langBottomSheet.dismiss()
        val dialog = layoutInflater.inflate(R.layout.dialog_language, null)
        val dialogBinding = DialogLanguageBinding.bind(dialog)
        langBottomSheet.setContentView(dialog)
        langBottomSheet.show()
        val lan = settings.language
        // The stored language is compared with the string resources. If none match, no tick is
        // set, and all four marks keep the visibility they have in the layout.
        when (lan) {
            getString(R.string.en) -> {
                langChecker(1, dialogBinding)
            }
            getString(R.string.ru) -> {
                langChecker(2, dialogBinding)
            }
            getString(R.string.uz) -> {
                langChecker(3, dialogBinding)
            }
            getString(R.string.ind) -> {
                langChecker(4, dialogBinding)
            }
        }
        // Each row saves its language and restarts the activity through changeLanguage, and also
        // moves the tick.
        dialogBinding.llEnglish.onClick {
            changeLanguage(getString(R.string.en))
            langChecker(1, dialogBinding)
        }
        dialogBinding.llRussian.onClick {
            changeLanguage(getString(R.string.ru))
            langChecker(2, dialogBinding)
        }
        dialogBinding.llUzbek.onClick {
            changeLanguage(getString(R.string.uz))
            langChecker(3, dialogBinding)
        }
        // The Indonesian row moves the tick before changing the language, while the others do it
        // after.
        dialogBinding.llIndonesian.onClick {
            langChecker(4, dialogBinding)
            changeLanguage(getString(R.string.ind))
        }
    }

    private fun changeLanguage(lang: String) {
        // The language must be saved before the restart, because the new instance reads it in
        // onCreate.
        settings.language = lang
        setNewLocale()
    }

    /**
     * Position 1 is English, 2 Russian and 3 Uzbek, and every other value shows the Indonesian
     * tick. For example, pos 2 makes only icRussian visible. The same binding is returned.
     */
    private fun langChecker(pos: Int, bindingDialog: DialogLanguageBinding): DialogLanguageBinding {
        when (pos) {
            1 -> {
                bindingDialog.icEnglish.visibility = View.VISIBLE
                bindingDialog.icRussian.visibility = View.GONE
                bindingDialog.icUzbek.visibility = View.GONE
                bindingDialog.icIndonesian.visibility = View.GONE
            }
            2 -> {
                bindingDialog.icEnglish.visibility = View.GONE
                bindingDialog.icRussian.visibility = View.VISIBLE
                bindingDialog.icUzbek.visibility = View.GONE
                bindingDialog.icIndonesian.visibility = View.GONE
            }
            3 -> {
                bindingDialog.icEnglish.visibility = View.GONE
                bindingDialog.icRussian.visibility = View.GONE
                bindingDialog.icUzbek.visibility = View.VISIBLE
                bindingDialog.icIndonesian.visibility = View.GONE
            }
            else -> {
                bindingDialog.icEnglish.visibility = View.GONE
                bindingDialog.icRussian.visibility = View.GONE
                bindingDialog.icUzbek.visibility = View.GONE
                bindingDialog.icIndonesian.visibility = View.VISIBLE
            }
        }
        return bindingDialog
    }

    private fun setUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    100
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an interrupted update is resumed each time the activity comes
        // back.
        setUpdate()
    }

    override fun onDestroy() {
        // Cancelling the timer here stops signIn from firing after the activity is destroyed.
        signInTimer?.cancel()
        super.onDestroy()
    }

}
