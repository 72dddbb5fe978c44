package app.chanel;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.ProductsData;
import com.norsato.onsportstv.data.model.subscription.SubscriptionWrapper;

import app.league.HeaderDirection;
import app.subscription.CheckingCoroutine;
import app.subscription.ProductsAdapter;
import config.AppConfig;
import extensions.ViewVisibility;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Key handler shared by two lists; kind picks the list and how first and second are cast.
 * Kind 0 is the "all" header of the channel row (first = its AllHolder, second = the ChanelAdapter);
 * any other kind (3) is a product card (first = the ProductsAdapter, second = its ProductsData).
 * Only key-down events are handled.
 */
public final class NavKeyListener implements View.OnKeyListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public NavKeyListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (kind == 0) {
            return onHeaderKey((ChanelAdapter.AllHolder) first, (ChanelAdapter) second, keyCode);
        }
        return onProductKey((ProductsAdapter) first, (ProductsData) second, keyCode);
    }

    /**
     * The header is the first entry of the row: Up is consumed, Down hands the focus to the content
     * (only when it has items), Left opens the side menu, and Right selects the first channel and
     * lets the focus move on to it.
     */
    private boolean onHeaderKey(ChanelAdapter.AllHolder holder, ChanelAdapter adapter, int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (adapter.focusController.getItemCount() > 0) {
                    adapter.focusController.moveFocus(HeaderDirection.HEADER_DOWN);
                    // The header keeps the active look and its indicator while the content has the
                    // focus, which marks it as the selection.
                    holder.title.setTextAppearance(R.style.NavTextAppearanceActive);
                    ViewVisibility.show(holder.indicator);
                    AppConfig.headerFocused = false;
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                adapter.navigator.setMenuVisible(true);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // A row with the header alone swallows the key.
                if (adapter.leagueList.size() < 2) {
                    return true;
                }
                adapter.playerController.onChannelSelected(adapter.leagueList.get(1).getId());
                return false;
            default:
                return false;
        }
    }

    /**
     * OK (center or Enter) on a product makes it the chosen one: its id, name, price, service number
     * and SMS syntaxes go to the shared SubscriptionWrapper, then CHECKING is posted (ActivityProducts
     * then checks the login and whether the user may buy it); the key is consumed. Every other key is
     * left to the list.
     */
    private boolean onProductKey(ProductsAdapter adapter, ProductsData product, int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        SubscriptionWrapper wrapper = adapter.subscriptionWrapper;
        wrapper.setId(product.getId());
        wrapper.setName(product.getName());
        wrapper.setPrice(product.getPrice());
        wrapper.setService(product.getService_number());
        wrapper.setSyntaxSub(product.getSms_register_syntax());
        wrapper.setSyntaxCancel(product.getSms_cancel_syntax());
        // The wrapper is filled before the event goes out, so the screens that react to it read this
        // product.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CheckingCoroutine(null));
        return true;
    }
}
