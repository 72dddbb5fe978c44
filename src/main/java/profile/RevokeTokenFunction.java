package profile;

import com.norsato.onsportstv.ui.profile.DeviceManagerViewModel;

import java.util.Objects;

import kotlinx.coroutines.Job;
import eventloop.Coroutines;
import kotlinx.coroutines.Dispatchers;
import eventloop.ScopeFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RevokeTokenFunction extends Lambda implements Function1 {
    public final DeviceManagerFragment fragment;

    public RevokeTokenFunction(DeviceManagerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a non-null String jti.
        String jti = (String) o;
        Intrinsics.checkNotNullParameter(jti, "jti");
        DeviceManagerViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Reads the account token from the same "TOKEN" preference key the gift code submit uses.
        String accountToken = String.valueOf(viewModel.preferences.getString("TOKEN", ""));

        // Uses a new scope on the IO dispatcher rather than the view model scope, so clearing
        // the view model does not cancel this job, and it can run while the main thread waits.
        Job logoutJob = Coroutines.launch(ScopeFactory.create(Dispatchers.getIO()), null, 0,
                new LogoutDeviceJob(viewModel, accountToken, jti, null), 3, null);
        // Blocks the caller while AwaitLogoutJob runs on the launched job.
        Coroutines.runBlocking(null, new AwaitLogoutJob(logoutJob, null), 1, null);
        return Unit.INSTANCE;
    }
}
