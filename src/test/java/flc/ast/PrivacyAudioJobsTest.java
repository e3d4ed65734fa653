/*
 * Drives the app's audio list, pattern-locked private space and settings screen under Robolectric
 * with clicks, typed text and synthesized touch drags, then checks screens, toasts, stored
 * preferences and files on disk. The helpers share one flow: click performs a click and idles the
 * main looper, dialog() returns the newest showing dialog, and draw() lays out a pattern lock when
 * needed and drags across its dots. The Choreographer is paused, so animation time moves only
 * through idleFor, and waitFor mixes looper steps with real sleeps for work done off the main
 * thread. Tests that need an existing lock seed the same preference keys that the first-use flow
 * writes. Media goes into the private folders or the media store before an activity is built.
 */
package flc.ast;

import static flc.ast.TestUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.ast.activity.PriPicDetailActivity;
import app.ast.activity.PrivacyFileActivity;
import app.ast.activity.SettingActivity;
import flc.ast.dialog.HideModeDialog;
import flc.ast.utils.AlbumStore;
import app.ast.activity.PrivacyVideoActivity;
import flc.ast.utils.GestureLockLayout;
import stark.common.basic.utils.SPUtil;

/** Audio (A1-A2), the private space (S1-S5) and settings (H2), run from the launcher as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacyAudioJobsTest {
    /**
     * A fresh folder for each test, removed after it; device audio files are written here before
     * they are entered in the media store.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The Robolectric application, used for string resources, preferences, permissions and the
     * content resolver.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both the legacy storage permissions and the per-media read permissions are granted, so
        // the app passes whichever check it makes on the emulated SDK.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // Frames only when time is advanced (idleFor steps it): the spinning disc would otherwise move
        // the clock on every idle.
        ShadowChoreographer.setPaused(true);
    }

    // ---- helpers ----

    /** Lets {@code ms} of time pass in 10 ms frames. */
    private static void idleFor(long ms) {
        // Time passes in 10 ms steps, rounded up to a multiple of 10: idleFor(25) runs t = 0, 10
        // and 20, so 30 ms of looper time pass.
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
    }

    /**
     * Polls a condition that depends on background work, and fails the test with "condition
     * reached" if it never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // There are at most 200 rounds, each with 10 ms of looper time and 25 ms of real time,
        // which gives background threads about 5 s of wall clock before the final assert.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idleFor(10);
            // The real sleep lets threads outside the main looper make progress; looper time alone
            // would not run them.
            Thread.sleep(25);
        }
        // A last idle runs any callbacks the finished background work posted, before the condition
        // is checked one more time.
        idle();
        assertTrue("condition reached", done.getAsBoolean());
    }

    /**
     * The assert fails when the view has no click listener, which catches a wrong id that lands on
     * an inert view.
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /**
     * Only a dialog that is still showing counts, so a dialog that closed after its step cannot be
     * picked up by mistake.
     */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d;
    }

    /**
     * Builds the launcher activity through its full lifecycle and idles so that its posted setup
     * has run.
     */
    private HomeActivity home() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Drags a finger over the given dots of the 3x3 pattern lock (0..8, row by row). */
    private static void draw(GestureLockLayout lock, int... dots) {
        // Idling first lets a dialog that was just shown attach its views before the size is read.
        idle();
        // A lock in a dialog may not have been laid out yet; with zero width every dot would map
        // to the same point, so the root is measured at 720 by up to 1280 pixels, which is the
        // 360dp by 640dp screen at xhdpi's factor of 2.
        if (lock.getWidth() == 0) {
            View root = lock.getRootView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // The 3x3 grid is taken as a square of the smaller side, centred in the view: for 720 by
        // 900 the cell is 240, x0 is 0 and y0 is 90, so dot 5 (column 2, row 1) is touched at
        // (600, 450).
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float x0 = (lock.getWidth() - 3 * cell) / 2, y0 = (lock.getHeight() - 3 * cell) / 2;
        // All events share one down time, and each later event is 20 ms further on, so the lock
        // sees a steady drag rather than events with the same timestamp.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // The first dot starts the gesture and every later dot extends it; a dot that is
            // listed again is simply passed over again.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, x0 + cell * (dots[i] % 3 + 0.5f), y0 + cell * (dots[i] / 3 + 0.5f), 0);
            lock.dispatchTouchEvent(e);
            e.recycle();
        }
        // Lifting on the last dot ends the gesture, and the lock then judges the whole path.
        int last = dots[dots.length - 1];
        MotionEvent up = MotionEvent.obtain(t, t + dots.length * 20, MotionEvent.ACTION_UP, x0 + cell * (last % 3 + 0.5f), y0 + cell * (last / 3 + 0.5f), 0);
        lock.dispatchTouchEvent(up);
        up.recycle();
        // The idle lets the lock's result (hint text, dialog dismissal, started activity) take
        // effect before the caller asserts.
        idle();
    }

    private static GestureLockLayout lockOf(Dialog d) {
        return d.findViewById(R.id.gestureLockLayout);
    }

    /**
     * The lock dialog shows its messages in textView2, which is how the tests read error and
     * prompt texts.
     */
    private static String hintOf(Dialog d) {
        return ((TextView) d.findViewById(R.id.textView2)).getText().toString();
    }

    /** First use from the file tab's lock: question 3, the answer, the pattern twice. */
    private HomeActivity firstUse(String answer, int... pattern) {
        // The file tab's lock icon opens the answer dialog first when no lock is stored, and
        // tvChange there opens the question list.
        HomeActivity activity = home();
        click(activity.findViewById(R.id.tvFile));
        click(activity.findViewById(R.id.ivFileLock));
        Dialog answerDialog = dialog();
        click(answerDialog.findViewById(R.id.tvChange));
        Dialog questions = dialog();
        RecyclerView rv = questions.findViewById(R.id.recycleView);
        // The question dialog is laid out by hand so that its RecyclerView creates child views;
        // without this, getChildAt would return null.
        layoutDialog(questions);
        assertEquals(4, rv.getAdapter().getItemCount());
        // The third of the four rows is tapped, and the answer dialog then shows answer_3, which
        // becomes the stored question.
        click(rv.getChildAt(2));
        assertFalse(questions.isShowing());
        assertEquals(app.getString(R.string.answer_3), ((TextView) answerDialog.findViewById(R.id.tvQuestion)).getText().toString());
        ((EditText) answerDialog.findViewById(R.id.etAnswer)).setText(answer);
        click(answerDialog.findViewById(R.id.tvConfirm));
        assertFalse(answerDialog.isShowing());
        // A valid answer closes the answer dialog and opens the pattern lock; the same pattern
        // must be drawn twice.
        Dialog lock = dialog();
        draw(lockOf(lock), pattern);
        // 600 ms of paused clock pass between the first drawing and the confirming one.
        idleFor(600);
        draw(lockOf(lock), pattern);
        return activity;
    }

    /**
     * Measures the dialog's decor view at the same 720 by up to 1280 pixels that draw() uses, then
     * idles so the adapter can bind its rows.
     */
    private static void layoutDialog(Dialog d) {
        View root = d.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        idle();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call sees the
     * next started activity, and null means nothing was started.
     */
    private static Class<?> started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An implicit intent such as a share chooser has no component, and it also gives null here
        // instead of a class.
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A component naming a class that does not exist becomes a test failure rather than a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    // ---- S1-S3 ----

    @Test
    public void s1_firstUseStoresQuestionAnswerPatternAndOpensPrivateFiles() {
        // The pattern 0, 1, 2, 5 is the top row followed by the middle of the right column.
        HomeActivity activity = firstUse("Paris", 0, 1, 2, 5);
        assertEquals(PrivacyFileActivity.class, started(activity));
        // The pattern is stored as a list's toString text, so the four dots read "[0, 1, 2, 5]".
        assertEquals("[0, 1, 2, 5]", SPUtil.getString(app, "myPassword", ""));
        assertEquals(app.getString(R.string.answer_3), SPUtil.getString(app, "myProblem", ""));
        assertEquals("Paris", SPUtil.getString(app, "myAnswer", ""));
        assertTrue(SPUtil.getBoolean(app, "isHavePassword", false));
    }

    /** Presets a saved pattern, question and answer (what S1 stores). */
    private void savedLock(String pattern, String question, String answer) {
        // The same four keys that first use writes; with isHavePassword true, the lock icon opens
        // the pattern lock directly.
        SPUtil.putString(app, "myPassword", pattern);
        SPUtil.putString(app, "myProblem", question);
        SPUtil.putString(app, "myAnswer", answer);
        SPUtil.putBoolean(app, "isHavePassword", true);
    }

    @Test
    public void s1_refusesEmptyAnswerTooFewDotsAndADifferentSecondPattern() {
        HomeActivity activity = home();
        click(activity.findViewById(R.id.tvFile));
        click(activity.findViewById(R.id.ivFileLock));
        Dialog answerDialog = dialog();
        // Confirming with an empty answer only shows the input toast and keeps the dialog open.
        click(answerDialog.findViewById(R.id.tvConfirm));
        assertEquals(app.getString(R.string.input), toast());
        assertTrue(answerDialog.isShowing());
        ((EditText) answerDialog.findViewById(R.id.etAnswer)).setText("cat");
        click(answerDialog.findViewById(R.id.tvConfirm));
        Dialog lock = dialog();
        // Two dots are too few; the hint names the minimum of 3 dots through the format argument.
        draw(lockOf(lock), 0, 1);
        assertEquals(app.getString(R.string.gesture_count_short, 3), hintOf(lock));
        // After 1100 ms the lock's hint is back to the drawing prompt, so a new attempt starts
        // clean.
        idleFor(1100);
        assertEquals(app.getString(R.string.draw_gesture_hint), hintOf(lock));
        // Three dots are enough for a first drawing, and the hint then asks for the same pattern
        // again.
        draw(lockOf(lock), 0, 4, 8);
        assertEquals(app.getString(R.string.draw_gesture_again), hintOf(lock));
        idleFor(600);
        // A confirming drawing that differs (the other diagonal) is refused: the dialog stays, no
        // lock is saved and nothing is started.
        draw(lockOf(lock), 2, 4, 6);
        assertEquals(app.getString(R.string.gesture_not_same), hintOf(lock));
        assertTrue(lock.isShowing());
        assertFalse(SPUtil.getBoolean(app, "isHavePassword", false));
        assertNull(started(activity));
    }

    // ---- S2 ----

    @Test
    public void s2_rightPatternOpensPrivateFilesFromFileTabAndPrivateVideosFromHome() {
        // The saved pattern is the main diagonal 0, 4, 8; the question and answer do not matter
        // for a plain unlock.
        savedLock("[0, 4, 8]", app.getString(R.string.answer_1), "x");
        HomeActivity activity = home();
        click(activity.findViewById(R.id.tvFile));
        click(activity.findViewById(R.id.ivFileLock));
        Dialog lock = dialog();
        // The right pattern closes the lock and starts the private file list from the file tab.
        draw(lockOf(lock), 0, 4, 8);
        assertFalse(lock.isShowing());
        assertEquals(PrivacyFileActivity.class, started(activity));
        click(activity.findViewById(R.id.tvHome));
        // The home tab has its own lock icon, and the same saved pattern there opens the private
        // video list.
        click(activity.findViewById(R.id.ivLock));
        draw(lockOf(dialog()), 0, 4, 8);
        assertEquals(PrivacyVideoActivity.class, started(activity));
    }

    @Test
    public void s2_wrongPatternIsRefusedWithItsMessageAndReset() {
        savedLock("[0, 4, 8]", app.getString(R.string.answer_1), "x");
        HomeActivity activity = home();
        click(activity.findViewById(R.id.tvFile));
        click(activity.findViewById(R.id.ivFileLock));
        Dialog lock = dialog();
        // The top row 0, 1, 2 does not match the saved diagonal, so the error hint shows and
        // nothing is started.
        draw(lockOf(lock), 0, 1, 2);
        assertEquals(app.getString(R.string.gesture_error), hintOf(lock));
        assertTrue(lock.isShowing());
        assertNull(started(activity));
        // Once the hint resets after 1100 ms, the same dialog accepts the right pattern without
        // being reopened.
        idleFor(1100);
        assertEquals(app.getString(R.string.draw_gesture_hint), hintOf(lock));
        draw(lockOf(lock), 0, 4, 8);
        assertEquals(PrivacyFileActivity.class, started(activity));
    }

    // ---- S3 ----

    @Test
    public void s3_forgotPatternAnswersSavedQuestionThenSetsANewOne() {
        // The question is set to answer_2 so the test can see that the forgot flow shows the saved
        // question, not a default one.
        String question = app.getString(R.string.answer_2);
        savedLock("[0, 4, 8]", question, "blue");
        HomeActivity activity = home();
        click(activity.findViewById(R.id.tvFile));
        click(activity.findViewById(R.id.ivFileLock));
        // textView1 on the pattern lock dialog opens the answer dialog for the saved question.
        click(dialog().findViewById(R.id.textView1));
        Dialog answerDialog = dialog();
        assertEquals(question, ((TextView) answerDialog.findViewById(R.id.tvQuestion)).getText().toString());
        EditText field = answerDialog.findViewById(R.id.etAnswer);
        field.setText("red");
        click(answerDialog.findViewById(R.id.tvConfirm));
        // A wrong answer shows answer_error, keeps the dialog open and clears the field for a new
        // try.
        assertEquals(app.getString(R.string.answer_error), toast());
        assertTrue(answerDialog.isShowing());
        assertEquals("", field.getText().toString());
        field.setText("blue");
        click(answerDialog.findViewById(R.id.tvConfirm));
        Dialog lock = dialog();
        // The right answer leads to a new pattern being set, drawn twice, which then replaces the
        // old one.
        draw(lockOf(lock), 2, 4, 6, 7);
        idleFor(600);
        draw(lockOf(lock), 2, 4, 6, 7);
        assertEquals(PrivacyFileActivity.class, started(activity));
        assertEquals("[2, 4, 6, 7]", SPUtil.getString(app, "myPassword", ""));
        // Resetting the pattern leaves the saved question and answer unchanged.
        assertEquals(question, SPUtil.getString(app, "myProblem", ""));
        assertEquals("blue", SPUtil.getString(app, "myAnswer", ""));
    }

    // ---- S4 ----

    private static File privateDir(String name) {
        // Private folders sit under blankj's external-first files path, which the app's private
        // screens read as well; mkdirs also accepts a folder that already exists.
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/" + name);
        dir.mkdirs();
        return dir;
    }

    /** The shown row whose text view {@code id} reads {@code name}. */
    private static int rowOf(RecyclerView rv, int id, String name) {
        // Only rows attached as children are searched, so the list must be laid out, and the
        // result is a child index, not an adapter position.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (name.equals(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString())) {
                return i;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void s4_privateVideosListGridAndRowMenu() throws Exception {
        File dir = privateDir("myPrivacyVideo");
        // Two small clips of 1 second at 64 by 48 are written straight into the private video
        // folder.
        File a = TestMedia.video(dir, "a.mp4", 1, 64, 48);
        File b = TestMedia.video(dir, "b.mp4", 1, 64, 48);
        PrivacyVideoActivity activity = Robolectric.buildActivity(PrivacyVideoActivity.class).setup().get();
        layout(activity);
        RecyclerView rv = activity.findViewById(R.id.rvVideo);
        assertEquals(2, rv.getAdapter().getItemCount());
        // In the rank menu, tvDetailStyle switches the list to a GridLayoutManager and tvGridStyle
        // switches it back to a non-grid manager; the item count is 2 in both.
        click(activity.findViewById(R.id.rankView));
        click(dialog().findViewById(R.id.tvDetailStyle));
        assertTrue(rv.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, rv.getAdapter().getItemCount());
        click(activity.findViewById(R.id.rankView));
        click(dialog().findViewById(R.id.tvGridStyle));
        assertFalse(rv.getLayoutManager() instanceof GridLayoutManager);
        // Laying out again after the manager change gives the rows children that rowOf can search.
        layout(activity);
        // details, share, rename, delete of a.mp4's row
        int rowA = rowOf(rv, R.id.tv_sel_video_name, "a.mp4");
        click(rv.getChildAt(rowA).findViewById(R.id.infoView));
        // In this menu, tvRename opens the details dialog, whose tvInfoName shows the file name.
        click(dialog().findViewById(R.id.tvRename));
        assertEquals("a.mp4", ((TextView) dialog().findViewById(R.id.tvInfoName)).getText().toString());
        click(rv.getChildAt(rowA).findViewById(R.id.infoView));
        click(dialog().findViewById(R.id.tvShareItem));
        // Sharing starts an implicit chooser intent, which is read straight from the shadow
        // because started() would give null for it.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        click(rv.getChildAt(rowA).findViewById(R.id.infoView));
        click(dialog().findViewById(R.id.tvRenameItem));
        Dialog rename = dialog();
        ((EditText) rename.findViewById(R.id.etRename)).setText("trip");
        // Renaming to "trip" keeps the .mp4 extension and moves the file on disk within the same
        // folder.
        click(rename.findViewById(R.id.ivRenameConfirm));
        File trip = new File(dir, "trip.mp4");
        assertTrue(trip.exists());
        assertFalse(a.exists());
        layout(activity);
        click(rv.getChildAt(rowOf(rv, R.id.tv_sel_video_name, "trip.mp4")).findViewById(R.id.infoView));
        click(dialog().findViewById(R.id.tvDelete));
        // Deletion finishes off the main thread, so a second of looper time is followed by polling
        // until the file is gone and one row is left.
        idleFor(1000);
        waitFor(() -> !trip.exists() && rv.getAdapter().getItemCount() == 1);
        assertEquals(app.getString(R.string.delete_success), toast());
        // Only the chosen row's file is removed; b.mp4 is still there.
        assertTrue(b.exists());
    }

    // ---- S5 ----

    @Test
    public void s5_privatePicturesOpenFavouriteShareDeleteAndPrivateAudioPlaysWithMenu() throws Exception {
        File dir = privateDir("myPrivacyFile");
        for (int i = 0; i < 7; i++) {
            TestMedia.picture(dir, "p" + i + ".png", 0x102030 * (i + 1));
        }
        File song = TestMedia.audio(dir, "song.wav", 2);
        // The shadow player is told the file lasts 2000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        org.robolectric.android.controller.ActivityController<PrivacyFileActivity> controller = Robolectric.buildActivity(PrivacyFileActivity.class).setup();
        PrivacyFileActivity activity = controller.get();
        layout(activity);
        RecyclerView rv = activity.findViewById(R.id.rvPrivacyFile);
        // seven pictures: a row of six and a row of one
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.v_item_my_pic_album_6).getVisibility());
        click(rv.getChildAt(0).findViewById(R.id.t1ImgView));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PriPicDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen reads the chosen picture from the static imgPath, which must point
        // into the private folder.
        File picture = new File(PriPicDetailActivity.imgPath);
        assertEquals(dir, picture.getParentFile());
        PriPicDetailActivity detail = Robolectric.buildActivity(PriPicDetailActivity.class, open).setup().get();
        // Favouriting adds the path to AlbumStore's collected pictures and changes the label to
        // collected.
        click(detail.findViewById(R.id.ivCollect));
        assertTrue(AlbumStore.getCollectPics().contains(picture.getPath()));
        assertEquals(app.getString(R.string.collected), ((TextView) detail.findViewById(R.id.tvCollect)).getText().toString());
        click(detail.findViewById(R.id.ivShare));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
        click(detail.findViewById(R.id.tvPriDelete));
        idleFor(1000);
        // Deleting from the detail screen works in the background and ends by finishing the
        // screen.
        waitFor(detail::isFinishing);
        assertFalse(picture.exists());
        // back on the list, the deleted picture is gone: six left, one row
        controller.pause().stop().restart().start().resume();
        layout(activity);
        assertEquals(1, rv.getAdapter().getItemCount());
        // audio tab: play, then its menu
        click(activity.findViewById(R.id.audioTabText));
        layout(activity);
        assertEquals(1, rv.getAdapter().getItemCount());
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // The create listener keeps the shadow of the next player made; a one-element array is
        // used because a lambda cannot assign a local variable.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        // Tapping the row starts playback; after 1200 ms the time reads one second of two.
        click(rv.getChildAt(0));
        idleFor(1200);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playerLayout).getVisibility());
        assertEquals("song.wav", ((TextView) activity.findViewById(R.id.tvPlayName)).getText().toString());
        assertEquals("00:01/00:02", ((TextView) activity.findViewById(R.id.tvPlayTime)).getText().toString());
        // ivPlay pauses here, so 2000 ms later the time still reads 00:01.
        click(activity.findViewById(R.id.ivPlay));
        idleFor(2000);
        assertEquals("00:01/00:02", ((TextView) activity.findViewById(R.id.tvPlayTime)).getText().toString());
        click(rv.getChildAt(0).findViewById(R.id.moreView));
        click(dialog().findViewById(R.id.tvRenameItem));
        Dialog rename = dialog();
        ((EditText) rename.findViewById(R.id.etRename)).setText("tune");
        click(rename.findViewById(R.id.ivRenameConfirm));
        File tune = new File(dir, "tune.wav");
        assertTrue(tune.exists());
        assertFalse(song.exists());
        layout(activity);
        click(rv.getChildAt(0).findViewById(R.id.moreView));
        // In the private list, tvEncrypt removes the file, toasts delete_success and, with no
        // audio left, shows the empty view.
        click(dialog().findViewById(R.id.tvEncrypt));
        idleFor(1000);
        waitFor(() -> !tune.exists() && activity.findViewById(R.id.tvFileEmpty).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.delete_success), toast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvFileEmpty).getVisibility());
        // leaving the screen while it plays stops the player and the spinning disc
        click(activity.findViewById(R.id.ivPlay));
        idleFor(100);
        // The disc only turns when time is advanced, so its angle can be read before leaving the
        // screen.
        float angle = activity.mDataBinding.discImage.getRotation();
        controller.pause().stop().destroy();
        idleFor(500);
        // Destroying the screen ends the captured player, and 500 ms later the disc has not moved.
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
        assertEquals(angle, activity.mDataBinding.discImage.getRotation(), 0f);
    }

    // ---- A1-A2 ----

    /** Puts a WAV of the given length on the device and tells the player about it; returns its store row. */
    private Uri putAudio(String name, int seconds) throws Exception {
        // The file goes into the per-test folder and is entered in the media store, and the
        // returned row is what the app lists.
        Uri uri = TestMedia.put(app, TestMedia.audio(tmp.getRoot(), name, seconds));
        // The shadow player's info is keyed by the DATA path the store reports for the row, with a
        // length of seconds times 1000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(pathOf(uri)), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return uri;
    }

    private String pathOf(Uri uri) {
        // The cursor is closed by try-with-resources, and the assert fails when the row has no
        // data.
        try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            return c.getString(0);
        }
    }

    /** Opens the file tab's audio list and waits for {@code rows} rows. */
    private static RecyclerView audioList(HomeActivity activity, int rows) throws InterruptedException {
        // The audio list fills in the background, so waitFor holds until exactly the expected
        // number of rows is present, then layout creates their views.
        click(activity.findViewById(R.id.tvFile));
        click(activity.findViewById(R.id.audioTabText));
        RecyclerView rv = activity.findViewById(R.id.rvAudio);
        waitFor(() -> rv.getAdapter().getItemCount() == rows);
        layout(activity);
        return rv;
    }

    private static String rowName(RecyclerView rv, int row) {
        return ((TextView) rv.getChildAt(row).findViewById(R.id.tv_item_my_audio_name)).getText().toString();
    }

    @Test
    public void a1_listsDeviceAudioAndPlaysPausesSkips() throws Exception {
        putAudio("one.wav", 2);
        putAudio("two.wav", 3);
        HomeActivity activity = home();
        RecyclerView rv = audioList(activity, 2);
        // The player controls are found through the list's grandparent, the container that holds
        // both.
        View player = (View) rv.getParent().getParent();
        TextView name = player.findViewById(R.id.tvPlayName);
        TextView time = player.findViewById(R.id.tvPlayTime);
        click(rv.getChildAt(0));
        idleFor(1200);
        assertEquals(View.VISIBLE, player.findViewById(R.id.playerLayout).getVisibility());
        assertEquals("one.wav", name.getText().toString());
        assertEquals("00:01/00:02", time.getText().toString());
        click(player.findViewById(R.id.ivPlay));
        idleFor(2000);
        assertEquals("00:01/00:02", time.getText().toString());
        // tvNext moves to the following row, and at the last row it shows is_last_audio instead.
        click(player.findViewById(R.id.tvNext));
        assertEquals("two.wav", name.getText().toString());
        click(player.findViewById(R.id.tvNext));
        assertEquals(app.getString(R.string.is_last_audio), toast());
        // ivPre steps back, and at the first row it shows is_first_audio.
        click(player.findViewById(R.id.ivPre));
        assertEquals("one.wav", name.getText().toString());
        click(player.findViewById(R.id.ivPre));
        assertEquals(app.getString(R.string.is_first_audio), toast());
        // Once the 2-second track finishes, the time reads 00:02/00:02 and the player bar is
        // hidden.
        idleFor(2500);
        assertEquals("00:02/00:02", time.getText().toString());
        assertEquals(View.GONE, player.findViewById(R.id.playerLayout).getVisibility());
    }

    /**
     * Opens the row's more menu and taps an action; the returned dialog is only useful for actions
     * that open one, since share and encrypt do not.
     */
    private static Dialog audioMenu(RecyclerView rv, int row, int action) {
        click(rv.getChildAt(row).findViewById(R.id.moreView));
        click(dialog().findViewById(action));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void a2_audioMenuDetailsSharesHidesRenamesAndDeletes() throws Exception {
        Uri oneRow = putAudio("one.wav", 1);
        String one = pathOf(oneRow);
        putAudio("two.wav", 1);
        HomeActivity activity = home();
        RecyclerView rv = audioList(activity, 2);
        // Row 1 is played first, so the later steps show how the player copes when the list
        // changes under it.
        click(rv.getChildAt(1));
        assertEquals(new File(one).getName(), ((TextView) audioMenu(rv, 0, R.id.tvRename).findViewById(R.id.tvInfoName)).getText().toString());
        audioMenu(rv, 0, R.id.tvShareItem);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());
        // The shared stream is the audio content URI built from the store row's id, not a file
        // path.
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(oneRow)),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Encrypt leaves the original in place and puts a copy of the same length into the private
        // file folder.
        audioMenu(rv, 0, R.id.tvEncrypt);
        assertEquals(app.getString(R.string.add_privacy_success), toast());
        File[] hidden = privateDir("myPrivacyFile").listFiles();
        assertEquals(1, hidden.length);
        assertEquals(new File(one).length(), hidden[0].length());
        // Renaming to "song" keeps the folder and the .wav extension, and the list reloads to show
        // the new name in row 0.
        Dialog rename = audioMenu(rv, 0, R.id.tvRenameItem);
        ((EditText) rename.findViewById(R.id.etRename)).setText("song");
        click(rename.findViewById(R.id.ivRenameConfirm));
        File song = new File(new File(one).getParent(), "song.wav");
        assertTrue(song.exists());
        assertFalse(new File(one).exists());
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rowName(rv, 0).equals("song.wav"));
        layout(activity);
        // the reloaded list (not a stale one) gives the row's file to the next action
        audioMenu(rv, 0, R.id.tvDelete);
        idleFor(1000);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertFalse(song.exists());
        assertEquals(app.getString(R.string.delete_success), toast());
        layout(activity);
        assertEquals("two.wav", rowName(rv, 0));
        // playing picks the one row left (the played row 1 is gone)
        click(rv.getChildAt(0));
        assertEquals("two.wav", ((TextView) ((View) rv.getParent().getParent()).findViewById(R.id.tvPlayName)).getText().toString());
        // the private space's audio tab lists the hidden copy
        PrivacyFileActivity privacy = Robolectric.buildActivity(PrivacyFileActivity.class).setup().get();
        click(privacy.findViewById(R.id.audioTabText));
        assertEquals(1, ((RecyclerView) privacy.findViewById(R.id.rvPrivacyFile)).getAdapter().getItemCount());
    }

    // ---- H2 ----

    @Test
    public void h2_settingsHideModeEmptiesThePrivateListsAndTheLockSetsAPattern() throws Exception {
        // One private video and one private picture exist, so empty views can only come from hide
        // mode.
        TestMedia.video(privateDir("myPrivacyVideo"), "a.mp4", 1, 64, 48);
        TestMedia.picture(privateDir("myPrivacyFile"), "p.png", 0x0000ff);
        HomeActivity home = home();
        click(home.findViewById(R.id.tvSetting));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        // The switch saves isHideMode and shows a HideModeDialog.
        click(settings.findViewById(R.id.swHideMode));
        assertTrue(SPUtil.getBoolean(app, "isHideMode", false));
        assertTrue(ShadowDialog.getLatestDialog() instanceof HideModeDialog);
        // With hide mode on, both private screens hide their lists and show the empty view even
        // though files exist.
        PrivacyVideoActivity videos = Robolectric.buildActivity(PrivacyVideoActivity.class).setup().get();
        assertEquals(View.GONE, videos.findViewById(R.id.rvVideo).getVisibility());
        assertEquals(View.VISIBLE, videos.findViewById(R.id.emptyView).getVisibility());
        PrivacyFileActivity files = Robolectric.buildActivity(PrivacyFileActivity.class).setup().get();
        assertEquals(View.GONE, files.findViewById(R.id.rvPrivacyFile).getVisibility());
        assertEquals(View.VISIBLE, files.findViewById(R.id.tvFileEmpty).getVisibility());
        click(settings.findViewById(R.id.swHideMode));
        assertFalse(SPUtil.getBoolean(app, "isHideMode", false));
        // the privacy lock from settings: answer, then the pattern twice
        click(settings.findViewById(R.id.tvPassword));
        Dialog answer = dialog();
        ((EditText) answer.findViewById(R.id.etAnswer)).setText("dog");
        click(answer.findViewById(R.id.tvConfirm));
        Dialog lock = dialog();
        draw(lockOf(lock), 6, 7, 8);
        idleFor(600);
        draw(lockOf(lock), 6, 7, 8);
        assertEquals(PrivacyVideoActivity.class, started(settings));
        assertEquals("[6, 7, 8]", SPUtil.getString(app, "myPassword", ""));
        // Without a question being picked, the stored question is answer_1, and the flow ends by
        // opening the private video list.
        assertEquals(app.getString(R.string.answer_1), SPUtil.getString(app, "myProblem", ""));
        assertEquals("dog", SPUtil.getString(app, "myAnswer", ""));
    }
}
