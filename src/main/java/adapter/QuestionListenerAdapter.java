package adapter;

/**
 * Base of the kind-dispatching listeners in listener. and callback.: the object they act for.
 */
public class QuestionListenerAdapter {
    public final Object owner;
    public final int kind;

    public QuestionListenerAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
