package consumers;

import events.Event2;
import io.reactivex.functions.Consumer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import search.DebugLogCollector;

/**
 * Bus listeners that capture nothing, kept as one shared instance each.
 */
public final class EventConsumers {
    /**
     * SearchResultFragment's bus listener: every event is answered with DebugLogCollector's debug
     * line, printed from the main thread.
     */
    public static final Consumer<Event2> searchResult = event ->
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DebugLogCollector(null));

    private EventConsumers() {
    }
}
