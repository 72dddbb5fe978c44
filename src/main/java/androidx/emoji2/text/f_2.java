package androidx.emoji2.text;

import android.view.View;
import android.widget.ImageView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.top_banner.TopBannerData;

/**
 * The blur update of a home banner card, posted by TopBannerFocusListener (kind 4) 100 ms after the
 * card lost the focus: the focus frame goes, and the package badge of a premium event returns to
 * its unfocused size (100 x 26 px) and image, as the card was bound. It is the counterpart of
 * app.tasks.ViewUpdateTask's focus update.
 */
public final class f_2 implements Runnable {
    public final View focusView;
    public final TopBannerData data;
    public final ImageView premiumView;
    public final int kind;

    public f_2(View focusView, TopBannerData data, ImageView premiumView, int kind) {
        this.focusView = focusView;
        this.data = data;
        this.premiumView = premiumView;
        this.kind = kind;
    }

    @Override
    public void run() {
        focusView.setVisibility(View.GONE);
        if (data.getEvent() == null) {
            return;
        }
        if (!data.getEvent().is_premium()) {
            premiumView.setVisibility(View.GONE);
            return;
        }
        premiumView.getLayoutParams().height = 26;
        premiumView.getLayoutParams().width = 100;
        // Types 0 to 3 are hidden, basic, premium and premium plus; any other type keeps the badge.
        switch (data.getEvent().getPackage_type()) {
            case 0:
                premiumView.setVisibility(View.GONE);
                break;
            case 1:
                premiumView.setVisibility(View.VISIBLE);
                premiumView.setImageResource(R.drawable.ic_basic_unfocus);
                break;
            case 2:
                premiumView.setVisibility(View.VISIBLE);
                premiumView.setImageResource(R.drawable.ic_premium_unfocus);
                break;
            case 3:
                premiumView.setVisibility(View.VISIBLE);
                premiumView.setImageResource(R.drawable.ic_premium_plus_unfocus);
                break;
            default:
                break;
        }
        premiumView.requestLayout();
    }
}
