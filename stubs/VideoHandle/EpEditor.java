// Stand-in for EpMedia's FFmpeg editor (VideoHandle): the calls the app makes, done with JavaCV (FFmpeg) on a background thread.
package VideoHandle;

import org.bytedeco.ffmpeg.avcodec.AVPacket;
import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.ffmpeg.global.avutil;
import org.bytedeco.javacv.FFmpegFrameFilter;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Each call works off the calling thread, reports progress 0..1, then onSuccess or onFailure (the partial output deleted). */
public class EpEditor {
    /** Writes epVideo (clip range and overlays applied) to outputOption's path. */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        long start = (long) (epVideo.getClipStart() * 1e6);
        long end = epVideo.isClip() ? start + (long) (epVideo.getClipDuration() * 1e6) : 0;
        run(epVideo.getVideoPath(), outputOption.outPath, start, end, 0, 0, 0, 0, 1, epVideo.getEpDraws(), listener);
    }

    /** Writes a looping GIF of the video at frameRate frames per second, width×height, played speed times faster. */
    public static void video2Gif(String videoPath, String outPath, int frameRate, int width, int height, float speed, OnEditorListener listener) {
        run(videoPath, outPath, 0, 0, width, height, 0, frameRate, speed, new ArrayList<>(), listener);
    }

    /** Re-encodes the video at width×height, bitRate and frameRate, in the container that outPath's extension names. */
    public static void videoCompress(String videoPath, String outPath, int width, int height, int bitRate, int frameRate, OnEditorListener listener) {
        run(videoPath, outPath, 0, 0, width, height, bitRate, frameRate, 1, new ArrayList<>(), listener);
    }

    private static void run(String in, String out, long startUs, long endUs, int w, int h, int bitRate, double fps, double speed,
                            List<EpDraw> draws, OnEditorListener listener) {
        new Thread(() -> {
            try {
                edit(in, out, startUs, endUs, w, h, bitRate, fps, speed, draws, listener);
                listener.onSuccess();
            } catch (Throwable e) {
                e.printStackTrace();
                new File(out).delete();
                listener.onFailure();
            }
        }, "EpEditor").start();
    }

    /**
     * Writes the source's [startUs, endUs) (the whole of it when endUs is 0) to out: output frame n shows the source at
     * startUs + n·speed/fps; w×h and fps default to the source's; audio is kept at speed 1 unless out is a GIF.
     */
    private static void edit(String in, String out, long startUs, long endUs, int w, int h, int bitRate, double fps, double speed,
                             List<EpDraw> draws, OnEditorListener listener) throws Exception {
        String ext = out.substring(out.lastIndexOf('.') + 1).toLowerCase();
        // JavaCV passes encoded audio on with its durations still in samples (only the timestamps rescaled); the mkv and avi
        // muxers read them in their own units (ms, MP3 frames) and overstate the length: those go to MOV first, then are copied.
        boolean viaMov = ext.equals("mkv") || ext.equals("avi");
        File mov = new File(out + ".mov");
        try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(in)) {
            grabber.start();
            if (endUs <= 0 || endUs > grabber.getLengthInTime()) {
                endUs = grabber.getLengthInTime();
            }
            if (startUs < 0 || startUs >= endUs || grabber.getImageWidth() <= 0) {
                throw new IllegalArgumentException("nothing to write from " + in + " at " + startUs + ".." + endUs + " us");
            }
            if (w <= 0 || h <= 0) {
                w = grabber.getImageWidth();
                h = grabber.getImageHeight();
            }
            fps = fps > 0 ? fps : grabber.getFrameRate();
            String filter = overlayFilter(draws, grabber.getImageWidth(), grabber.getImageHeight());
            int channels = ext.equals("gif") || speed != 1 ? 0 : grabber.getAudioChannels();
            try (FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(viaMov ? mov.getPath() : out, w & ~1, h & ~1, channels);
                 FFmpegFrameFilter overlay = filter == null ? null : new FFmpegFrameFilter(filter, grabber.getImageWidth(), grabber.getImageHeight())) {
                recorder.setFormat(viaMov ? "mov" : ext);
                recorder.setVideoCodec(ext.equals("gif") ? avcodec.AV_CODEC_ID_GIF : ext.equals("avi") ? avcodec.AV_CODEC_ID_MPEG4 : avcodec.AV_CODEC_ID_H264);
                if (ext.equals("gif")) {
                    recorder.setPixelFormat(avutil.AV_PIX_FMT_RGB8);
                }
                recorder.setFrameRate(fps);
                if (bitRate > 0) {
                    recorder.setVideoBitrate(bitRate);
                }
                if (channels > 0) {
                    recorder.setAudioCodec(ext.equals("avi") ? avcodec.AV_CODEC_ID_MP3 : avcodec.AV_CODEC_ID_AAC);
                    recorder.setSampleRate(grabber.getSampleRate());
                }
                recorder.start();
                if (overlay != null) {
                    overlay.setPixelFormat(avutil.AV_PIX_FMT_BGR24);
                    overlay.start();
                }
                if (startUs > 0) {
                    grabber.setTimestamp(startUs);
                }
                double step = 1e6 * speed / fps;
                long n = 0;
                int percent = -1;
                Frame frame;
                // Audio runs ahead of the pictures: only a picture past the end stops the copy.
                while ((frame = grabber.grab()) != null && (frame.image == null || frame.timestamp < endUs)) {
                    if (frame.timestamp >= endUs) {
                        continue;
                    }
                    if (frame.image != null && startUs + n * step <= frame.timestamp + step / 2) {
                        Frame picture = frame;
                        if (overlay != null) {
                            overlay.push(frame, avutil.AV_PIX_FMT_BGR24);
                            picture = overlay.pull();
                        }
                        // Dropped or repeated as the output's frame times fall on this source frame.
                        for (; picture != null && startUs + n * step <= frame.timestamp + step / 2; n++) {
                            recorder.record(picture);
                        }
                    } else if (frame.samples != null && channels > 0 && frame.timestamp >= startUs) {
                        recorder.recordSamples(frame.sampleRate, frame.audioChannels, frame.samples);
                    }
                    int p = (int) (100 * (frame.timestamp - startUs) / (endUs - startUs));
                    if (p > percent && p <= 100) {
                        listener.onProgress((percent = p) / 100f);
                    }
                }
                if (n == 0) {
                    throw new IllegalStateException("no frame written to " + out);
                }
                recorder.stop();
            }
            if (viaMov) {
                copy(mov.getPath(), out, ext.equals("mkv") ? "matroska" : ext);
            }
        } finally {
            mov.delete();
        }
    }

    /** Copies in's packets unchanged into out in the given format; JavaCV rescales their timestamps and durations alike. */
    private static void copy(String in, String out, String format) throws Exception {
        try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(in)) {
            grabber.start();
            try (FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(out, grabber.getImageWidth(), grabber.getImageHeight(), grabber.getAudioChannels())) {
                recorder.setFormat(format);
                for (int i = 0; i < grabber.getFormatContext().nb_streams(); i++) {
                    grabber.getFormatContext().streams(i).codecpar().codec_tag(0); // MOV's tags don't fit: the new muxer picks its own
                }
                recorder.start(grabber.getFormatContext());
                for (AVPacket packet; (packet = grabber.grabPacket()) != null; ) {
                    recorder.recordPacket(packet);
                }
            }
        }
    }

    /** Each picture scaled to its w×h (the video's size when unset), rotated, laid over the frame at its x,y; null for none. */
    private static String overlayFilter(List<EpDraw> draws, int videoWidth, int videoHeight) {
        StringBuilder filter = new StringBuilder();
        String last = "[in]";
        for (int i = 0; i < draws.size(); i++) {
            EpDraw d = draws.get(i);
            filter.append("movie='").append(d.getPicFilePath()).append("',scale=")
                    .append(d.getPicWidth() > 0 ? (int) d.getPicWidth() : videoWidth).append(':')
                    .append(d.getPicHeight() > 0 ? (int) d.getPicHeight() : videoHeight)
                    .append(d.getRotate() != 0 ? ",rotate=" + d.getRotate() + "*PI/180:c=none" : "").append("[d").append(i).append("];")
                    .append(last).append("[d").append(i).append("]overlay=").append(d.getPicX()).append(':').append(d.getPicY());
            last = "[v" + i + "]";
            filter.append(i == draws.size() - 1 ? ",format=bgr24[out]" : last + ";");
        }
        return filter.length() == 0 ? null : filter.toString();
    }

    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }
}
