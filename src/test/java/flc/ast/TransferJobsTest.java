/*
 * Runs the app's file-transfer screens end to end against files seeded into the MediaStore. setUp
 * picks a free TCP port for TransferableSendManager, generates two PNGs, a clip and a tone, and
 * puts them on the device. Helpers open screens from the home tools tab, find each tab's fragment
 * and list, and tap the entry whose stored file matches a source file byte for byte. They also
 * press send and decode the QR code from the dialog's bitmap with ZXing. The tests cover the size
 * shown for a selection, refusal of an empty selection, a full send and receive, a refused
 * connection, the socket closing with the dialog, and permission denial.
 */
package flc.ast;

import static flc.ast.TestUi.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.picselect.entity.SelectMediaEntity;

import org.bytedeco.ffmpeg.global.avutil;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ast.activity.FileScanQrActivity;
import app.ast.activity.FileTransferActivity;
import app.ast.fragment.TransferAudioFragment;
import app.ast.fragment.TransferPicFragment;
import app.ast.fragment.TransferVideoFragment;
import flc.ast.bean.MyImgItemBean;
import flc.ast.dialog.FileSendShowQrDialog;
import flc.ast.dialog.ReceiverProgressDialog;
import flc.ast.dialog.SendProgressDialog;
import media.MediaQuery;

