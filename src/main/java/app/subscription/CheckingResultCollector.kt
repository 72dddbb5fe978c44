/*
 * Reacts to each checking result for the products screen. When upgrade is false, the code value
 * picks which dialog opens on the activity. When upgrade is true, the app opens the product-detail
 * screen in a fresh task. A result whose data or upgrade flag is null, or whose code matches
 * neither case, does nothing.
 */
package app.subscription

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.norsato.onsportstv.data.model.api.ResponceCustom
import com.norsato.onsportstv.data.model.subscription.CheckingData
import com.norsato.onsportstv.ui.subscription.ActivityProductDetail
import com.norsato.onsportstv.ui.subscription.ActivityProducts
import dialog.RegisterDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class CheckingResultCollector(private val activity: ActivityProducts) :
    FlowCollector<ResponceCustom<CheckingData>> {
    override suspend fun emit(value: ResponceCustom<CheckingData>) {
        // The explicit comparisons with false and true are what let a null data or null upgrade
        // skip both branches.
        if (value.data?.upgrade == false) {
            when (value.data?.code) {
                "ExistProduct" -> {
                    with(activity) {
                        // The old subscription name and cancel syntax go onto the shared
                        // subscriptionWrapper before the dialog opens, so ProductsNavigator can
                        // read them later.
                        subscriptionWrapper.subs_name_old = value.data?.name
                        subscriptionWrapper.syntax_cancel_old = value.data?.sms_cancel_syntax
                        // The !! throws if the message is null, and it sits outside the try, so
                        // that NullPointerException is not caught here.
                        val mess = value.data?.message!!
                        // Only IllegalStateException is caught and logged; baseDialogFragment is
                        // already reassigned even if show then fails.
                        try {
                            baseDialogFragment = RegisterDialogFragment(mess, "Tiếp tục", "Đóng", ProductsNavigator(activity))
                            baseDialogFragment.show(supportFragmentManager, "")
                        } catch (ex: IllegalStateException) {
                            Log.e("BugDialog", ex.toString())
                        }
                    }
                }
                "DuplicateProduct" -> {
                    with(activity) {
                        val mess = value.data?.message!!
                        try {
                            // This is the same dialog setup but with ProductsDialogListener, and
                            // no wrapper fields are set first.
                            baseDialogFragment = RegisterDialogFragment(mess, "Hủy gói", "Đóng", ProductsDialogListener(activity))
                            baseDialogFragment.show(supportFragmentManager, "")
                        } catch (ex: IllegalStateException) {
                            Log.e("BugDialog", ex.toString())
                        }
                    }
                }
            }
        } else if (value.data?.upgrade == true) {
            val intent = Intent(AppGlobals.context, ActivityProductDetail::class.java)
                .apply {
                    // CLEAR_TASK with NEW_TASK empties the current task, so the products activity
                    // is gone and back does not return to it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            val extras = Bundle().apply {
                putInt("type", 1)
            }
            intent.putExtras(extras)
            activity.startActivity(intent)
        }
    }
}
