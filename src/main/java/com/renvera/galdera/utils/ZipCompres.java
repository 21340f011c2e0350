package com.renvera.galdera.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs files into one zip archive, each under its own name (inside folderInZip when one is
 * given). The archive itself is never packed into itself, and folders are skipped.
 */
public class ZipCompres {

    private static final int BUFFER = 8192;

    private final File[] mFiles;
    private final String mFolderInZip;
    private final File mZipFile;

    public ZipCompres(File[] files, String folderInZip, File zipFile) {
        mFiles = files;
        mFolderInZip = folderInZip;
        mZipFile = zipFile;
    }

    /**
     * Writes the archive; returns false when it could not be written.
     */
    public boolean toZip() {
        // The archive is first written to a side file, so a failed run leaves any earlier archive
        // untouched.
        File tmp = new File(mZipFile.getPath() + ".tmp");
        byte[] buffer = new byte[BUFFER];
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            // A null file list still gives an archive, with no entries.
            if (mFiles != null) {
                for (File file : mFiles) {
                    // The target and the side file are skipped, so neither is ever packed into the
                    // archive, even when listed.
                    if (file == null || !file.isFile() || file.equals(mZipFile) || file.equals(tmp)) {
                        continue;
                    }
                    // Two files with the same name give a duplicate entry, which ZipOutputStream
                    // rejects with an IOException, so the whole archive fails.
                    String name = mFolderInZip == null || mFolderInZip.isEmpty()
                            ? file.getName() : mFolderInZip + "/" + file.getName();
                    out.putNextEntry(new ZipEntry(name));
                    try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                        int count;
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                        }
                    }
                    out.closeEntry();
                }
            }
        } catch (IOException e) {
            Utils.toLog(e);
            tmp.delete();
            return false;
        }
        // The old archive is removed first so it cannot block the rename. If the rename then
        // fails, no archive is left and false is returned.
        mZipFile.delete();
        return tmp.renameTo(mZipFile);
    }
}
