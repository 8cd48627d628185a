package app.imagekit;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream that skips the exact number of bytes provided, unless it reaches EOF.
 */
public class SkippingInputStream extends FilterInputStream {

    public SkippingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long n) throws IOException {
        long totalSkipped = 0;
        while (totalSkipped < n) {
            long skipped = in.skip(n - totalSkipped);
            // skip may return 0 before EOF. Reading one byte tells a stalled skip apart from the
            // end, so the result is below n only at EOF.
            if (skipped == 0) {
                int b = read();
                if (b < 0) {
                    break;  // we reached EOF
                } else {
                    skipped = 1; // we read one byte
                }
            }
            totalSkipped += skipped;
        }
        return totalSkipped;
    }
}
