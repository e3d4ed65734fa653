// Stand-in for the bottom-track library's clip track (com.banshengyanyu.bottomtrackviewlib): keeps the video length and the clip range, moved by touch or a preset length, and reports it to the slider listener; draws the range, not video frames: a dim bar for the whole video, the range lighter, a narrow handle at each end.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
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
    private final Paint paint = new Paint();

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
        invalidate();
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
        invalidate();
        if (clipVideoListener != null && draggingLeft) {
            clipVideoListener.clipLeftSliderChange(startTime, startTime, endTime, duration, (long) event.getX());
        } else if (clipVideoListener != null) {
            clipVideoListener.clipRightSliderChange(endTime - startTime, startTime, endTime, duration, (long) event.getX());
        }
        return true;
    }

    /** Once a video is loaded: the whole of it as a dim bar across the width, the clip range lighter, an amber handle at each end of it. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (duration > 0) {
            float start = startTime * getWidth() / (float) duration, end = endTime * getWidth() / (float) duration;
            float handle = 4 * getResources().getDisplayMetrics().density;
            paint.setColor(0xFF424242);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setColor(0xFF9E9E9E);
            canvas.drawRect(start, 0, end, getHeight(), paint);
            paint.setColor(0xFFFFC107);
            canvas.drawRect(start, 0, start + handle, getHeight(), paint);
            canvas.drawRect(end - handle, 0, end, getHeight(), paint);
        }
        super.dispatchDraw(canvas);
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return clipVideoTrackView;
    }

    /** The inner track: a(length) sets the clip to that length from its start and reports it like a right-handle move. */
    public class ClipVideoTrackView {
        public void a(long length) {
            endTime = Math.min(startTime + length, duration);
            invalidate();
            if (clipVideoListener != null) {
                clipVideoListener.clipRightSliderChange(endTime - startTime, startTime, endTime, duration, 0);
            }
        }
    }
}
