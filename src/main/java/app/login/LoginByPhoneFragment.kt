/*
 * Runs a two-step phone login driven by an on-screen keyboard. A number keyboard fills the phone
 * field (secondEditText), and CONTINUE asks the view model to verify the number. onPhoneChecked
 * then either swaps in a text keyboard for the password field (firstEditText) or offers
 * registration through a dialog that requests an OTP. onKeyInput routes every key press by
 * InputMode to one of the two fields. The phone field keeps spaces after the third and seventh
 * digits, and removeSpaces strips them before the number goes to the view model or to preferences.
 */
package app.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PasswordBaseBinding
import app.events2.EventHandler
import app.events2.ResultCallbackHandler
import app.input.ButtonType
import app.input.InputMode
import app.league.LeagueCallback
import events.Event2
import events.EventBus
import callback.DialogCallback
import com.norsato.onsportstv.R
import com.norsato.onsportstv.ui.login.AuthViewModel
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import dialog.LoadingDialogFragment
import dialog.RegisterDialogFragment
import events.disposeOnDestroy
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.playerui.AppUtils
import extensions.ViewVisibility

/**
 * isSecondaryFlow decides whether the submit button starts disabled. keyboardListener is handed to
 * both the number keyboard and the text keyboard.
 */
@AndroidEntryPoint
class LoginByPhoneFragment(private val isSecondaryFlow: Boolean, private val keyboardListener: LeagueCallback) : HiltFragmentBase(),
    KeyboardActionListener {

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    internal val viewModel: AuthViewModel by viewModels()
    lateinit var binding: PasswordBaseBinding
    lateinit var numberKeyboard: NumberKeyboardFragment
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set to the register_account string when the user picks registration from the dialog.
     */
    @JvmField var registerTitle:String=""
    /**
     * Despite its name, this holds numberKeyboard's view id, not a measurement; onCreateView and
     * showPasswordStep assign it.
     */
    @JvmField var keyboardHeight = 0
    var pendingFlag: Boolean = false



    /**
     * Always reports the keyboard as visible.
     */
    override fun isKeyboardVisible(): Boolean { return true }
    lateinit var textKeyboard: TextKeyboardFragment
    /**
     * One shared mask instance, applied in onViewCreated and reapplied whenever
     * setPasswordVisible(false) is called.
     */
    private val passwordTransform = PasswordMaskTransformation()
    lateinit var loginSuccessMessage: String
    /**
     * Created on first use, then reused for every sendPhone call.
     */
    val loadingDialog by lazy { LoadingDialogFragment() }
    /**
     * Callers pass the number already stripped of spaces. The loading dialog is shown before the
     * request is made.
     */
    fun sendPhone(phoneNumber: String) {
        loadingDialog.show(this.childFragmentManager, null)
        getViewModel().getOTPCode(phoneNumber)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    fun onPhoneChecked(chk: Boolean) {

        // Clears a label left over from an earlier attempt before either branch changes the
        // layout.
        if (binding.firstText.visibility == View.VISIBLE) {
            ViewVisibility.hide(binding.firstText)
        }

        // A registered number moves to the password step: the password controls are shown and a
        // text keyboard replaces the number keyboard.
        if (chk) {
            //phone number was registered
                AppConfig.backFromVerify = true
                Log.d("Back", "back on verifyPhone success")
                ViewVisibility.show(binding.firstEditText)
                ViewVisibility.show( binding.thirdText)
                ViewVisibility.show(binding.firstButton)
                ViewVisibility.show(binding.secondButton)
                binding.linearLayout.setBackground(resources.getDrawable(R.drawable.bg_key_edit_text,activity?.theme))
                binding.firstEditText.setBackground(resources.getDrawable(R.drawable.bg_key_edit_text_focused,activity?.theme))
                // The first argument is true while the password field holds fewer than six
                // characters; with an empty field, 0 < 6 gives true.
                textKeyboard=TextKeyboardFragment(binding.firstEditText.text.toString().length<6,keyboardListener)
                replaceFragment(R.id.fragment_keyboard,textKeyboard)
                // The action is set after the text keyboard is installed, so its key presses reach
                // onKeyInput.
                textKeyboard.setKeyBoardAction(this)
        }
        // phone number was not registered
        else {
            Log.d("phone number was not registered","true")
            // The prompt embeds the number without spaces, so "091 234 5678" appears as
            // "0912345678".
            val headText:String="Số điện thoại " + removeSpaces(binding.secondEditText.text.toString()) + " hiện chưa đăng ký tài khoản ON Plus.\nBạn có muốn đăng ký ngay không?"
            val RegisterText:String=getString(R.string.register)
            // Only the second button acts: it requests an OTP for the number without spaces and
            // switches the title to registration.
            val isRegisterDialog = RegisterDialogFragment(headText,"Hủy",RegisterText, object : DialogCallback {
                    // callbacks từ DialogFragment
                    override fun onNegativeClick() {
                        registerTitle=getString(R.string.register_account)
                        sendPhone(removeSpaces(binding.secondEditText.text.toString()))
                    }

                    override fun onPositiveClick() {
                    }

                    override fun onDismiss() {

                    }
                })
                // The dialog opens and the password controls are hidden together, which leaves the
                // phone field as the only input.
                isRegisterDialog.show(this.childFragmentManager, "TAG")
                ViewVisibility.hide(binding.firstEditText)
                ViewVisibility.hide(binding.thirdText)
                ViewVisibility.hide(binding.firstButton)
                ViewVisibility.hide(binding.secondButton)
            }
        }
    /**
     * Despite its name, this returns to the phone step. It puts the number keyboard back through
     * the activity's fragment manager, clears the password and hides the password controls and
     * labels. Only the transaction depends on isAdded; the view changes always run.
     */
    private fun showPasswordStep(){
        if(isAdded) {
            requireActivity().supportFragmentManager.beginTransaction().run {
                replace(R.id.fragment_keyboard, numberKeyboard)
                commit()
            }
        }
        keyboardHeight=numberKeyboard.id
        binding.linearLayout.setBackground(resources.getDrawable(R.drawable.bg_key_edit_text_focused,activity?.theme))
        binding.firstEditText.setBackground(resources.getDrawable(R.drawable.bg_key_edit_text,activity?.theme))
        binding.firstEditText.setText("")
                ViewVisibility.hide(binding.firstEditText)
                ViewVisibility.hide( binding.thirdText)
                ViewVisibility.hide(binding.secondText)
                ViewVisibility.hide(binding.firstText)
                ViewVisibility.hide(binding.firstButton)
                ViewVisibility.hide(binding.secondButton)

    }
    /**
     * Installs the number keyboard and points its keyBoardAction here before the view is returned,
     * so phone key presses reach onKeyInput from the start.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<PasswordBaseBinding>(inflater, R.layout.fragment_login_by_phone, container, false)
            numberKeyboard = NumberKeyboardFragment(true,keyboardListener)
            replaceFragment(R.id.fragment_keyboard,numberKeyboard)
            keyboardHeight=numberKeyboard.id

            numberKeyboard.keyBoardAction = this
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * NUMBER mode edits the phone field and Text mode edits the password field. Modes and buttons
     * not listed are ignored.
     */
    override fun onKeyInput(mode: InputMode, button: ButtonType, char: String) {
        when (mode) {
            InputMode.NUMBER -> {
                when (button) {
                        ButtonType.NUMBER_INPUT -> {
                            var s2: EditText? = binding.secondEditText
                            // A space goes in front of the new digit when the length is 3 or 7.
                            // Typing 0912345678 gives "091 234 5678", which is 12 characters.
                            s2?.setText(toEditable(s2.text.toString() + (if (s2.text.toString().length == 3 || s2.text.toString().length == 7) " " + char else char)))
                        }
                        ButtonType.DELETE -> {
                            var s2: EditText = binding.secondEditText
                            // Returning on an empty field keeps the substring below from getting a
                            // negative end.
                            if (s2.text.toString().isEmpty()) return
                            // At length 5 or 9 the last digit follows a space, so two characters
                            // are removed; "091 2" becomes "091", keeping the spacing rule in
                            // step.
                            s2.setText(toEditable(s2.text.toString().substring(0, if(s2.text.toString().length==9||s2.text.toString().length==5) s2.text.toString().length - 2 else s2.text.toString().length - 1)))
                           if (binding.firstText.visibility == View.VISIBLE) { ViewVisibility.hide(binding.firstText)}
                        }
                        ButtonType.CONTINUE -> {
                            // verify text
                            var phoneNumber = removeSpaces(binding.secondEditText.text.toString())
                            // Only the digits are sent; spaces are removed first.
                            getViewModel().VerifyPhoneNumber(phoneNumber)
                        }
                        ButtonType.DELETE_ALL -> {
                            var s2: EditText? = binding.secondEditText
                            s2?.setText(toEditable(""))
                                    if (binding.firstText.visibility == View.VISIBLE) { ViewVisibility.hide(binding.firstText)}
                            }
                        ButtonType.BACK->{
                            // BACK in the phone step closes the whole activity, not just this
                            // fragment.
                            activity?.finish()
                        }
                        else -> {

                        }
                }
            }
            InputMode.Text -> {
                when (button) {
                    ButtonType.TEXT_INPUT -> {
                        var s2: EditText? = binding.firstEditText
                        // Password characters are appended as typed, with no formatting.
                        s2?.setText(toEditable(binding.firstEditText.text.toString() + char))
                    }
                    ButtonType.DELETE -> {
                        var s2: EditText = binding.firstEditText
                        if (s2.text.toString().isEmpty()) return
                        s2.setText(toEditable(s2.text.toString().substring(0, s2.text.toString().length - 1)))
                        if (binding.secondText.visibility == View.VISIBLE) { ViewVisibility.hide(binding.secondText)}
                    }
                    ButtonType.CONTINUE -> {
                        var s2: EditText = binding.firstEditText
                        val phoneNumber = removeSpaces(binding.secondEditText.text.toString())
                        // The space-free phone is saved under "PHONE" with commit, which writes
                        // synchronously, before the login request. The login call passes the
                        // cached device id and name and the constant 2.
                        getSharedPref().edit()?.putString("PHONE", phoneNumber)?.commit()
                        getViewModel().login(phoneNumber, s2.text.toString(),deviceId,deviceName,2)

                    }
                    ButtonType.DELETE_ALL -> {
                        var s2: EditText? = binding.firstEditText
                        s2?.setText(toEditable(""))
                                    if (binding.secondText.visibility == View.VISIBLE) { ViewVisibility.hide(binding.secondText)}
                    }
                    ButtonType.BACK->{
                        // BACK from the password step returns to phone entry instead of closing.
                        showPasswordStep()
                    }
                    else -> {

                    }
                }
            }
            else -> {}
        }
    }


    /**
     * Resets backFromVerify so that only a fresh verify success in onPhoneChecked sets it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppConfig.backFromVerify =false
        // The text "null" means nothing is cached: it is the getString default, and toString of a
        // null result gives the same text. On the first run the system device name is read and
        // stored.
        deviceName = getSharedPref().getString("deviceName", "null").toString()
        if(deviceName == "null") {
            deviceName = Settings.Global.getString(context?.contentResolver, Settings.Global.DEVICE_NAME)
            getSharedPref().edit()?.putString("deviceName", deviceName)?.commit()

        }
        deviceId = getSharedPref().getString("deviceId", "null").toString()
        if(deviceId== "null") {
            // The device id is cached the same way, taken from ANDROID_ID on the first run.
            deviceId = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
            getSharedPref().edit()?.putString("deviceId", deviceId)?.commit()
        }
        binding.phoneIcon.setBackgroundResource(R.drawable.ic_phone_inactive)//set default icon on first launch
        binding.linearLayout.setBackground(resources.getDrawable(R.drawable.bg_key_edit_text_focused,activity?.theme))
        binding.firstEditText.setTransformationMethod(passwordTransform)


        // In the secondary flow the submit button starts disabled.
        setSubmitEnabled(!isSecondaryFlow)
        // Event2 events are delivered on the main thread, and the subscription is disposed with
        // the view lifecycle.
        AppUtils.observeOnMainThread(EventBus.listen(Event2::class.java))
            .subscribe(EventHandler(this, 9))
            .disposeOnDestroy(viewLifecycleOwner)
        binding.secondButton.setOnKeyListener(DpadKeyListener.RIGHT_KEY)
        binding.secondEditText.addTextChangedListener(PhoneInputWatcher(this))
        binding.firstEditText.addTextChangedListener(CodeInputWatcher(this))
        binding.firstEditText.onFocusChangeListener = FocusChangeListener(this, 1)


        binding.secondButton.setOnClickListener(ClickListener(this, 0))

        binding.firstButton.setOnClickListener(MultiClickListener(this, 1))
        binding.firstButton.setOnKeyListener(DpadKeyListener.LEFT_KEY)
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallbackHandler(this, 7))

        // These two collectors, like the two below, run on the view scope and are cancelled in
        // onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            LoginResultCoroutine2(this@LoginByPhoneFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LoginOtpCoroutine(this@LoginByPhoneFragment).run()
        }

        // Two more collectors share the view scope and stop with it.
        viewLifecycleOwner.lifecycleScope.launch {
            verifyPhoneNumber()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            saveTokens()
        }
        binding.secondButton.onFocusChangeListener = MultiFocusStyleListener(this, 1)


    }
    /**
     * A phone field of exactly 12 characters is a complete formatted ten-digit number. Only then,
     * and only on API 26 or later, are the number keys made focusable.
     */
    override fun hideKeyboard() {
        binding.secondEditText.text.toString()
        if(binding.secondEditText.text.toString().length==12){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                numberKeyboard.setKeysFocusable(true)
            }
        }

    }

    override fun clearInput() {
    }


    fun getViewModel() = viewModel
    fun getSharedPref() = sharedPreferences
    /**
     * Checks isInitialized first, because textKeyboard is only assigned once a number is verified
     * as registered; reading it earlier would throw.
     */
    fun isTextKeyBoardVisible() = ::textKeyboard.isInitialized && textKeyboard.isVisible
    /**
     * These start empty and are filled from preferences or system settings in onViewCreated,
     * before any login call can use them.
     */
    var deviceName:String = "";
    var deviceId:String = "";
    /**
     * Clickable, focusable, enabled and text colour are switched together, so a disabled button
     * can neither take D-pad focus nor respond.
     */
    fun setSubmitEnabled(value: Boolean) {
        if (value) {
            binding.secondButton.setClickable(true)
            binding.secondButton.setFocusable(true)
            binding.secondButton.setEnabled(true)
            binding.secondButton.setTextColor(resources.getColor(R.color.text_light_100,activity?.theme))

        }
        else{
            binding.secondButton.setTextColor(resources.getColor(R.color.text_light_400,activity?.theme))
            binding.secondButton.setClickable(false)
            binding.secondButton.setFocusable(false)
            binding.secondButton.setEnabled(false)

        }

    }
    /**
     * A null transformation shows the password as plain text; false restores the shared mask.
     */
    fun setPasswordVisible(value: Boolean) {
        if (value) {
            binding.firstEditText.setTransformationMethod(null)
        }
        else{

            binding.firstEditText.setTransformationMethod(passwordTransform)
        }

    }

    /**
     * Wraps a string in a new Editable so it can be passed to setText.
     */
    fun toEditable(s: String): Editable = Editable.Factory.getInstance().newEditable(s)



    /**
     * Removes only ASCII spaces, which are the only separators onKeyInput inserts.
     */
    fun removeSpaces(input: String): String {
        return input.replace(" ", "")
    }



    /**
     * Hides any system soft keyboard, since input comes from the on-screen keyboards.
     * loginSuccessMessage is lateinit and only set here, so reading it earlier would throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ẩn bàn phím khi fragment được tạo
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow((requireActivity().currentFocus ?: View(activity)).windowToken, 0)

         loginSuccessMessage = getString(R.string.login_success)
    }





    companion object {
        const val DEFAULT_FLAG=0
    }
}
