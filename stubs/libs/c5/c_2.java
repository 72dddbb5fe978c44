// Stand-in for an old ExoPlayer copy's ListenerSet (b_2 = Event, invoke renamed b), as
// inputcontent.CallbackRouter implements it for the player listener.
package c5;

public final class c_2 {
    private c_2() {
    }

    public interface b_2 {
        void b(b0_2.b_2 listener);
    }
}
