package com.hpplay.async.http.body;

/**
 * Stand-in for com.hpplay.async.http.body.Part (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served): one part of a
 * multipart body; it is a file when it carries a file name.
 */
public class Part {
    private String filename;

    public String getFilename() {
        // The file name is never set, so isFile is always false.
        return filename;
    }

    public boolean isFile() {
        return filename != null;
    }
}
