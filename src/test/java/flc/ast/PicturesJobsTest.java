/*
 * Runs the picture jobs against HomeActivity's file tab on a fixed 360x640dp xhdpi screen. Before
 * each test the storage and media permissions are granted. Tests then place PNGs in MediaStore
 * with chosen modification days, seed AlbumStore albums and favourites, and drive screens by
 * clicks. next() builds each activity the previous one asked for and records its controller, so
 * resume() can bring that screen back later. Checks read views through text, cover, groups and
 * ticks, and also inspect AlbumStore, the private folder and toasts.
 */
package flc.ast;

import static flc.ast.TestUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ast.activity.AddPicActivity;
import app.ast.activity.CollectPicActivity;
import app.ast.activity.CollectPicDetailActivity;
import app.ast.activity.LocalPicActivity;
import app.ast.activity.PicAlbumActivity;
import app.ast.activity.PicDetailActivity;
import app.ast.activity.PrivacyFileActivity;
import app.ast.fragment.FileFragment;
import app.ast.fragment.PictureFragment;
import flc.ast.bean.MyPicLibraryBean;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.AlbumStore;

/** The picture jobs I1-I8, run from HomeActivity's file tab on pictures put on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PicturesJobsTest {
    /**
     * 24 * 3600 * 1000 = 86,400,000 ms; the L suffix keeps the product long, so daysAgo * DAY
     * cannot overflow int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * A fresh folder for each test, where the source images are written before they are put into
     * MediaStore.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by pictureTab. openAlbum, resumeHome and the home-based next() calls all rely on
     * pictureTab having run first in the test.
     */
    private ActivityController<HomeActivity> home;
    /**
     * Maps each activity built by next() to its controller. Only these activities can be passed to
     * resume().
     */
    private final java.util.Map<Activity, ActivityController<?>> started = new java.util.HashMap<>();

    @Before
    public void grant() {
        grantStorage();
    }

    /**
     * Grants both the older storage permissions and the per-media read permissions. Tests that
     * deny some of them call this again to restore access.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    // ---- helpers ----

    /** A PNG put on the device (MediaStore + storage), last modified daysAgo days ago; returns its path. */
    private String devicePic(String name, int rgb, int daysAgo) throws Exception {
        // The picture is written to the temporary folder and then inserted into MediaStore, which
        // gives back the row's uri.
        Uri uri = TestMedia.put(RuntimeEnvironment.getApplication(), TestMedia.picture(tmp.getRoot(), name, rgb));
        String path;
        // The path is read back from the row's DATA column because the app lists pictures by that
        // stored path, not by the temporary file. try-with-resources closes the cursor.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            path = c.getString(0);
        }
        // Back-dates the stored file, e.g. daysAgo 3 gives now minus 259,200,000 ms. The date
        // groups and their order come from this time. The assert fails the test if the filesystem
        // refuses the change.
        assertTrue(new File(path).setLastModified(System.currentTimeMillis() - daysAgo * DAY));
        return path;
    }

    /** Launches HomeActivity and taps the file tab; returns its picture tab. */
    private PictureFragment pictureTab() {
        // setup takes HomeActivity through create, start and resume. The file tab click and idle
        // let the tab switch run before the child fragments are searched.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.tvFile).performClick();
        idle();
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof FileFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof PictureFragment) {
                        // The picture tab must be the one visible when the file tab opens.
                        assertTrue(c.isVisible());
                        return (PictureFragment) c;
                    }
                }
            }
        }
        throw new AssertionError("no picture tab");
    }

    /** Starts the activity that "from" last asked for, as the system would. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the start intent recorded on "from" and fails if there is none or if it targets
        // another class. The target is then built with that same intent, so its extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.put(c.get(), c);
        return c.get();
    }

    /** The user comes back to a screen started by next(). */
    private void resume(Activity activity) {
        // A pause and resume on the stored controller runs the screen's resume-time refresh. The
        // idle lets any follow-up work on the main looper finish before checks.
        started.get(activity).pause().resume();
        idle();
    }

    /** Back to the home screen: its fragments resume. */
    private void resumeHome() {
        // Same as resume() but for the home screen; its fragments refresh their counts and album
        // grid on resume.
        home.pause().resume();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The resource a tile's image came from; -1 for a loaded picture. */
    private static int cover(View root, int id) {
        // A null drawable gives 0. A drawable made from a resource gives that resource id. Any
        // other drawable, such as a loaded bitmap, gives -1.
        android.graphics.drawable.Drawable d = ((ImageView) root.findViewById(id)).getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    private static String utilToast() {
        // Reads the message TextView inside the latest toast's own view. It is used for toasts
        // shown with a view rather than plain text, which ShadowToast.getTextOfLatestToast reads
        // instead.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The date groups a SelPictureAdapter list shows: "date:n" for each row (n pictures in its cells). */
    private static List<String> groups(Activity activity, RecyclerView list) {
        // Two layout passes so that both the outer list and the grids inside its rows have
        // laid-out children before they are counted.
        layout(activity);
        layout(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Child 0 of each row is its date text and child 1 its grid. Each grid child holds up
            // to six cells.
            RecyclerView grid = (RecyclerView) row.getChildAt(1);
            int n = 0;
            for (int r = 0; r < grid.getChildCount(); r++) {
                for (int cell : new int[]{R.id.v_item_my_pic_album_1, R.id.v_item_my_pic_album_2, R.id.v_item_my_pic_album_3,
                        R.id.v_item_my_pic_album_4, R.id.v_item_my_pic_album_5, R.id.v_item_my_pic_album_6}) {
                    View v = grid.getChildAt(r).findViewById(cell);
                    // A cell counts only if it is VISIBLE and also shown, i.e. every ancestor is
                    // visible. A row with two pictures for today thus yields "<today>:2".
                    n += v.getVisibility() == View.VISIBLE && v.isShown() ? 1 : 0;
                }
            }
            rows.add(((TextView) row.getChildAt(0)).getText() + ":" + n);
        }
        return rows;
    }

    /** How many pictures of a SelPictureAdapter list show their tick. */
    private static int ticks(Activity activity, RecyclerView list) {
        // One layout pass only. It counts tick views that are shown, across every row and grid
        // child.
        layout(activity);
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView grid = (RecyclerView) ((ViewGroup) list.getChildAt(i)).getChildAt(1);
            for (int r = 0; r < grid.getChildCount(); r++) {
                for (int tick : new int[]{R.id.iv_item_my_pic_album_1_select, R.id.iv_item_my_pic_album_2_select,
                        R.id.iv_item_my_pic_album_3_select, R.id.iv_item_my_pic_album_4_select,
                        R.id.iv_item_my_pic_album_5_select, R.id.iv_item_my_pic_album_6_select}) {
                    n += grid.getChildAt(r).findViewById(tick).isShown() ? 1 : 0;
                }
            }
        }
        return n;
    }

    /** Taps picture k (0-based) of date group g. */
    private static void tapPicture(Activity activity, RecyclerView list, int g, int k) {
        layout(activity);
        layout(activity);
        // k / 6 picks the grid child and k % 6 the cell within it; for example, k = 3 is the
        // fourth cell of child 0. performClick returning true means a click listener handled the
        // tap.
        RecyclerView grid = (RecyclerView) ((ViewGroup) list.getChildAt(g)).getChildAt(1);
        int[] cells = {R.id.iv_item_my_pic_album_1, R.id.iv_item_my_pic_album_2, R.id.iv_item_my_pic_album_3,
                R.id.iv_item_my_pic_album_4, R.id.iv_item_my_pic_album_5, R.id.iv_item_my_pic_album_6};
        assertTrue(grid.getChildAt(k / 6).findViewById(cells[k % 6]).performClick());
        idle();
    }

    private static String day(int daysAgo) {
        // Same "yyyy-MM-dd" pattern and default time zone as the group headers are expected to
        // use. daysAgo * DAY is long arithmetic.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - daysAgo * DAY));
    }

    /**
     * Reads the stored album list, appends one album and saves it back, so repeated calls
     * accumulate albums in call order. The id is a date-time string and the paths are copied into
     * a new list.
     */
    private static void storeAlbum(String id, String name, String... paths) {
        List<MyPicLibraryBean> albums = AlbumStore.getPicAlbums();
        albums.add(new MyPicLibraryBean(id, name, new ArrayList<>(Arrays.asList(paths))));
        AlbumStore.savePicAlbums(albums);
    }

    private static File privateDir() {
        // The private space folder under the external-first files path. The copy tests expect
        // exactly one file here, so it must start empty in each test.
        return new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile");
    }

    // ---- one test per job ----

    @Test
    public void i1_overviewShowsDeviceFavouriteAndAlbumTiles() throws Exception {
        // Two device pictures, with a in both the favourites and the album "Trip". The overview
        // must count 2 local pictures, 1 favourite and show one album tile.
        String a = devicePic("a.png", 0xff0000, 0);
        devicePic("b.png", 0x00ff00, 0);
        AlbumStore.saveCollectPics(new ArrayList<>(Arrays.asList(a)));
        storeAlbum("2024-01-01 10:00:00", "Trip", a);
        PictureFragment tab = pictureTab();
        View root = tab.getView();
        waitFor(() -> text(root, R.id.tvLocalPicCount).equals("2张"));
        assertEquals("1张", text(root, R.id.tvPicCollectCount));
        layout(home.get());
        // both covers are the loaded pictures, not the placeholder
        waitFor(() -> cover(root, R.id.layoutLocal) == -1 && cover(root, R.id.layoutCollect) == -1);
        RecyclerView grid = root.findViewById(R.id.rvAlbum);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getChildCount());
        assertEquals("Trip", text(grid.getChildAt(0), R.id.tv_item_my_album_name));
    }

    @Test
    public void i2_createAlbumFromTheAddButton() throws Exception {
        // The add button belongs to the home screen's file tab. Tapping it opens a RenameDialog
        // for the album name.
        PictureFragment tab = pictureTab();
        home.get().findViewById(R.id.ivAddAlbum).performClick();
        RenameDialog dialog = (RenameDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.mDataBinding.etRename.setText("Holiday");
        dialog.mDataBinding.ivRenameConfirm.performClick();
        // Confirming a non-blank name closes the dialog and stores one album with that name and no
        // pictures.
        assertFalse(dialog.isShowing());
        List<MyPicLibraryBean> albums = AlbumStore.getPicAlbums();
        assertEquals(1, albums.size());
        assertEquals("Holiday", albums.get(0).getName());
        assertTrue(albums.get(0).getList().isEmpty());
        // Advances the main looper clock 600 ms so that tasks posted with a delay up to then run
        // before the grid is laid out and read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        layout(home.get());
        RecyclerView grid = tab.getView().findViewById(R.id.rvAlbum);
        assertEquals(1, grid.getChildCount());
        assertEquals("Holiday", text(grid.getChildAt(0), R.id.tv_item_my_album_name));
        assertEquals("0张", text(grid.getChildAt(0), R.id.tv_item_my_album_num));
    }

    @Test
    public void i3_openAlbumShowsItsPicturesByDate() throws Exception {
        // a is from today while b and c are from three days ago, so the album shows two groups,
        // newest first: today with 1 and three days ago with 2.
        String a = devicePic("a.png", 0xff0000, 0), b = devicePic("b.png", 0x00ff00, 3), c = devicePic("c.png", 0x0000ff, 3);
        storeAlbum("2024-01-01 10:00:00", "Trip", a, b, c);
        PicAlbumActivity album = openAlbum(pictureTab());
        assertEquals("Trip", text(album.getWindow().getDecorView(), R.id.tvAlbumName));
        assertEquals(Arrays.asList(day(0) + ":1", day(3) + ":2"), groups(album, album.findViewById(R.id.rvPicAlbum)));
    }

    /**
     * Taps the first album tile, so the album opened is the first one stored.
     */
    private PicAlbumActivity openAlbum(PictureFragment tab) {
        layout(home.get());
        RecyclerView grid = tab.getView().findViewById(R.id.rvAlbum);
        grid.getChildAt(0).performClick();
        return next(home.get(), PicAlbumActivity.class);
    }

    /**
     * Waits for two adapter items, i.e. two date groups. Every caller has device pictures on
     * exactly two days.
     */
    private AddPicActivity openAdd(PicAlbumActivity album) throws InterruptedException {
        album.findViewById(R.id.ivAdd).performClick();
        AddPicActivity add = next(album, AddPicActivity.class);
        RecyclerView list = add.findViewById(R.id.rvPic);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        return add;
    }

    @Test
    public void i4_addDevicePicturesToAnAlbum() throws Exception {
        // a and b are from today and c from two days ago, so the add screen shows group 0 (today,
        // two pictures) and group 1 (c). The album starts empty, so its empty text shows.
        String a = devicePic("a.png", 0xff0000, 0), b = devicePic("b.png", 0x00ff00, 0), c = devicePic("c.png", 0x0000ff, 2);
        storeAlbum("2024-01-01 10:00:00", "Trip");
        PicAlbumActivity album = openAlbum(pictureTab());
        assertEquals(View.VISIBLE, album.findViewById(R.id.tvEmpty).getVisibility());
        AddPicActivity add = openAdd(album);
        RecyclerView list = add.findViewById(R.id.rvPic);
        TextView save = add.findViewById(R.id.saveTv);
        assertEquals("添加(0)", save.getText().toString());
        // Ticks c, the only picture of group 1: count 1.
        tapPicture(add, list, 1, 0);
        assertEquals("添加(1)", save.getText().toString());
        // The all button ticks all three: count 3.
        add.findViewById(R.id.addAll).performClick();
        assertEquals("添加(3)", save.getText().toString());
        // Unticks the first picture of today: count 2, one of today's pictures plus c.
        tapPicture(add, list, 0, 0);
        assertEquals("添加(2)", save.getText().toString());
        save.performClick();
        waitFor(add::isFinishing);
        // Saving stores the two ticked paths; c must be among them.
        List<String> stored = AlbumStore.getPicAlbums().get(0).getList();
        assertEquals(2, stored.size());
        assertTrue(stored.contains(c));
        // Back on the album screen, the list now shows, and the two stored pictures make one group
        // for today and one for two days ago.
        resume(album);
        assertEquals(View.VISIBLE, album.findViewById(R.id.rvPicAlbum).getVisibility());
        assertEquals(Arrays.asList(day(0) + ":1", day(2) + ":1"), groups(album, album.findViewById(R.id.rvPicAlbum)));
    }

    @Test
    public void i5_deleteAnAlbum() throws Exception {
        // a is in both albums, so deleting "Trip" must leave "Work" and the picture file
        // untouched.
        String a = devicePic("a.png", 0xff0000, 0);
        storeAlbum("2024-01-01 10:00:00", "Trip", a);
        storeAlbum("2024-01-01 11:00:00", "Work", a);
        PictureFragment tab = pictureTab();
        PicAlbumActivity album = openAlbum(tab);
        album.findViewById(R.id.ivCommonDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the confirm dialog and deletes nothing: two albums remain.
        dialog.findViewById(R.id.ivDialogCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, AlbumStore.getPicAlbums().size());
        album.findViewById(R.id.ivCommonDelete).performClick();
        // The confirm dialog is taken from the earlier ShadowDialog lookup, so the second delete
        // tap is expected to show that same dialog again.
        dialog.findViewById(R.id.ivDialogDelete).performClick();
        idle();
        assertTrue(album.isFinishing());
        assertFalse(dialog.isShowing());
        assertEquals("删除成功", utilToast());
        List<MyPicLibraryBean> albums = AlbumStore.getPicAlbums();
        assertEquals(1, albums.size());
        assertEquals("Work", albums.get(0).getName());
        assertTrue(new File(a).exists());
        // On resume the home grid reloads and shows only "Work".
        resumeHome();
        layout(home.get());
        RecyclerView grid = tab.getView().findViewById(R.id.rvAlbum);
        assertEquals(1, grid.getChildCount());
        assertEquals("Work", text(grid.getChildAt(0), R.id.tv_item_my_album_name));
    }

    @Test
    public void i6_allDevicePicturesGroupedByDate() throws Exception {
        // Two pictures from one day ago and one from five days ago give two date groups, and the
        // list must not be empty.
        devicePic("a.png", 0xff0000, 1);
        devicePic("b.png", 0x00ff00, 1);
        devicePic("c.png", 0x0000ff, 5);
        PictureFragment tab = pictureTab();
        tab.getView().findViewById(R.id.layoutLocal).performClick();
        LocalPicActivity local = next(home.get(), LocalPicActivity.class);
        RecyclerView list = local.findViewById(R.id.rvPic);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, local.findViewById(R.id.tvPicEmpty).getVisibility());
        // Newest day first: day(1) with 2 pictures, then day(5) with 1.
        assertEquals(Arrays.asList(day(1) + ":2", day(5) + ":1"), groups(local, list));
    }

    @Test
    public void i7_pictureScreenFromTheDeviceList() throws Exception {
        // One picture walked through favourite, share, copy to the private space, unfavourite and
        // delete from the device list's detail screen.
        String a = devicePic("a.png", 0xff0000, 0);
        PictureFragment tab = pictureTab();
        tab.getView().findViewById(R.id.layoutLocal).performClick();
        LocalPicActivity local = next(home.get(), LocalPicActivity.class);
        RecyclerView list = local.findViewById(R.id.rvPic);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tapPicture(local, list, 0, 0);
        PicDetailActivity detail = next(local, PicDetailActivity.class);
        // The detail screen must show the loaded picture, not a resource drawable.
        waitFor(() -> cover(detail.getWindow().getDecorView(), R.id.ivPic) == -1);
        // favourite: the tile and the favourites list follow
        detail.findViewById(R.id.scLay).performClick();
        assertEquals("已收藏", ((TextView) detail.findViewById(R.id.tvPicCollect)).getText().toString());
        assertEquals(Arrays.asList(a), AlbumStore.getCollectPics());
        resumeHome();
        assertEquals("1张", text(tab.getView(), R.id.tvPicCollectCount));
        tab.getView().findViewById(R.id.layoutCollect).performClick();
        CollectPicActivity collect = next(home.get(), CollectPicActivity.class);
        assertEquals(Arrays.asList(day(0) + ":1"), groups(collect, collect.findViewById(R.id.rvPic)));
        // share
        detail.findViewById(R.id.shareLay).performClick();
        // Share starts a chooser wrapping an ACTION_SEND intent that carries the file as
        // EXTRA_STREAM.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // copy to the private space: PrivacyFileActivity's picture tab lists it
        detail.findViewById(R.id.saveImgLay).performClick();
        // Copying must create exactly one file in the private folder with a's length.
        File[] copied = privateDir().listFiles();
        assertEquals(1, copied.length);
        assertEquals(new File(a).length(), copied[0].length());
        // A fresh PrivacyFileActivity must list that one copied file.
        PrivacyFileActivity privacy = Robolectric.buildActivity(PrivacyFileActivity.class).setup().get();
        RecyclerView priList = privacy.mDataBinding.rvPrivacyFile;
        assertEquals(View.VISIBLE, priList.getVisibility());
        assertEquals(1, priList.getAdapter().getItemCount());
        // unfavourite, then delete the file
        detail.findViewById(R.id.scLay).performClick();
        assertTrue(AlbumStore.getCollectPics().isEmpty());
        detail.findViewById(R.id.tvPicDelete).performClick();
        // Advances the clock 1100 ms so that delayed work after the delete tap runs. The screen
        // must then finish and the file must be gone from disk.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor(detail::isFinishing);
        assertFalse(new File(a).exists());
        assertEquals("删除成功", utilToast());
        resumeHome();
        assertEquals("0张", text(tab.getView(), R.id.tvPicCollectCount));
    }

    @Test
    public void i8_favouritesListOpenShareCopyUnfavourite() throws Exception {
        // Favourites hold a (today) and b (four days ago), so the favourites list shows two groups
        // of one picture each.
        String a = devicePic("a.png", 0xff0000, 0), b = devicePic("b.png", 0x00ff00, 4);
        AlbumStore.saveCollectPics(new ArrayList<>(Arrays.asList(a, b)));
        PictureFragment tab = pictureTab();
        tab.getView().findViewById(R.id.layoutCollect).performClick();
        CollectPicActivity collect = next(home.get(), CollectPicActivity.class);
        RecyclerView list = collect.findViewById(R.id.rvPic);
        assertEquals(Arrays.asList(day(0) + ":1", day(4) + ":1"), groups(collect, list));
        // Group 1's only picture is b, and the detail screen must record b in its static imgPath.
        tapPicture(collect, list, 1, 0);
        CollectPicDetailActivity detail = next(collect, CollectPicDetailActivity.class);
        assertEquals(b, CollectPicDetailActivity.imgPath);
        detail.findViewById(R.id.shareLay).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
        // Copy to the private space: a toast, and one file in the private folder with b's length.
        detail.findViewById(R.id.saveImgLay).performClick();
        idle();
        assertEquals("已加入私密空间", utilToast());
        File[] copied = privateDir().listFiles();
        assertEquals(1, copied.length);
        assertEquals(new File(b).length(), copied[0].length());
        PrivacyFileActivity privacy = Robolectric.buildActivity(PrivacyFileActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) privacy.mDataBinding.rvPrivacyFile).getAdapter().getItemCount());
        // On this screen delete only removes the favourite. The screen finishes and the favourites
        // keep just a.
        detail.findViewById(R.id.tvPicDelete).performClick();
        idle();
        assertTrue(detail.isFinishing());
        assertEquals("已取消收藏", utilToast());
        assertEquals(Arrays.asList(a), AlbumStore.getCollectPics());
        // After resume the favourites list and the home count both drop to a alone.
        resume(collect);
        assertEquals(Arrays.asList(day(0) + ":1"), groups(collect, list));
        resumeHome();
        assertEquals("1张", text(tab.getView(), R.id.tvPicCollectCount));
    }

    // ---- rules and error paths ----

    @Test
    public void emptyAlbumNameIsRefused() {
        pictureTab();
        home.get().findViewById(R.id.ivAddAlbum).performClick();
        RenameDialog dialog = (RenameDialog) ShadowDialog.getLatestDialog();
        // A name of only spaces counts as empty. The dialog stays open, a toast asks for a name,
        // and no album is stored.
        dialog.mDataBinding.etRename.setText("  ");
        dialog.mDataBinding.ivRenameConfirm.performClick();
        assertTrue(dialog.isShowing());
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());
        assertTrue(AlbumStore.getPicAlbums().isEmpty());
    }

    @Test
    public void withoutStoragePermissionNoPictureIsListed() throws Exception {
        // The picture is in MediaStore before the read permissions are denied, so any listing has
        // to come from the permission check, not from an empty store.
        devicePic("a.png", 0xff0000, 0);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        storeAlbum("2024-01-01 10:00:00", "Trip");
        PictureFragment tab = pictureTab();
        View root = tab.getView();
        // Without permission the local count shows the permission text instead of a number, and
        // the cover is a resource drawable, not a loaded picture.
        assertEquals("未获取到权限", text(root, R.id.tvLocalPicCount));
        assertEquals(2131231011, cover(root, R.id.layoutLocal));
        root.findViewById(R.id.layoutLocal).performClick();
        LocalPicActivity local = next(home.get(), LocalPicActivity.class);
        // After answerPermissions with false on the local list, both the list and its empty text
        // stay GONE.
        answerPermissions(local, false);
        assertEquals(View.GONE, local.findViewById(R.id.rvPic).getVisibility());
        assertEquals(View.GONE, local.findViewById(R.id.tvPicEmpty).getVisibility());
        PicAlbumActivity album = openAlbum(tab);
        album.findViewById(R.id.ivAdd).performClick();
        AddPicActivity add = next(album, AddPicActivity.class);
        // The add screen under the same refusal hides its list and has no items.
        answerPermissions(add, false);
        assertEquals(View.GONE, add.findViewById(R.id.rvPic).getVisibility());
        assertEquals(0, ((RecyclerView) add.findViewById(R.id.rvPic)).getAdapter().getItemCount());
    }

    @Test
    public void addPicSaveNeedsATickAndTickingEveryPictureMeansAll() throws Exception {
        devicePic("a.png", 0xff0000, 0);
        devicePic("b.png", 0x00ff00, 0);
        devicePic("c.png", 0x0000ff, 2);
        storeAlbum("2024-01-01 10:00:00", "Trip");
        AddPicActivity add = openAdd(openAlbum(pictureTab()));
        RecyclerView list = add.findViewById(R.id.rvPic);
        TextView save = add.findViewById(R.id.saveTv);
        // Saving with no tick shows a toast and keeps the screen open.
        save.performClick();
        idle();
        assertEquals("请选择图片", utilToast());
        assertFalse(add.isFinishing());
        // Ticks both of today's pictures. With c still unticked, the all icon keeps its first
        // resource.
        tapPicture(add, list, 0, 0);
        tapPicture(add, list, 0, 1);
        assertEquals(2131230979, cover(add.getWindow().getDecorView(), R.id.ivAll));
        // Ticking c as well ticks every picture, which switches the all icon to its other resource
        // and gives count 3 with three shown ticks.
        tapPicture(add, list, 1, 0);
        assertEquals("添加(3)", save.getText().toString());
        assertEquals(2131231041, cover(add.getWindow().getDecorView(), R.id.ivAll));
        assertEquals(3, ticks(add, list));
        // "all" is already on: pressing it clears every tick, pressing it again ticks all
        add.findViewById(R.id.addAll).performClick();
        assertEquals("添加(0)", save.getText().toString());
        assertEquals(0, ticks(add, list));
        assertEquals(2131230979, cover(add.getWindow().getDecorView(), R.id.ivAll));
        add.findViewById(R.id.addAll).performClick();
        assertEquals("添加(3)", save.getText().toString());
        assertEquals(3, ticks(add, list));
        // Save was never pressed after ticking, so the album stays empty.
        assertTrue(AlbumStore.getPicAlbums().get(0).getList().isEmpty());
    }

    @Test
    public void deletingAnAlbumPictureKeepsTheFile_deviceDeleteNeedsThePermission() throws Exception {
        // An album of four device pictures, all from today, so each list has a single date group.
        storeAlbum("2024-01-01 10:00:00", "Trip", devicePic("a.png", 0xff0000, 0), devicePic("b.png", 0x00ff00, 0),
                devicePic("c.png", 0x0000ff, 0), devicePic("d.png", 0xffff00, 0));
        PictureFragment tab = pictureTab();
        PicAlbumActivity album = openAlbum(tab);
        tapPicture(album, album.findViewById(R.id.rvPicAlbum), 0, 0);
        PicDetailActivity detail = next(album, PicDetailActivity.class);
        // Delete on a detail screen opened from the album removes the path from the album only.
        // Three paths remain, and the file stays on disk.
        detail.findViewById(R.id.tvPicDelete).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(3, AlbumStore.getPicAlbums().get(0).getList().size());
        assertFalse(AlbumStore.getPicAlbums().get(0).getList().contains(PicDetailActivity.imgPath));
        assertTrue(new File(PicDetailActivity.imgPath).exists());
        resume(album);
        // After resume the album shows one group of three.
        assertEquals(Arrays.asList(day(0) + ":3"), groups(album, album.findViewById(R.id.rvPicAlbum)));
        // the same screen opened from the device list deletes the file, once the permission is given
        tab.getView().findViewById(R.id.layoutLocal).performClick();
        LocalPicActivity local = next(home.get(), LocalPicActivity.class);
        RecyclerView list = local.findViewById(R.id.rvPic);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The device list still has all four files in one group. k = 3 picks the fourth cell of
        // the first grid child.
        tapPicture(local, list, 0, 3);
        detail = next(local, PicDetailActivity.class);
        String shown = PicDetailActivity.imgPath;
        // Read permissions are denied just before the delete, so the device delete has to ask for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        detail.findViewById(R.id.tvPicDelete).performClick();
        // With the request refused, the file remains and the screen stays open. The clock advance,
        // the real 300 ms sleep and the idle give any pending work time to finish before checking.
        answerPermissions(detail, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Thread.sleep(300);
        idle();
        assertTrue(new File(shown).exists());
        assertFalse(detail.isFinishing());
        grantStorage();
        // With permissions granted again, the same delete removes the file and finishes the
        // screen.
        detail.findViewById(R.id.tvPicDelete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor(detail::isFinishing);
        assertFalse(new File(shown).exists());
    }
}
