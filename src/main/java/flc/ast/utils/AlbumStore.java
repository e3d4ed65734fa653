/*
 * Keeps albums and favourites in one private SharedPreferences file, reached through the
 * application context from Utils.getApp(). Each save replaces the whole array stored under its
 * key. read parses the stored text and falls back to an empty array when the key is missing or
 * unreadable. The to/from helpers convert between JSON arrays and lists of path strings or
 * SelectMediaEntity objects, and the album methods wrap those lists in objects that carry an id
 * and a name.
 */
package flc.ast.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyPicLibraryBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The four persisted lists: picture albums, picture favourites (paths), video albums and video
 * favourites. Each is kept as JSON under its own key; every get returns a new mutable list (empty
 * when nothing is stored).
 */
public class AlbumStore {
    /**
     * Name of the preferences file that holds all four keys below.
     */
    private static final String SP_NAME = "album_store";
    private static final String KEY_PIC_ALBUMS = "pic_album_list";
    private static final String KEY_COLLECT_PICS = "pic_collect_list";
    private static final String KEY_VIDEO_ALBUMS = "video_album_list";
    private static final String KEY_COLLECT_VIDEOS = "video_collect_list";

    public static List<MyPicLibraryBean> getPicAlbums() {
        List<MyPicLibraryBean> list = new ArrayList<>();
        try {
            JSONArray array = read(KEY_PIC_ALBUMS);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // optString gives an empty id or name when the key is missing, and toStrings turns
                // a missing list into an empty one.
                list.add(new MyPicLibraryBean(obj.optString("id"), obj.optString("name"), toStrings(obj.optJSONArray("list"))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Replaces the stored picture albums as a whole; if a put throws, the albums added before it
     * are still written.
     */
    public static void savePicAlbums(List<MyPicLibraryBean> list) {
        JSONArray array = new JSONArray();
        try {
            for (MyPicLibraryBean bean : list) {
                JSONObject obj = new JSONObject();
                obj.put("id", bean.getId());
                obj.put("name", bean.getName());
                obj.put("list", fromStrings(bean.getList()));
                array.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        write(KEY_PIC_ALBUMS, array);
    }

    public static List<String> getCollectPics() {
        // Favourite pictures are stored as a bare array of path strings, with no wrapping object.
        return toStrings(read(KEY_COLLECT_PICS));
    }

    public static void saveCollectPics(List<String> list) {
        write(KEY_COLLECT_PICS, fromStrings(list));
    }

    /**
     * Same shape as the picture albums, but each album's list holds media objects decoded by
     * toMedia.
     */
    public static List<MyAlbumBean> getVideoAlbums() {
        List<MyAlbumBean> list = new ArrayList<>();
        try {
            JSONArray array = read(KEY_VIDEO_ALBUMS);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                list.add(new MyAlbumBean(obj.optString("id"), obj.optString("name"), toMedia(obj.optJSONArray("list"))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void saveVideoAlbums(List<MyAlbumBean> list) {
        JSONArray array = new JSONArray();
        try {
            for (MyAlbumBean bean : list) {
                JSONObject obj = new JSONObject();
                obj.put("id", bean.getId());
                obj.put("name", bean.getName());
                obj.put("list", fromMedia(bean.getList()));
                array.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        write(KEY_VIDEO_ALBUMS, array);
    }

    public static List<SelectMediaEntity> getCollectVideos() {
        // Favourite videos use the same media object layout as the entries inside a video album.
        return toMedia(read(KEY_COLLECT_VIDEOS));
    }

    public static void saveCollectVideos(List<SelectMediaEntity> list) {
        write(KEY_COLLECT_VIDEOS, fromMedia(list));
    }

    private static SharedPreferences sp() {
        // The application context lets the store be called without a Context argument.
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static JSONArray read(String key) {
        try {
            // A missing key reads as "[]", which gives an empty array.
            return new JSONArray(sp().getString(key, "[]"));
        } catch (JSONException e) {
            // Unparsable stored text counts as no data instead of failing, and the next save
            // overwrites it.
            return new JSONArray();
        }
    }

    private static void write(String key, JSONArray array) {
        // apply() writes to disk in the background, while the in-memory preferences already return
        // the new value to the next read.
        sp().edit().putString(key, array.toString()).apply();
    }

    private static List<String> toStrings(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    /**
     * A null list is saved as an empty array.
     */
    private static JSONArray fromStrings(List<String> list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (String s : list) {
                array.put(s);
            }
        }
        return array;
    }

    private static List<SelectMediaEntity> toMedia(JSONArray array) {
        List<SelectMediaEntity> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Elements that aren't objects give null here and are skipped, so one bad entry
                // doesn't stop the rest from loading.
                JSONObject obj = array.optJSONObject(i);
                if (obj == null) continue;
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(obj.optString("path"));
                entity.setUri(obj.optString("uri"));
                entity.setMediaName(obj.optString("name"));
                // optLong yields 0 when size or duration is absent.
                entity.setSize(obj.optLong("size"));
                entity.setDuration(obj.optLong("duration"));
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Writes path, uri, name, size and duration, the same keys toMedia reads back.
     */
    private static JSONArray fromMedia(List<SelectMediaEntity> list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            try {
                for (SelectMediaEntity entity : list) {
                    JSONObject obj = new JSONObject();
                    obj.put("path", entity.getPath());
                    obj.put("uri", entity.getUri());
                    obj.put("name", entity.getMediaName());
                    obj.put("size", entity.getSize());
                    obj.put("duration", entity.getDuration());
                    array.put(obj);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array;
    }
}
