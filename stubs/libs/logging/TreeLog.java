// Stand-in under the renamed name that the decompiled code uses for timber.log.Timber (INSTANCE =
// the forest, trees = the planted trees, LogTree = Timber.Tree). Timber is not served: a planted
// tree gets nothing from this class; only the list of trees is kept.
package logging;

import java.util.ArrayList;

public final class TreeLog {
    public static final TreeLog INSTANCE = new TreeLog();
    public static final ArrayList<LogTree> trees = new ArrayList<>();

    private TreeLog() {
    }

    /** Plants a tree (adds it to trees). */
    public static void plant(LogTree tree) {
        synchronized (trees) {
            trees.add(tree);
        }
    }

    public abstract static class LogTree {
        protected abstract void log(int priority, String tag, String message, Throwable t);
    }
}
