/*
 * Burns the text sticker from GifMakeActivity into its video. doBackground snapshots the sticker
 * view, writes it as a PNG at a generated temp path and emits whether the write worked. On
 * success, accept overlays that PNG on GifMakeActivity.sVideoPath with EpEditor into a new temp
 * MP4 handled by a CaptionOverlayListener; on failure it only dismisses the dialog. The imagePath
 * field carries the PNG path from doBackground to accept.
 */
package app.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import listener.CaptionOverlayListener;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class GifExportCallback implements RxUtil.Callback {

    public final GifMakeActivity activity;

    /**
     * Set in doBackground and read in accept, so it is null until doBackground has run.
     */
    public String imagePath;

    public GifExportCallback(GifMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        // The help box is switched off before the snapshot so that it is not drawn into the
        // captured bitmap.
        activity.mDataBinding.textStickerView.setShowHelpBox(false);
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.textStickerView);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        imagePath = FileUtil.generateFilePath("/myTemp", ".png");
        // 将贴纸图保存为 PNG
        boolean isSuccess = false;
        File file = FileUtils.getFileByPath(imagePath);
        if (newBitmap.getWidth() == 0 || newBitmap.getHeight() == 0) {
            Log.e("ImageUtils", "bitmap is empty.");
        } else if (newBitmap.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
        } else {
            boolean created;
            // An existing file at the path is deleted first and its parent directory created; if
            // file is null, deletion fails or the directory cannot be made, created stays false
            // and nothing is written.
            if (file != null && (!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                try {
                    created = file.createNewFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    created = false;
                }
            } else {
                created = false;
            }
            if (!created) {
                Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
            } else {
                OutputStream os = null;
                try {
                    os = new BufferedOutputStream(new FileOutputStream(file));
                    // PNG is lossless, so the quality of 100 has no effect; isSuccess becomes true
                    // only when compress reports success.
                    isSuccess = newBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                } catch (IOException ex) {
                    ex.printStackTrace();
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
        e.onNext(isSuccess);
    }

    @Override
    public void accept(Object result) {
        boolean isSuccess = (boolean) result;
        if (isSuccess) {
            // The PNG is placed at the top-left and sized to videoWidth by videoHeight, the values
            // PlayerPreparedListener kind 0 records from the prepared player, so the sticker
            // covers the whole frame.
            EpDraw epDraw = new EpDraw(imagePath, 0, 0, activity.videoWidth, activity.videoHeight, false);
            epDraw.setRotate(0.0);
            String savePath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(GifMakeActivity.sVideoPath);
            epVideo.addDraw(epDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(savePath), new CaptionOverlayListener(11, this, savePath));
        } else {
            activity.dismissDialog();
        }
    }
}
