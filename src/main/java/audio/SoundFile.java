/*
 * Holds a whole audio file in memory as interleaved PCM and can write any frame range back out as
 * a WAV. load first parses the file as a WAV. If it is not one, FFmpeg converts it into a
 * temporary WAV, which is parsed and then deleted. The sample rate, channel count and PCM bytes
 * that readWav sets are what the gain pass, cut and the getters rely on, so only an instance
 * returned by load is ready to use.
 */
package audio;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.charset.StandardCharsets;

// A song decoded to 16-bit PCM, with the peak gain of each frame of 1024 samples for the waveform.
public class SoundFile {
    public interface ProgressListener {
        /**
         * Receives a fraction from 0 to 1; returning false cancels the load.
         */
        boolean reportProgress(double fractionComplete);
    }

    private static final int SAMPLES_PER_FRAME = 1024;
    private int sampleRate;
    private int channels;
    private byte[] pcm; // interleaved little-endian 16-bit samples
    private int[] frameGains;

    // Returns null when the listener cancels.
    public static SoundFile load(String path, ProgressListener listener) throws IOException {
        SoundFile soundFile = new SoundFile();
        if (!soundFile.readWav(new File(path))) {
            // Not a 16-bit PCM WAV (MP3, M4A, ...): convert it with FFmpeg first.
            File tmp = File.createTempFile("sound", ".wav");
            try {
                // "-y" lets FFmpeg overwrite the empty file createTempFile already made, and
                // pcm_s16le produces the 16-bit little-endian samples readWav accepts; a return
                // code of 0 means success.
                int rc = FFmpeg.execute(FFmpeg.executionIdCounter.incrementAndGet(), new String[]{"-y", "-i", path, "-acodec", "pcm_s16le", tmp.getPath()});
                if (rc != 0 || !soundFile.readWav(tmp)) {
                    throw new IOException("Cannot decode " + path);
                }
            } finally {
                // Deleted in finally whether decoding worked or not; on success the samples are
                // already in memory.
                tmp.delete();
            }
        }
        ShortBuffer samples = ByteBuffer.wrap(soundFile.pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        // perFrame counts the interleaved samples of all channels, so a stereo frame spans 2048
        // shorts.
        int total = samples.remaining(), perFrame = SAMPLES_PER_FRAME * soundFile.channels;
        // Rounds up so a trailing partial frame gets a slot: 5000 stereo shorts give (5000 + 2047)
        // / 2048 = 3 frames.
        int[] gains = new int[(total + perFrame - 1) / perFrame];
        for (int i = 0; i < total; i++) {
            // Progress is reported at sample 0 and then every 100 frames, e.g. every 204800
            // samples for stereo.
            if (i % (perFrame * 100) == 0 && !listener.reportProgress((double) i / total)) {
                return null;
            }
            // The short is widened to int before Math.abs, so -32768 becomes 32768; gains
            // therefore range from 0 to 32768.
            gains[i / perFrame] = Math.max(gains[i / perFrame], Math.abs(samples.get(i)));
        }
        soundFile.frameGains = gains;
        return soundFile;
    }

    // Reads the format and data chunks; false when the file is not a 16-bit PCM WAV.
    private boolean readWav(File file) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[12];
            if (in.read(head) < 12 || !ascii(head, 0).equals("RIFF") || !ascii(head, 8).equals("WAVE")) {
                return false;
            }
            boolean pcm16 = false;
            byte[] chunk = new byte[8];
            // Loops only while a full 8-byte chunk header (four-letter id and size) remains.
            while (in.getFilePointer() + 8 <= in.length()) {
                in.readFully(chunk);
                // The mask reads the chunk size as an unsigned 32-bit value.
                long size = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN).getInt(4) & 0xffffffffL;
                // Clamped to the bytes that remain, so a truncated file yields whatever data is
                // present.
                size = Math.min(size, in.length() - in.getFilePointer());
                if (ascii(chunk, 0).equals("fmt ")) {
                    byte[] fmt = new byte[(int) size];
                    in.readFully(fmt);
                    ByteBuffer f = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                    short tag = f.getShort(0); // 1 = PCM, 0xFFFE = extensible
                    // In the fmt chunk, offset 2 holds the channel count, 4 the sample rate and 14
                    // the bits per sample.
                    pcm16 = (tag == 1 || tag == (short) 0xFFFE) && f.getShort(14) == 16;
                    channels = f.getShort(2);
                    sampleRate = f.getInt(4);
                } else if (ascii(chunk, 0).equals("data")) {
                    // A data chunk that comes before any accepted fmt chunk makes the file count
                    // as unreadable.
                    if (!pcm16) {
                        return false;
                    }
                    pcm = new byte[(int) size];
                    in.readFully(pcm);
                    return true;
                } else {
                    in.seek(in.getFilePointer() + size);
                }
                in.seek(in.getFilePointer() + (size & 1)); // chunks are word-aligned
            }
            return false;
        }
    }

    private static String ascii(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, StandardCharsets.US_ASCII);
    }

    // Writes numFrames frames from startFrame (clipped to the song) as a 16-bit PCM WAV file.
    public void cut(File out, int startFrame, int numFrames) throws IOException {
        long frameBytes = SAMPLES_PER_FRAME * channels * 2L;
        // Both values are converted to byte offsets and clamped to the PCM array; e.g. stereo
        // gives 4096 bytes per frame, so startFrame 10 starts at byte 40960.
        int start = (int) Math.min(pcm.length, Math.max(0, startFrame) * frameBytes);
        // A negative or over-long count is clamped, so the output holds between 0 bytes and the
        // rest of the song.
        int length = (int) Math.max(0, Math.min(pcm.length - start, numFrames * frameBytes));
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // Standard 44-byte header: the RIFF size is 36 plus the data length, the byte rate is rate
        // × channels × 2, and the block align is channels × 2.
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + length)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) channels).putInt(sampleRate).putInt(sampleRate * channels * 2)
                .putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(length);
        try (FileOutputStream os = new FileOutputStream(out)) {
            os.write(header.array());
            os.write(pcm, start, length);
        }
    }

    public int getNumFrames() {
        return frameGains.length;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channels;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }
}
