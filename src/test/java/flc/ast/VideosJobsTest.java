/*
 * Drives the app's video features end to end under Robolectric. Each test puts encoded video files
 * into the emulated MediaStore, opens HomeActivity's video tab, clicks through views and dialogs,
 * and then checks the files on disk, what AlbumStore holds, toasts and started intents. The
 * helpers share state: home holds the controller that homeTab built, started maps each activity
 * opened through next to its controller so resume can cycle it, and the static shown map keeps the
 * store name for each path deviceVideo created. Calls must keep their order: deviceVideo runs
 * before the tab is built so its lists can see the files, and a click that starts an activity
 * comes before next or assertPlays reads that start.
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
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ast.activity.AddVideoActivity;
import app.ast.activity.CollectVideoActivity;
import app.ast.activity.LocalVideoActivity;
import app.ast.activity.PlayActivity;
import app.ast.activity.PrivacyVideoActivity;
import app.ast.activity.SearchActivity;
import app.ast.activity.VideoAlbumActivity;
import app.ast.fragment.HomeFragment;
import app.ast.fragment.LocalVideoFragment;
import app.ast.fragment.VideoAlbumFragment;
import flc.ast.adapter.LocalVideoAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.dialog.InfoDialog;
import flc.ast.utils.AlbumStore;
import media.MediaQuery;

/** The video jobs V1-V11, run from HomeActivity's video tab on videos put on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideosJobsTest {
    /**
     * Milliseconds in a day, 24 × 3600 × 1000 = 86,400,000. It is a long, so daysAgo * DAY is
     * worked out in long arithmetic; for example, 3 days gives 259,200,000 ms.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /** Path on the device -> the name the store shows for it. */
    private static final Map<String, String> shown = new HashMap<>();

    /**
     * JUnit gives each test a fresh directory and deletes it afterwards; TestMedia.video writes
     * the source files there before they are put into the store.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by homeTab on each call and null until then; resume tells the home activity apart from
     * the others by comparing against it.
     */
    private ActivityController<HomeActivity> home;
    /**
     * Keyed by the activity instance that next returned. resume can only cycle an activity that is
     * either home's or was registered here.
     */
    private final Map<Activity, ActivityController<?>> started = new HashMap<>();

    @org.junit.Before
    public void quietFfmpeg() {
        // Runs before every test and turns off the FFmpeg library's own log output for the whole
        // run.
        org.bytedeco.ffmpeg.global.avutil.av_log_set_level(org.bytedeco.ffmpeg.global.avutil.AV_LOG_QUIET);
    }

    // ---- helpers ----

    private static void grant() {
        // Grants both the older storage pair and the per-type media permissions on the application
        // shadow, so checks pass under either permission model; v8 skips this call on purpose.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** A video put on the device (MediaStore + storage), last modified daysAgo days ago; returns its path. */
    private String deviceVideo(String name, int seconds, int w, int h, int daysAgo) throws Exception {
        // The file is made in the temp folder with the given length and size, then put into the
        // store; the returned uri is the store's row for it.
        Uri uri = TestMedia.put(RuntimeEnvironment.getApplication(), TestMedia.video(tmp.getRoot(), name, seconds, w, h));
        String path;
        // The absolute path is read back from the DATA column rather than built from name, because
        // the store may place the file under a different file name.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            path = c.getString(0);
        }
        // Backdates the file, for example daysAgo 2 sets it to now minus 172,800,000 ms.
        // setLastModified returns false when it fails, so the assert stops the test at that point.
        // Sort-by-time and the details dialog's date both read this value.
        assertTrue(new File(path).setLastModified(System.currentTimeMillis() - daysAgo * DAY));
        // Lets n map the store path back to the name the lists show.
        shown.put(path, name);
        return path;
    }

    /** The name the device's store shows for the file (its file on disk gets a unique one). */
    private static String n(String path) {
        // Returns null for any path deviceVideo did not record, such as a renamed file's new path;
        // tests compare renamed rows against literal names for that reason.
        return shown.get(path);
    }

    /** The device's entry for the file, as the app's lists hold it. */
    private static SelectMediaEntity entity(String path) {
        // Runs the same MediaQuery call the app's lists use and matches on the exact path, so the
        // entity has the fields the app itself would build.
        for (SelectMediaEntity e : MediaQuery.queryMedia(RuntimeEnvironment.getApplication(), 2)) {
            if (e.getPath().equals(path)) return e;
        }
        // The path is used as the message, so a file missing from the query names itself in the
        // failure.
        throw new AssertionError(path);
    }

    private HomeFragment homeTab() {
        // setup() takes the activity through create, start and resume. home is overwritten, so an
        // earlier controller can no longer be reached through resume.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        // Only the activity's top-level fragments are searched, and the first HomeFragment found
        // is returned.
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no video home");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(HomeFragment tab, Class<T> cls) {
        // Searches only the fragments nested under the tab's own child manager; the unchecked cast
        // matches the isInstance check just before it.
        for (Fragment c : tab.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(c)) return (T) c;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private VideoAlbumFragment albumTab() {
        HomeFragment tab = homeTab();
        // Switching to the album header makes the VideoAlbumFragment the child on show before it
        // is looked up.
        home.get().findViewById(R.id.tvVideoAlbum).performClick();
        idle();
        return child(tab, VideoAlbumFragment.class);
    }

    /** Starts the activity that from last asked for, as the system would. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each start can be read only
        // once and a later call sees the next start or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built from the exact intent that was recorded, so the extras the caller put on it reach
        // the new activity.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.put(c.get(), c);
        return c.get();
    }

    private void resume(Activity activity) {
        (activity == home.get() ? home : started.get(activity)).pause().resume();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String utilToast() {
        // Reads the message TextView inside the latest toast's view. ShadowToast.getLatestToast
        // returns null when no toast has been shown, which is why v10 and v11 check it for null
        // before calling this.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The names the rows of a video list show, in order. */
    private static List<String> names(Activity activity, RecyclerView list) {
        // Lays the list out first so its rows exist as child views. Only attached children are
        // read, so rows laid out beyond the screen size set in Config are not included.
        layout(activity);
        List<String> out = new ArrayList<>();
        // Child order is on-screen order, so the result matches the order in which the adapter
        // binds rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.tv_sel_video_name));
        }
        return out;
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails on a dialog that has already closed instead of acting on a stale one.
        assertTrue(d.isShowing());
        return d;
    }

    private static void rename(String name) {
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.etRename)).setText(name);
        // Confirms the typed name and expects the dialog to close. This suits only names that are
        // accepted; the refusal test checks isShowing itself.
        d.findViewById(R.id.ivRenameConfirm).performClick();
        assertFalse(d.isShowing());
    }

    private static File privateDir() {
        // Folder that the private-space copy goes to, under the files path that PathUtils prefers
        // on external storage.
        return new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyVideo");
    }

    /** The private copy is where PrivacyVideoActivity reads, and it lists it. */
    private void assertPrivateCopyOf(String src) {
        File[] files = privateDir().listFiles();
        // Exactly one file is expected, so each test copies one video into this folder.
        assertEquals(1, files.length);
        // Matches the copy to its source by byte length only, not by content.
        assertEquals(new File(src).length(), files[0].length());
        // A new PrivacyVideoActivity is built so its list is loaded from the folder, then its
        // first entry is checked against the copied file's path.
        PrivacyVideoActivity pri = Robolectric.buildActivity(PrivacyVideoActivity.class).setup().get();
        assertEquals(1, PrivacyVideoActivity.getListShow(pri).size());
        assertEquals(files[0].getPath(), PrivacyVideoActivity.getListShow(pri).get(0).getPath());
    }

    private static void assertShared(Activity from, String path) {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser may be started from the application context or from the activity, so both
        // are checked, application first.
        if (chooser == null) chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Opens the inner SEND intent from the chooser and resolves its stream uri back through
        // the store to a path, so a wrong row shows up as a path mismatch.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(path, c.getString(0));
        }
    }

    private static void storeAlbum(String id, String name, String... paths) {
        // Reads the saved list, adds one album and saves it back, so repeated calls build up in
        // order. Each path goes through entity, so it must already be in the store.
        List<MyAlbumBean> albums = AlbumStore.getVideoAlbums();
        List<SelectMediaEntity> list = new ArrayList<>();
        for (String p : paths) list.add(entity(p));
        albums.add(new MyAlbumBean(id, name, list));
        AlbumStore.saveVideoAlbums(albums);
    }

    private void assertPlays(Activity from, int type, int pos, String path) {
        // Reads the start recorded on from, then checks the static fields that the code under test
        // set on PlayActivity before starting it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        // The tests pin type by source: 0 for device lists (v6, v8), 1 for an album (v3) and 2 for
        // favourites (v7).
        assertEquals(type, PlayActivity.type);
        assertEquals(pos, PlayActivity.selPlayPos);
        // The entry at selPlayPos must be the tapped video, which ties the tapped row's index to
        // its place in the player's list.
        assertEquals(path, PlayActivity.listPlay.get(pos).getPath());
    }

    // ---- one test per job ----

    @Test
    public void v1_overviewShowsLocalFavouriteAndAlbumTiles() throws Exception {
        grant();
        String a = deviceVideo("a.mp4", 1, 64, 48, 0);
        deviceVideo("b.mp4", 1, 64, 48, 0);
        // Marks a as a favourite before the tab is built, so the favourites tile can count it when
        // it loads.
        AlbumStore.saveCollectVideos(new ArrayList<>(Arrays.asList(entity(a))));
        storeAlbum("2024-01-01 10:00:00", "Trip", a);
        HomeFragment tab = homeTab();
        View root = child(tab, VideoAlbumFragment.class).getView();
        // MJ-24: the local tile loads when the fragment is first made, before any hide/show.
        waitFor(() -> text(root, R.id.tvLocalVideoCount).equals("2个视频"));
        // The favourites tile and album grid are checked only after the album header is shown.
        home.get().findViewById(R.id.tvVideoAlbum).performClick();
        idle();
        assertEquals("1个视频", text(root, R.id.tvVideoCollectCount));
        layout(home.get());
        RecyclerView grid = root.findViewById(R.id.rvAlbum);
        // One stored album gives one grid cell, and its count is the one video it holds.
        assertEquals(1, grid.getChildCount());
        assertEquals("Trip", text(grid.getChildAt(0), R.id.tv_item_my_album_name));
        assertEquals("1个视频", text(grid.getChildAt(0), R.id.tv_item_my_album_num));
    }

    @Test
    public void v2_createAlbumFromTheAddButton() throws Exception {
        grant();
        VideoAlbumFragment tab = albumTab();
        // The add button opens the naming dialog that rename fills in and confirms.
        home.get().findViewById(R.id.ivAdd).performClick();
        rename("Holiday");
        // The album is saved at the moment of confirming, with an empty video list.
        List<MyAlbumBean> albums = AlbumStore.getVideoAlbums();
        assertEquals(1, albums.size());
        assertEquals("Holiday", albums.get(0).getName());
        assertTrue(albums.get(0).getList().isEmpty());
        // Moves the main looper's clock on by 600 ms, running any messages posted with a delay up
        // to then, before the grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        layout(home.get());
        RecyclerView grid = tab.getView().findViewById(R.id.rvAlbum);
        assertEquals(1, grid.getChildCount());
        assertEquals("Holiday", text(grid.getChildAt(0), R.id.tv_item_my_album_name));
        assertEquals("0个视频", text(grid.getChildAt(0), R.id.tv_item_my_album_num));
    }

    private VideoAlbumActivity openAlbum(VideoAlbumFragment tab) {
        layout(home.get());
        RecyclerView grid = tab.getView().findViewById(R.id.rvAlbum);
        // Opens only the first cell, so callers store the album they want to open first.
        grid.getChildAt(0).performClick();
        return next(home.get(), VideoAlbumActivity.class);
    }

    @Test
    public void v3_openAlbumShowsItsVideosAndPlays() throws Exception {
        grant();
        String a = deviceVideo("a.mp4", 1, 64, 48, 0), b = deviceVideo("b.mp4", 1, 64, 48, 0);
        storeAlbum("2024-01-01 10:00:00", "Trip", a, b);
        VideoAlbumActivity album = openAlbum(albumTab());
        // The stored id is handed through as it is, so it matches the string given to storeAlbum.
        assertEquals("2024-01-01 10:00:00", VideoAlbumActivity.albumId);
        assertEquals("Trip", text(album.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView list = album.findViewById(R.id.rvVideo);
        layout(album);
        assertEquals(2, list.getChildCount());
        // Rows follow the album's stored order, so the second row is b and it plays at position 1
        // with type 1.
        list.getChildAt(1).performClick();
        assertPlays(album, 1, 1, b);
    }

    @Test
    public void v4_addDeviceVideosToAnAlbum() throws Exception {
        grant();
        // Ages 2, 1 and 0 days give the three files different modified times.
        String a = deviceVideo("a.mp4", 1, 64, 48, 2), b = deviceVideo("b.mp4", 1, 64, 48, 1), c = deviceVideo("c.mp4", 1, 64, 48, 0);
        storeAlbum("2024-01-01 10:00:00", "Trip");
        VideoAlbumActivity album = openAlbum(albumTab());
        // An album with no videos shows the empty view.
        assertEquals(View.VISIBLE, album.findViewById(R.id.emptyView).getVisibility());
        album.findViewById(R.id.ivAdd).performClick();
        AddVideoActivity add = next(album, AddVideoActivity.class);
        RecyclerView list = add.findViewById(R.id.rvVideo);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        layout(add);
        TextView save = add.findViewById(R.id.saveTv);
        // The third row's name is read before it is ticked so it can later be shown to be missing
        // from what was saved.
        String unticked = text(list.getChildAt(2), R.id.tv_play_list_name);
        // One tick gives a count of 1. addAll then selects all 3, and a second click on the same
        // row unticks it again, leaving 2.
        list.getChildAt(2).performClick();
        assertEquals("添加(1)", save.getText().toString());
        add.findViewById(R.id.addAll).performClick();
        assertEquals("添加(3)", save.getText().toString());
        // A new layout is needed because addAll rebinds the rows.
        layout(add);
        list.getChildAt(2).performClick();
        assertEquals("添加(2)", save.getText().toString());
        save.performClick();
        // Saving finishes the activity, waitFor is used for it.
        waitFor(add::isFinishing);
        List<String> stored = new ArrayList<>();
        for (SelectMediaEntity e : AlbumStore.getVideoAlbums().get(0).getList()) stored.add(n(e.getPath()));
        assertEquals(2, stored.size());
        // Saving order is not asserted: only that the two saved names come from the device videos
        // and leave out the unticked one.
        assertTrue(Arrays.asList(n(a), n(b), n(c)).containsAll(stored));
        assertFalse(stored.contains(unticked));
        // The album screen reloads on resume, so it shows the two new videos once the add screen
        // has gone.
        resume(album);
        layout(album);
        assertEquals(View.VISIBLE, album.findViewById(R.id.rvVideo).getVisibility());
        assertEquals(2, ((RecyclerView) album.findViewById(R.id.rvVideo)).getChildCount());
    }

    @Test
    public void v5_deleteAnAlbum() throws Exception {
        grant();
        String a = deviceVideo("a.mp4", 1, 64, 48, 0);
        storeAlbum("2024-01-01 10:00:00", "Trip", a);
        // Both albums hold the same video, which shows that deleting one album leaves the video
        // and the other album in place.
        storeAlbum("2024-01-01 11:00:00", "Work", a);
        VideoAlbumFragment tab = albumTab();
        VideoAlbumActivity album = openAlbum(tab);
        // Delete and then confirm in the dialog. The activity must finish, and the other album
        // stays stored.
        album.findViewById(R.id.ivCommonDelete).performClick();
        dialog().findViewById(R.id.ivDialogDelete).performClick();
        idle();
        assertTrue(album.isFinishing());
        assertEquals("删除成功", utilToast());
        List<MyAlbumBean> albums = AlbumStore.getVideoAlbums();
        assertEquals(1, albums.size());
        assertEquals("Work", albums.get(0).getName());
        // Deleting an album leaves the video file on disk.
        assertTrue(new File(a).exists());
        // Resuming home reloads the grid, which then has only the album that remains.
        resume(home.get());
        layout(home.get());
        RecyclerView grid = tab.getView().findViewById(R.id.rvAlbum);
        assertEquals(1, grid.getChildCount());
        assertEquals("Work", text(grid.getChildAt(0), R.id.tv_item_my_album_name));
    }

    @Test
    public void v6_allDeviceVideosAsAGridAndTapPlays() throws Exception {
        grant();
        // a is 1 second long and b is 2 seconds long, so each duration label shows which file a
        // row holds.
        String a = deviceVideo("a.mp4", 1, 64, 48, 1), b = deviceVideo("b.mp4", 2, 64, 48, 0);
        VideoAlbumFragment tab = albumTab();
        tab.getView().findViewById(R.id.layoutLocalVideo).performClick();
        LocalVideoActivity local = next(home.get(), LocalVideoActivity.class);
        RecyclerView list = local.findViewById(R.id.rvVideo);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(local);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, list.getChildCount());
        // The row for a is 0 when the adapter's first item is a, otherwise 1, so the check holds
        // whichever order the list uses; 1 second is shown as 00:01.
        assertEquals("00:01", text(list.getChildAt(((LocalVideoAdapter) list.getAdapter()).getItem(0).getPath().equals(a) ? 0 : 1), R.id.tv_item_media_duration));
        int row = ((LocalVideoAdapter) list.getAdapter()).getItem(0).getPath().equals(b) ? 0 : 1;
        assertEquals("00:02", text(list.getChildAt(row), R.id.tv_item_media_duration));
        list.getChildAt(row).performClick();
        // On the device list the row index is the play position, with type 0.
        assertPlays(local, 0, row, b);
    }

    @Test
    public void v7_favouritesMenu() throws Exception {
        grant();
        String a = deviceVideo("a.mp4", 1, 64, 48, 0), b = deviceVideo("b.mp4", 1, 64, 48, 0);
        AlbumStore.saveCollectVideos(new ArrayList<>(Arrays.asList(entity(a), entity(b))));
        albumTab().getView().findViewById(R.id.layoutCollectVideo).performClick();
        CollectVideoActivity fav = next(home.get(), CollectVideoActivity.class);
        RecyclerView list = fav.findViewById(R.id.rvVideo);
        // Favourites are listed in the order they were saved.
        assertEquals(Arrays.asList(n(a), n(b)), names(fav, list));
        list.getChildAt(1).performClick();
        assertPlays(fav, 2, 1, b);
        // copy to the private space
        list.getChildAt(0).findViewById(R.id.infoView).performClick();
        dialog().findViewById(R.id.tvEncrypt).performClick();
        assertEquals("已加入私密空间", utilToast());
        assertPrivateCopyOf(a);
        // share
        list.getChildAt(0).findViewById(R.id.infoView).performClick();
        dialog().findViewById(R.id.tvShareItem).performClick();
        assertShared(fav, a);
        // rename
        list.getChildAt(0).findViewById(R.id.infoView).performClick();
        dialog().findViewById(R.id.tvRenameItem).performClick();
        rename("beach");
        // Renaming keeps the folder and the extension, so the name "beach" becomes beach.mp4
        // beside the old file.
        String renamed = new File(new File(a).getParent(), "beach.mp4").getPath();
        assertFalse(new File(a).exists());
        assertTrue(new File(renamed).exists());
        assertEquals(Arrays.asList("beach.mp4", n(b)), names(fav, list));
        // The store's entry is found under the new path and has the new name.
        assertEquals("beach.mp4", entity(renamed).getMediaName());
        // un-favourite
        list.getChildAt(1).findViewById(R.id.infoView).performClick();
        // The favourite icon in b's menu removes b from favourites only; the file itself stays.
        dialog().findViewById(R.id.ivDialogCollect).performClick();
        assertEquals(Arrays.asList("beach.mp4"), names(fav, list));
        assertEquals(1, AlbumStore.getCollectVideos().size());
        // The remaining favourite now holds the renamed path, so renaming updates the saved
        // favourite as well as the list.
        assertEquals(renamed, AlbumStore.getCollectVideos().get(0).getPath());
        assertTrue(new File(b).exists());
    }

    @Test
    public void v8_localTabAsksForThePermissionThenLists() throws Exception {
        // No grant is made here, so the local tab starts with its permission prompt on show and
        // its list hidden.
        HomeFragment tab = homeTab();
        View root = child(tab, LocalVideoFragment.class).getView();
        View prompt = root.findViewById(R.id.llPermission);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rvVideo).getVisibility());
        // The video is added after the tab is built, so only a load that runs after the grant can
        // list it.
        String a = deviceVideo("a.mp4", 3, 64, 48, 0);
        answerPermissions(home.get(), false); // asked at the start, the user says no
        prompt.performClick(); // asked again, and no again: the prompt stays
        // Every answer is recorded, and the second request includes the video media permission.
        assertTrue(answerPermissions(home.get(), false).contains(Manifest.permission.READ_MEDIA_VIDEO));
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rvVideo).getVisibility());
        // Granted while the system's dialog covers the screen: the grant and the return both load,
        // and the two loads overlap (the io scheduler holds them until both are asked for).
        TestScheduler io = new TestScheduler();
        // The TestScheduler holds io work until triggerActions, so the loads started by the grant
        // and by the resume are both queued before either runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        prompt.performClick(); // asked again, and granted
        // Pausing, answering and resuming acts like a grant given while the system dialog covers
        // the screen.
        home.pause();
        answerPermissions(home.get(), true);
        home.resume();
        io.triggerActions();
        // Puts the default schedulers back so later tests run io work normally.
        RxJavaPlugins.reset();
        RecyclerView list = root.findViewById(R.id.rvVideo);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(Arrays.asList(n(a)), names(home.get(), list));
        assertEquals("00:03", text(list.getChildAt(0), R.id.tv_sel_video_duration));
        list.getChildAt(0).performClick();
        assertPlays(home.get(), 0, 0, a);
        // Both loads ran, yet the player's list holds the one video once, not twice.
        assertEquals("the player's list holds the video once", 1, PlayActivity.listPlay.size());
    }

    private LocalVideoFragment localTab() {
        LocalVideoFragment tab = child(homeTab(), LocalVideoFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.rvVideo);
        try {
            // A non-empty adapter shows that the first load has finished. waitFor's
            // InterruptedException is wrapped because this helper does not declare it.
            waitFor(() -> list.getAdapter().getItemCount() > 0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return tab;
    }

    /** Opens the menu of the row that shows name. */
    private static void menu(Activity activity, RecyclerView list, String name) {
        // The row index comes from the on-screen names, which line up with child indexes as names
        // reads them.
        int row = names(activity, list).indexOf(name);
        assertTrue(name + " listed", row >= 0);
        list.getChildAt(row).findViewById(R.id.infoView).performClick();
    }

    @Test
    public void v9_listGridSwitchAndSortByEachLabel() throws Exception {
        grant();
        // a is 4 s at 160×120 from 2 days ago, b is an mkv of 1 s from 1 day ago, and c is 2 s
        // from 3 days ago.
        String a = deviceVideo("a.mp4", 4, 160, 120, 2), b = deviceVideo("b.mkv", 1, 64, 48, 1), c = deviceVideo("c.mp4", 2, 64, 48, 3);
        RecyclerView list = localTab().getView().findViewById(R.id.rvVideo);
        home.get().findViewById(R.id.ivStyle).performClick();
        // In this dialog, tvDetailStyle switches the list to a GridLayoutManager.
        dialog().findViewById(R.id.tvDetailStyle).performClick();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        String[] sort = {"tvArrangeName", "tvArrangeSize", "tvArrangeTime", "tvArrangeExt"};
        List<String> bySize = new ArrayList<>(Arrays.asList(a, b, c));
        // The size order comes from the real file lengths, since encoded sizes are not fixed in
        // advance.
        bySize.sort((x, y) -> Long.compare(new File(x).length(), new File(y).length()));
        List<List<String>> expected = Arrays.asList(Arrays.asList(n(a), n(b), n(c)),
                Arrays.asList(n(bySize.get(0)), n(bySize.get(1)), n(bySize.get(2))),
                Arrays.asList(n(c), n(a), n(b)), Arrays.asList(n(b), n(c), n(a)));
        // Pins the size order to b, c, a, so a change in encoding that changed it would fail here
        // instead of in the loop.
        assertEquals(Arrays.asList(n(b), n(c), n(a)), expected.get(1));
        for (int k = 0; k < 4; k++) {
            home.get().findViewById(R.id.ivStyle).performClick();
            // Each sort label's id is looked up by name in the package's resources, so one loop
            // covers all four labels.
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(sort[k], "id", "flc.ast");
            dialog().findViewById(id).performClick();
            // The label's id name is the failure message, showing which sort gave the wrong order.
            assertEquals(sort[k], expected.get(k), names(home.get(), list));
        }
        // the menu of a sorted row is that row's
        menu(home.get(), list, n(a));
        dialog().findViewById(R.id.tvRename).performClick();
        // After sorting, a's menu shows a's path, so the menu follows the row that is on show and
        // not a stale position.
        assertEquals(a, ((InfoDialog) dialog()).mDataBinding.pathView.getText().toString());
        home.get().findViewById(R.id.ivStyle).performClick();
        dialog().findViewById(R.id.tvGridStyle).performClick();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        // Switching back to a plain list keeps the last sort, by extension.
        assertEquals(expected.get(3), names(home.get(), list));
    }

    @Test
    public void v10_menuFavouriteSharePrivateAndDetails() throws Exception {
        grant();
        String a = deviceVideo("a.mp4", 3, 320, 240, 1);
        deviceVideo("b.mp4", 1, 64, 48, 0);
        LocalVideoFragment tab = localTab();
        RecyclerView list = tab.getView().findViewById(R.id.rvVideo);
        Activity h = home.get();
        // favourite: the tile and the favourites list show it
        menu(h, list, n(a));
        // The favourite icon leaves the dialog open, so it is dismissed by hand.
        dialog().findViewById(R.id.ivDialogCollect).performClick();
        assertEquals("收藏成功", utilToast());
        dialog().dismiss();
        h.findViewById(R.id.tvVideoAlbum).performClick();
        idle();
        View albumRoot = child((HomeFragment) tab.getParentFragment(), VideoAlbumFragment.class).getView();
        // The album tab's favourites count picks up the new favourite.
        assertEquals("1个视频", text(albumRoot, R.id.tvVideoCollectCount));
        albumRoot.findViewById(R.id.layoutCollectVideo).performClick();
        CollectVideoActivity fav = next(h, CollectVideoActivity.class);
        assertEquals(Arrays.asList(n(a)), names(fav, fav.findViewById(R.id.rvVideo)));
        fav.finish();
        h.findViewById(R.id.tvLocalVideo).performClick();
        menu(h, list, n(a));
        // A second tap on the favourite icon removes the video from favourites again.
        dialog().findViewById(R.id.ivDialogCollect).performClick();
        assertTrue(AlbumStore.getCollectVideos().isEmpty());
        dialog().dismiss();
        // share
        menu(h, list, n(a));
        dialog().findViewById(R.id.tvShareItem).performClick();
        assertShared(h, a);
        // add to the private space
        menu(h, list, n(a));
        dialog().findViewById(R.id.tvEncrypt).performClick();
        assertEquals("已加入私密空间", utilToast());
        assertPrivateCopyOf(a);
        // details, measured from the file
        menu(h, list, n(a));
        // In this menu, tvRename opens the InfoDialog with the file's details.
        dialog().findViewById(R.id.tvRename).performClick();
        InfoDialog info = (InfoDialog) dialog();
        assertEquals(new File(a).getName(), info.mDataBinding.fileNameView.getText().toString());
        assertEquals(a, info.mDataBinding.pathView.getText().toString());
        // The size text is formatted by the same utility, applied to the file's length on disk.
        assertEquals(com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(new File(a).length()), info.mDataBinding.sizeView.getText().toString());
        // The date uses the default time zone on the modified time that deviceVideo set.
        assertEquals(new java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new java.util.Date(new File(a).lastModified())),
                info.mDataBinding.timeView.getText().toString());
        assertEquals("mp4", info.mDataBinding.extensionView.getText().toString());
        // The resolution and the duration come from the encoded file: 320×240 and 3 seconds, shown
        // as 00:03.
        assertEquals("320 x 240", info.mDataBinding.resolutionView.getText().toString());
        assertEquals("00:03", info.mDataBinding.durationView.getText().toString());
    }

    @Test
    public void v10_menuRenameAndDeleteTheFile() throws Exception {
        grant();
        String a = deviceVideo("a.mp4", 1, 64, 48, 1), b = deviceVideo("b.mp4", 1, 64, 48, 0);
        RecyclerView list = localTab().getView().findViewById(R.id.rvVideo);
        Activity h = home.get();
        menu(h, list, n(a));
        dialog().findViewById(R.id.tvRenameItem).performClick();
        rename("holiday");
        File renamed = new File(new File(a).getParent(), "holiday.mp4");
        assertFalse(new File(a).exists());
        assertTrue(renamed.exists());
        // The list refreshes after the file is renamed, so the test waits for the new name; the
        // row count stays at 2.
        waitFor(() -> names(h, list).contains("holiday.mp4"));
        assertEquals(2, list.getAdapter().getItemCount());
        menu(h, list, n(b));
        dialog().findViewById(R.id.tvDelete).performClick();
        // Deleting first shows a ProgressDialog, and the 1100 ms clock advance lets the delayed
        // steps run before the toast is checked.
        assertTrue(dialog() instanceof android.app.ProgressDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor(() -> ShadowToast.getLatestToast() != null && utilToast().equals("删除成功"));
        assertFalse(new File(b).exists());
        // The deleted file's row goes away, leaving only the renamed video.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("holiday.mp4"), names(h, list));
    }

    @Test
    public void v11_searchFiltersHighlightsAndItsMenuActsOnTheRowShown() throws Exception {
        grant();
        String beach = deviceVideo("beach.mp4", 1, 64, 48, 2), sea = deviceVideo("sea.mp4", 2, 64, 48, 1);
        deviceVideo("town.mp4", 1, 64, 48, 0);
        homeTab();
        home.get().findViewById(R.id.ivSearch).performClick();
        SearchActivity search = next(home.get(), SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.rvSearch);
        // With no query, all three device videos are listed.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        ((EditText) search.findViewById(R.id.etSearch)).setText("ea");
        List<String> shown = names(search, list);
        assertEquals(2, shown.size());
        assertTrue(shown.containsAll(Arrays.asList(n(beach), n(sea))));
        int row = shown.indexOf(n(sea));
        Spanned name = (Spanned) ((TextView) list.getChildAt(row).findViewById(R.id.tv_sel_video_name)).getText();
        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.parseColor("#0D4EFB"), spans[0].getForegroundColor());
        // In sea.mp4, "ea" starts at index 1 and the span ends, exclusively, at 3.
        assertEquals(1, name.getSpanStart(spans[0]));
        assertEquals(3, name.getSpanEnd(spans[0]));
        // details, share and copy act on the filtered row
        menu(search, list, n(sea));
        dialog().findViewById(R.id.tvRename).performClick();
        assertEquals(sea, ((InfoDialog) dialog()).mDataBinding.pathView.getText().toString());
        menu(search, list, n(sea));
        dialog().findViewById(R.id.tvShareItem).performClick();
        assertShared(search, sea);
        menu(search, list, n(sea));
        dialog().findViewById(R.id.tvEncrypt).performClick();
        assertEquals("已加入私密空间", utilToast());
        assertPrivateCopyOf(sea);
        // rename: the file and the (still filtered) list
        menu(search, list, n(sea));
        dialog().findViewById(R.id.tvRenameItem).performClick();
        // The new name "area" still contains the query, so the renamed row stays in the filtered
        // list and the count stays at 2.
        rename("area");
        String area = new File(new File(sea).getParent(), "area.mp4").getPath();
        assertTrue(new File(area).exists());
        assertFalse(new File(sea).exists());
        waitFor(() -> names(search, list).contains("area.mp4"));
        assertEquals(2, list.getAdapter().getItemCount());
        // delete
        menu(search, list, "area.mp4");
        dialog().findViewById(R.id.tvDelete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor(() -> ShadowToast.getLatestToast() != null && utilToast().equals("删除成功"));
        assertFalse(new File(area).exists());
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList(n(beach)), names(search, list));
        // Only the row deleted from search was removed; beach's file is still there.
        assertTrue(new File(beach).exists());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void refusesAnEmptyAlbumNameAndSavingNothingTicked() throws Exception {
        grant();
        deviceVideo("a.mp4", 1, 64, 48, 0);
        VideoAlbumFragment tab = albumTab();
        home.get().findViewById(R.id.ivAdd).performClick();
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.etRename)).setText("   ");
        d.findViewById(R.id.ivRenameConfirm).performClick();
        assertTrue(d.isShowing());
        assertTrue(AlbumStore.getVideoAlbums().isEmpty());
        d.dismiss();
        storeAlbum("2024-01-01 10:00:00", "Trip");
        // The album is stored directly, so home is resumed to reload the grid before openAlbum
        // clicks its first cell.
        resume(home.get());
        VideoAlbumActivity album = openAlbum(tab);
        album.findViewById(R.id.ivAdd).performClick();
        AddVideoActivity add = next(album, AddVideoActivity.class);
        waitFor(() -> ((RecyclerView) add.findViewById(R.id.rvVideo)).getAdapter().getItemCount() == 1);
        // Saving with nothing ticked shows a toast and keeps the screen open, and the album stays
        // empty.
        add.findViewById(R.id.saveTv).performClick();
        assertEquals("请选择视频", utilToast());
        assertFalse(add.isFinishing());
        assertTrue(AlbumStore.getVideoAlbums().get(0).getList().isEmpty());
    }
}
