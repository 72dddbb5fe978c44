/*
 * Collects verifyPhoneResult and reports through onPhoneChecked whether the number is verified, or
 * flags a rejected number on screen.
 */
package app.login

import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper.Status.Success
import com.norsato.onsportstv.data.model.user.login.VerifyPhoneNumberData
import extensions.show

suspend fun LoginByPhoneFragment.verifyPhoneNumber() {
    viewModel.verifyPhoneResult.collect { state ->
        if(state.status == Success){
            // A success whose body or payload is missing counts as unverified.
            val response = state.data as DefaultResponse<*>?
            val data = response?.data as VerifyPhoneNumberData?

            if(data != null && data.verified){
                onPhoneChecked(true)
            } else onPhoneChecked(false)

        } else if(state.code == 400){
            // Rejected number: show the error and give focus back to the keyboard
            binding.tvErrorPhoneNumber.show()
            // Only status code 400 reaches here; any other failure leaves the screen unchanged.
            numberKeyboard.setKeysFocusable(false)
            numberKeyboard.binding.imageView.requestFocus()
        }
    }
}
