package app.ast.fragment;

/**
 * Holds the fragment only; this class declares no methods of its own.
 */
public final class LocalVideoCallback implements listener.StyleChooseListener {
    public final LocalVideoFragment fragment;

    public LocalVideoCallback(LocalVideoFragment localVideoFragment) {
        this.fragment = localVideoFragment;
    }
}
