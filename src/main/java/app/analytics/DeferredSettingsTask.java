/*
 * Callable that, when enabled, wraps the settings request in a FetchTask and hands it to the
 * settings holder's executor, then returns null at once. When disabled, calling it queues nothing.
 */
package app.analytics;

import background.ExecutorHolder;
import background.FetchRunnable;
import background.FetchTask;
import background.SettingsHolder;
import request.SettingsRequest;
import tasks.ResultHolder;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class DeferredSettingsTask implements Callable {
    public final boolean enabled;
    public final SettingsHolder settingsHolder;
    public final SettingsRequest settingsRequest;

    public DeferredSettingsTask(boolean enabled, SettingsHolder settingsHolder, SettingsRequest settingsRequest) {
        this.enabled = enabled;
        this.settingsHolder = settingsHolder;
        this.settingsRequest = settingsRequest;
    }

    @Override
    public Object call() {
        // With enabled false nothing is queued, and call still returns null.
        if (this.enabled) {
            SettingsHolder settingsHolder = this.settingsHolder;
            SettingsRequest settingsRequest = this.settingsRequest;
            Executor executor = settingsHolder.executor;
            final FetchTask fetchTask = new FetchTask(settingsHolder, settingsRequest);
            ExecutorService executorService = ExecutorHolder.BACKGROUND;
            final ResultHolder resultHolder = new ResultHolder();
            // The fetch runs on settingsHolder.executor; call does not wait on resultHolder, so
            // the caller gets null whether or not the fetch has finished.
            executor.execute(new FetchRunnable(fetchTask, resultHolder));
        }
        return null;
    }
}
