/*
 * Routes focus changes from several login, purchase and playback views through one listener. The
 * constructor's type decides both how target is cast and what happens. Type 0 swaps the arrow icon
 * on the app-login button, 1 swaps the number keyboard into the phone-login screen, 2 records the
 * focused number key, and 3 styles a product row. Any other value drives the time-bar channel
 * label. Each branch casts target to its own class, so a target that does not match its type
 * throws ClassCastException on the first focus event.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.binding.QrCodeBaseBinding;
import app.playback.ui.TimeBarPresenter;
import app.subscription.ProductsAdapter;
import app.util.CommonUtils;

import com.norsato.onsportstv.R;

// One listener class for several screens; type selects which target it serves
public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange. Every value other than 0 to 3 falls through to the
     * TimeBarPresenter branch.
     */
    public final int type;
    public final Object target;

    public FocusChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.type;
        if (i == 0) {
            Button button;
            Resources resources;
            int i2;
            Resources.Theme theme;
            LoginByAppFragment loginByApp = (LoginByAppFragment) this.target;
            if (hasFocus) {
                QrCodeBaseBinding qrCodeBaseBinding = loginByApp.binding;
                button = qrCodeBaseBinding.button;
                resources = loginByApp.getResources();
                // A focused button shows ic_arrow and an unfocused one shows ic_arrow_active. The
                // two branches differ only in this drawable.
                i2 = R.drawable.ic_arrow;
                Context context = loginByApp.getContext();
                // With no context the theme stays null, and the drawable is then loaded without a
                // theme.
                theme = context != null ? context.getTheme() : null;
            } else {
                QrCodeBaseBinding qrCodeBaseBinding2 = loginByApp.binding;
                button = qrCodeBaseBinding2.button;
                resources = loginByApp.getResources();
                i2 = R.drawable.ic_arrow_active;
                Context context2 = loginByApp.getContext();
                theme = context2 != null ? context2.getTheme() : null;
            }
            button.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(i2, theme), null, null, null);
        } else if (i == 1) {
            LoginByPhoneFragment loginByPhone = (LoginByPhoneFragment) this.target;
            if (hasFocus) {
                int i4 = loginByPhone.keyboardHeight;
                Fragment textKeyboard = loginByPhone.textKeyboard;
                // keyboardHeight holds a fragment id here, not a height. The block runs only while
                // that id differs from textKeyboard's id. The block then sets it to that id, so
                // the number keyboard is put in place on the first focus gain and later gains skip
                // the block until keyboardHeight changes elsewhere.
                if (i4 != textKeyboard.getId()) {
                    loginByPhone.replaceFragment(R.id.fragment_keyboard, loginByPhone.numberKeyboard);
                    loginByPhone.keyboardHeight = loginByPhone.textKeyboard.getId();
                    LinearLayout linearLayout = loginByPhone.binding.linearLayout;
                    Resources resources = loginByPhone.getResources();
                    Activity activity = loginByPhone.getActivity();
                    // The row and the first field are restyled so the first field shows as the
                    // active input. A null activity gives a null theme.
                    linearLayout.setBackground(resources.getDrawable(R.drawable.bg_key_edit_text, activity != null ? activity.getTheme() : null));
                    EditText firstEditText = loginByPhone.binding.firstEditText;
                    Resources resources1 = loginByPhone.getResources();
                    Activity activity1 = loginByPhone.getActivity();
                    firstEditText.setBackground(resources1.getDrawable(R.drawable.bg_key_edit_text_focused, activity1 != null ? activity1.getTheme() : null));
                }
            }
        } else if (i == 2) {
            NumberKeyboardFragment numberKeyboard = (NumberKeyboardFragment) this.target;
            if (hasFocus) {
                // Only focus gains are recorded, so after focus leaves the keypad lastFocusKey
                // still names the last key that held it.
                numberKeyboard.lastFocusKey = view;
            }
        } else if (i == 3) {
            ProductsAdapter.ProductViewHolder holder = (ProductsAdapter.ProductViewHolder) this.target;
            if (hasFocus) {
                // Gaining focus shows the highlight view and the selected checkbox art. Losing
                // focus removes the highlight with GONE and restores the unselected art.
                holder.focusView.setVisibility(View.VISIBLE);
                holder.checkboxView.setBackgroundResource(R.drawable.ic_icon_select);
                return;
            }
            holder.focusView.setVisibility(View.GONE);
            holder.checkboxView.setBackgroundResource(R.drawable.ic_unselect);
        } else {
            TimeBarPresenter presenter = (TimeBarPresenter) this.target;
            if (hasFocus) {
                // A spareIndex of -1 marks the first focus gain. On that pass the presenter places
                // its initial focus, the index becomes 0 and the label is not shown. Later gains
                // show channelListLabel if it exists.
                if (presenter.spareIndex == -1) {
                    presenter.requestInitialFocus();
                    presenter.spareIndex = 0;
                    return;
                }
                AppCompatTextView appCompatTextView = presenter.channelListLabel;
                if (appCompatTextView != null) {
                    CommonUtils.show(appCompatTextView);
                    return;
                }
                return;
            }
            View view2 = presenter.channelListLabel;
            if (view2 != null) {
                // INVISIBLE keeps the label's layout space, so nearby views do not shift when
                // focus moves away.
                view2.setVisibility(View.INVISIBLE);
            }
        }
    }
}
