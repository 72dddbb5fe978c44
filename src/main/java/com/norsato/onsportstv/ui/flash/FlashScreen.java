/*
 * Splash activity: on creation it runs setupScreen, clears two AppConfig values to "", inflates
 * the flash layout with data binding, and schedules a d1_2 task one second later on a Handler
 * bound to the main thread's Looper.
 */
package com.norsato.onsportstv.ui.flash;

import config.AppConfig;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.d1_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.toast.BaseActivity;

import app.binding.PlainBindingBase;

import com.norsato.onsportstv.R;

import java.util.LinkedHashMap;

import checks.NullChecks;

public final class FlashScreen extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public FlashScreen() {
        super();
        // unused view cache
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupScreen();
        // Both values are reset on every creation of this screen, before the layout is set and the
        // delayed task is scheduled.
        AppConfig.setPrimaryValue("");
        AppConfig.setSecondaryValue("");
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_flashscreen);
        NullChecks.checkValueNotNull(binding, "setContentView(this, R.l…out.activity_flashscreen)");
        PlainBindingBase flashBinding = (PlainBindingBase) binding;
        (new Handler()).postDelayed(new d1_2(this, 11), 1000L);
    }
}
