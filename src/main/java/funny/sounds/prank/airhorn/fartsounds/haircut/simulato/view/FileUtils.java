/*
 * Static helpers for file text: read every line as UTF-8 into a list, read a whole UTF-8 file into
 * a string, or write a string in a given charset. Each helper opens its own stream and closes it
 * with CloseableKt.closeFinally on both normal and failing paths. On a failing path, an error from
 * close is added to the original error as suppressed instead of replacing it. readText lets
 * checked IO errors escape through rethrow.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.text.Charsets;
import kotlin.sequences.Sequence;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

public class FileUtils {
   /**
    * Throws FileNotFoundException when the file cannot be opened. An empty file gives an empty
    * list.
    */
   public static ArrayList readLines(File file) throws FileNotFoundException {
      Charset charset = Charsets.UTF_8;
      Intrinsics.checkNotNullParameter(charset, "charset");
      ArrayList<String> lines = new ArrayList<>();
      LineCollector collector = new LineCollector(lines);
      BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
      Throwable failure = null;

      try {
         Sequence sequence = new LineSequence(reader);
         if (!(sequence instanceof OnceOnlySequence)) {
            sequence = new OnceOnlySequence(sequence);
         }

         Iterator iterator = sequence.iterator();

         while(iterator.hasNext()) {
            Object line = iterator.next();
            // collector was constructed over lines, which is the list this method returns.
            collector.invoke(line);
         }

         Unit unit = Unit.INSTANCE;
      } catch (Throwable error) {
         failure = error;

         try {
            // Rethrows the caught error, and the finally block closes the reader first. Passing
            // failure marks this as an error exit.
            throw error;
         } finally {
            CloseableKt.closeFinally(reader, failure);
         }
      }

      CloseableKt.closeFinally(reader, null);
      return lines;
   }

   public static String readText(File file) {
      Charset charset = Charsets.UTF_8;

      try {
         Intrinsics.checkNotNullParameter(file, "<this>");
         Intrinsics.checkNotNullParameter(charset, "charset");
         Reader reader = new InputStreamReader(new FileInputStream(file), charset);
         String text;

         try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];

            // Copies in chunks of 8192 chars until read returns -1. For example, a 20000-char file
            // takes reads of 8192, 8192 and 3616 chars before the -1.
            for(int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
               writer.write(buffer, 0, read);
            }

            text = writer.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(reader, error);
            }
         }

         CloseableKt.closeFinally(reader, null);
         return text;
      } catch (Throwable error) {
         // rethrow lets checked exceptions such as FileNotFoundException leave without a throws
         // clause, so callers do not have to catch them.
         throw rethrow(error);
      }
   }

   public static final void writeText(File file, String text, Charset charset) throws IOException {
      Intrinsics.checkNotNullParameter(file, "<this>");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(charset, "charset");
      // The whole text is encoded in memory before the file is opened. Opening a FileOutputStream
      // truncates any existing file.
      byte[] bytes = text.getBytes(charset);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      FileOutputStream stream = new FileOutputStream(file);
      Throwable failure = null;

      try {
         stream.write(bytes);
         Unit unit = Unit.INSTANCE;
      } catch (Throwable error) {
         failure = error;

         try {
            throw error;
         } finally {
            CloseableKt.closeFinally(stream, failure);
         }
      }

      CloseableKt.closeFinally(stream, null);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
