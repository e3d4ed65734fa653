/*
 * Custom View that turns a finger drag into an ordered list of dot indices and reports the result
 * to one of two listeners, picked by mode. onTouchEvent clears and starts a drawing on down,
 * hit-tests dots on down and move through select, and calls finish on up or cancel. finish sets
 * the error flag and fires callbacks, and onDraw paints from the selected list and that flag. Dot
 * positions are worked out from the current size and padding on every call, so nothing about the
 * geometry is cached.
 */
package flc.ast.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Pattern lock: a dotCount x dotCount grid of dots joined by dragging a finger. Dots are numbered
 * 0.. row by row; a pattern is the list of numbers, kept as its List.toString() ("[0, 1, 2]").
 * Mode 0 records a new pattern (drawn twice, then compared); mode 1 checks a drawing against
 * {@link #setAnswer(String)}. After a result the drawing stays on screen until {@link #reset()}.
 */
public class GestureLockLayout extends View {
    public static final int MODE_RESET = 0;
    public static final int MODE_VERIFY = 1;

    /**
     * Callbacks used in mode 0, while a pattern is being recorded.
     */
    public interface OnLockResetListener {
        void onConnectCountUnmatched(int connectCount, int minCount);

        void onFirstPasswordFinished(List<Integer> answerList);

        void onSetPasswordFinished(boolean isMatched, List<Integer> answerList);
    }

    /**
     * Callbacks used in mode 1, while a drawing is checked against the answer.
     */
    public interface OnLockVerifyListener {
        void onGestureSelected(int id);

        void onGestureFinished(boolean isMatched);

        void onGestureTryTimesBoundary();
    }

    private int dotCount = 3;
    private int minCount = 3;
    private int mode = MODE_RESET;
    /**
     * Misses allowed before onGestureTryTimesBoundary; failedTimes keeps counting across drawings
     * and only setMode clears it.
     */
    private final int tryTimes = 5;
    private int failedTimes;
    private String answer = "";
    /**
     * First valid drawing in mode 0, waiting for its repeat; null means the next valid drawing is
     * taken as the first.
     */
    private List<Integer> firstAnswer;
    private final List<Integer> selected = new ArrayList<>();
    /**
     * True from ACTION_DOWN until up or cancel; while true, moves select dots and onDraw draws a
     * line to the finger.
     */
    private boolean drawing;
    /**
     * Set by finish when a drawing fails; lines and selected dots show red until reset.
     */
    private boolean error;
    private float touchX, touchY;
    private OnLockResetListener resetListener;
    private OnLockVerifyListener verifyListener;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureLockLayout(Context context) {
        this(context, null);
    }

    public GestureLockLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDotCount(int dotCount) {
        // reset clears the drawing, since old indices may not fit the new grid; firstAnswer and
        // answer are kept.
        this.dotCount = dotCount;
        reset();
    }

    public void setMinCount(int minCount) {
        // Checked only in mode 0, and only when a drawing finishes.
        this.minCount = minCount;
    }

    /**
     * Switching mode drops a half-recorded pattern and the failure count.
     */
    public void setMode(int mode) {
        this.mode = mode;
        firstAnswer = null;
        failedTimes = 0;
        reset();
    }

    public void setAnswer(String answer) {
        this.answer = answer == null ? "" : answer;
    }

    public void setOnLockResetListener(OnLockResetListener listener) {
        this.resetListener = listener;
    }

    public void setOnLockVerifyListener(OnLockVerifyListener listener) {
        this.verifyListener = listener;
    }

    /** Clears the drawing (not the recorded first pattern) so a new one can be drawn. */
    public void reset() {
        selected.clear();
        drawing = false;
        error = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square unless the layout fixes the height.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 300 with an unfixed height measures 300 x 300.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : width;
        setMeasuredDimension(width, height);
    }

    /**
     * Cell side is the smaller padded side divided by dotCount: 300 x 360 content with 3 dots
     * gives 100.
     */
    private float cell() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    private float centerX(int id) {
        float size = cell() * dotCount;
        // The grid is centred in the padded area; width 300, no padding, cell 100: dot 4 (column
        // 1) sits at x = 0 + 0 + 100 * 1.5 = 150.
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + cell() * (id % dotCount + 0.5f);
    }

    private float centerY(int id) {
        float size = cell() * dotCount;
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + cell() * (id / dotCount + 0.5f);
    }

    /**
     * Adds id, first adding any dots that lie exactly on the straight line from the last selected
     * dot, in order from that dot.
     */
    private void select(int id) {
        if (!selected.isEmpty()) {
            // A straight stroke over a dot picks that dot up as well.
            int last = selected.get(selected.size() - 1);
            int dr = id / dotCount - last / dotCount, dc = id % dotCount - last % dotCount;
            // The gcd of the row and column steps counts grid points on the segment: from 0 to 8
            // on a 3 x 3 grid, dr = dc = 2 and steps = 2, so mid = 0 + 1 * 3 + 1 = 4 is added
            // first; 0 to 5 (dr 1, dc 2) gives steps 1 and adds nothing.
            int steps = gcd(Math.abs(dr), Math.abs(dc));
            for (int i = 1; i < steps; i++) {
                int mid = last + (dr / steps * i) * dotCount + dc / steps * i;
                // Dots already in the pattern are passed over, never repeated.
                if (!selected.contains(mid)) {
                    selected.add(mid);
                    if (mode == MODE_VERIFY && verifyListener != null) verifyListener.onGestureSelected(mid);
                }
            }
        }
        selected.add(id);
        if (mode == MODE_VERIFY && verifyListener != null) verifyListener.onGestureSelected(id);
    }

    private static int gcd(int a, int b) {
        // Returns at least 1, so steps is never zero.
        return b == 0 ? Math.max(a, 1) : gcd(b, a % b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            // No break: down falls through to the move handling, so the dot under the first touch
            // is taken at once.
            case MotionEvent.ACTION_DOWN:
                reset();
                drawing = true;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    // The hit radius is 30% of a cell and dot centres are a full cell apart, so
                    // one touch point is inside at most one dot.
                    float radius = cell() * 0.3f;
                    // Every unselected dot is tested on each event; a large jump between events
                    // adds the dots it hits in index order, plus the in-line dots select adds.
                    for (int id = 0; id < dotCount * dotCount; id++) {
                        if (!selected.contains(id) && Math.hypot(touchX - centerX(id), touchY - centerY(id)) < radius) {
                            select(id);
                        }
                    }
                    invalidate();
                }
                // Consuming the down event is what makes the view receive the later move and up
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawing) {
                    drawing = false;
                    finish();
                    invalidate();
                }
                return true;
        }
        // Other actions, such as extra pointers, go to the default View handling.
        return super.onTouchEvent(event);
    }

    /**
     * Runs once per drawing; a drawing that touched no dot gives no callback and leaves error
     * clear.
     */
    private void finish() {
        if (selected.isEmpty()) {
            return;
        }
        // A copy, so the list passed to a listener is not emptied by the next reset.
        List<Integer> result = new ArrayList<>(selected);
        if (mode == MODE_VERIFY) {
            // Compared as text, so drawing 0, 1, 2 matches only an answer of exactly "[0, 1, 2]".
            boolean matched = result.toString().equals(answer);
            error = !matched;
            // Without a verify listener the miss is only shown in red and failedTimes is not
            // counted.
            if (verifyListener == null) return;
            verifyListener.onGestureFinished(matched);
            // failedTimes is not cleared here, so with tryTimes 5 the fifth miss and every later
            // one call the boundary callback.
            if (!matched && ++failedTimes >= tryTimes) {
                verifyListener.onGestureTryTimesBoundary();
            }
            return;
        }
        // A short drawing is refused without taking the first slot: with minCount 3, two dots call
        // onConnectCountUnmatched(2, 3).
        if (result.size() < minCount) {
            error = true;
            if (resetListener != null) resetListener.onConnectCountUnmatched(result.size(), minCount);
        } else if (firstAnswer == null) {
            firstAnswer = result;
            if (resetListener != null) resetListener.onFirstPasswordFinished(result);
        } else {
            // List equality: the same dots in the same order.
            boolean matched = firstAnswer.equals(result);
            error = !matched;
            // A different second drawing starts the recording over.
            firstAnswer = null;
            if (resetListener != null) resetListener.onSetPasswordFinished(matched, result);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cell();
        // Before layout the size is zero, so nothing is drawn.
        if (cell <= 0) return;
        int active = error ? Color.parseColor("#FF4D4F") : Color.parseColor("#2D53FF");
        linePaint.setColor(active);
        linePaint.setStrokeWidth(cell * 0.06f);
        // Joins each pair of consecutive selected dots in selection order.
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)), centerX(selected.get(i)), centerY(selected.get(i)), linePaint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
        for (int id = 0; id < dotCount * dotCount; id++) {
            boolean on = selected.contains(id);
            dotPaint.setColor(on ? active : Color.parseColor("#80FFFFFF"));
            // Selected dots are drawn larger, at 16% of a cell against 10%.
            canvas.drawCircle(centerX(id), centerY(id), cell * (on ? 0.16f : 0.1f), dotPaint);
        }
    }
}
