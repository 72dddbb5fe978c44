@file:JvmName("LoginScreen")

package shared

import app.binding.LoginTabsBinding
import app.login.LoginByAppFragment
import app.login.LoginByPhoneFragment
import com.norsato.onsportstv.ui.login.ActivityLogin

/*
 * State of the login screen that ActivityLogin shares with its pages: ActivityLogin sets activity,
 * binding and deviceName in onCreate, KeyboardPagerAdapter sets the two page fragments when it
 * creates them.
 */

/** The login screen that is showing. */
lateinit var activity: ActivityLogin

/** The activity_login binding: the tab header (rvTabLogin) and the pager (tabPager). */
lateinit var binding: LoginTabsBinding

/** The device name sent with logins, cached in the "deviceName" preference. */
var deviceName: String = ""

/** Page "Đăng nhập bằng App": the TV code and QR login. */
lateinit var fragmentLoginByApp: LoginByAppFragment

/** Page "Đăng nhập bằng Số điện thoại": the phone and password login. */
lateinit var fragmentLoginByPhone: LoginByPhoneFragment
