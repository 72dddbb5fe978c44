/*
 * Runs a TV login screen with two tabs, one for login through the app and one for login by phone,
 * and waits on an MQTT topic for a login token that the server pushes. A horizontal header list
 * drives a keyboard pager. onStart connects a new MQTT client. On connect success,
 * SubscribeListener subscribes to "login_smarttv/<deviceId>". TokenMessageListener parses each
 * message, stores the tokens in SharedPreferences and finishes with RESULT_OK, or shows a
 * device-limit dialog for error_code 411. onStop unsubscribes, disconnects and closes the client,
 * and a lost connection tears it down and reconnects.
 */
package com.norsato.onsportstv.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import events.EventBus as RxBus
import com.norsato.onsportstv.R
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import dialog.RegisterDialogFragment
import events.disposeOnDestroy
import extensions.hide
import info.mqtt.android.service.MqttAndroidClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.league.HeaderDirection
import app.league.LeagueCallback
import app.league.SelectionHandler
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject
import app.login.BaseLoginActivity
import app.login.KeyboardPagerAdapter
import app.login.TokenLoginCallback
import app.login.TabProfileAdapter
import shared.activity
import shared.binding
import shared.deviceName
import shared.fragmentLoginByApp
import shared.fragmentLoginByPhone
import app.playerui.AppUtils

