/*
 * Stand-in for the video editor library (not served): each call runs Debian's ffmpeg in one
 * process, off the main thread, and tells the listener its progress (0 to 1, from ffmpeg's
 * progress output), success once the output file is written, and failure otherwise.
 */
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EpEditor {

    /** Where and how an edit is written. */
    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Applies the video's edits and writes the output, keeping the sound. */
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", video.path));
        if (!video.filters.isEmpty()) {
            args.add("-vf");
            args.add(String.join(",", video.filters));
        }
        run(args, output.outPath, duration(video.path), listener);
    }

    /** Scales to width by height (the source's size when either is 0) and encodes at the bit rate (bits a second; 0 keeps the encoder's). */
    public static void videoCompress(String in, String out, int width, int height, int bitRate, OnEditorListener listener) {
        videoCompress(in, out, width, height, bitRate, 0, listener);
    }

    /** As above, at the frame rate (frames a second; 0 keeps the source's). */
    public static void videoCompress(String in, String out, int width, int height, int bitRate, int frameRate, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", in, "-vf", "scale=" + scale(width, height)));
        if (bitRate > 0) {
            args.add("-b:v");
            args.add(String.valueOf(bitRate));
        }
        if (frameRate > 0) {
            args.add("-r");
            args.add(String.valueOf(frameRate));
        }
        run(args, out, duration(in), listener);
    }

    /** A GIF at the frame rate and size, played faster or slower by the speed. */
    public static void video2Gif(String in, String out, int frameRate, int width, int height, float speed, OnEditorListener listener) {
        String filter = String.format(Locale.ROOT, "setpts=PTS/%s,fps=%d,scale=%s", speed, frameRate, scale(width, height));
        run(new ArrayList<>(Arrays.asList("-i", in, "-vf", filter)), out, duration(in) / Math.max(speed, 0.01f), listener);
    }

    /** The video fitted into a width by height picture on a background of the colour ("#RRGGBB"). */
    public static void insertBgColor(String in, int width, int height, String color, String out, OnEditorListener listener) {
        String filter = String.format(Locale.ROOT, "scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2:color=%s",
                even(width), even(height), even(width), even(height), color.replace("#", "0x"));
        run(new ArrayList<>(Arrays.asList("-i", in, "-vf", filter)), out, duration(in), listener);
    }

    /**
     * The videos joined one after another, each scaled to the first one's size; when any has
     * sound, the sound of each clip that has it is kept and the others are silent.
     */
    public static void merge(List<EpVideo> videos, OutputOption output, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        StringBuilder joined = new StringBuilder();
        float total = 0;
        int[] size = size(videos.get(0).path);
        boolean[] audio = new boolean[videos.size()];
        boolean sound = false;
        for (int i = 0; i < audio.length; i++) {
            audio[i] = hasAudio(videos.get(i).path);
            sound |= audio[i];
        }
        for (int i = 0; i < videos.size(); i++) {
            String path = videos.get(i).path;
            float seconds = duration(path);
            args.add("-i");
            args.add(path);
            filter.append('[').append(i).append(":v]scale=").append(even(size[0])).append(':').append(even(size[1]))
                    .append(",setsar=1[v").append(i).append("];");
            joined.append("[v").append(i).append(']');
            if (sound) {
                filter.append(audio[i] ? "[" + i + ":a]anull" : "anullsrc=r=44100:cl=stereo,atrim=duration=" + seconds)
                        .append("[a").append(i).append("];");
                joined.append("[a").append(i).append(']');
            }
            total += seconds;
        }
        filter.append(joined).append("concat=n=").append(videos.size()).append(":v=1:a=").append(sound ? "1[out][sound]" : "0[out]");
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[out]"));
        if (sound) {
            args.addAll(Arrays.asList("-map", "[sound]"));
        }
        run(args, output.outPath, total, listener);
    }

    private static int even(int value) {
        return Math.max(2, value - value % 2);
    }

    /** A scale filter's size: width by height made even, or the source's size when either is not given. */
    private static String scale(int width, int height) {
        return width > 0 && height > 0 ? even(width) + ":" + even(height) : "trunc(iw/2)*2:trunc(ih/2)*2";
    }

    /** The video's length in seconds, from ffprobe; 0 when it cannot be read. */
    static float duration(String path) {
        String value = probe(path, "v:0", "format=duration");
        try {
            return value == null ? 0 : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int[] size(String path) {
        String value = probe(path, "v:0", "stream=width,height");
        if (value != null) {
            String[] parts = value.split("[x,\\s]+");
            if (parts.length >= 2) {
                return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
            }
        }
        return new int[]{640, 360};
    }

    private static boolean hasAudio(String path) {
        return probe(path, "a", "stream=index") != null;
    }

    /** The first line of ffprobe's report on the streams selected ("v:0", "a") or the container. */
    private static String probe(String path, String streams, String entries) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", streams, "-show_entries", entries,
                    "-of", "csv=p=0:s=x", path).redirectErrorStream(true).start();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                line = reader.readLine();
            }
            return process.waitFor() == 0 ? line : null;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private static void run(List<String> args, String out, float seconds, OnEditorListener listener) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-v", "error", "-progress", "pipe:1"));
        command.addAll(args);
        if (out.toLowerCase(Locale.ROOT).endsWith(".3gp")) {
            // 3GP's default H.263 takes only a few picture sizes; H.264 in 3GP takes any.
            command.addAll(Arrays.asList("-c:v", "libx264", "-c:a", "aac"));
        }
        command.add(out);
        Thread worker = new Thread(() -> {
            boolean ok;
            try {
                new File(out).getAbsoluteFile().getParentFile().mkdirs();
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.startsWith("out_time_us=") && seconds > 0) {
                            try {
                                float done = Long.parseLong(line.substring(12)) / 1e6f / seconds;
                                listener.onProgress(Math.max(0f, Math.min(1f, done)));
                            } catch (NumberFormatException e) {
                                // "N/A" before the first frame
                            }
                        }
                    }
                }
                ok = process.waitFor() == 0 && new File(out).length() > 0;
            } catch (IOException e) {
                ok = false;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                ok = false;
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }, "EpEditor");
        worker.start();
    }
}
