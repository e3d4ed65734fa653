/*
 * Configures a just-prepared MediaPlayer for one of several screens, chosen by a kind code stored
 * with the activity. The edit screens set the seek bar's maximum to the clip's duration in
 * milliseconds and move the thumb to the current position. The landscape player applies its chosen
 * speed and starts its timer, and the audio player starts playing at once.
 */
package app.ast.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * A MediaPlayer.OnPreparedListener chosen by kind. 0: GifMakeActivity, sizes the seek bar and
 * records the video size; 1: PlayLandscapeActivity, sets the speed; 2: VideoFormatActivity, 3:
 * VideoGifActivity and 4: VideoHandleActivity, size the seek bar; default: AudioPlayerActivity,
 * starts playing.
 */
public final class PlayerPreparedListener
        implements MediaPlayer.OnPreparedListener {

    public final BaseNoModelActivity activity;
    public final int kind;

    public PlayerPreparedListener(BaseNoModelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        switch (kind) {
            case 0:
                GifMakeActivity gifMakeActivity = (GifMakeActivity) activity;
                gifMakeActivity.mDataBinding.sbProgress.setMax(mp.getDuration());
                gifMakeActivity.mDataBinding.sbProgress.setProgress(mp.getCurrentPosition());
                // GifExportCallback later uses the video size recorded here to size the sticker
                // image over the frame, so the export relies on this having run first.
                gifMakeActivity.videoWidth = mp.getVideoWidth();
                gifMakeActivity.videoHeight = mp.getVideoHeight();
                break;
            case 1:
                // The current params are read and only the speed replaced, so other playback
                // settings are kept; getPlaybackParams needs API level 23 or higher.
                PlaybackParams playbackParams = mp.getPlaybackParams();
                PlayLandscapeActivity playLandscapeActivity = (PlayLandscapeActivity) activity;
                playbackParams.setSpeed(playLandscapeActivity.selSpeed);
                mp.setPlaybackParams(playbackParams);
                playLandscapeActivity.mDataBinding.ivPlay.setImageResource(R.drawable.s194);
                playLandscapeActivity.startTime();
                break;
            case 2:
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) activity;
                videoFormatActivity.mDataBinding.sbProgress.setMax(mp.getDuration());
                videoFormatActivity.mDataBinding.sbProgress.setProgress(mp.getCurrentPosition());
                break;
            case 3:
                VideoGifActivity videoGifActivity = (VideoGifActivity) activity;
                videoGifActivity.mDataBinding.sbProgress.setMax(mp.getDuration());
                videoGifActivity.mDataBinding.sbProgress.setProgress(mp.getCurrentPosition());
                break;
            case 4:
                VideoHandleActivity videoHandleActivity = (VideoHandleActivity) activity;
                videoHandleActivity.mDataBinding.sbProgress.setMax(mp.getDuration());
                videoHandleActivity.mDataBinding.sbProgress.setProgress(mp.getCurrentPosition());
                break;
            default:
                // start is called before the state change is reported, so the audio screen hears
                // it is playing only after playback was started.
                mp.start();
                ((com.stark.ve.audio.AudioPlayerActivity) activity).playStateChange(true);
                break;
        }
    }
}
