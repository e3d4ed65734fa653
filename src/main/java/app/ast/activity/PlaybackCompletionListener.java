/*
 * Handles the end of playback for several screens through one listener: the constructor stores the
 * activity with a kind code, and onCompletion casts the activity to the class that kind expects.
 * The edit screens (kinds 0, 3, 4, 5) show the full duration on both sides, clear the play
 * button's selected state, seek back and stop their timer. The list players (1, 2) step through
 * listPlay, and the audio player rewinds and reports stopped. A kind paired with the wrong
 * activity fails with a ClassCastException when playback ends.
 */
package app.ast.activity;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.MediaUtil;

/**
 * A MediaPlayer.OnCompletionListener chosen by kind. 0: GifMakeActivity, rewind and reset; 1:
 * PlayActivity and 2: PlayLandscapeActivity, play the next entry or stop at the last; 3:
 * VideoFormatActivity, 4: VideoGifActivity and 5: VideoHandleActivity, rewind; default:
 * AudioPlayerActivity, back to the start and report stopped.
 */
public final class PlaybackCompletionListener
        implements MediaPlayer.OnCompletionListener {

    public final BaseNoModelActivity activity;
    /**
     * Picks the branch in onCompletion; any value outside 0 to 5 is treated as the audio player.
     */
    public final int kind;

    public PlaybackCompletionListener(BaseNoModelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0:
                GifMakeActivity gifMakeActivity = (GifMakeActivity) activity;
                // Both sides of the slash show the full duration, read twice from the file at
                // sVideoPath, so the display ends at total over total.
                gifMakeActivity.mDataBinding.tvTime.setText(
                        TimeUtils.millis2String(MediaUtil.getDuration(GifMakeActivity.sVideoPath), gifMakeActivity.getString(R.string.date_format_minute_second))
                                + "/" +
                                TimeUtils.millis2String(MediaUtil.getDuration(GifMakeActivity.sVideoPath), gifMakeActivity.getString(R.string.date_format_minute_second)));
                gifMakeActivity.mDataBinding.ivPlay.setSelected(false);
                // Rewinds to 1 ms, where the audio branch below uses 0.
                mp.seekTo(1);
                gifMakeActivity.stopTime();
                break;
            case 1: {
                PlayActivity playActivity = (PlayActivity) activity;
                // An empty list resets only the play icon. At the last entry, e.g. selPlayPos 2 of
                // a 3-entry list, playback stops and time, icon, progress and timer are reset.
                // Otherwise selPlayPos moves to the next entry, its name is shown and the player
                // is refreshed, so the list plays through in order without wrapping.
                if (playActivity.listPlay.size() == 0) {
                    playActivity.mDataBinding.ivPlay.setImageResource(R.drawable.abofangshipin);
                } else if (playActivity.selPlayPos == playActivity.listPlay.size() - 1) {
                    playActivity.mDataBinding.tvCurrentTime.setText("00:00");
                    playActivity.mDataBinding.ivPlay.setImageResource(R.drawable.abofangshipin);
                    playActivity.mDataBinding.sbProgress.setProgress(0);
                    mp.seekTo(1);
                    PlayActivity.stopTimeTask(playActivity);
                } else {
                    playActivity.selPlayPos++;
                    playActivity.mDataBinding.tvName.setText(playActivity.listPlay.get(playActivity.selPlayPos).getMediaName());
                    PlayActivity.refreshPlayer(playActivity);
                }
                break;
            }
            case 2: {
                PlayLandscapeActivity playLandscapeActivity = (PlayLandscapeActivity) activity;
                // Same rules as kind 1 on the landscape screen's views: an empty list resets only
                // the icon, the last entry stops and resets, and any earlier entry advances
                // selPlayPos by one.
                if (playLandscapeActivity.listPlay.size() == 0) {
                    playLandscapeActivity.mDataBinding.ivPlay.setImageResource(R.drawable.s147);
                } else if (playLandscapeActivity.selPlayPos == playLandscapeActivity.listPlay.size() - 1) {
                    playLandscapeActivity.mDataBinding.tvStart.setText("00:00");
                    playLandscapeActivity.mDataBinding.ivPlay.setImageResource(R.drawable.s147);
                    playLandscapeActivity.mDataBinding.sbLandProgress.setProgress(0);
                    mp.seekTo(1);
                    playLandscapeActivity.stopTime();
                } else {
                    playLandscapeActivity.selPlayPos++;
                    playLandscapeActivity.mDataBinding.tvPlayName.setText(playLandscapeActivity.listPlay.get(playLandscapeActivity.selPlayPos).getMediaName());
                    playLandscapeActivity.setPlayer();
                }
                break;
            }
            case 3:
                // Kinds 3 to 5 repeat kind 0 on their own screens, each reading the duration from
                // its own static sVideoPath.
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) activity;
                videoFormatActivity.mDataBinding.tvTime.setText(
                        TimeUtils.millis2String(MediaUtil.getDuration(VideoFormatActivity.sVideoPath), videoFormatActivity.getString(R.string.date_format_minute_second))
                                + "/" +
                                TimeUtils.millis2String(MediaUtil.getDuration(VideoFormatActivity.sVideoPath), videoFormatActivity.getString(R.string.date_format_minute_second)));
                videoFormatActivity.mDataBinding.ivPlay.setSelected(false);
                mp.seekTo(1);
                VideoFormatActivity.callStopTime(videoFormatActivity);
                break;
            case 4:
                VideoGifActivity videoGifActivity = (VideoGifActivity) activity;
                videoGifActivity.mDataBinding.tvTime.setText(
                        TimeUtils.millis2String(MediaUtil.getDuration(VideoGifActivity.sVideoPath), videoGifActivity.getString(R.string.date_format_minute_second))
                                + "/" +
                                TimeUtils.millis2String(MediaUtil.getDuration(VideoGifActivity.sVideoPath), videoGifActivity.getString(R.string.date_format_minute_second)));
                videoGifActivity.mDataBinding.ivPlay.setSelected(false);
                mp.seekTo(1);
                VideoGifActivity.stopTimer(videoGifActivity);
                break;
            case 5:
                VideoHandleActivity videoHandleActivity = (VideoHandleActivity) activity;
                videoHandleActivity.mDataBinding.tvTime.setText(
                        TimeUtils.millis2String(MediaUtil.getDuration(VideoHandleActivity.sVideoPath), videoHandleActivity.getString(R.string.date_format_minute_second))
                                + "/" +
                                TimeUtils.millis2String(MediaUtil.getDuration(VideoHandleActivity.sVideoPath), videoHandleActivity.getString(R.string.date_format_minute_second)));
                videoHandleActivity.mDataBinding.ivPlay.setSelected(false);
                mp.seekTo(1);
                VideoHandleActivity.stopTimer(videoHandleActivity);
                break;
            default:
                // The audio player rewinds to 0 and is told playback stopped; no timer is stopped
                // here.
                mp.seekTo(0);
                ((com.stark.ve.audio.AudioPlayerActivity) activity).playStateChange(false);
                break;
        }
    }
}