@Suppress("DEPRECATION")
@AndroidEntryPoint
class ActivityLogin : BaseLoginActivity(),
    LeagueCallback,
    SelectionHandler {
    /**
     * Header list of tab titles. The adapter gets this activity as its callbacks, which is how
     * onItemSelected, moveFocus, getItemCount and onRefresh are reached.
     */
    private lateinit var rvTabLogin: RecyclerView
    private lateinit var adapter: TabProfileAdapter

    /**
     * The title order must match the pager's page order, because a header position is passed
     * straight to tabPager as a page index.
     */
    private var tabTitles = listOf(
        "Đăng nhập bằng App",
        "Đăng nhập bằng Số điện thoại",
    )

    /**
     * Index of the current tab. moveFocus uses it to pick the fragment, and the refocus code uses
     * it as the header child index.
     */
    private var selectedTab = FIRST_TAB
    /**
     * Filled in initMqttConnection; loginTopic stays empty until the subscribe step runs after a
     * successful connect.
     */
    private var deviceId = ""
    private var loginTopic = ""
    /**
     * A new client is built on every initMqttConnection call; it is null before the first onStart.
     */
    private var mqttClient: MqttAndroidClient? = null
    val authViewModel = viewModels<AuthViewModel>()

    @Inject
    lateinit var sharedPref: SharedPreferences

    // Never assigned anywhere, so every read throws UninitializedPropertyAccessException
    private lateinit var mSocket: Any

    override fun getRequestCode() = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitle("Đăng nhập", "")
        // binding is a shared property, so it must be set before rvTabLogin reads from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        activity = this
        rvTabLogin = binding.rvTabLogin
        adapter = TabProfileAdapter(tabTitles, this, this, this)
        with(rvTabLogin) {
            layoutManager = LinearLayoutManager(this@ActivityLogin, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ActivityLogin.adapter
        }
        // This local adapter shadows the field: the TabProfileAdapter field drives the header, and
        // this one drives the pager pages.
        val adapter = KeyboardPagerAdapter(this)
        binding.tabPager.adapter = adapter
        // With state saving off, the pager does not restore a previous page, so it starts on the
        // first page, matching selectedTab = FIRST_TAB.
        binding.tabPager.isSaveEnabled = false

        // After a back from ActivityRegister (BackPressNotifier), focus returns to the header of the
        // selected tab. getChildAt indexes laid-out children, so the index must be visible.
        AppUtils.applySchedulers(RxBus.listen(BackPressNotifier.BackPressed::class.java))
            .subscribe { binding.rvTabLogin.getChildAt(selectedTab).requestFocus() }
            .disposeOnDestroy(this)

        binding.rvTabLogin.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        // Connecting here and tearing down in onStop means each visible period uses its own client
        // and subscription.
        initMqttConnection()
    }

    /**
     * Jumps the pager without animation and places the chosen header 300 px from the list's start
     * edge, then records the tab for later focus moves.
     */
    override fun onItemSelected(position: Int) {
        binding.tabPager.setCurrentItem(position, false)
        val layoutManager = binding.rvTabLogin.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, 300)
        selectedTab = position
    }

    /**
     * Only HEADER_DOWN is handled. On tab 0 it focuses the get-code button if that button is
     * visible. On tab 1 it focuses key 2 of the number keyboard, or the last selected key of the
     * text keyboard. Other directions do nothing.
     */
    override fun moveFocus(direction: HeaderDirection) {
        when (direction) {
            HeaderDirection.HEADER_DOWN -> {
                when (selectedTab) {
                    FIRST_TAB   -> {
                        val fragment = fragmentLoginByApp
                        if (fragment.binding.btGetCode.isVisible) {
                            fragment.binding.btGetCode.requestFocus()
                        }
                    }

                    1           -> {
                        val fragment = fragmentLoginByPhone
                        if (fragment.numberKeyboard.isVisible) {
                            fragment.numberKeyboard.binding.keyNumber2.requestFocus()
                        }
                        if (fragment.isTextKeyBoardVisible()) {
                            fragment.textKeyboard.focusLastSelectedKey()
                        }
                        return
                    }
                }
                return
            }

            else -> {}
        }
    }


    override fun getItemCount() = tabTitles.size

    /**
     * Returns focus to the current tab's header, as the BackPressed subscription does.
     */
    override fun onRefresh() {
        binding.rvTabLogin.getChildAt(selectedTab).requestFocus()
    }

    /**
     * While the text keyboard is up (AppConfig.keyboardVisible), back closes the password entry
     * and swaps the number keyboard in again instead of leaving. It clears the flag, so the next
     * back closes the screen.
     */
    override fun onBackPressed() {
        if (AppConfig.keyboardVisible) {
            val fragment = fragmentLoginByPhone
            fragment.binding.etKeyPassword.hide()
            fragment.binding.tvPassword.hide()
            fragment.binding.etKeyPassword.setText("")
            fragment.binding.keyForgotPassword.hide()
            fragment.binding.keyShowPassword.hide()
            fragment.binding.linearLayout.background = fragment.resources.getDrawable(
                (R.drawable.bg_key_edit_text_focused),
                fragment.activity?.theme,
            )
            fragment.replaceFragment(
                R.id.fragment_keyboard,
                fragment.numberKeyboard,
            )
            AppConfig.keyboardVisible = false
        } else {
            // The caller receives result code 123 on a plain back; a token login instead returns
            // RESULT_OK.
            setResult(123)
            finish()
            super.onBackPressed()
        }
    }

    companion object {
        const val FIRST_TAB = 0
        private const val SERVER_URI = "wss://websocket-api.streaming.example"
    }

    /**
     * Does nothing when no client exists; the listener only logs the outcome.
     */
    private fun disconnectMqtt() {
        mqttClient?.disconnect()?.actionCallback = DisconnectListener()
    }

    @SuppressLint("HardwareIds")
    private fun initMqttConnection() {
        // Get deviceId
        deviceId = sharedPref.getString("deviceId", "null").toString()
        if (deviceId == "null") {
            deviceId =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            sharedPref.edit().putString("deviceId", deviceId).apply()
        }

        // Get deviceName
        deviceName = sharedPref.getString("deviceName", "null").toString()
        // Same pattern for the device name, but stored with commit, which writes synchronously
        // before continuing.
        if (deviceName == "null") {
            deviceName =
                Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME)
            sharedPref.edit()?.putString("deviceName", deviceName)?.commit()
        }

        // Example: deviceId "abc" gives clientId "lg_abc", and later the topic
        // "login_smarttv/abc".
        val clientId = "lg_$deviceId"
        mqttClient = MqttAndroidClient(baseContext, SERVER_URI, clientId)
        mqttClient = MqttAndroidClient(
            baseContext,
            SERVER_URI, clientId
        )

        // Each connect uses a clean session, a 30 s connect timeout and a 1800 s keep-alive, with
        // automatic reconnect capped at a 30000 ms delay.
        val MQTTConnectOptions = MqttConnectOptions().apply {
            isCleanSession = true
            connectionTimeout = 30
            keepAliveInterval = 1800
            maxReconnectDelay = 30000
            isAutomaticReconnect = true
        }
        lifecycleScope.launch {
            try {
                // The message callback is set before connect, so messages on the topic subscribed
                // after connect reach TokenMessageListener. Setup exceptions are only printed.
                mqttClient?.setCallback(
                    TokenMessageListener(
                        this@ActivityLogin
                    )
                )
                mqttClient?.connect(MQTTConnectOptions)?.actionCallback =
                    SubscribeListener(
                        this@ActivityLogin
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs in the order unsubscribe, disconnect, unregister, close. loginTopic is still empty if
     * the subscribe step never ran.
     */
    private fun unsubscribeTopic() {
        mqttClient?.unsubscribe(loginTopic)?.actionCallback = UnsubscribeListener()
        disconnectMqtt()
        mqttClient?.unregisterResources()
        mqttClient?.close()
    }

    /**
     * Used for the subscribe call, whose outcome is ignored.
     */
    private class NoopCallback : IMqttActionListener {
        override fun onSuccess(e: IMqttToken?) {}
        override fun onFailure(e: IMqttToken?, m: Throwable?) {}
    }

    private class DisconnectListener : IMqttActionListener {
        override fun onSuccess(e: IMqttToken?) {
            Log.d("disconnectMqtt", "success")
        }

        override fun onFailure(e: IMqttToken?, m: Throwable?) {
            Log.d("disconnectMqtt", "failure")
        }
    }

    private class UnsubscribeListener : IMqttActionListener {
        override fun onSuccess(e: IMqttToken?) {
            Log.d("unsubscribeMqtt", "success")
        }

        override fun onFailure(e: IMqttToken?, m: Throwable?) {
            Log.d("unsubscribeMqtt", "failure")
        }
    }

    /**
     * Holds the activity to reach its client, preferences and device id from MQTT callbacks.
     */
    private class TokenMessageListener(private val context: ActivityLogin) : MqttCallback {
        /**
         * Shows an error snack message, releases the current client and, through
         * initMqttConnection, builds and connects a new one.
         */
        override fun connectionLost(e: Throwable?) {
            val snackBarConnection = context.findViewById<View>(R.id.snack_mess)
            context.showSnackMessage(
                snackBarConnection,
                "Lỗi thiết lập kết nối với mã QR!",
            )
            try {
                context.disconnectMqtt()
                context.mqttClient?.unregisterResources()
                context.mqttClient?.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            context.initMqttConnection()
        }

        override fun deliveryComplete(c: IMqttDeliveryToken?) {
        }

        /**
         * Expects {error_code, data:{token:{access_token, refresh_token, user_id}}}. JSONObject's
         * get throws on a missing key, so a message without data or token ends here.
         */
        @Throws(Exception::class)
        override fun messageArrived(s: String?, m: MqttMessage?) {
            val obj = JSONObject(m.toString())
            val objData = JSONObject(obj["data"].toString())
            val objToken = JSONObject(objData["token"].toString())
            Log.d("messageArrived data", "error_code=" + obj.opt("error_code"))
            // The device limit was reached, so the user is offered to log out the oldest device,
            // using the pushed access token as a bearer token.
            if (obj["error_code"] == 411) {
                val ssoToken = objToken["access_token"]
                val tokenDevice = context.deviceId
                val deviceName: String = shared.deviceName
                val token = "Bearer $ssoToken"
                try {
                    // show throws IllegalStateException once the activity's state is saved; that
                    // case is dropped without a dialog.
                    RegisterDialogFragment(
                        "Tài khoản của bạn đã đăng nhập quá 3 thiết bị. Vui lòng chọn Tiếp tục để đăng xuất khỏi thiết bị đã đăng nhập cũ nhất.",
                        "Hủy", "Tiếp tục",
                        TokenLoginCallback(
                            context,
                            "AndroidTv", tokenDevice, deviceName, 2, token,
                        ),
                        0,
                    ).show(context.supportFragmentManager, "")
                } catch (ignored: IllegalStateException) {
                }
            }
            // Tokens are stored whether or not error_code is 411. Example: access_token "x" is
            // saved as TOKEN "Bearer x", and user_id is saved as its string form.
            val editor: SharedPreferences.Editor? = context.sharedPref.edit()
            if (editor != null) {
                editor.putString("TOKEN", "Bearer " + objToken["access_token"])
                editor.putString("REFRESH_TOKEN", "Bearer " + objToken["refresh_token"])
                editor.putString("USER_ID", objToken["user_id"].toString())
                editor.apply()
            }
            // setResult and finish run on the main dispatcher rather than on the thread that
            // delivered the message; a 411 leaves them to the dialog's kick-out.
            if (obj["error_code"] != 411) GlobalScope.launch(Dispatchers.Main) {
                context.setResult(
                    Activity.RESULT_OK, Intent().putExtra(
                        context.getString(R.string.message),
                        context.getString(R.string.login_success),
                    ),
                )
                context.finish()
            }
            if (context::mSocket.isInitialized) context.mSocket
        }
    }


    override fun onStop() {
        super.onStop()
        // Teardown calls can throw, for example when the client was never connected, and onStop
        // must still finish.
        try {
            unsubscribeTopic()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after a successful connect. It builds the device topic and subscribes with QoS 1, so
     * tokens are delivered at least once.
     */
    class SubscribeListener(private val context: ActivityLogin) : IMqttActionListener {
        override fun onSuccess(t: IMqttToken?) {
            context.loginTopic = "login_smarttv/" + context.deviceId
            context.mqttClient?.subscribe(context.loginTopic, 1)?.actionCallback = NoopCallback()
        }

        /**
         * A failed connect is only logged; this listener does not retry.
         */
        override fun onFailure(t: IMqttToken?, e: Throwable?) {
            Log.d("mqtt onFailure", t.toString())
        }
    }
}
