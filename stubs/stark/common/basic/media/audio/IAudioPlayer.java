// Stands in for the stark framework interface stark.common.basic.media.audio.IAudioPlayer (written from its callers).
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    void setListener(IListener listener);

    /** Starts playing the file at {@code path} from its beginning. */
    void play(String path);

    void pause();

    /** Continues what {@link #pause()} paused; otherwise does nothing. */
    void resume();

    void stop();

    boolean isPlaying();

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /** Times in ms; at the end both are the duration. */
        void onUpdatePlayTime(int playTime, int duration);
    }
}
