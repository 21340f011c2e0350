/*
 * JNI bindings to a LAME MP3 encoder. Each call is static and acts on a single native encoder
 * state. The expected call order is init, then encode repeatedly, then flush, then close.
 */
package com.renvera.galdera.utils;

public final class SimpleLame {
    public SimpleLame() {
    }

    /**
     * Initialize lame encoder with quality 7
     * @param input_samplerate
     * @param output_channel
     * @param output_samplerate
     * @param output_bitrate
     */
    public static void init(int input_samplerate,
                            int output_channel,
                            int output_samplerate,
                            int output_bitrate) {
        // Quality 7 is passed because the four-argument overload only forwards to the native
        // overload with that fixed value.
        init(input_samplerate, output_channel, output_samplerate, output_bitrate, 7);
    }
    public static native void init(int input_samplerate,
                                   int output_channel,
                                   int output_samplerate,
                                   int output_bitrate,
                                   int quality);

    /**
     * Takes separate left and right PCM arrays with a sample count and writes encoded MP3 bytes
     * into mp3buf. The int result is returned from the native side.
     */
    public static native int encode(short[] buffer_l,
                                    short[] buffer_r,
                                    int samples,
                                    byte[] mp3buf);

    /**
     * Writes the frames the encoder still holds into mp3buf. Call it after the last encode and
     * before close, or the end of the audio is lost.
     */
    public static native int flush(byte[] mp3buf);

    public static native void close();
}
