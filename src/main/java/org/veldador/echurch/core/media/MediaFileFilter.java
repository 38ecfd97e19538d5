/*
 * Filters files with one of two predicates picked by an integer kind. It suits
 * File.listFiles(FileFilter), which asks accept once for each entry.
 */
package org.veldador.echurch.core.media;

import java.io.File;
import java.io.FileFilter;

import org.veldador.echurch.feature.status.StatusViewerKt;

/** Accepts files with one of two predicates, chosen by {@code kind}. */
public final class MediaFileFilter implements FileFilter {
    public final int kind;

    public MediaFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file) {
        // Kind 0 uses the status-file check. Every other kind, including negatives, uses the
        // status-export check.
        switch (this.kind) {
            case 0:
                return CacheCleanupCoroutine.isStatusFile(file);
            default:
                return StatusViewerKt.isStatusExport(file);
        }
    }
}
