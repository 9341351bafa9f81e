/*
 * A worker thread for a multi-part download. run asks the server for this block's byte range,
 * writes what arrives at the block's offset in the shared local file, and counts the bytes in
 * downloadLength. Another thread polls getDownloadLength and isCompleted, which is why both fields
 * are volatile. Each thread opens its own RandomAccessFile on the same file and writes only its
 * own range.
 */
package com.zalterix.guoshi.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one block of a file into its place in the local file. Block threadId (1-based) covers
 * bytes blockSize * (threadId - 1) to blockSize * threadId - 1; the last block ends with the file.
 */
public class FileDownloadThread extends Thread {

    private final URL downloadUrl;
    private final File file;
    private final int blockSize;
    private final int threadId;
    private volatile int downloadLength;
    private volatile boolean isCompleted;

    public FileDownloadThread(URL downloadUrl, File file, int blockSize, int threadId) {
        this.downloadUrl = downloadUrl;
        this.file = file;
        this.blockSize = blockSize;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        // The value is widened to long before multiplying, so offsets past the int range do not
        // overflow. For example, blockSize 1000000 with threadId 3 gives start 2000000 and asks
        // for bytes=2000000-2999999.
        long start = (long) blockSize * (threadId - 1);
        try {
            URLConnection conn = downloadUrl.openConnection();
            conn.setRequestProperty("Range", "bytes=" + start + "-" + (start + blockSize - 1));
            try (InputStream in = conn.getInputStream();
                 RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                // A server that ignores Range sends the whole file: skip to this block first.
                long skip = conn instanceof HttpURLConnection
                        && ((HttpURLConnection) conn).getResponseCode() != HttpURLConnection.HTTP_PARTIAL ? start : 0;
                // skip may move fewer bytes than asked, so the loop repeats; a result of 0 or less
                // means the stream ended before the block and nothing is written.
                while (skip > 0) {
                    long n = in.skip(skip);
                    if (n <= 0) {
                        return;
                    }
                    skip -= n;
                }
                raf.seek(start);
                byte[] buffer = new byte[8192];
                int len;
                // Each read is capped at the bytes this block still needs, so a whole-file
                // response stops at the block's end instead of writing into the next block. With
                // 100 bytes left, only 100 of the 8192 are requested; the last, shorter block ends
                // at -1.
                while (downloadLength < blockSize
                        && (len = in.read(buffer, 0, Math.min(buffer.length, blockSize - downloadLength))) != -1) {
                    raf.write(buffer, 0, len);
                    // Only this thread writes downloadLength, and the volatile write makes each
                    // new total visible to the polling thread.
                    downloadLength += len;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Also set on failure, so the caller's polling loop ends; the summed length then falls
            // short of the file size.
            isCompleted = true;
        }
    }

    /** Bytes of this block written so far. */
    public int getDownloadLength() {
        return downloadLength;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
