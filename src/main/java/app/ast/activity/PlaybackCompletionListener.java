package app.ast.activity;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityGifMakeBinding;
import flc.ast.databinding.ActivityPlayBinding;
import flc.ast.databinding.ActivityPlayLandscapeBinding;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.databinding.ActivityVideoGifBinding;
import flc.ast.databinding.ActivityVideoHandleBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.MediaUtil;

/**
 * 按 kind 分派的 MediaPlayer.OnCompletionListener.
 * kind 0: GifMakeActivity—播放结束回滚进度并重置; 1: PlayActivity—播放下一个/到末尾时停止; 2: PlayLandscapeActivity—播放下一个/到末尾时停止; 3: VideoFormatActivity—播放结束回滚进度; 4: VideoGifActivity—播放结束回滚进度; 5: VideoHandleActivity—播放结束回滚进度; default: AudioPlayerActivity—回到开头并通知停止播放
 */
public final class PlaybackCompletionListener
        implements MediaPlayer.OnCompletionListener {

    public final BaseNoModelActivity activity;
    public final int kind;

    public PlaybackCompletionListener(BaseNoModelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each kind resets its own screen when playback ends. The activity passed in must be the type
     * named for that kind, or the cast throws.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0:
                // Both halves of the time label show the full duration, so it reads as finished.
                // Then the play button is unselected, the player is moved back and the timer is
                // stopped.
                GifMakeActivity gifMakeActivity = (GifMakeActivity) activity;
                ((ActivityGifMakeBinding) gifMakeActivity.mDataBinding).tvTime.setText(
                        TimeUtils.millis2String(MediaUtil.getDuration(GifMakeActivity.sVideoPath), gifMakeActivity.getString(R.string.date_format_minute_second))
                                + "/" +
                                TimeUtils.millis2String(MediaUtil.getDuration(GifMakeActivity.sVideoPath), gifMakeActivity.getString(R.string.date_format_minute_second)));
                ((ActivityGifMakeBinding) gifMakeActivity.mDataBinding).ivPlay.setSelected(false);
                mp.seekTo(1);
                gifMakeActivity.stopTime();
                break;
            case 1: {
                PlayActivity playActivity = (PlayActivity) activity;
                // There are three outcomes. An empty playlist only resets the icon. The last item
                // stops and resets the time, icon and seek bar. Any other item advances, e.g. with
                // 3 items position 1 moves to 2, and position 2 stops.
                if (playActivity.listPlay.size() == 0) {
                    ((ActivityPlayBinding) playActivity.mDataBinding).ivPlay.setImageResource(R.drawable.abofangshipin);
                } else if (playActivity.selPlayPos == playActivity.listPlay.size() - 1) {
                    ((ActivityPlayBinding) playActivity.mDataBinding).tvCurrentTime.setText("00:00");
                    ((ActivityPlayBinding) playActivity.mDataBinding).ivPlay.setImageResource(R.drawable.abofangshipin);
                    ((ActivityPlayBinding) playActivity.mDataBinding).sbProgress.setProgress(0);
                    mp.seekTo(1);
                    PlayActivity.stopTimeTask(playActivity);
                } else {
                    // The branch above has excluded the last index, so the incremented position
                    // stays inside the list as long as selPlayPos was in range.
                    playActivity.selPlayPos++;
                    ((ActivityPlayBinding) playActivity.mDataBinding).tvName.setText(playActivity.listPlay.get(playActivity.selPlayPos).getMediaName());
                    PlayActivity.refreshPlayer(playActivity);
                }
                break;
            }
            // Same rules as kind 1 for the landscape screen; change both branches together.
            case 2: {
                PlayLandscapeActivity playLandscapeActivity = (PlayLandscapeActivity) activity;
                if (playLandscapeActivity.listPlay.size() == 0) {
                    ((ActivityPlayLandscapeBinding) playLandscapeActivity.mDataBinding).ivPlay.setImageResource(R.drawable.s147);
                } else if (playLandscapeActivity.selPlayPos == playLandscapeActivity.listPlay.size() - 1) {
                    ((ActivityPlayLandscapeBinding) playLandscapeActivity.mDataBinding).tvStart.setText("00:00");
                    ((ActivityPlayLandscapeBinding) playLandscapeActivity.mDataBinding).ivPlay.setImageResource(R.drawable.s147);
                    ((ActivityPlayLandscapeBinding) playLandscapeActivity.mDataBinding).sbLandProgress.setProgress(0);
                    mp.seekTo(1);
                    playLandscapeActivity.stopTime();
                } else {
                    playLandscapeActivity.selPlayPos++;
                    ((ActivityPlayLandscapeBinding) playLandscapeActivity.mDataBinding).tvPlayName.setText(playLandscapeActivity.listPlay.get(playLandscapeActivity.selPlayPos).getMediaName());
                    playLandscapeActivity.setPlayer();
                }
                break;
            }
            // Kinds 3 to 5 repeat kind 0, each with its own binding, static video path and stop
            // call.
            case 3:
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) activity;
                ((ActivityVideoFormatBinding) videoFormatActivity.mDataBinding).tvTime.setText(
                        TimeUtils.millis2String(MediaUtil.getDuration(VideoFormatActivity.sVideoPath), videoFormatActivity.getString(R.string.date_format_minute_second))
                                + "/" +
                                TimeUtils.millis2String(MediaUtil.getDuration(VideoFormatActivity.sVideoPath), videoFormatActivity.getString(R.string.date_format_minute_second)));
                ((ActivityVideoFormatBinding) videoFormatActivity.mDataBinding).ivPlay.setSelected(false);
                mp.seekTo(1);
                VideoFormatActivity.callStopTime(videoFormatActivity);
                break;
            case 4:
                VideoGifActivity videoGifActivity = (VideoGifActivity) activity;
                ((ActivityVideoGifBinding) videoGifActivity.mDataBinding).tvTime.setText(
                        TimeUtils.millis2String(MediaUtil.getDuration(VideoGifActivity.sVideoPath), videoGifActivity.getString(R.string.date_format_minute_second))
                                + "/" +
                                TimeUtils.millis2String(MediaUtil.getDuration(VideoGifActivity.sVideoPath), videoGifActivity.getString(R.string.date_format_minute_second)));
                ((ActivityVideoGifBinding) videoGifActivity.mDataBinding).ivPlay.setSelected(false);
                mp.seekTo(1);
                VideoGifActivity.stopTimer(videoGifActivity);
                break;
            case 5:
                VideoHandleActivity videoHandleActivity = (VideoHandleActivity) activity;
                ((ActivityVideoHandleBinding) videoHandleActivity.mDataBinding).tvTime.setText(
                        TimeUtils.millis2String(MediaUtil.getDuration(VideoHandleActivity.sVideoPath), videoHandleActivity.getString(R.string.date_format_minute_second))
                                + "/" +
                                TimeUtils.millis2String(MediaUtil.getDuration(VideoHandleActivity.sVideoPath), videoHandleActivity.getString(R.string.date_format_minute_second)));
                ((ActivityVideoHandleBinding) videoHandleActivity.mDataBinding).ivPlay.setSelected(false);
                mp.seekTo(1);
                VideoHandleActivity.stopTimer(videoHandleActivity);
                break;
            // Audio player: rewinds to zero and reports stopped. Playback is not restarted here.
            default:
                mp.seekTo(0);
                ((com.stark.ve.audio.AudioPlayerActivity) activity).playStateChange(false);
                break;
        }
    }
}
