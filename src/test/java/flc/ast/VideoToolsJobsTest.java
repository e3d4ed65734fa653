/*
 * Runs the trim, make-GIF, video-to-GIF and format-conversion tools against a real clip on the
 * device and measures what they write. setUp grants the read permissions, generates a 3-second
 * 160x120 clip with a tone, puts it into the MediaStore, resets the fast-click timer and quiets
 * FFmpeg's logging. Helpers open a tool from the home tools tab, pick the clip in that tool's
 * picker, drag on the trim track, and pick entries in option dialogs. Output is checked with
 * FFmpegFrameGrabber and ImageIO, looking at duration, first-frame colour, video bitrate, frame
 * rate, size and GIF frame count. The result files are found as the newest MediaStore row whose
 * name ends as expected.
 */
package flc.ast;

import static flc.ast.TestUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.bytedeco.ffmpeg.global.avutil;
import org.bytedeco.ffmpeg.avcodec.AVPacket;
import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;
import org.bytedeco.javacv.Java2DFrameConverter;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import app.ast.activity.GifMakeActivity;
import app.ast.activity.SelToolVideoActivity;
import app.ast.activity.SelVideoActivity;
import app.ast.activity.VideoFormatActivity;
import app.ast.activity.VideoGifActivity;
import app.ast.activity.VideoHandleActivity;
import flc.ast.bean.FormatBean;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.RenameDialog;
import stark.common.basic.utils.FastClickUtil;

