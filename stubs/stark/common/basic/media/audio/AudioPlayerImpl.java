// Stands in for the stark framework class stark.common.basic.media.audio.AudioPlayerImpl (written from its callers).
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** {@link IAudioPlayer} on android.media.MediaPlayer; reports the play time every 500 ms while playing. */
public class AudioPlayerImpl implements IAudioPlayer {

    private static final String TAG = "AudioPlayerImpl";
    private static final long TICK_MS = 500;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mPlaying) {
                updateTime(mPlayer.getCurrentPosition());
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };
    private MediaPlayer mPlayer;
    private IListener mListener;
    /** Tracked here so no MediaPlayer state query can throw (e.g. in its error state). */
    private boolean mPlaying;
    private boolean mPaused;

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(mp -> setPlaying(true));
        player.setOnCompletionListener(mp -> {
            setPlaying(false);
            updateTime(mp.getDuration());
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "play error " + what + "/" + extra);
            stop();
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "can't play " + path, e);
            stop();
        }
    }

    @Override
    public void pause() {
        if (mPlaying) {
            mPlayer.pause();
            mPaused = true;
            setPlaying(false);
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null && mPaused) {
            mPaused = false;
            setPlaying(true);
        }
    }

    @Override
    public void stop() {
        mPaused = false;
        if (mPlayer != null) {
            if (mPlaying) {
                setPlaying(false);
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    /** Starts or notes the halt of the player, the time tick and the listener. */
    private void setPlaying(boolean playing) {
        mPlaying = playing;
        mHandler.removeCallbacks(mTick);
        if (playing) {
            mPlayer.start();
            mHandler.post(mTick);
        }
        if (mListener != null) {
            mListener.onPlayChange(playing);
        }
    }

    private void updateTime(int playTime) {
        if (mListener != null) {
            mListener.onUpdatePlayTime(playTime, mPlayer.getDuration());
        }
    }
}
