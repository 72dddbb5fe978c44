// Stand-in for an old ExoPlayer copy's Player (b_2 = EventListener, p = onTracksChanged).
package c5;

public interface b0_2 {
    interface b_2 {
        void p(Object trackGroups, r6.g_2 trackSelections);
    }
}
