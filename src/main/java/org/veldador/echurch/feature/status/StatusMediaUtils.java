/*
 * Turns a content Uri into a MediaUpload and formats byte counts as megabyte text. probe reads the
 * type, the name and the size from the resolver. It then opens the content to confirm it is
 * readable and takes its length. Last, it builds a file name with an extension.
 */
package org.veldador.echurch.feature.status;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Locale;

public abstract class StatusMediaUtils {
   private static final long MB = 1048576L;

   static final String limitMb(final long bytes) {
      return statusLimitMb(bytes);
   }

   static final MediaUpload probe(final ContentResolver resolver, final Uri uri, final int index) {
      final String type = resolver.getType(uri);
      String mimeType;
      // A missing type falls back to application/octet-stream, and that fallback is also stored in
      // the result.
      if (type == null) {
         mimeType = "application/octet-stream";
      } else {
         mimeType = type;
      }

      // Name and size as reported by the provider; failures are ignored.
      String displayName = null;
      long size = -1L;
      try {
         final Cursor query = resolver.query(uri, new String[] { "_display_name", "_size" }, null, null, null);
         if (query != null) {
            try {
               if (query.moveToFirst()) {
                  final int columnIndex = query.getColumnIndex("_display_name");
                  if (columnIndex >= 0 && !query.isNull(columnIndex)) {
                     displayName = query.getString(columnIndex);
                  } else {
                     displayName = null;
                  }
                  final int columnIndex2 = query.getColumnIndex("_size");
                  if (columnIndex2 >= 0 && !query.isNull(columnIndex2)) {
                     size = query.getLong(columnIndex2);
                  } else {
                     size = -1L;
                  }
               } else {
                  size = -1L;
                  displayName = null;
               }
            } catch (Throwable t) {
               size = -1L;
               CloseableKt.closeFinally(query, t);
               throw t;
            }
            CloseableKt.closeFinally(query, null);
         }
      } catch (Throwable t) {
         ResultKt.createFailure(t);
      }

      // The content must be openable; its length wins over the reported size.
      AssetFileDescriptor assetFileDescriptor;
      // A null descriptor, or any failure to open it or read its length, makes probe return null
      // for this item.
      try {
         assetFileDescriptor = resolver.openAssetFileDescriptor(uri, "r");
         if (assetFileDescriptor == null) {
            return null;
         }
      } catch (Exception ex) {
         return null;
      }
      long length;
      try {
         try {
            length = assetFileDescriptor.getLength();
         } catch (Throwable t) {
            CloseableKt.closeFinally(assetFileDescriptor, t);
            throw t;
         }
         CloseableKt.closeFinally(assetFileDescriptor, null);
      } catch (Exception ex) {
         return null;
      }
      // A known length (0 or more) replaces the queried size. With an unknown length (-1), a
      // queried 2048 stays 2048 but a queried 0 becomes -1.
      if (length >= 0L) {
         size = length;
      } else if (size <= 0L) {
         size = -1L;
      }

      String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
      if (extension == null) {
         // These fallback checks are case-sensitive and run in this order; any other type gets
         // jpg.
         if (StringsKt.contains(mimeType, "png", false)) {
            extension = "png";
         }
         else if (StringsKt.contains(mimeType, "webp", false)) {
            extension = "webp";
         }
         else if (StringsKt.contains(mimeType, "gif", false)) {
            extension = "gif";
         }
         else if (StringsKt.startsWith(mimeType, "video/", false)) {
            extension = "mp4";
         }
         else {
            extension = "jpg";
         }
      }
      String name = null;
      if (displayName != null) {
         final String trimmed = StringsKt.trim((CharSequence) displayName).toString();
         if (trimmed.length() > 0) {
            name = trimmed;
         }
      }
      String fileName;
      // The index is zero-based, so index 0 with no usable name gives status_1 plus the extension.
      // A name that already holds a dot is kept even if its suffix differs.
      if (name == null) {
         fileName = "status_" + (index + 1) + "." + extension;
      }
      else if (!StringsKt.contains(name, '.', false)) {
         fileName = name + "." + extension;
      }
      else {
         fileName = name;
      }
      return new MediaUpload(uri, fileName, mimeType, size);
   }

   static final String sizeMb(final long bytes) {
      // Rounds up to one decimal, formats with a US dot separator and drops a trailing .0. For
      // example, 1,048,577 bytes gives 1.1 and 2,097,152 gives 2.
      final double megabytes = Math.ceil(bytes * 10.0 / 1048576L) / 10.0;
      final Locale locale = Locale.US;
      return StringsKt.removeSuffix(String.format(locale, "%.1f", Arrays.copyOf(new Object[] { megabytes }, 1)), ".0");
   }

   public static final String statusLimitMb(final long bytes) {
      // At 1 MiB or more the value is truncated to whole MiB, so 5.5 MiB gives 5. Below that it is
      // floored to one decimal and keeps .0, so 100,000 bytes gives 0.0.
      if (bytes >= 1048576L) {
         return String.valueOf(bytes / 1048576L);
      }
      return String.format(Locale.US, "%.1f",
            Arrays.copyOf(new Object[] { Double.valueOf(Math.floor(bytes * 10.0 / 1048576L) / 10.0) }, 1));
   }
}