/**
 * File transfer (X1-X3) from the tools tab: pick, send with a QR code, scan and receive, both phones in this
 * process over loopback (the device's address is this machine's loopback, see ShadowNetworkUtils).
 * Robolectric's MediaStore keeps one table, so every tab lists every file: rows are found by their bytes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TransferJobsTest.ShadowNetworkUtils.class)
public class TransferJobsTest {
    /**
     * Raw resource ids, used as they stand, for the two tools-tab buttons that open the send and
     * receive flows.
     */
    private static final int SEND_BUTTON = 2131297731, RECEIVE_BUTTON = 2131297730;

    /** The phone's own address (no Wi-Fi DHCP address here) is this machine's loopback. */
    @Implements(NetworkUtils.class)
    public static class ShadowNetworkUtils {
        @Implementation
        public static String getIPAddress(boolean useIPv4) {
            return InetAddress.getLoopbackAddress().getHostAddress();
        }
    }

    /**
     * Gives each test a fresh directory for its generated files and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    /**
     * The generated source files, kept so the store's own copies can be matched against them by
     * content.
     */
    private File pic1, pic2, video, audio;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Set before the first FFmpeg call of each test.
        avutil.av_log_set_level(avutil.AV_LOG_ERROR); // FFmpeg's notes on every probed file would flood the output
        // Binding port 0 lets the system choose a free port, and try-with-resources releases it
        // again. The sender can then bind it, and in the refused-connection test nothing listens
        // on it.
        try (ServerSocket free = new ServerSocket(0)) {
            TransferableSendManager.PORT = free.getLocalPort(); // a port no other run of these tests uses
        }
        pic1 = TestMedia.picture(tmp.getRoot(), "red.png", 0xff0000);
        pic2 = TestMedia.picture(tmp.getRoot(), "blue.png", 0x0000ff);
        // A 1-second 64x48 clip, which TestMedia.video fills with red frames.
        video = TestMedia.video(tmp.getRoot(), "clip.mp4", 1, 64, 48);
        // TestMedia.put goes by the extension, so this file lands in the audio collection as
        // audio/mpeg.
        audio = TestMedia.audio(tmp.getRoot(), "tone.mp3", 1);
        // These four inserts are the only rows setUp makes, which rowsAfter(4) relies on when it
        // counts what a transfer added.
        for (File f : new File[]{pic1, pic2, video, audio}) {
            TestMedia.put(app, f);
        }
    }

    /**
     * Grants the read permissions the pickers need plus any extras, such as CAMERA for the receive
     * side; called with no arguments, it grants only the base set.
     */
    private void grant(String... extra) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        shadowOf(app).grantPermissions(extra);
    }

    /** Home, tools tab, then one of its buttons; returns the started screen, or null if none was. */
    private Activity openFromTools(int button) {
        // Each call builds a fresh home screen and takes the next screen from that screen's own
        // queue of started intents.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTool).performClick();
        home.findViewById(button).performClick();
        // Runs posted work so that navigation queued by the two clicks completes before the queue
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        if (next == null) return null;
        try {
            // Built with the started Intent so its extras reach the new screen, and run to
            // resumed.
            return (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure.
            throw new AssertionError(e);
        }
    }

    private static <T extends Fragment> T tab(FileTransferActivity a, Class<T> cls) {
        // Returns the first attached fragment of the requested class, and fails with that class's
        // simple name when none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName());
    }

    private static RecyclerView list(Fragment f) {
        // Relies on each tab fragment's root being a ViewGroup whose first child is its
        // RecyclerView.
        return (RecyclerView) ((ViewGroup) f.getView()).getChildAt(0);
    }

    /** Opens the picker and waits for the three tabs to list the device's media. */
    private FileTransferActivity openPicker() throws Exception {
        FileTransferActivity a = (FileTransferActivity) openFromTools(SEND_BUTTON);
        // Loading happens off the main thread, so this advances the main looper's clock until
        // every tab's adapter has at least one row, failing after 60 seconds.
        waitFor("the three tabs to load", () -> list(tab(a, TransferPicFragment.class)).getAdapter().getItemCount() > 0
                && list(tab(a, TransferVideoFragment.class)).getAdapter().getItemCount() > 0
                && list(tab(a, TransferAudioFragment.class)).getAdapter().getItemCount() > 0);
        // Laid out after loading so the RecyclerViews create the child views that the tap helpers
        // index into.
        layout(a);
        return a;
    }

    /** Whether the file at path holds the bytes of f (the store keeps its own copies under its own names). */
    private static boolean same(String path, File f) {
        try {
            // Compares the whole contents in memory, which suits these small files.
            return Arrays.equals(Files.readAllBytes(new File(path).toPath()), Files.readAllBytes(f.toPath()));
        } catch (IOException e) {
            // Any read error, such as a path that does not exist, counts as not the same.
            return false;
        }
    }

    /** Taps the picture of file f in the picture tab's day group. */
    private static void tapPicture(FileTransferActivity a, File f) {
        TransferPicFragment t = tab(a, TransferPicFragment.class);
        // Item 0 is the first day group of the picture adapter; the search below expects the file
        // to be in that group.
        List<MyImgItemBean> items = TransferPicFragment.getSelPictureAdapter(t).getItem(0).getList();
        int i = 0;
        while (!same(items.get(i).getPath(), f)) i++;
        ViewGroup group = (ViewGroup) list(t).getChildAt(0);
        // The group's second child is a grid whose rows hold six pictures each, so entry i sits in
        // row i / 6 at cell i % 6. For example, i = 7 is row 1, second cell.
        View row = ((RecyclerView) group.getChildAt(1)).getChildAt(i / 6);
        int[] cells = {R.id.iv_item_my_pic_album_1, R.id.iv_item_my_pic_album_2, R.id.iv_item_my_pic_album_3,
                R.id.iv_item_my_pic_album_4, R.id.iv_item_my_pic_album_5, R.id.iv_item_my_pic_album_6};
        row.findViewById(cells[i % 6]).performClick();
        // Laid out again so the changed tick shows before the next tap or the send.
        layout(a);
    }

    /** Shows the video tab and taps the row of file f. */
    private static void tapVideo(FileTransferActivity a, File f) {
        TransferVideoFragment t = tab(a, TransferVideoFragment.class);
        // Tapping the tab label switches the visible fragment, and the layout after it creates its
        // rows before they are searched.
        a.findViewById(R.id.bg_tv2).performClick();
        layout(a);
        assertTrue(t.isVisible());
        int i = 0;
        while (!same(TransferVideoFragment.getVideoAdapter(t).getItem(i).getPath(), f)) i++;
        // The adapter position found above is used directly as the list's child index.
        list(t).getChildAt(i).performClick();
    }

    /** Shows the audio tab and taps the row of file f. */
    private static void tapAudio(FileTransferActivity a, File f) {
        // Same steps as tapVideo, through the audio tab's label and adapter.
        TransferAudioFragment t = tab(a, TransferAudioFragment.class);
        a.findViewById(R.id.audioTabText).performClick();
        layout(a);
        assertTrue(t.isVisible());
        int i = 0;
        while (!same(TransferAudioFragment.getSelAudioAdapter(t).getItem(i).getPath(), f)) i++;
        list(t).getChildAt(i).performClick();
    }

    private static FileSendShowQrDialog send(FileTransferActivity a) {
        // Idling runs whatever the click posted, so a dialog it opens is already shown when the
        // latest one is read.
        a.findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the latest dialog shown; if that is not the QR dialog, the cast throws.
        return (FileSendShowQrDialog) ShadowDialog.getLatestDialog();
    }

    /** Reads the QR code the sender's dialog shows, as the receiver's camera would. */
    private static Result scanQr(FileSendShowQrDialog d) throws Exception {
        // The QR image view must hold a BitmapDrawable for this cast to succeed.
        Bitmap b = ((BitmapDrawable) d.mDataBinding.ivQrCode.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Copies the ARGB pixels row by row, with the stride equal to the width, in the layout
        // RGBLuminanceSource expects.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black and white; decode throws when it finds no
        // QR code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))));
    }

    /** The files of the device's MediaStore rows after row id, in order. */
    private List<File> rowsAfter(long id) {
        List<File> files = new ArrayList<>();
        // Queries the combined files table for ids above the given one, in ascending id order,
        // which is the order the rows were inserted.
        try (Cursor c = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), null,
                MediaStore.MediaColumns._ID + ">?", new String[]{String.valueOf(id)}, MediaStore.MediaColumns._ID)) {
            while (c.moveToNext()) files.add(new File(c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))));
        }
        return files;
    }

    @Test
    public void x1_picksOfAllThreeTabsAreWhatTheSendButtonSends() throws Exception {
        grant();
        FileTransferActivity a = openPicker();
        tapPicture(a, pic1);
        tapPicture(a, pic2);
        // A second tap on the same picture removes its tick, so pic2 is not part of what is sent.
        tapPicture(a, pic2); // untick
        tapVideo(a, video);
        tapAudio(a, audio);
        FileSendShowQrDialog qr = send(a);
        assertTrue(qr.isShowing());
        // The expected text is the library's size formatting, with 0 decimal places, of the three
        // remaining picks. Adding pic2's length would make it differ.
        assertEquals(ConvertUtils.byte2FitMemorySize(pic1.length() + video.length() + audio.length(), 0),
                qr.mDataBinding.tvFileSize.getText().toString());
        // Closes the QR dialog, and with it the listening socket, before the test ends.
        qr.onBackPressed();
    }

    @Test
    public void x1_sendingWithNothingPickedIsRefused() throws Exception {
        grant();
        FileTransferActivity a = openPicker();
        tapPicture(a, pic1);
        // After ticking and unticking, the selection is empty, so send must show the no-selection
        // toast and no QR dialog.
        tapPicture(a, pic1); // ticked, then unticked
        a.findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_select_to_transfer), toast());
        // instanceof is false for null too, so this holds both when no dialog exists and when a
        // different kind was shown last.
        assertFalse(ShadowDialog.getLatestDialog() instanceof FileSendShowQrDialog);
    }

    @Test
    public void x2_x3_filesGoOverLoopbackAndAreSavedByTypeOnTheReceiver() throws Exception {
        // CAMERA is added because the receive side's scanning screen needs it.
        grant(Manifest.permission.CAMERA);
        FileTransferActivity sender = openPicker();
        // One file of each type, in the order picture, video, audio; the receiver's new rows are
        // checked in that order below.
        tapPicture(sender, pic2);
        tapVideo(sender, video);
        tapAudio(sender, audio);
        FileSendShowQrDialog qr = send(sender);
        // The string ids are raw and used as they stand; the model name is compared with its
        // whitespace removed.
        assertEquals(app.getString(2131755669) + Build.MODEL.replaceAll("\\s", ""), qr.mDataBinding.tvDeviceName.getText().toString());
        assertEquals(app.getString(2131755151), qr.mDataBinding.tvSendTime.getText().toString());
        Result code = scanQr(qr);
        // The code carries only the sender's address, which the shadow above makes the loopback
        // address.
        assertEquals(InetAddress.getLoopbackAddress().getHostAddress(), code.getText());

        // The receiving phone: its scan screen gets the code its camera read.
        FileScanQrActivity scan = (FileScanQrActivity) openFromTools(RECEIVE_BUTTON);
        // Calls the scan screen's result callback with the decoded code directly, so no camera
        // frames are involved.
        scan.onScanResultCallback(code);
        // The transfer runs on background threads over sockets; the wait advances the main looper
        // until both screens finish.
        waitFor("both sides to finish", () -> sender.isFinishing() && scan.isFinishing());

        SendProgressDialog sent = null;
        ReceiverProgressDialog received = null;
        // getShownDialogs lists every dialog shown during this test, closed ones included, so the
        // progress dialogs can still be read after they close.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d + " closed", d.isShowing());
            if (d instanceof SendProgressDialog) sent = (SendProgressDialog) d;
            if (d instanceof ReceiverProgressDialog) received = (ReceiverProgressDialog) d;
        }
        // Three of three on both sides: progress counts files, and three were picked.
        assertEquals(3, sent.mDataBinding.progressBar.getProgress());
        assertEquals(3, sent.mDataBinding.progressBar.getMax());
        assertEquals(3, received.mDataBinding.progressBar.getProgress());
        assertEquals(3, received.mDataBinding.progressBar.getMax());

        // Saved on the receiving phone, each where its type belongs, and listed by the app.
        List<File> saved = rowsAfter(4); // the 4 files setUp put on the device
        File[] sources = {pic2, video, audio};
        String[] dirs = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_MUSIC};
        // Exactly three new rows, one per file sent, with nothing else stored.
        assertEquals(3, saved.size());
        for (int i = 0; i < 3; i++) {
            // Each saved file's parent folder is the standard folder for its type, matched by
            // index to the source whose bytes it must hold.
            assertEquals(dirs[i], saved.get(i).getParentFile().getName());
            assertTrue(sources[i].getName(), same(saved.get(i).getPath(), sources[i]));
        }
        boolean listed = false;
        // The received picture must be among the entries the app's own query returns, matched by
        // path.
        for (SelectMediaEntity e : MediaQuery.queryMedia(app, 1)) listed |= e.getPath().equals(saved.get(0).getPath());
        assertTrue(listed);
    }

    @Test
    public void x3_aSenderThatDoesNotAnswerLeavesAnEmptyReceiveDialogTheUserCloses() throws Exception {
        grant(Manifest.permission.CAMERA);
        // No sender is started in this test, so the scan screen talks to an empty port.
        FileScanQrActivity scan = (FileScanQrActivity) openFromTools(RECEIVE_BUTTON);
        // setUp's port was freed again: nothing listens on it.
        scan.onScanResultCallback(new Result("127.0.0.1", null, null, null));
        // Right after the scan, the latest dialog is the loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The receiver logs under this tag when connecting fails; waiting for that entry replaces
        // a fixed sleep.
        waitFor("the refused connection", () -> !ShadowLog.getLogsForTag("TransferableReceive").isEmpty());
        // Runs the main-thread work queued after the failure before the dialogs are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The port setUp chose was closed again, so the attempt is refused and the first logged
        // throwable is a ConnectException.
        assertTrue(ShadowLog.getLogsForTag("TransferableReceive").get(0).throwable instanceof ConnectException);
        // The pings end either way; the loading dialog goes and the receive dialog stays at 0, as nothing reports a failure.
        assertFalse(loading.isShowing());
        // After the failure, the scan screen's progress dialog accessor returns null.
        assertNull(BaseReceiveScanQrActivity.getProgressDialog(scan));
        ReceiverProgressDialog received = (ReceiverProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(received.isShowing());
        assertEquals(0, received.mDataBinding.progressBar.getProgress());
        // No rows beyond setUp's four were added.
        assertTrue(rowsAfter(4).isEmpty());
        // Back closes the receive dialog, and the scan screen stays open.
        received.onBackPressed();
        assertFalse(received.isShowing());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void x2_closingTheQrDialogStopsListening() throws Exception {
        grant();
        FileTransferActivity a = openPicker();
        tapPicture(a, pic1);
        FileSendShowQrDialog dialog = send(a);
        // While the QR dialog shows, its server socket is open and accepting.
        assertFalse(FileSendShowQrDialog.getServerSocket(dialog).isClosed());
        dialog.onBackPressed();
        // Runs whatever dismissing the dialog posted before the socket is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no longer listening", FileSendShowQrDialog.getServerSocket(dialog).isClosed());
        // The picker screen stays open after its dialog closes.
        assertFalse(a.isFinishing());
    }

    @Test
    public void withoutPermissionNeitherSideOpens() {
        // No grant() here, so the home screen starts without the read permissions.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home screen asks when it starts; answering that request clears it, so the next
        // request read is the one from the send button.
        answerPermissions(home, false); // asked at the start: the user says no
        home.findViewById(R.id.tvTool).performClick();
        home.findViewById(SEND_BUTTON).performClick();
        // Denying again; the toast is compared by raw string id as it stands.
        answerPermissions(home, false);
        assertEquals(app.getString(2131755684), toast());
        grant();
        // With the reads now granted, the receive button's request holds only CAMERA, which
        // answerPermissions returns.
        home.findViewById(RECEIVE_BUTTON).performClick();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), answerPermissions(home, false)); // only what is missing
        // shownToastCount counts every toast of this test, not just the latest one.
        assertEquals(2, ShadowToast.shownToastCount());
        // Neither denial started a screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
