/*
 * Stateless helper with three roles: it supplies an empty list as a default result, loads settings
 * through the shared SettingsProvider instance, and logs a failed settings fetch. Both static
 * instances behave the same, and the marker constructor ignores its argument.
 */
package app.analytics;

import android.util.Log;

import java.util.ArrayList;

import factories.ConstructorMarker;
import factories.InstanceFactory;
import settings.SettingsProvider;
import supply.SettingsScope;
import supply.SettingsScopes;
import supply.SettingsSupplier;
import tasks.SettingsResult;
import tasks.TaskContinuation;

public class SettingsFetcher implements TaskContinuation, InstanceFactory, SettingsSupplier {
    public static final SettingsFetcher defaultInstance = new SettingsFetcher();
    public static final SettingsFetcher emptyInstance = new SettingsFetcher();

    @Override
    public Object emptyResult() {
        // A new list is built on each call, so callers never share one mutable default.
        return new ArrayList<>();
    }

    public SettingsFetcher() {
    }

    public SettingsFetcher(ConstructorMarker marker) {
    }

    @Override
    public Object loadSettings() {
        SettingsScope scope = SettingsScopes.instance;
        return SettingsProvider.instance.get().fetch();
    }

    @Override
    public Object onSettingsFetched(SettingsResult result) {
        // A failed result is logged together with its error; both branches return null.
        if (!result.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", result.getError());
            return null;
        }
        return null;
    }
}
