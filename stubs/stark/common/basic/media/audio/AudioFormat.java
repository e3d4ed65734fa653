// Stands in for the stark framework class stark.common.basic.media.audio.AudioFormat (plain stand-in; only used by the audio-extraction library screen).
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3, AAC, WAV
}
