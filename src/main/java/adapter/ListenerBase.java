package adapter;

/**
 * Base of the kind-dispatching listeners in listener. and callback.: the object they act for.
 */
public class ListenerBase {
    public final Object owner;
    public final int kind;

    public ListenerBase(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
