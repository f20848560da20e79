package app.trace;

import java.util.HashMap;
import java.util.Map;

public class StackTraceCompressor implements StackTraceFilter {
    public final int maxFrames;
    public final int mode;

    /**
     * Both branches store the same value, so maxFrames is kept as given for every mode.
     */
    public StackTraceCompressor(final int maxFrames, final int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.maxFrames = maxFrames;
                break;
            default:
                this.maxFrames = maxFrames;
        }
    }

    @Override
    public StackTraceElement[] filter(final StackTraceElement[] trace) {
        // Mode 0 truncates; any other mode collapses repeated frame sequences. Either path may
        // return the input array itself, so callers must not modify the result.
        switch (mode) {
            case 0:
                if (trace.length <= maxFrames) {
                    return trace;
                }

                // Extract frames from the beginning and the end of the array.
                final int backLength = maxFrames / 2;
                // The front gets the extra frame when maxFrames is odd: maxFrames 5 on a 10-frame
                // trace keeps trace[0..2] and trace[8..9].
                final int frontLength = maxFrames - backLength;

                final StackTraceElement[] result = new StackTraceElement[maxFrames];
                System.arraycopy(trace, 0, result, 0, frontLength);
                System.arraycopy(trace, trace.length - backLength, result, frontLength, backLength);

                return result;

            default:
                final Map<StackTraceElement, Integer> frames = new HashMap<>();
                final StackTraceElement[] result2 = new StackTraceElement[trace.length];
                int rIndex = 0;

                for (int i = 0, consecutive = 1; i < trace.length; i++) {
                    // Handle the current frame.
                    final StackTraceElement current = trace[i];
                    final Integer prev = frames.get(current);

                    // Only a frame seen earlier can start a repeat, and the candidate length is
                    // the distance back to its last recorded index.
                    if (prev != null) {
                        // We have seen this frame before.
                        final int prevIndex = prev;
                        final int sequenceLength = i - prevIndex;

                        // Check if this sequence is repeated.
                        boolean repeated = i + sequenceLength <= trace.length;
                        for (int j = 0; j < sequenceLength && repeated; j++) {
                            final StackTraceElement prevFrame = trace[prevIndex + j];
                            final StackTraceElement currentFrame = trace[i + j];
                            repeated = prevFrame.equals(currentFrame);
                        }

                        // Found a repeating sequence!.
                        if (repeated) {
                            final int length = i - prev;

                            // Copy the sequence if we haven't seen enough consecutive repetitions.
                            if (consecutive++ < maxFrames) {
                                System.arraycopy(trace, i, result2, rIndex, length);
                                rIndex += length;
                            }

                            // Only the first frame of the sequence gets its index refreshed; the
                            // other frames keep their older indices.
                            frames.put(current, i);

                            // Skip the rest of the sequence.
                            i += length - 1;
                            continue;
                        }
                    }

                    // Add the element to the result, reset the consecutive frames counter, and store the index.
                    result2[rIndex++] = trace[i];
                    consecutive = 1;
                    frames.put(current, i);
                }

                // Assuming that the compressed stacktrace is smaller than the original is is useful to declare
                // a new array of the exact right length so we don't wast memory.
                final StackTraceElement[] cleaned = new StackTraceElement[rIndex];
                System.arraycopy(result2, 0, cleaned, 0, cleaned.length);

                // Only use the new result if the stack trace was actually compressed. Otherwise we just let the
                // result run it's course.
                return cleaned.length < trace.length ? cleaned : trace;
        }
    }
}
