/*
 * Drives the portrait and landscape video players through Robolectric against real MP4 files
 * registered with the device's media store. After each user action it checks the views, the static
 * play list, the files and the stored albums and favourites. Helpers put generated videos on the
 * device, seed the activities' static listPlay, type and selPlayPos fields before building them,
 * and advance the main looper so posted tickers and callbacks run. Completion and prepare
 * callbacks are fired by hand with MediaPlayer objects built here, so each step's effect can be
 * checked right after it.
 */
package flc.ast;

import static flc.ast.TestUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import org.bytedeco.ffmpeg.global.avutil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.ast.activity.LocalVideoActivity;
import app.ast.activity.PlayActivity;
import app.ast.activity.PlayLandscapeActivity;
import app.ast.activity.VideoAlbumActivity;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityLocalVideoBinding;
import flc.ast.databinding.ActivityPlayLandscapeBinding;
import flc.ast.utils.AlbumStore;
import media.MediaQuery;

/** Playback jobs P1 (PlayActivity) and P2 (PlayLandscapeActivity) on videos put on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlaybackJobsTest {

    /**
     * Holds the generated source videos; JUnit gives each test a fresh folder, so the names
     * v0.mp4, v1.mp4 never collide across tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Permissions, popups and started activities are all read from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test and is called again mid-test to restore every permission after one was
     * denied.
     */
    @Before
    public void grant() {
        // Keeps FFmpeg's native logging to errors only.
        avutil.av_log_set_level(avutil.AV_LOG_ERROR);
        // Grants both the older storage permissions and the newer per-media ones, so the
        // activities' checks pass whichever set they ask for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    // ---- helpers ----

    /** Videos v0.mp4, v1.mp4... of the given lengths (s) put on the device; the device's entries by name. */
    private List<SelectMediaEntity> device(int... seconds) throws Exception {
        // Each length becomes one 32x32 video named by its index, so device(3, 2) makes v0.mp4 of
        // 3 s and v1.mp4 of 2 s.
        for (int i = 0; i < seconds.length; i++) {
            TestMedia.put(app, TestMedia.video(tmp.getRoot(), "v" + i + ".mp4", seconds[i], 32, 32));
        }
        // The entries are read back through the same query the app uses, so their paths and names
        // are the ones the activities will see.
        List<SelectMediaEntity> list = MediaQuery.queryMedia(app, 2);
        // The query order is not relied on; sorting by name makes index i match vi.mp4 in every
        // assertion.
        list.sort(Comparator.comparing(SelectMediaEntity::getMediaName));
        return list;
    }

    /**
     * Returns the current device paths in query order, unsorted, so callers only compare
     * one-element lists, emptiness or membership.
     */
    private static List<String> devicePaths() {
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity e : MediaQuery.queryMedia(RuntimeEnvironment.getApplication(), 2)) {
            paths.add(e.getPath());
        }
        return paths;
    }

    /**
     * Runs every main-looper task due within ms of virtual time, so a periodic ticker runs a
     * predictable number of times.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Measures and lays out the whole window at 1280x720 so RecyclerViews create their rows; the
     * pass is repeated with idling in between so changes posted during the first pass are laid out
     * too.
     */
    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1280, 720);
            idle();
        }
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * performClick returns true only when a click listener ran, so this also asserts the view is
     * wired; idling afterwards lets work posted by the click finish.
     */
    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    /**
     * The shadow records the last path handed to the VideoView, which shows which entry the
     * activity loaded.
     */
    private static String playing(VideoView view) {
        return shadowOf(view).getVideoPath();
    }

    /**
     * Kept so detailsPopupAndFullScreen can pause, stop and later restart the portrait activity
     * around the landscape one.
     */
    private ActivityController<PlayActivity> portrait;

    /**
     * The static fields are set before building because the activity reads them at creation. The
     * list is copied, so deletions in the activity never shift the caller's videos list that later
     * assertions index into.
     */
    private PlayActivity player(List<SelectMediaEntity> list, int pos) {
        PlayActivity.listPlay = new ArrayList<>(list);
        PlayActivity.type = 0;
        PlayActivity.selPlayPos = pos;
        portrait = Robolectric.buildActivity(PlayActivity.class).setup();
        return portrait.get();
    }

    /**
     * Same seeding for the landscape player, plus a layout pass so its play-list rows exist; type
     * picks what a delete removes, as deleteAsTypeSays checks case by case.
     */
    private static PlayLandscapeActivity landscape(List<SelectMediaEntity> list, int pos, int type) {
        PlayLandscapeActivity.listPlay = new ArrayList<>(list);
        PlayLandscapeActivity.type = type;
        PlayLandscapeActivity.selPlayPos = pos;
        PlayLandscapeActivity a = Robolectric.buildActivity(PlayLandscapeActivity.class).setup().get();
        layout(a);
        return a;
    }

    /** The platform player the VideoView hands to its listeners; it keeps the speed it is given. */
    private static final class Player extends MediaPlayer {
        /**
         * Starts with its own PlaybackParams, so getPlaybackParams has a value before any set.
         */
        PlaybackParams params = new PlaybackParams();

        @Override
        public PlaybackParams getPlaybackParams() {
            return params;
        }

        @Override
        public void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    /** The VideoView's player once it has loaded path. */
    private static MediaPlayer loaded(String path) throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(path);
        mp.prepare();
        return mp;
    }

    // ---- P1: PlayActivity ----

    @Test
    public void playsFromTheLocalListTicksAndAdvancesOnCompletion() throws Exception {
        // v0 lasts 3 s and v1 2 s; the local list decides which comes first, so first and second
        // are read back from listPlay rather than assumed.
        List<SelectMediaEntity> videos = device(3, 2);
        LocalVideoActivity local = Robolectric.buildActivity(LocalVideoActivity.class).setup().get();
        // The adapter fills after the activity starts, so the test waits for both rows before
        // laying them out.
        waitFor(() -> LocalVideoActivity.getVideoAdapter(local).getItemCount() == 2);
        layout(local);
        RecyclerView rv = ((ActivityLocalVideoBinding) local.mDataBinding).rvVideo;
        // Tapping the first row starts PlayActivity; replaying that exact intent builds the player
        // as the real launch would.
        assertTrue(rv.getChildAt(0).performClick());
        Intent intent = shadowOf(local).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        PlayActivity p = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();

        SelectMediaEntity first = PlayActivity.listPlay.get(0);
        SelectMediaEntity second = PlayActivity.listPlay.get(1);
        VideoView video = p.mDataBinding.videoView;
        assertEquals(first.getMediaName(), text(p.mDataBinding.tvName));
        assertEquals(first.getPath(), playing(video));
        assertTrue(video.isPlaying());
        // The expected length follows the name because list order is not fixed: v0 gives 3,
        // anything else 2, shown as 00:03 or 00:02.
        int secs = first.getMediaName().equals("v0.mp4") ? 3 : 2;
        assertEquals(secs, p.mDataBinding.sbProgress.getMax());
        assertEquals("00:0" + secs, text(p.mDataBinding.tvTotalTime));

        // The ticker (TaskRunnable 23) shows the player's position.
        video.seekTo(1600);
        // At 1600 ms the time reads 00:01 and progress 1, so the ticker truncates to whole seconds
        // rather than rounding.
        idleFor(500);
        assertEquals("00:01", text(p.mDataBinding.tvCurrentTime));
        assertEquals(1, p.mDataBinding.sbProgress.getProgress());

        // The same button toggles: the first tap pauses, the second resumes.
        click(p, R.id.ivPlay);
        assertFalse(video.isPlaying());
        click(p, R.id.ivPlay);
        assertTrue(video.isPlaying());

        // Completion plays the next video; on the last one it stops and resets.
        shadowOf(video).getOnCompletionListener().onCompletion(loaded(first.getPath()));
        // selPlayPos is static, so the advance to index 1 is visible without reaching into the
        // activity.
        assertEquals(1, PlayActivity.selPlayPos);
        assertEquals(second.getMediaName(), text(p.mDataBinding.tvName));
        assertEquals(second.getPath(), playing(video));
        // Moving to 1200 ms and idling first makes the ticker show 00:01, so the reset to 00:00 on
        // the last completion is observable.
        video.seekTo(1200);
        idleFor(500);
        shadowOf(video).getOnCompletionListener().onCompletion(loaded(second.getPath()));
        assertEquals("00:00", text(p.mDataBinding.tvCurrentTime));
        assertEquals(0, p.mDataBinding.sbProgress.getProgress());
        // Had the ticker kept running, 1900 ms plus a second of idling would show 00:01; 00:00
        // proves it stopped.
        video.seekTo(1900);
        idleFor(1000);
        assertEquals("the ticker stopped", "00:00", text(p.mDataBinding.tvCurrentTime));
    }

    @Test
    public void deleteTakesTheShownVideoOffTheDeviceAndTheList() throws Exception {
        // Two 2 s videos, with index 1 (v1.mp4) shown.
        List<SelectMediaEntity> videos = device(2, 2);
        PlayActivity p = player(videos, 1);

        // Without the all-files permission nothing is deleted.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // The delete requests exactly the one denied permission; refusing it must leave both
        // entries in place.
        click(p, R.id.ivDelete);
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_VIDEO), answerPermissions(p, false));
        // Idling past any delayed work confirms the refusal removed nothing.
        idleFor(1500);
        assertEquals(2, PlayActivity.listPlay.size());
        // Restores every permission so the next delete can go ahead.
        grant();

        click(p, R.id.ivDelete);
        // The delete finishes off the main thread, so the test idles and then waits on the list
        // size instead of asserting at once.
        idleFor(1000);
        waitFor(() -> PlayActivity.listPlay.size() == 1);
        // Only v0 is left on the device, and the player moves to that remaining entry.
        assertEquals(Arrays.asList(videos.get(0).getPath()), devicePaths());
        assertEquals("删除成功", toast());
        assertEquals(videos.get(0).getPath(), playing(p.mDataBinding.videoView));
        assertEquals("v0.mp4", text(p.mDataBinding.tvName));

        // Deleting the last one closes the player.
        click(p, R.id.ivDelete);
        // With one entry left, deleting it empties both the list and the device and finishes the
        // activity.
        idleFor(1000);
        waitFor(() -> PlayActivity.listPlay.isEmpty());
        assertTrue(devicePaths().isEmpty());
        assertTrue(p.isFinishing());
    }

    @Test
    public void detailsPopupAndFullScreen() throws Exception {
        // v0 lasts 2 s and v1 3 s; index 1 is shown, so the popup must report v1.mp4 and 00:03.
        List<SelectMediaEntity> videos = device(2, 3);
        PlayActivity p = player(videos, 1);
        String path = videos.get(1).getPath();

        click(p, R.id.ivInfo);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View info = popup.getContentView();
        assertEquals(new File(path).getName(), text(info.findViewById(R.id.tvInfoName)));
        assertEquals(path, text(info.findViewById(R.id.tvInfoPath)));
        // Compared with FileUtils.getSize's formatted string, so the expected text is whatever
        // format that library produces.
        assertEquals(FileUtils.getSize(path), text(info.findViewById(R.id.tvArrangeExt)));
        assertEquals("mp4", text(info.findViewById(R.id.tvFormat)));
        // 32 x 32 is the frame size device() generates.
        assertEquals("32 x 32", text(info.findViewById(R.id.tvResolution)));
        assertEquals("00:03", text(info.findViewById(R.id.tvTime)));

        // Full screen hands over the very same list object and the position; assertSame checks
        // identity, so deletions made in landscape are seen by portrait.
        click(p, R.id.ivFull);
        Intent intent = shadowOf(p).getNextStartedActivity();
        assertEquals(PlayLandscapeActivity.class.getName(), intent.getComponent().getClassName());
        assertSame(PlayActivity.listPlay, PlayLandscapeActivity.listPlay);
        assertEquals(1, PlayLandscapeActivity.selPlayPos);
        // Pausing and stopping the portrait activity, as happens when another activity covers it,
        // makes the later restart and resume run its return path.
        portrait.pause().stop();
        PlayLandscapeActivity l = Robolectric.buildActivity(PlayLandscapeActivity.class, intent).setup().get();
        assertEquals("v1.mp4", text(l.mDataBinding.tvPlayName));
        assertEquals(path, playing(l.mDataBinding.videoView));

        // The video shown is deleted in full screen; back in portrait, a video still in the list shows.
        click(l, R.id.tvDelete);
        idleFor(1000);
        waitFor(() -> PlayActivity.listPlay.size() == 1);
        // Coming back, portrait must reflect the shared list, which now holds only v0.
        portrait.restart().resume();
        assertEquals("v0.mp4", text(p.mDataBinding.tvName));
        assertEquals(videos.get(0).getPath(), playing(p.mDataBinding.videoView));
        // The info popup also describes v0, not the deleted v1.
        click(p, R.id.ivInfo);
        assertEquals(new File(videos.get(0).getPath()).getName(),
                text(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tvInfoName)));
    }

    // ---- P2: PlayLandscapeActivity ----

    @Test
    public void playListPickRemoveRows() throws Exception {
        // Three 2 s videos, starting at index 1.
        List<SelectMediaEntity> videos = device(2, 2, 2);
        PlayLandscapeActivity l = landscape(videos, 1, 0);
        ActivityPlayLandscapeBinding b = l.mDataBinding;
        // Opening the play-list panel shows ivRightTwinkle; a fresh layout makes its RecyclerView
        // create all three rows.
        click(l, R.id.ivEdit);
        assertEquals(View.VISIBLE, b.ivRightTwinkle.getVisibility());
        layout(l);
        RecyclerView rv = b.rvTabVideo;
        assertEquals(3, rv.getChildCount());

        // Pick row 2.
        assertTrue(rv.getChildAt(2).performClick());
        assertEquals(2, PlayLandscapeActivity.selPlayPos);
        assertEquals(videos.get(2).getPath(), playing(b.videoView));
        assertEquals("v2.mp4", text(b.tvPlayName));

        // Remove row 0: the first remaining row plays and the rows follow the list.
        assertTrue(rv.getChildAt(0).findViewById(R.id.tv_play_list_delete).performClick());
        layout(l);
        assertEquals(2, rv.getChildCount());
        assertEquals(Arrays.asList(videos.get(1), videos.get(2)), PlayLandscapeActivity.listPlay);
        assertEquals(videos.get(1).getPath(), playing(b.videoView));
        assertTrue(PlayLandscapeActivity.listPlay.get(0).isChecked());
        assertFalse(PlayLandscapeActivity.listPlay.get(1).isChecked());
        assertEquals("v2.mp4", text(rv.getChildAt(1).findViewById(R.id.tv_play_list_name)));
        // Tapping row 1 after the removal shows that rows and list stay in step.
        assertTrue(rv.getChildAt(1).performClick());
        assertEquals(videos.get(2).getPath(), playing(b.videoView));

        // Remove the selected last row, then the only one left.
        assertTrue(rv.getChildAt(1).findViewById(R.id.tv_play_list_delete).performClick());
        layout(l);
        assertEquals(Arrays.asList(videos.get(1)), PlayLandscapeActivity.listPlay);
        assertEquals(videos.get(1).getPath(), playing(b.videoView));
        // Removing the only row leaves no rows and shows the empty-list toast.
        assertTrue(rv.getChildAt(0).findViewById(R.id.tv_play_list_delete).performClick());
        layout(l);
        assertEquals(0, rv.getChildCount());
        assertEquals("播放列表为空", toast());
    }

    @Test
    public void speedLockPreviousNextClearAndPanels() throws Exception {
        List<SelectMediaEntity> videos = device(2, 2);
        PlayLandscapeActivity l = landscape(videos, 0, 0);
        ActivityPlayLandscapeBinding b = l.mDataBinding;

        // At index 0 previous only shows a toast; at the last index next does the same; each move
        // updates both the VideoView and the name.
        click(l, R.id.ivPre);
        assertEquals("已经是第一个了", toast());
        click(l, R.id.tvNext);
        assertEquals(videos.get(1).getPath(), playing(b.videoView));
        assertEquals("v1.mp4", text(b.tvPlayName));
        click(l, R.id.tvNext);
        assertEquals("已经是最后一个了", toast());
        click(l, R.id.ivPre);
        assertEquals(videos.get(0).getPath(), playing(b.videoView));

        // Speed 1x -> 2x -> 0.5x -> 1x, applied when the reloaded video is prepared.
        float[] speeds = {2f, 0.5f, 1f};
        String[] labels = {"2x", "0.5x", "1x"};
        for (int i = 0; i < 3; i++) {
            click(l, R.id.tvSpeed);
            assertEquals(labels[i], text(b.tvSpeed));
            Player mp = new Player();
            shadowOf(b.videoView).getOnPreparedListener().onPrepared(mp);
            assertEquals(speeds[i], mp.params.getSpeed(), 0f);
        }

        // The landscape play button toggles pause and resume the same way as in portrait.
        click(l, R.id.ivLandPlay);
        assertFalse(b.videoView.isPlaying());
        click(l, R.id.ivLandPlay);
        assertTrue(b.videoView.isPlaying());

        // Lock hides the bars and keeps a tap on the video from showing them.
        click(l, R.id.ivLock);
        assertEquals(View.GONE, b.topLl.getVisibility());
        assertEquals(View.GONE, b.llBottom.getVisibility());
        assertTrue(b.videoView.performClick());
        assertEquals(View.GONE, b.topLl.getVisibility());
        // Unlocking shows the bottom bar again; the next tap on the video hides both bars and the
        // lock, and the one after shows the bars.
        click(l, R.id.ivLock);
        assertEquals(View.VISIBLE, b.llBottom.getVisibility());
        assertTrue(b.videoView.performClick());
        assertEquals(View.GONE, b.llBottom.getVisibility());
        assertEquals(View.GONE, b.ivLock.getVisibility());
        assertTrue(b.videoView.performClick());
        assertEquals(View.VISIBLE, b.topLl.getVisibility());

        // Each panel opens from its button and closes when tapped.
        int[][] panels = {{R.id.ivMore, R.id.ivClose3}, {R.id.ivEdit, R.id.ivClose2}, {R.id.tvDetail, R.id.ivClose1}};
        // Each pair is an opener and the view that closes its panel; the visibility read is that
        // close view's own flag.
        for (int[] panel : panels) {
            click(l, panel[0]);
            assertEquals(View.VISIBLE, l.findViewById(panel[1]).getVisibility());
            click(l, panel[1]);
            assertEquals(View.GONE, l.findViewById(panel[1]).getVisibility());
        }

        // Clearing from the play-list panel empties both the rows and the static list.
        click(l, R.id.ivEdit);
        click(l, R.id.tvClear);
        layout(l);
        assertEquals(0, b.rvTabVideo.getChildCount());
        assertTrue(PlayLandscapeActivity.listPlay.isEmpty());
        // With the list cleared, share and the menu have no video to act on.
        for (int id : new int[]{R.id.tvShare, R.id.tvEncrypt, R.id.tvRename, R.id.tvDelete}) {
            click(l, id);
        }
        idleFor(1500);
        assertNull(shadowOf(l).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void seekBarDetailsOneTickerRenameShareAndPrivate() throws Exception {
        // A 70 s video makes the totals cross a minute: 70 s shows as /01:10, and 65000 ms as
        // 01:05 with progress 65.
        List<SelectMediaEntity> videos = device(70, 2);
        PlayLandscapeActivity l = landscape(videos, 0, 0);
        ActivityPlayLandscapeBinding b = l.mDataBinding;
        String path = videos.get(0).getPath();

        // The seek bar counts whole seconds.
        assertEquals(70, b.sbLandProgress.getMax());
        assertEquals("/01:10", text(b.tvTotal));
        b.videoView.seekTo(65_000);
        idleFor(500);
        assertEquals("01:05", text(b.tvStart));
        assertEquals(65, b.sbLandProgress.getProgress());

        click(l, R.id.tvDetail);
        assertEquals(new File(path).getName(), text(b.tvInfoName));
        assertEquals(path, text(b.tvInfoPath));
        assertEquals("mp4", text(b.tvFormat));
        assertEquals("32 x 32", text(b.tvSize));
        assertEquals("01:10", text(b.tvTime));
        // Only a fixed character is checked, so the assertion does not depend on the file's
        // timestamp.
        String date = text(b.tvInfoTime);
        assertTrue(date, date.contains("年"));
        // A second of ticking must leave the details' date text unchanged.
        idleFor(1000);
        assertEquals("the ticker leaves the details alone", date, text(b.tvInfoTime));

        // One ticker at a time, however often the player is (re)started.
        click(l, R.id.tvNext);
        click(l, R.id.ivPre);
        click(l, R.id.tvSpeed);
        shadowOf(b.videoView).getOnPreparedListener().onPrepared(new Player());
        // A one-element array lets the anonymous watcher change the count from inside.
        int[] ticks = {0};
        b.tvStart.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int c, int d) {
            }

            public void onTextChanged(CharSequence s, int a, int c, int d) {
            }

            public void afterTextChanged(Editable s) {
                ticks[0]++;
            }
        });
        // Every text set on tvStart counts; 4 or 5 changes in 2 s fits one ticker, while two
        // running together would give about twice as many.
        idleFor(2000);
        assertTrue("ticks: " + ticks[0], ticks[0] >= 4 && ticks[0] <= 5);

        // Rename: an empty name is refused, a name renames the file.
        click(l, R.id.tvRename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.etRename);
        // Confirming with an empty field keeps the dialog open and leaves the file where it was.
        dialog.findViewById(R.id.ivRenameConfirm).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(new File(path).exists());
        edit.setText("movie");
        dialog.findViewById(R.id.ivRenameConfirm).performClick();
        // The typed name "movie" keeps the .mp4 extension and the parent folder; the title, the
        // media store entry and the details all follow the new file.
        idle();
        File renamed = new File(new File(path).getParentFile(), "movie.mp4");
        assertTrue(renamed.exists());
        assertFalse(new File(path).exists());
        assertEquals("movie.mp4", text(b.tvPlayName));
        assertTrue("the device's row follows the file", devicePaths().contains(renamed.getPath()));
        click(l, R.id.tvDetail);
        assertEquals("movie.mp4", text(b.tvInfoName));

        click(l, R.id.tvShare);
        Intent chooser = shadowOf(l).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Move to the private space: the folder PrivacyVideoActivity lists.
        long length = renamed.length();
        click(l, R.id.tvEncrypt);
        assertFalse(renamed.exists());
        File[] hidden = new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyVideo").listFiles();
        assertEquals(1, hidden.length);
        assertTrue(hidden[0].getName().endsWith(".mp4"));
        assertEquals(length, hidden[0].length());
    }

    @Test
    public void deleteAsTypeSays() throws Exception {
        // Three 2 s videos; type 0 with index 1 removes v1's file from the device.
        List<SelectMediaEntity> videos = device(2, 2, 2);

        // 0: the device file, off the main thread, then the list and rows on it.
        PlayLandscapeActivity l = landscape(videos, 1, 0);
        click(l, R.id.tvDelete);
        idleFor(1000);
        // After the delete the list holds v0 and v2, and playback moves to index 0, v0, rather
        // than to the following entry.
        waitFor(() -> PlayLandscapeActivity.listPlay.size() == 2);
        assertEquals("删除成功", toast());
        assertFalse(devicePaths().contains(videos.get(1).getPath()));
        assertEquals(2, devicePaths().size());
        assertEquals(2, l.listAdapter.getItemCount());
        assertEquals(videos.get(0).getPath(), playing(l.mDataBinding.videoView));
        assertEquals("v0.mp4", text(l.mDataBinding.tvPlayName));
        assertTrue("the row that plays is marked", PlayLandscapeActivity.listPlay.get(0).isChecked());

        // 1: out of the album VideoAlbumActivity shows.
        AlbumStore.saveVideoAlbums(new ArrayList<>(Arrays.asList(new MyAlbumBean("a1", "trip", new ArrayList<>(videos)))));
        VideoAlbumActivity.albumId = "a1";
        l = landscape(videos, 2, 1);
        // With type 1, deleting index 2 drops v2 from the stored album only; its file stays on the
        // device.
        click(l, R.id.tvDelete);
        assertEquals(Arrays.asList(videos.get(0), videos.get(1)), AlbumStore.getVideoAlbums().get(0).getList());
        assertEquals(2, l.listAdapter.getItemCount());
        assertEquals("v0.mp4", text(l.mDataBinding.tvPlayName));
        assertTrue(PlayLandscapeActivity.listPlay.get(0).isChecked());
        assertTrue(new File(videos.get(2).getPath()).exists());

        // 2: out of the favourites, stored in another order than the play list.
        AlbumStore.saveCollectVideos(new ArrayList<>(Arrays.asList(videos.get(2), videos.get(0), videos.get(1))));
        l = landscape(videos, 0, 2);
        // Deleting play-list index 0, v0, removes v0 from the favourites and leaves v2 and v1;
        // playback moves to v1, now first in the list.
        click(l, R.id.tvDelete);
        assertEquals(Arrays.asList(videos.get(2), videos.get(1)), AlbumStore.getCollectVideos());
        assertEquals(videos.get(1).getPath(), playing(l.mDataBinding.videoView));
        assertEquals("v1.mp4", text(l.mDataBinding.tvPlayName));
        assertTrue(PlayLandscapeActivity.listPlay.get(0).isChecked());
    }
}
