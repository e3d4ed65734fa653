// Stand-in for the bottom-track library's modes (com.banshengyanyu.bottomtrackviewlib).
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    public enum ClipVideoMode {
        OPERATION, PREVIEW
    }

    public enum ClipMode {
        CLIP, SPLIT, CROP
    }
}
