package app.ast.activity;

import listener.RenameListener;
import listener.VideoEditListener;

/**
 * Listener of one row of PrivacyVideoActivity, for its edit dialog (which reads the activity and
 * position) and its rename dialog. The position is fixed at creation and indexes listShow.
 */
public final class PrivacyVideoItemListener implements VideoEditListener, RenameListener {
    public final PrivacyVideoActivity activity;
    public final int position;

    public PrivacyVideoItemListener(PrivacyVideoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm(String name) {
        PrivacyVideoActivity activity = this.activity;
        String path = activity.listShow.get(this.position).getPath();
        com.blankj.utilcode.util.FileUtils.rename(path, name + "." + com.blankj.utilcode.util.FileUtils.getFileExtension(activity.listShow.get(this.position).getPath()));
        // Reloads the list so the row shows the new name.
        PrivacyVideoActivity.refreshData(activity);
    }
}
