// Stand-in: Robolectric's ParcelFileDescriptor.createPipe gives both ends over one plain file, so a reader can reach
// the end before the writer is done. This shadow makes the pipe a named pipe (mkfifo): the reader waits for the data
// and reaches the end once the writer closes its end. Registered in src/test/resources/robolectric.properties.
package com.selmenia.android.cifsdocumentsprovider.stubs;

import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@Implements(ParcelFileDescriptor.class)
public class ShadowPipe extends ShadowParcelFileDescriptor {
    /** A new named pipe in the temporary folder (also ShadowProxyFileDescriptor's). */
    static File fifo() throws IOException {
        File fifo = File.createTempFile("pipe", null);
        fifo.delete();
        try {
            if (new ProcessBuilder("mkfifo", fifo.getPath()).start().waitFor() != 0) throw new IOException("mkfifo failed");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return fifo;
    }

    @Implementation
    protected static ParcelFileDescriptor[] createPipe() throws IOException {
        File fifo = fifo();
        // the write end is opened read-write by Robolectric, so neither open waits for the other
        ParcelFileDescriptor write = ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_WRITE_ONLY);
        ParcelFileDescriptor read = ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_READ_ONLY);
        fifo.delete();
        return new ParcelFileDescriptor[] {read, write};
    }
}
