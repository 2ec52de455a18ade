/*
 * Runs a two-stage entry of a four-digit PIN on a custom keypad: digits fill pin first, then
 * confirmPin, and the four dot images show how many digits the current stage has. After every
 * digit press, successOrError compares the two strings. On a match it saves the PIN, checks for
 * strong biometrics and may ask through a bottom sheet whether to use the fingerprint. Either way
 * it then stores that choice and opens a home screen picked by the role in the stored profile
 * JSON. On a mismatch it shows red dots, shakes the dot row, vibrates and returns to the first
 * stage.
 */
package uz.texnopos.modme.ui.sign_in.password.create

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.databinding.DialogAllowFingerPrintBinding
import uz.texnopos.modme.databinding.FragmentCreatePasswordBinding
import uz.texnopos.modme.settings.Settings

class CreatePasswordFragment : BaseFragment(R.layout.fragment_create_password) {

    private lateinit var navController: NavController
    private lateinit var binding: FragmentCreatePasswordBinding
    private lateinit var bottomSheetFinger: BottomSheetDialog
    /**
     * Digits of the first entry, at most four; confirmPin only starts filling once this holds
     * four.
     */
    private var pin = ""
    private var confirmPin = ""
    /**
     * Mode flags for which string a digit press goes to; both become false once both strings hold
     * four digits.
     */
    private var enterPin = true
    private var enterConfirmPin = false
    private val settings: Settings by inject()
    private var isConfirmed = true
    /**
     * Loaded on first use through requireContext, so it must first be read while the fragment is
     * attached, as it is in the mismatch branch.
     */
    private val translate : Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.pin_anim)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        binding = FragmentCreatePasswordBinding.bind(view)
        bottomSheetFinger = BottomSheetDialog(requireContext())

        // Fields outlive the view when the fragment sits on the back stack, so each new view
        // starts again in the first stage with empty strings.
        enterPin = true
        enterConfirmPin = false
        pin = ""
        confirmPin = ""
        binding.run {
            imgBack.onClick {
                navController.navigate(R.id.action_createPasswordFragment_to_signInFragment)
            }
            // Full reset: empties both strings, clears the dots and sets the label back to the
            // first stage.
            tvClear.onClick {
                noneSelected(R.drawable.shape_empty_pin)
                // A short buzz, only when there is nothing to clear.
                if (pin == "" && confirmPin == ""){
                    if (Build.VERSION.SDK_INT >= 26){
                        (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(150,VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        // Below API 26 only the deprecated duration-only vibrate call exists.
                        @Suppress("DEPRECATION")
                        (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150)
                    }
                }
                pin = ""
                confirmPin = ""
                enterPin = true
                enterConfirmPin = false
                tvEnterPin.setText(getString(R.string.create_pin))
            }
            // Backspace: drops the last digit of the string for the current stage and redraws the
            // dots for its new length.
            imgClear.onClick {
                if (pin.length == 4){
                    binding.tvEnterPin.setText(getString(R.string.confirm_pin))
                } else {
                    binding.tvEnterPin.setText(getString(R.string.create_pin))
                }
               // Right after the fourth pin digit, enterPin is still true, so backspace here
               // shortens pin (for example "1234" to "123") rather than confirmPin.
               if (enterPin){
                   if (pin.isNotEmpty()){
                       var new = ""
                       for (i in 0 until  pin.length - 1){
                           new += pin[i]
                       }
                       pin = new
                       changeBackground(pin.length)
                   }
               }
                if (enterConfirmPin){
                    if (confirmPin.isNotEmpty()){
                        var new = ""
                        for (i in 0 until confirmPin.length - 1){
                            new += confirmPin[i]
                        }
                        confirmPin = new
                        changeBackground(confirmPin.length)
                    }
                }
                // Recomputed after the deletion, so the label reads confirm only while pin still
                // has four digits.
                if (pin.length == 4){
                    binding.tvEnterPin.setText(getString(R.string.confirm_pin))
                } else {
                    binding.tvEnterPin.setText(getString(R.string.create_pin))
                }
            }
            // The two checks are separate ifs, not else-if: on the first confirm digit, onClick
            // switches the flags and the second check then adds the same digit to confirmPin.
            tv1.onClick {
                if (enterPin) onClick(it)
                if (enterConfirmPin) onClickConfirm(it)
                successOrError()
            }
            tv2.onClick {
                if (enterPin) onClick(it)
                if (enterConfirmPin) onClickConfirm(it)
                successOrError()
            }
            tv3.onClick {
                if (enterPin) onClick(it)
                if (enterConfirmPin) onClickConfirm(it)
                successOrError()
            }
            tv4.onClick {
                if (enterPin) onClick(it)
                if (enterConfirmPin) onClickConfirm(it)
                successOrError()

            }
            tv5.onClick {
                if (enterPin) onClick(it)
                if (enterConfirmPin) onClickConfirm(it)
                successOrError()
            }
            tv6.onClick {
                if (enterPin) onClick(it)
                if (enterConfirmPin) onClickConfirm(it)
                successOrError()
            }
            tv7.onClick {
                if (enterPin) onClick(it)
                if (enterConfirmPin) onClickConfirm(it)
                successOrError()
            }
            tv8.onClick {
                if (enterPin) onClick(it)
                if (enterConfirmPin) onClickConfirm(it)
                successOrError()
            }
            tv9.onClick {
                if (enterPin) onClick(it)
                if (enterConfirmPin) onClickConfirm(it)
                successOrError()
            }
            tv0.onClick {
                if (enterPin) onClick(it)
                if (enterConfirmPin) onClickConfirm(it)
                successOrError()
            }
        }
    }

    /**
     * Appends the pressed key's text to pin while it has fewer than four digits.
     */
    private fun onClick(it: View) {
        if (pin.length <= 3){
            enterPin = true
            enterConfirmPin = false
            val text = (it as TextView).text.toString()
            pin += text
            changeBackground(pin.length)
            // Used as a one-shot delay of about 180 ms with an empty tick handler, so the fourth
            // filled dot shows briefly before the dots are emptied for the confirm stage.
            if (pin.length == 4) {
                object : CountDownTimer(180, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        noneSelected(R.drawable.shape_empty_pin)
                        binding.tvEnterPin.text = it.context.getString(R.string.confirm_pin)
                    }

                }.start()
            }
        } else {
            // Reached on the press after pin is full; it only moves to the confirm stage and adds
            // no digit.
            if (confirmPin.length <= 3 && pin.length == 4){
                enterPin = false
                enterConfirmPin = true
            }
        }
    }
    /**
     * Clears the dots, then adds the digit to confirmPin and redraws them for its new length; no
     * digit is added unless pin is full and confirmPin has fewer than four digits.
     */
    private fun onClickConfirm(it: View) {
        changeBackground(0)
        if (confirmPin.length <= 3 && pin.length == 4){
            enterPin = false
            enterConfirmPin = true
            val text = (it as TextView).text.toString()
            confirmPin += text
            changeBackground(confirmPin.length)
        }
        // With both strings full, neither flag is set, so later digit presses change neither
        // string.
        if (pin.length == 4 && confirmPin.length == 4){
            enterPin = false
            enterConfirmPin = false
        }
    }
    /**
     * Called after every digit press. confirmPin can only be non-empty once pin has four digits,
     * so both branches act only when both strings have four digits.
     */
    private fun successOrError() {
        if (confirmPin == pin && pin.isNotEmpty()) {
            greenSelected(R.drawable.shape_green_pin)
            settings.pin = pin
            bottomSheetFinger.dismiss()
            // Only a BIOMETRIC_SUCCESS result for strong biometrics offers the fingerprint sheet;
            // any other result goes on with fingerprint turned off.
            when (BiometricManager.from(requireContext()).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        askPermissionForUsageFingerPrint()
                    }
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                        navigateMain(false)
                    }
                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                        navigateMain(false)
                    }
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        navigateMain(false)
                    }
                    else -> {
                        navigateMain(false)
                    }
                }

        } else {
            // Equal lengths that differ can only mean four against four, for example "1234"
            // against "1243".
            if (confirmPin.length == pin.length && confirmPin != pin) {
                isConfirmed = false
                redSelected(R.drawable.shape_red_pin)
                binding.clPin.startAnimation(translate)
                if (Build.VERSION.SDK_INT >= 26){
                    (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(150,VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150)
                }
                // Starts entry over from the first stage at once, while the red dots are still
                // showing.
                pin = ""
                confirmPin = ""
                enterPin = true
                enterConfirmPin = false
                binding.tvEnterPin.setText(view?.context!!.getString(R.string.create_pin))
                // About 350 ms later the red dots are replaced with empty ones.
                object : CountDownTimer(350, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        noneSelected(R.drawable.shape_empty_pin)
                    }
                }.start()

            }
        }
    }
    /**
     * Maps a digit count to the dot row; a count outside 0 to 4 leaves the dots as they are.
     */
    private fun changeBackground(number: Int) {
        when (number) {
            0 -> noneSelected(R.drawable.shape_empty_pin)
            1 -> oneSelected(R.drawable.shape_empty_pin, R.drawable.shape_pin)
            2 -> twoSelected(R.drawable.shape_empty_pin, R.drawable.shape_pin)
            3 -> threeSelected(R.drawable.shape_empty_pin, R.drawable.shape_pin)
            4 -> fourSelected(R.drawable.shape_pin)
        }
    }

    /**
     * Parses settings.userData as a ProfileResponse and routes by the id of its first role: 1 and
     * 2 each open their own main screen, 6 opens the teacher screen, and any other id leaves
     * navigation unchanged.
     */
    private fun currentNavigation() = binding.apply {
        val jsonData = Gson().fromJson(settings.userData, ProfileResponse::class.java)
        when(jsonData.roles[0].id){
            1 -> navController.navigate(R.id.action_createPasswordFragment_to_mainFragment)
            2 -> navController.navigate(R.id.action_createPasswordFragment_to_adminAppMainFragment)
            // Besides navigating, builds the activity's teacher model from the profile, using
            // empty strings for a null name or phone and 0 when groups is null.
            6 -> {
                navController.navigate(R.id.action_createPasswordFragment_to_teacherAppMainFragment)
                mainActivity.teacherModel = TeacherResponse(
                    jsonData.id,
                    jsonData.name ?: "",
                    jsonData.phone ?: "",
                    jsonData.roles,
                    jsonData.groups?.size ?: 0
                )
            }
        }
    }
    /**
     * This helper and the ones after it each set all four dot images, filling the first n with one
     * drawable and the rest with the other.
     */
    private fun noneSelected(emptyId: Int){
        binding.run {
            pin1.setImageResource(emptyId)
            pin2.setImageResource(emptyId)
            pin3.setImageResource(emptyId)
            pin4.setImageResource(emptyId)
        }
    }
    private fun oneSelected(emptyId: Int,fillId: Int){
        binding.run {
            pin1.setImageResource(fillId)
            pin2.setImageResource(emptyId)
            pin3.setImageResource(emptyId)
            pin4.setImageResource(emptyId)
        }
    }
    private fun twoSelected(emptyId: Int,fillId: Int){
        binding.run {
            pin1.setImageResource(fillId)
            pin2.setImageResource(fillId)
            pin3.setImageResource(emptyId)
            pin4.setImageResource(emptyId)
        }
    }
    private fun threeSelected(emptyId: Int,fillId: Int){
        binding.run {
            pin1.setImageResource(fillId)
            pin2.setImageResource(fillId)
            pin3.setImageResource(fillId)
            pin4.setImageResource(emptyId)
        }
    }
    private fun fourSelected(fillId: Int){
        binding.run {
            pin1.setImageResource(fillId)
            pin2.setImageResource(fillId)
            pin3.setImageResource(fillId)
            pin4.setImageResource(fillId)
        }
    }
    /**
     * Shows every dot in the success drawable; redSelected below does the same for a mismatch.
     */
    private fun greenSelected(greenId: Int){
        binding.run {
            pin1.setImageResource(greenId)
            pin2.setImageResource(greenId)
            pin3.setImageResource(greenId)
            pin4.setImageResource(greenId)
        }
    }
    private fun redSelected(redId: Int){
        binding.run {
            pin1.setImageResource(redId)
            pin2.setImageResource(redId)
            pin3.setImageResource(redId)
            pin4.setImageResource(redId)
        }
    }

    /**
     * Inflates the dialog layout with no parent and sets it as the sheet's content; each button
     * closes the sheet and goes on with its own fingerprint choice, true for allow and false for
     * cancel.
     */
    private fun askPermissionForUsageFingerPrint() {
        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_allow_finger_print, null)
        val dialogAllowFingerPrintBinding = DialogAllowFingerPrintBinding.bind(view)
        bottomSheetFinger.setContentView(view)
        bottomSheetFinger.show()
        dialogAllowFingerPrintBinding.btnAllow.onClick {
            bottomSheetFinger.dismiss()
            navigateMain(true)
        }
        dialogAllowFingerPrintBinding.btnCancel.onClick {
            bottomSheetFinger.dismiss()
            navigateMain(false)
        }

    }
    /**
     * Saves the fingerprint choice before navigating, so it is stored whichever screen the role
     * leads to.
     */
    private fun navigateMain(status: Boolean) {
        settings.saveFingerprint = status // True -> allowed, false -> disallowed
        currentNavigation()
    }
}
