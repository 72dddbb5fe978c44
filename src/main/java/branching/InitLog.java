/*
 * Builds an initialization log line from the owner's socketUrl, interactiveUrl and tenantId when
 * invoked, so it shows the config at that moment, e.g. "initialization: socket = A, interactiveUrl
 * = B, tenantId = C".
 */
package branching;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitLog extends Lambda implements Function0 {

    public final SocketIOManagement owner;

    public InitLog(SocketIOManagement socketIOManagement) {
        super(0);
        this.owner = socketIOManagement;
    }

    @Override
    public Object invoke() {
        return new StringBuilder("initialization: socket = ").append(this.owner.config.socketUrl)
                .append(", interactiveUrl = ").append(this.owner.config.interactiveUrl)
                .append(", tenantId = ").append(this.owner.config.tenantId).toString();
    }
}
