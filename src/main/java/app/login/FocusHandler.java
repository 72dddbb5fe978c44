/*
 * A single focus listener class serves five kinds of view, and kind chooses the branch. Kind 0
 * records the focused key and a companion key on a text keyboard fragment. Kinds 1 to 3 restyle a
 * tab in a profile, channel or style tab adapter. Any other kind restyles a device row's logout
 * button. Callers must pass first and second in the types that branch expects, or the casts throw
 * ClassCastException, and each null check throws on null.
 */
package app.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.player.ChannelTabAdapter;
import app.media.player.SnackViewHolder;
import app.media.player.StyleTabAdapter;
import extensions.ViewVisibility;
import com.norsato.onsportstv.R;
import kotlin.jvm.internal.Intrinsics;
import profile.DeviceManagerAdapter;

public final class FocusHandler implements View.OnFocusChangeListener {
    /**
     * Chooses the branch in onFocusChange: 0, 1, 2 or 3, and every other value uses the device
     * manager branch.
     */
    public final int kind;
    /**
     * For kind 0 this is the fragment, for kinds 1 to 3 a view holder, and for other kinds a
     * DeviceManagerAdapter. second holds the matching partner: the key view, the adapter or the
     * holder.
     */
    public final Object first;
    public final Object second;

    public FocusHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocus) {
        switch (this.kind) {
            case 0: {
                TextKeyboardFragment fragment = (TextKeyboardFragment) this.first;
                View keyView = (View) this.second;
                int index = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(keyView, "$view");
                if (isFocus) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    // Only gaining focus writes anything, so after blur lastSelectedKey and
                    // firstCharKey still point at the last focused key. FragmentKeyListener later
                    // sends an up press to firstCharKey.
                    fragment.lastSelectedKey = view;
                    fragment.firstCharKey = keyView;
                }
                return;
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.first;
                TabProfileAdapter adapter = (TabProfileAdapter) this.second;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                TabProfileAdapter.TabViewHolder it = (TabProfileAdapter.TabViewHolder) viewHolder;
                if (isFocus) {
                    // The focused tab gets bold text, the bg_tab_name drawable and a visible
                    // indicator. On blur only the text style and background are reset, and this
                    // branch leaves the indicator's visibility as it is.
                    it.tabName.setTextAppearance(R.style.TextAppearanceBold);
                    it.container.setBackground(adapter.context.getResources().getDrawable(R.drawable.bg_tab_name, adapter.context.getTheme()));
                    ViewVisibility.show(it.indicator);
                } else {
                    it.tabName.setTextAppearance(R.style.TextAppearancePrimary);
                    it.container.setBackgroundColor(adapter.context.getResources().getColor(R.color.bkg_dark_900));
                }
                return;
            }
            case 2: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.first;
                ChannelTabAdapter adapter = (ChannelTabAdapter) this.second;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ChannelTabAdapter.ChannelTabViewHolder it = (ChannelTabAdapter.ChannelTabViewHolder) viewHolder;
                if (isFocus) {
                    it.tabName.setTextAppearance(R.style.TextAppearanceBoldEPG);
                    it.container.setBackground(adapter.context.getResources().getDrawable(R.drawable.bg_tab_name, adapter.context.getTheme()));
                    ViewVisibility.show(it.indicator);
                } else {
                    it.tabName.setTextAppearance(R.style.TextAppearancePrimaryEPG);
                    // Background resource 0 removes the background entirely, whereas blurred
                    // profile tabs get the bkg_dark_900 colour.
                    it.container.setBackgroundResource(0);
                }
                return;
            }
            case 3: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.first;
                StyleTabAdapter adapter = (StyleTabAdapter) this.second;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                StyleTabAdapter.StyleTabViewHolder it;
                if (isFocus) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");

                    // SnackViewHolder.snackView is static, so this focused style tab is shared
                    // app-wide and is replaced each time another style tab gains focus.
                    SnackViewHolder.snackView = view;
                    it = (StyleTabAdapter.StyleTabViewHolder) viewHolder;
                    it.tabName.setTextAppearance(R.style.epgActive);
                    it.container.setBackground(adapter.context.getResources().getDrawable(R.drawable.bg_tab_style, adapter.context.getTheme()));
                } else {
                    it = (StyleTabAdapter.StyleTabViewHolder) viewHolder;
                    it.tabName.setTextAppearance(R.style.epgNotActive);
                    it.container.setBackgroundResource(0);
                }
                return;
            }
            default: {
                DeviceManagerAdapter adapter = (DeviceManagerAdapter) this.first;
                final DeviceManagerAdapter.DeviceViewHolder holder = (DeviceManagerAdapter.DeviceViewHolder) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                if (isFocus) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    // Stores the focused view on the adapter. The logout button then switches to
                    // black text on bg_logout_white, and on blur it returns to white text on
                    // bg_buy_pac.
                    adapter.rootView = view;
                    holder.logoutButton.setTextColor(adapter.context.getResources().getColor(R.color.black_text));
                    holder.logoutButton.setBackgroundResource(R.drawable.bg_logout_white);
                } else {
                    holder.logoutButton.setTextColor(adapter.context.getResources().getColor(R.color.text_white));
                    holder.logoutButton.setBackgroundResource(R.drawable.bg_buy_pac);
                }
                return;
            }
        }

    }
}
