/*
 * Seeds Robolectric's MediaStore with files and makes small media files for tests to seed it with.
 * put chooses a collection, MIME type and relative folder from the file name's extension alone,
 * inserts a row, and copies the bytes through the resolver's output stream. putAll applies put to
 * the dotted regular files directly inside a folder. video, picture and audio each write a new
 * file into a given directory: video through JavaCV's FFmpeg recorder, picture through ImageIO,
 * and audio as a hand-built WAV. Each returns the file, so a caller can pass it on to put.
 */
package flc.ast;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;
import org.bytedeco.javacv.Java2DFrameConverter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import javax.imageio.ImageIO;

/** Puts media files on the device as a phone holds them (MediaStore row + real file), and makes small ones. */
public final class TestMedia {
    /**
     * Never instantiated; every member is static.
     */
    private TestMedia() {
    }

    /** Inserts the file into the MediaStore collection its extension belongs to and writes its bytes. */
    public static Uri put(Context context, File file) throws IOException {
        // Lowercasing lets names such as "CLIP.MP4" match the lowercase cases below.
        String name = file.getName().toLowerCase();
        // Takes the text after the last dot, so "a.b.png" gives "png". A name with no dot makes
        // lastIndexOf return -1, so the whole name becomes the extension and falls through to the
        // image default.
        String ext = name.substring(name.lastIndexOf('.') + 1);
        Uri collection;
        String mime;
        String dir;
        switch (ext) {
            case "mp4": case "mkv": case "avi": case "mov": case "3gp":
                collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                // Only mkv and 3gp get special MIME types; the others are "video/" plus the
                // extension, for example mov gives video/mov.
                mime = ext.equals("mkv") ? "video/x-matroska" : ext.equals("3gp") ? "video/3gpp" : "video/" + ext;
                dir = "Movies/";
                break;
            case "mp3": case "wav": case "m4a": case "aac": case "ogg":
                collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                // mp3 and wav are mapped explicitly; m4a, aac and ogg become "audio/" plus the
                // extension.
                mime = ext.equals("mp3") ? "audio/mpeg" : ext.equals("wav") ? "audio/x-wav" : "audio/" + ext;
                dir = "Music/";
                break;
            // Any extension not listed above is filed as an image. Its MIME type is "image/" plus
            // the extension, with jpg as the one exception (image/jpeg); png gives image/png.
            default:
                collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                mime = ext.equals("jpg") ? "image/jpeg" : "image/" + ext;
                dir = "Pictures/";
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // RELATIVE_PATH puts the file under the top-level folder for its type, trailing slash
        // included.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        ContentResolver resolver = context.getContentResolver();
        // The URI returned for the new row is the target that openOutputStream writes the file's
        // bytes to.
        Uri uri = resolver.insert(collection, values);
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KiB chunks until read returns -1 at the end of the file.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return uri;
    }

    /** Puts every media file of a folder on the device; returns how many. */
    public static int putAll(Context context, File folder) throws IOException {
        int count = 0;
        // listFiles returns null when the path is not a readable directory, and that case returns
        // a count of 0.
        File[] files = folder.listFiles();
        if (files == null) return 0;
        for (File f : files) {
            // Only regular files whose names contain a dot are put; subfolders are neither put nor
            // descended into.
            if (f.isFile() && f.getName().contains(".")) {
                put(context, f);
                count++;
            }
        }
        return count;
    }

    /** An H.264 MP4 of the given length with a mono AAC 440 Hz tone: each frame a solid colour that changes every second. */
    public static File video(File dir, String name, int seconds, int width, int height) throws IOException {
        File out = new File(dir, name);
        // 10 frames a second at 8000 Hz sampling gives 800 audio samples per video frame.
        int fps = 10, rate = 8000;
        // The three numbers are the frame width, the frame height and 1 audio channel.
        try (FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(out, width, height, 1);
             Java2DFrameConverter converter = new Java2DFrameConverter()) {
            recorder.setFormat("mp4");
            recorder.setVideoCodec(avcodec.AV_CODEC_ID_H264);
            recorder.setFrameRate(fps);
            recorder.setAudioCodec(avcodec.AV_CODEC_ID_AAC);
            recorder.setSampleRate(rate);
            recorder.setAudioBitrate(16000);
            // start opens the encoders with the format, codecs and rates set above, so those
            // settings must come first.
            recorder.start();
            // Sized for one frame's audio: 8000 / 10 = 800 samples.
            ShortBuffer tone = ShortBuffer.allocate(rate / fps);
            Color[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
            for (int i = 0; i < seconds * fps; i++) {
                BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
                Graphics2D g = img.createGraphics();
                // i / fps is the whole second the frame falls in, so frames 0-9 are red, 10-19
                // green, 20-29 blue and 30-39 yellow, after which the colours repeat.
                g.setColor(colors[(i / fps) % colors.length]);
                g.fillRect(0, 0, width, height);
                g.dispose();
                Frame frame = converter.convert(img);
                recorder.record(frame);
                tone.clear();
                for (int j = 0; j < rate / fps; j++) {
                    // Using the running sample index i * 800 + j keeps the 440 Hz sine continuous
                    // across frames. An amplitude of 8000 stays well inside the 16-bit range.
                    tone.put((short) (Math.sin((i * rate / fps + j) * 2 * Math.PI * 440 / rate) * 8000));
                }
                // flip sets the limit to the 800 samples just written and the position to 0, so
                // recordSamples reads exactly those samples.
                tone.flip();
                recorder.recordSamples(rate, 1, tone);
            }
            // stop flushes the encoders and finishes the MP4 before try-with-resources releases
            // the recorder.
            recorder.stop();
        }
        return out;
    }

    /** A PNG of one solid colour. */
    public static File picture(File dir, String name, int rgb) throws IOException {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // new Color(rgb) reads the low 24 bits as red, green and blue with full alpha; 0xff0000
        // gives red.
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        File out = new File(dir, name);
        ImageIO.write(img, "png", out);
        return out;
    }

    /** A mono 16-bit WAV tone of the given length. */
    public static File audio(File dir, String name, int seconds) throws IOException {
        // One channel of 16-bit samples at 8000 Hz, so a 1 s file has 8000 samples, or 16000 data
        // bytes.
        int rate = 8000, samples = rate * seconds;
        // The 44 bytes are the canonical RIFF/WAVE header, whose numeric fields are little-endian.
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // Fields in order are as follows. RIFF size is 36 + data bytes, i.e. the file size minus
        // 8. Then the fmt chunk of length 16, PCM format 1, 1 channel, the sample rate, a byte
        // rate of rate * 2, block align 2 and 16 bits per sample. Last come the data tag and its
        // size. For 1 s that gives 16036, data 16000 and a 44 + 16000 = 16044-byte file.
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(i * 2 * Math.PI * 440 / rate) * 8000));
        }
        File out = new File(dir, name);
        // The buffer is exactly full after the loop, so its whole backing array is the file.
        java.nio.file.Files.write(out.toPath(), b.array());
        return out;
    }
}
