/*
 * Applies a rename to one entry of PlayLandscapeActivity's static listPlay. The new name is the
 * typed text plus the old file's extension, and the file is renamed on disk. Only when that rename
 * succeeds are the MediaStore row, the entity, the activity's videoPath and the title view
 * updated. On failure nothing changes.
 */
package task;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;

import app.ast.activity.PlayLandscapeActivity;
import dialog.RenameListener;
import media.MediaQuery;

/**
 * Kind 6: renames the play-list entry at position to the typed name, keeping its extension, with
 * its MediaStore row, and shows the new name as the title.
 */
public class PlayListRenameListener implements RenameListener {
    public final PlayLandscapeActivity activity;
    public final int position;
    public final int kind;

    public PlayListRenameListener(PlayLandscapeActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onRenamed(String name) {
        // position must be a valid index of listPlay at the moment the dialog confirms.
        SelectMediaEntity entity = PlayLandscapeActivity.listPlay.get(position);
        // For typed "trip" and path "/v/a.mp4" the new name is "trip.mp4".
        String newName = name + "." + FileUtils.getFileExtension(entity.getPath());
        if (FileUtils.rename(entity.getPath(), newName)) {
            // The parent directory is taken from the old path here and on the next line. These two
            // lines must therefore run before setPath replaces it.
            MediaQuery.renamed(activity.mContext, entity.getUri(), new File(new File(entity.getPath()).getParentFile(), newName).getPath());
            entity.setPath(new File(new File(entity.getPath()).getParentFile(), newName).getPath());
            entity.setMediaName(newName);
            activity.videoPath = entity.getPath();
            activity.mDataBinding.tvPlayName.setText(newName);
        }
    }
}
