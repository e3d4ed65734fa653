/*
 * Reads the metadata of the video at VideoFormatActivity.sVideoPath and keeps its bitrate on the
 * activity. doBackground emits the MediaMetadataInfo, and accept copies only the bitrate out of
 * it.
 */
package app.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class MetadataLoadCallback implements RxUtil.Callback {
    public final VideoFormatActivity activity;

    public MetadataLoadCallback(VideoFormatActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object o) {
        // A null result leaves the activity's stored bitrate unchanged.
        if (o != null) {
            VideoFormatActivity.setOriVideoBitrate(activity,
              ((MediaMetadataInfo) o).getBitrate());
        }

    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        // The static path is read when this step runs, so it must already be set.
        e.onNext(MediaUtil.getMediaMetadataInfo(
            VideoFormatActivity.sVideoPath));

    }
}
