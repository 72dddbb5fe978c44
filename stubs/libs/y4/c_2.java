// Stand-in for the transport runtime's store type whose b() inputcontent.CallbackRouter runs under
// the guard. The transport library is not on the class path.
package y4;

public interface c_2 {
    Object b();
}
