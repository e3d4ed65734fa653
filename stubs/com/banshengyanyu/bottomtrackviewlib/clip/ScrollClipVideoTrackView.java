// Stand-in for the bottom-track library's clip track (com.banshengyanyu.bottomtrackviewlib): keeps the video length and the clip range, moved by touch or a preset length, and reports it to the slider listener; draws no frames.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import track.ClipSliderListener;

public class ScrollClipVideoTrackView extends FrameLayout {
    private TrackModel.ClipVideoMode clipVideoMode;
    private TrackModel.ClipMode mode;
    private String videoPath;
    private long duration;
    private long startTime;
    private long endTime;
    private ClipSliderListener clipVideoListener;
    private boolean draggingLeft;
    private final ClipVideoTrackView clipVideoTrackView = new ClipVideoTrackView();

    public ScrollClipVideoTrackView(Context context) {
        super(context);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    /** Loads the video; the clip range starts as the whole video. */
    public void a(String videoPath, long duration, long length) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.startTime = 0;
        this.endTime = length;
    }

    public void setClipVideoListener(ClipSliderListener listener) {
        this.clipVideoListener = listener;
    }

    /** The track spans the view's width: a touch picks the nearer handle, dragging moves it and reports the new range. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0 || getWidth() <= 0) {
            return false;
        }
        long time = Math.max(0, Math.min(duration, (long) (event.getX() * duration / getWidth())));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            draggingLeft = Math.abs(time - startTime) < Math.abs(time - endTime);
        }
        if (draggingLeft) {
            startTime = Math.min(time, endTime);
        } else {
            endTime = Math.max(time, startTime);
        }
        if (clipVideoListener != null && draggingLeft) {
            clipVideoListener.clipLeftSliderChange(startTime, startTime, endTime, duration, (long) event.getX());
        } else if (clipVideoListener != null) {
            clipVideoListener.clipRightSliderChange(endTime - startTime, startTime, endTime, duration, (long) event.getX());
        }
        return true;
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return clipVideoTrackView;
    }

    /** The inner track: a(length) sets the clip to that length from its start and reports it like a right-handle move. */
    public class ClipVideoTrackView {
        public void a(long length) {
            endTime = Math.min(startTime + length, duration);
            if (clipVideoListener != null) {
                clipVideoListener.clipRightSliderChange(endTime - startTime, startTime, endTime, duration, 0);
            }
        }
    }
}
