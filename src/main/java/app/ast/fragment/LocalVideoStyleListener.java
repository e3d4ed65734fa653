package app.ast.fragment;

/**
 * StyleDialog's listener for LocalVideoFragment: holds the fragment, which the dialog lays out and
 * sorts; this class declares no methods of its own.
 */
public final class LocalVideoStyleListener implements listener.StyleChooseListener {
    public final LocalVideoFragment fragment;

    public LocalVideoStyleListener(LocalVideoFragment localVideoFragment) {
        this.fragment = localVideoFragment;
    }
}