/** The video tools of the tools tab (T1-T4), run on a real clip put on the device; results measured from the files. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoToolsJobsTest {
    /**
     * Raw resource ids, used as they stand, for the tools-tab buttons, the cut button and two
     * message strings.
     */
    private static final int TRIM = 2131297732, TO_GIF = 2131297745, CONVERT = 2131296807, CUT = 2131298087,
            PICK_VIDEO_MSG = 2131755715, PICK_FORMAT_MSG = 2131755712;

    /**
     * Gives each test a fresh directory for its generated clips and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private File clip;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        clip = TestMedia.video(tmp.getRoot(), "clip.mp4", 3, 160, 120); // red, green, blue: one second each
        TestMedia.put(app, clip);
        // Setting the static last-click time to 0 means the first click of each test is not
        // treated as coming too soon after an earlier one.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        avutil.av_log_set_level(avutil.AV_LOG_ERROR); // FFmpeg's stream dumps would flood the output
    }

    /**
     * One 720x1280 measure and layout followed by an idle; it takes any decor view, so dialog
     * windows can be laid out too.
     */
    private static void layout(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        idle();
    }

    /** The screen the given one started last, built as the system would; null if none. */
    private static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each call returns the next
        // started screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        try {
            // Built with the started Intent so its extras arrive, then laid out so its lists have
            // child views.
            Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            layout(a.getWindow().getDecorView());
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Home, tools tab, one of its tools. */
    private static Activity openTool(int button) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTool).performClick();
        home.findViewById(button).performClick();
        idle();
        // Returns null when the button started nothing, for example when a permission is missing.
        return next(home);
    }

    /** In a video picker: waits for the device's clip, taps it and confirms; returns the screen that opens. */
    private static Activity pickClip(Activity picker, int listId, int confirmId) throws InterruptedException {
        RecyclerView list = picker.findViewById(listId);
        // Exactly one row is expected, because the clip is the only file setUp put on the device.
        waitFor("the device's videos", () -> list.getAdapter().getItemCount() == 1);
        layout(picker.getWindow().getDecorView());
        // Taps the only row, then the picker's confirm button, whose id differs between tools.
        list.getChildAt(0).performClick();
        picker.findViewById(confirmId).performClick();
        idle();
        return next(picker);
    }

    private static void drag(View track, float fromX, float toX) {
        // All three events share one timestamp, with y fixed at 10 pixels and no meta state.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN is at fromX and both MOVE and UP are at toX, so the view sees one jump from
            // start to end.
            MotionEvent e = MotionEvent.obtain(t, t, action, action == MotionEvent.ACTION_DOWN ? fromX : toX, 10, 0);
            track.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static long durationMs(String path) throws Exception {
        try (FFmpegFrameGrabber g = new FFmpegFrameGrabber(path)) {
            g.start();
            // getLengthInTime is in microseconds; dividing by 1000 gives milliseconds, so
            // 3_000_000 becomes 3000.
            return g.getLengthInTime() / 1000;
        }
    }

    private static long durationUs(File f) throws Exception {
        try (FFmpegFrameGrabber g = new FFmpegFrameGrabber(f)) {
            g.start();
            return g.getLengthInTime();
        }
    }

    private static int firstFrameRgb(String path) throws Exception {
        try (FFmpegFrameGrabber g = new FFmpegFrameGrabber(path); Java2DFrameConverter c = new Java2DFrameConverter()) {
            g.start();
            Frame f = g.grabImage();
            // Samples the pixel at (80, 60), the centre of a 160x120 frame, and masks off alpha to
            // leave 0xRRGGBB.
            return c.convert(f).getRGB(80, 60) & 0xffffff;
        }
    }

    /** Bits per second of the file's video stream, from its packets' sizes. */
    private static long videoBitrate(File f) throws Exception {
        try (FFmpegFrameGrabber g = new FFmpegFrameGrabber(f)) {
            g.start();
            long bytes = 0;
            for (AVPacket p; (p = g.grabPacket()) != null; ) {
                // Adds the payload sizes of video-stream packets only, so audio packets are left
                // out of the total.
                if (g.getFormatContext().streams(p.stream_index()).codecpar().codec_type() == avutil.AVMEDIA_TYPE_VIDEO) bytes += p.size();
            }
            // Bits times 1_000_000 divided by microseconds. For example, 125_000 bytes over
            // 2_000_000 µs gives 500_000 b/s. Multiplying before dividing keeps the integer result
            // exact.
            return bytes * 8_000_000 / g.getLengthInTime();
        }
    }

    private static ImageReader gif(File file) throws Exception {
        // Takes the first GIF reader ImageIO offers and returns it with the file's stream
        // attached, ready for getNumImages and read.
        ImageReader r = ImageIO.getImageReadersByFormatName("gif").next();
        ImageInputStream in = ImageIO.createImageInputStream(file);
        r.setInput(in);
        return r;
    }

    /** The newest MediaStore row of a collection whose name ends so: its file, or null. */
    private File published(android.net.Uri collection, String nameEnd) {
        // LIKE with a leading % matches display names that end in nameEnd; descending id puts the
        // most recent insert first.
        try (Cursor c = app.getContentResolver().query(collection, null, MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?",
                new String[]{"%" + nameEnd}, MediaStore.MediaColumns._ID + " DESC")) {
            // Null when the query returns no cursor or no row matches.
            return c == null || !c.moveToFirst() ? null : new File(c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
        }
    }

    private static boolean near(int rgb, int r, int g, int b) {
        // Each channel must differ from the target by less than 60. For example, 0x10F020 (16,
        // 240, 32) counts as near pure green.
        return Math.abs((rgb >> 16 & 0xff) - r) < 60 && Math.abs((rgb >> 8 & 0xff) - g) < 60 && Math.abs((rgb & 0xff) - b) < 60;
    }

    @Test
    public void t1_trimPlaysAndCutsTheRangePickedOnTheSlider() throws Exception {
        // The trim picker leads to the handling screen with the device's copy of the clip.
        VideoHandleActivity a = (VideoHandleActivity) pickClip(openTool(TRIM), R.id.rvVideo, R.id.saveTv);
        // Time starts at 0 of the 3-second clip.
        assertEquals("00:00/00:03", a.mDataBinding.tvTime.getText().toString());
        VideoView player = a.mDataBinding.videoView;
        a.findViewById(R.id.ivPlay).performClick();
        assertTrue(player.isPlaying());
        // Moves playback to 1.5 s; the clock advance below lets the screen's periodic update read
        // the new position.
        player.seekTo(1500); // where playback has got to
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The label shows whole seconds, so 1500 ms reads as 00:01, while the seek bar keeps
        // milliseconds.
        assertEquals("00:01/00:03", a.mDataBinding.tvTime.getText().toString());
        assertEquals(1500, a.mDataBinding.sbProgress.getProgress());
        // A second tap on the same button pauses.
        a.findViewById(R.id.ivPlay).performClick();
        assertFalse(player.isPlaying());

        View track = a.mDataBinding.trackView;
        // A third of the track's width maps to one second of the 3 s clip. The left handle is
        // dragged from x = 0 and the right handle from the right edge.
        drag(track, 0, track.getWidth() / 3f);          // left handle to 1 s
        drag(track, track.getWidth(), track.getWidth() * 2 / 3f); // right handle to 2 s
        Bitmap shot = Bitmap.createBitmap(track.getWidth(), track.getHeight(), Bitmap.Config.ARGB_8888);
        track.draw(new Canvas(shot));
        // Samples three points on the middle row: one sixth across, before the range; half across,
        // inside it; and just past one third, at the left handle.
        int y = track.getHeight() / 2, outside = shot.getPixel(track.getWidth() / 6, y), inside = shot.getPixel(track.getWidth() / 2, y);
        int atStart = shot.getPixel(track.getWidth() / 3 + 1, y); // the range shows apart from the rest, a handle at its start
        assertTrue(outside != inside && atStart != inside && atStart != outside);
        a.findViewById(CUT).performClick();
        // peek leaves the intent queued, so next(a) can build that screen afterwards.
        waitFor("the cut", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(app.getString(R.string.video_process_success), toast());
        GifMakeActivity gifMake = (GifMakeActivity) next(a);
        // The 1 s to 2 s range gives 1000 ms, within 110 ms.
        assertEquals(1000, durationMs(GifMakeActivity.sVideoPath), 110);
        assertTrue(near(firstFrameRgb(GifMakeActivity.sVideoPath), 0, 255, 0)); // the source at 1 s is green
        try (FFmpegFrameGrabber g = new FFmpegFrameGrabber(GifMakeActivity.sVideoPath)) {
            g.start();
            // One audio channel shows the clip's mono tone survived the cut.
            assertEquals(1, g.getAudioChannels()); // the tone is kept
        }
        assertNotNull(gifMake);
    }

    @Test
    public void t1_cutNeedsARange_presetSetsIt_emptyRangeFails() throws Exception {
        // Sets the static path the screen reads on start, so it opens without the picker.
        VideoHandleActivity.sVideoPath = clip.getPath();
        VideoHandleActivity a = Robolectric.buildActivity(VideoHandleActivity.class).setup().get();
        layout(a.getWindow().getDecorView());
        // With no drag there is no range, so the cut is refused with a toast and starts nothing.
        a.findViewById(CUT).performClick();
        assertEquals(app.getString(R.string.please_select_msg), toast());
        assertNull(shadowOf(a).getNextStartedActivity());

        View track = a.mDataBinding.trackView;
        drag(track, 0, track.getWidth() / 3f);   // start at 1 s
        a.findViewById(R.id.tvClip).performClick(); // 3.75 s from there, up to the end
        a.findViewById(CUT).performClick();
        waitFor("the cut", () -> shadowOf(a).peekNextStartedActivity() != null);
        // From 1 s, the preset range is limited to the end of the 3 s clip, giving 2000 ms.
        assertEquals(2000, durationMs(GifMakeActivity.sVideoPath), 110);
        // Takes the started intent off the queue, so the later assertNull sees only what the empty
        // cut starts.
        shadowOf(a).getNextStartedActivity();

        drag(track, track.getWidth() / 3f, track.getWidth()); // start moved onto the end: nothing left
        a.findViewById(CUT).performClick();
        // The failure is reported by toast after background work, so the wait polls the latest
        // toast's text.
        waitFor("the failure", () -> app.getString(R.string.video_process_err).equals(toast()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void t2_captionedGifOfTheCutIsSavedToPicturesAndHomeShows() throws Exception {
        GifMakeActivity.sVideoPath = TestMedia.video(tmp.getRoot(), "cut.mp4", 2, 160, 120).getPath(); // as the cut hands on
        // Built directly with a 2-second 160x120 clip that is red for its first second, then
        // green.
        GifMakeActivity a = Robolectric.buildActivity(GifMakeActivity.class).setup().get();
        layout(a.getWindow().getDecorView());
        // Overrides size, length and position so that, handed to the VideoView's prepared
        // listener, it gives the screen a 160x120, 2000 ms clip without real playback.
        MediaPlayer mp = new MediaPlayer() {
            @Override public int getVideoWidth() { return 160; }
            @Override public int getVideoHeight() { return 120; }
            @Override public int getDuration() { return 2000; }
            @Override public int getCurrentPosition() { return 0; }
        };
        shadowOf(a.mDataBinding.videoView).getOnPreparedListener().onPrepared(mp);
        a.mDataBinding.etText.setText("HELLO WORLD");
        ((RecyclerView) a.findViewById(R.id.rvColor)).getChildAt(1).performClick(); // white
        // Laid out again after the caption text and colour change, before saving.
        layout(a.getWindow().getDecorView());
        a.findViewById(R.id.tvDownload).performClick();
        // Saving ends by starting HomeActivity; peek leaves that intent for the assertion below.
        waitFor("the GIF", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.getString(R.string.add_photo_success), toast());
        // The saving dialog is closed by the time home starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The newest image row ending in .gif is the one this save wrote.
        File out = published(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ".gif");
        assertNotNull(out);
        ImageReader r = gif(out);
        assertEquals(20, r.getNumImages(true)); // 10 fps of 2 s
        BufferedImage first = r.read(0);
        assertEquals(160, first.getWidth());
        int light = 0; // on the red first second: the white caption (the default black one has no light pixels)
        for (int y = 0; y < first.getHeight(); y++) {
            for (int x = 0; x < first.getWidth(); x++) {
                // A pixel counts only when both its green and blue exceed 120, which pixels of the
                // red background do not.
                if ((first.getRGB(x, y) >> 8 & 0xff) > 120 && (first.getRGB(x, y) & 0xff) > 120) light++;
            }
        }
        assertTrue("caption pixels in the chosen colour: " + light, light > 50);
    }

    @Test
    public void t2_aFailedExportClosesTheSavingDialog() throws Exception {
        // Three bytes that FFmpeg cannot open, so the export fails.
        File broken = tmp.newFile("broken.mp4");
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        GifMakeActivity.sVideoPath = broken.getPath();
        GifMakeActivity a = Robolectric.buildActivity(GifMakeActivity.class).setup().get();
        layout(a.getWindow().getDecorView());
        a.mDataBinding.etText.setText("HI");
        a.findViewById(R.id.tvDownload).performClick();
        // Right after the click, the latest dialog is the saving dialog.
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        waitFor("the failure", () -> app.getString(R.string.video_make_failed).equals(toast()));
        assertFalse(saving.isShowing());
        // A failed export starts no screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void t3_videoToGifAtTheChosenFrameRateAndSpeed() throws Exception {
        VideoGifActivity a = (VideoGifActivity) pickClip(openTool(TO_GIF), R.id.rvVideo, R.id.saveTv);
        a.mDataBinding.sbFrameRate.setProgress(100); // 15 fps
        a.mDataBinding.sbSpeed.setProgress(100); // 2x
        // The label shows the format string filled with the chosen rate of 15.
        assertEquals(app.getString(R.string.video_gif_txt, 15), a.mDataBinding.tvFrameRate.getText().toString());
        a.findViewById(R.id.tvSave).performClick();
        // Finishing starts HomeActivity; peek leaves the intent in place to be checked.
        waitFor("the GIF", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.getString(R.string.video_toast_success), toast());

        File out = published(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ".gif");
        assertNotNull(out);
        int frames = gif(out).getNumImages(true);
        // 3 s at double speed plays for 1.5 s, and at 15 fps that is 22.5 frames, so either 22 or
        // 23 is accepted.
        assertTrue("3 s at 2x, 15 frames a second: " + frames, frames >= 22 && frames <= 23);
    }

    private static void pick(FormatDialog d, String name) {
        // Lays out the dialog's own window so its list has child views to search.
        layout(d.getWindow().getDecorView());
        RecyclerView list = d.mDataBinding.recycleView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tvName);
            // contentEquals compares against the CharSequence the TextView holds; rows without a
            // tvName are skipped.
            if (t != null && name.contentEquals(t.getText())) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        // Fails when no row on screen carries the name.
        fail("no " + name);
    }

    /** Clicks a field of the conversion screen (after the fast-click gap) and returns the dialog it opens. */
    private static Dialog tap(Activity a, int id) {
        // Advances the main looper's clock by 600 ms before the click, running any delayed work
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(id).performClick();
        idle();
        // Returns whatever dialog was shown last; callers cast it to the type they expect.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void t4_conversionWritesTheChosenFormatSizeBitrateAndFrameRateUnderTheNewName() throws Exception {
        // Finds the device's copy of the clip, which is rewritten in place below.
        File device = published(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4"); // grey with fine noise: bits the encoder can save
        // Re-encodes at the same 160x120 size and 10 fps, with one audio channel at the source's
        // sample rate.
        try (FFmpegFrameGrabber g = new FFmpegFrameGrabber(clip); FFmpegFrameRecorder r = new FFmpegFrameRecorder(device, 160, 120, 1)) {
            g.start();
            r.setFormat("mp4");
            r.setVideoCodec(avcodec.AV_CODEC_ID_H264);
            r.setFrameRate(10);
            r.setSampleRate(g.getSampleRate());
            r.start();
            Random random = new Random(1);
            // Records each grabbed frame after its pixels change; audio frames have no image and
            // pass through as they are.
            for (Frame f; (f = g.grab()) != null; r.record(f)) {
                ByteBuffer b = f.image == null ? null : (ByteBuffer) f.image[0];
                // Sets every byte of the first image plane to 100-115, using seed 1 so each run
                // writes the same noise.
                for (int i = 0; b != null && i < b.limit(); i++) b.put(i, (byte) (100 + random.nextInt(16)));
            }
        }
        // Whole-file bits per second, audio included: bytes times 8_000_000, divided by the length
        // in microseconds.
        long sourceBits = device.length() * 8_000_000 / durationUs(device);
        VideoFormatActivity a = (VideoFormatActivity) pickClip(openTool(CONVERT), R.id.rvVideo, R.id.tvConfirm);
        assertTrue(new File(VideoFormatActivity.sVideoPath).getName().startsWith("clip")); // the device's copy, handed on by the picker
        pick((FormatDialog) tap(a, R.id.tvFormat), "mkv");
        pick((FormatDialog) tap(a, R.id.tvResolution), "720p");
        pick((FormatDialog) tap(a, R.id.tvCode), "250kb/s");
        pick((FormatDialog) tap(a, R.id.tvFrame), "15fps");
        FormatDialog bitrates = (FormatDialog) tap(a, R.id.tvCode); // shown again: only the pick is marked
        // Exactly one entry is marked selected, and it is the first one.
        assertEquals(1, FormatDialog.getFormatAdapter(bitrates).getData().stream().filter(FormatBean::isSelect).count());
        assertTrue(FormatDialog.getFormatAdapter(bitrates).getItem(0).isSelect());
        bitrates.dismiss();
        // The screen shows the chosen format and frame rate.
        assertEquals("mkv", a.mDataBinding.tvFormat.getText().toString());
        assertEquals("15fps", a.mDataBinding.tvFrame.getText().toString());
        RenameDialog rename = (RenameDialog) tap(a, R.id.tvName);
        rename.mDataBinding.etRename.setText("converted");
        // Confirming the rename sets the output name shown on the screen.
        rename.mDataBinding.ivRenameConfirm.performClick();
        assertEquals("converted", a.mDataBinding.tvName.getText().toString());
        // Starts the conversion; the button is disabled while it runs and enabled again once it
        // ends.
        tap(a, R.id.ivConvert);
        assertFalse(a.mDataBinding.ivConvert.isEnabled());
        waitFor("the conversion", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.mDataBinding.ivConvert.isEnabled());

        // Found by the new name and the mkv extension.
        File out = published(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "converted.mkv");
        assertNotNull(out);
        try (FFmpegFrameGrabber g = new FFmpegFrameGrabber(out)) {
            g.start();
            // The demuxer's format name for an mkv file contains "matroska".
            assertTrue(g.getFormat().contains("matroska"));
            assertEquals(15, g.getFrameRate(), 0.01);
            // The expected size is 0.6 of the on-screen video view, cut to an int and made even by
            // & ~1, so 433 becomes 432.
            assertEquals((int) (a.mDataBinding.videoView.getWidth() * 0.6f) & ~1, g.getImageWidth());
            assertEquals((int) (a.mDataBinding.videoView.getHeight() * 0.6f) & ~1, g.getImageHeight());
            assertEquals(1, g.getAudioChannels());
        }
        assertEquals("mkv length", durationMs(device.getPath()), durationMs(out.getPath()), 500); // as its header gives it
        long bits = videoBitrate(out); // 250kb/s asks for a fifth of the source's rate (1000kb/s for two fifths)
        // Must fall between a twelfth and a fifth of the source's overall rate; a source of
        // 1_200_000 b/s allows 100_001 to 239_999.
        assertTrue("video " + bits + " b/s of the source's " + sourceBits, bits > sourceBits / 12 && bits < sourceBits / 5);
        // The whole output must be under a third of the source's size.
        assertTrue(out.length() + " B of " + device.length(), out.length() > 0 && out.length() < device.length() / 3);
        pick((FormatDialog) tap(a, R.id.tvFormat), "avi"); // the other container whose header got the length wrong
        // Converts again with the same settings and name, now to avi.
        tap(a, R.id.ivConvert);
        waitFor("the avi", () -> shadowOf(a).peekNextStartedActivity() != null);
        File avi = published(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "converted.avi");
        // The avi's length must also match the source within 500 ms.
        assertEquals("avi length", durationMs(device.getPath()), durationMs(avi.getPath()), 500);
    }

    @Test
    public void pickersAndConversionRefuseMissingChoices() throws Exception {
        // The trim and conversion pickers, each confirmed without tapping the clip.
        for (int tool : new int[]{TRIM, CONVERT}) {
            Activity picker = openTool(tool);
            waitFor("the device's videos", () -> ((RecyclerView) picker.findViewById(R.id.rvVideo)).getAdapter().getItemCount() == 1);
            // Trim confirms with saveTv and conversion with tvConfirm.
            picker.findViewById(tool == TRIM ? R.id.saveTv : R.id.tvConfirm).performClick();
            assertEquals(app.getString(PICK_VIDEO_MSG), toast());
            assertNull(shadowOf(picker).getNextStartedActivity());
        }
        // Opens the conversion screen directly, with no format chosen.
        VideoFormatActivity.sVideoPath = clip.getPath();
        VideoFormatActivity a = Robolectric.buildActivity(VideoFormatActivity.class).setup().get();
        // Converting before any choice shows the pick-a-format toast.
        tap(a, R.id.ivConvert);
        assertEquals(app.getString(PICK_FORMAT_MSG), toast());
        // After the refusal the button is still enabled.
        assertTrue(a.mDataBinding.ivConvert.isEnabled());
    }
}
