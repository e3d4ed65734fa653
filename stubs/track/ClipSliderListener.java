// Stand-in for the bottom-track library's slider listener (bottomtrackviewlib): clip, split and crop handle moves.
package track;

public interface ClipSliderListener {
    void clipLeftSliderChange(long offset, long startTime, long endTime, long duration, long x);

    void clipRightSliderChange(long offset, long startTime, long endTime, long duration, long x);

    void splitFirstSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x);

    void splitSecondSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x);

    void cropFirstLeftSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x);

    void cropFirstRightSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x);

    void cropSecondLeftSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x);

    void cropSecondRightSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x);
}
