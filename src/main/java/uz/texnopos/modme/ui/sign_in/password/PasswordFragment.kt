/*
 * Gates a returning user with a four-digit pin or, when settings allow, a fingerprint, then
 * repeats the server sign-in using the login, password and relation degree kept in Settings. Each
 * digit tap appends to pin, redraws four dot images and calls successOrError, which either starts
 * sign-in on a match or counts a wrong four-digit entry, flashing red, shaking and vibrating.
 * SignInViewModel's uiState flow drives progress and errors, and on success AppViewModel.me()
 * fetches the profile. The profile result is saved to Settings and its first role picks the start
 * screen, while isSigningIn stops a matching pin from signing in twice until a failure resets it.
 */
package uz.texnopos.modme.ui.sign_in.password

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder

import java.util.concurrent.Executor

import kotlinx.coroutines.flow.collect

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import uz.texnopos.modme.AppViewModel
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.Auth
import uz.texnopos.modme.data.model.PostUser
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.databinding.DialogLogoutBinding
import uz.texnopos.modme.databinding.FragmentPasswordBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.sign_in.SignInViewModel

class PasswordFragment : BaseFragment(R.layout.fragment_password) {

    private lateinit var navController: NavController
    private val signInViewModel by viewModel<SignInViewModel>()
    private val appViewModel by viewModel<AppViewModel>()
    private val settings by inject<Settings>()
    private lateinit var binding: FragmentPasswordBinding
    private var pin = ""
    /**
     * Wrong-pin count mirrored into settings.pinAttempts after each miss; reaching three ends the
     * session.
     */
    private var counter = 0
    /**
     * Fingerprint errors and failed matches for this view only; it is not stored in settings.
     */
    private var fingerPrintCounter = 0
    /**
     * Set when a matching pin starts sign-in and cleared only by a network or server error, so a
     * failure lets the same pin retry.
     */
    private var isSigningIn = false
    private lateinit var bottomSheetLogout: BottomSheetDialog
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var executor: Executor
    /**
     * Lazy because requireContext works only once the fragment is attached; the one loaded
     * animation is reused for every shake.
     */
    private val translate by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.pin_anim)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        binding = FragmentPasswordBinding.bind(view)
        // Resets entry state so that returning to this screen starts with an empty pin and a fresh
        // fingerprint count; wrong pins stay counted in settings, so a new start or view keeps them.
        pin = ""
        counter = settings.pinAttempts
        fingerPrintCounter = 0
        isSigningIn = false
        bottomSheetLogout = BottomSheetDialog(requireContext())
        if (settings.saveFingerprint) {
            executor = ContextCompat.getMainExecutor(requireContext())
            // The prompt and its info exist only when fingerprint login is saved, and the prompt
            // opens at once at the end of this block.
            biometricPrompt = BiometricPrompt(this,
                executor, object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(
                        errorCode: Int,
                        errString: CharSequence
                    ) {
                        super.onAuthenticationError(errorCode, errString)
                        // Errors and failed matches share one counter; on the third the prompt is
                        // closed and the pin pad stays available.
                        fingerPrintCounter++
                        if (fingerPrintCounter == 3) {
                            biometricPrompt.cancelAuthentication()
                        }
                    }

                    override fun onAuthenticationSucceeded(
                        result: BiometricPrompt.AuthenticationResult
                    ) {
                        super.onAuthenticationSucceeded(result)
                        // A recognised fingerprint skips the pin check and signs in directly with
                        // the stored credentials.
                        signIn()
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        fingerPrintCounter++
                        if (fingerPrintCounter == 3) {
                            biometricPrompt.cancelAuthentication()
                        }
                    }
                })
            promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.biometric_login_for_my_app))
                .setSubtitle(getString(R.string.log_in_using_your_biometric_credential))
                .setNegativeButtonText(getString(R.string.use_pin))
                .build()
            biometricPrompt.authenticate(promptInfo)
        }
        setUpObservers()
        // The button is enabled only when saveFingerprint is set, which is also the only case
        // where biometricPrompt and promptInfo get initialised for the click handler below.
        binding.imgFinger.isEnabled = settings.saveFingerprint
        binding.imgFinger.onClick {
            biometricPrompt.authenticate(promptInfo)
        }
        binding.tvLogout.onClick {
            // Any open sheet is dismissed first, and each tap inflates a fresh layout so buttons
            // are bound anew.
            bottomSheetLogout.dismiss()
            val bindingSheet = DialogLogoutBinding.bind(layoutInflater.inflate(R.layout.dialog_logout, null))
            bottomSheetLogout.setContentView(bindingSheet.root)
            bottomSheetLogout.show()
            bindingSheet.btnAllow.onClick {
                // Confirming logout clears the activity's cache before going back to the sign-in
                // screen.
                bottomSheetLogout.dismiss()
                (requireActivity() as MainActivity).clearCache()
                navController.navigate(R.id.action_passwordFragment_to_signInFragment)
            }
            bindingSheet.btnCancel.onClick { bottomSheetLogout.dismiss() }
        }
        // Removes the last entered digit
        binding.imgClear.onClick {
            if (pin.isNotEmpty()) {
                var str = ""
                // Copies every character but the last, so "471" becomes "47" and two dots are
                // drawn filled.
                for (i in 0 until pin.length - 1) str += pin[i]
                pin = str
                changeBackground(pin.length)
            }
        }
        // Each key appends its digit and then checks the pin, so a match is detected on the tap
        // that completes it.
        binding.tv1.onClick { onClick(it); successOrError() }
        binding.tv2.onClick { onClick(it); successOrError() }
        binding.tv3.onClick { onClick(it); successOrError() }
        binding.tv4.onClick { onClick(it); successOrError() }
        binding.tv5.onClick { onClick(it); successOrError() }
        binding.tv6.onClick { onClick(it); successOrError() }
        binding.tv7.onClick { onClick(it); successOrError() }
        binding.tv8.onClick { onClick(it); successOrError() }
        binding.tv9.onClick { onClick(it); successOrError() }
        binding.tv0.onClick { onClick(it); successOrError() }
    }

    private fun successOrError() {
        // Checked after every tap; once full the pin stays at four digits and further taps still
        // reach this check, so isSigningIn keeps signIn from running again.
        if (pin == settings.pin && !isSigningIn) {
            isSigningIn = true
            settings.pinAttempts = 0
            signIn()
            greenSelected()
        } else if (pin != settings.pin && pin.length == 4) {
            // Counts wrong four-digit entries until the right pin or a new session clears them.
            counter++
            settings.pinAttempts = counter
            // Cleared at once so new taps start a fresh entry while the red dots are still
            // showing.
            pin = ""
            redSelected()
            binding.clPin.startAnimation(translate)
            // API 26 and later take a one-shot VibrationEffect of 150 ms at default amplitude;
            // older versions use the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150)
            }
            // Finishes after 350 ms, sooner than the 1000 ms tick interval, and then redraws dots
            // from the current pin length: usually 0, so the red dots turn empty, or the digits
            // typed meanwhile.
            val timer = object : CountDownTimer(350, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    changeBackground(pin.length)
                }
            }
            timer.start()
            // After three wrong attempts the user has to sign in again
            if (counter == 3) {
                // The password screen is popped and the cache cleared before opening sign-in.
                navController.popBackStack()
                (requireActivity() as MainActivity).clearCache()
                navController.navigate(R.id.signInFragment)
            }
        }
    }

    private fun changeBackground(number: Int) {
        // Maps the digit count to filled dots, e.g. 2 draws the first two filled and two empty;
        // counts outside 0 to 4 change nothing.
        when (number) {
            0 -> {
                noneSelected()
            }
            1 -> {
                oneSelected()
            }
            2 -> {
                twoSelected()
            }
            3 -> {
                threeSelected()
            }
            4 -> {
                fourSelected()
            }
        }
    }

    private fun onClick(view: View) {
        // Allows a digit only while fewer than four are entered, so a fifth tap is ignored.
        if (pin.length <= 3) {
            // The digit is read from the tapped key's label text.
            pin += (view as TextView).text.toString()
            changeBackground(pin.length)
        }
    }

    private fun noneSelected() {
        binding.pin1.setImageResource(R.drawable.shape_empty_pin)
        binding.pin2.setImageResource(R.drawable.shape_empty_pin)
        binding.pin3.setImageResource(R.drawable.shape_empty_pin)
        binding.pin4.setImageResource(R.drawable.shape_empty_pin)
    }

    private fun oneSelected() {
        binding.pin1.setImageResource(R.drawable.shape_pin)
        binding.pin2.setImageResource(R.drawable.shape_empty_pin)
        binding.pin3.setImageResource(R.drawable.shape_empty_pin)
        binding.pin4.setImageResource(R.drawable.shape_empty_pin)

    }

    private fun twoSelected() {
        binding.pin1.setImageResource(R.drawable.shape_pin)
        binding.pin2.setImageResource(R.drawable.shape_pin)
        binding.pin3.setImageResource(R.drawable.shape_empty_pin)
        binding.pin4.setImageResource(R.drawable.shape_empty_pin)

    }

    private fun threeSelected() {
        binding.pin1.setImageResource(R.drawable.shape_pin)
        binding.pin2.setImageResource(R.drawable.shape_pin)
        binding.pin3.setImageResource(R.drawable.shape_pin)
        binding.pin4.setImageResource(R.drawable.shape_empty_pin)
    }

    private fun fourSelected() {
        binding.pin1.setImageResource(R.drawable.shape_pin)
        binding.pin2.setImageResource(R.drawable.shape_pin)
        binding.pin3.setImageResource(R.drawable.shape_pin)
        binding.pin4.setImageResource(R.drawable.shape_pin)
    }

    /**
     * Shown on a matching pin while the sign-in request runs.
     */
    private fun greenSelected() {
        binding.pin1.setImageResource(R.drawable.shape_green_pin)
        binding.pin2.setImageResource(R.drawable.shape_green_pin)
        binding.pin3.setImageResource(R.drawable.shape_green_pin)
        binding.pin4.setImageResource(R.drawable.shape_green_pin)
    }

    private fun redSelected() {
        binding.pin1.setImageResource(R.drawable.shape_red_pin)
        binding.pin2.setImageResource(R.drawable.shape_red_pin)
        binding.pin3.setImageResource(R.drawable.shape_red_pin)
        binding.pin4.setImageResource(R.drawable.shape_red_pin)
    }

    private fun signIn() {
        // The entered pin is never sent; the server gets the credentials saved in Settings.
        val pass = settings.pass
        val login = settings.login
        val relationDegree = settings.relationDegree
        signInViewModel.signIn(PostUser(login, pass, relationDegree))
    }

    private fun setUpObservers() {
        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // when the view stops.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                signInViewModel.uiState.collect {
                    when (it) {
                        is Auth.NetworkError -> {
                            isSigningIn = false
                            hideProgress()
                            showMessage(it.msg)
                        }
                        is Auth.Loading -> {
                            showProgress()
                        }
                        is Auth.SuccessData<*> -> {
                            // After a successful sign-in the activity is notified and me() starts
                            // the profile request observed below.
                            hideProgress()
                            (requireActivity() as MainActivity).callSignIn()
                            appViewModel.me()
                        }
                        is Auth.ErrorMessage -> {
                            // Unlike a network error, a server error also clears the cache and
                            // reapplies the locale.
                            isSigningIn = false
                            hideProgress()
                            showMessage(it.error)
                            (requireActivity() as MainActivity).clearCache()
                            mainActivity.setNewLocale()
                        }
                        is Auth.Empty -> Unit
                    }
                }
            }
        }
        // Profile results arrive here after the me() call made on sign-in success.
        appViewModel.me.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // A SUCCESS result is expected to carry data; a null here would throw.
                    val profileResponse: ProfileResponse = it.data!!
                    // Only id, name, phone and roles are passed into the object saved as userData.
                    val jsonString = GsonBuilder().setPrettyPrinting().create()
                        .toJson(ProfileResponse(
                            id = profileResponse.id,
                            name = profileResponse.name,
                            phone = profileResponse.phone,
                            roles = profileResponse.roles,
                        ))
                    settings.userData = jsonString
                    // Role id of the first role selects the start screen
                    when (profileResponse.roles[0].id) {
                        // Expects at least one role; ids other than 1, 2 and 6 leave the user on
                        // this screen.
                        1 -> {
                            navController.navigate(R.id.action_passwordFragment_to_mainFragment)
                        }

                        2 -> {
                            navController.navigate(R.id.action_passwordFragment_to_adminAppMainFragment)
                        }

                        6 -> {
                            navController.navigate(R.id.action_passwordFragment_to_teacherAppMainFragment)
                            // Null name or phone become empty strings, and the group count is 0
                            // when groups is null.
                            mainActivity.teacherModel = TeacherResponse(profileResponse.id, profileResponse.name ?: "", profileResponse.phone ?: "", profileResponse.roles, profileResponse.groups?.size ?: 0)
                        }
                    }

                }
                ResourceState.ERROR -> {
                    hideProgress()
                    // Errors only hide progress and show the message; no navigation happens.
                    showMessage(it.message)
                }
                else -> {}
            }
        }
    }
}
