package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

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

/**
 * File read and write helpers that always close the stream, passing along any primary failure so
 * it is not lost.
 */
public class FileUtils extends AppStoreKt {
   /**
    * Reads the whole file into a list of lines with the default charset; the sequence is wrapped
    * so it can be iterated only once.
    */
   public static ArrayList readLines(File file) throws FileNotFoundException {
      Charset charset = CharsetConstants.DEFAULT_CHARSET;
      Intrinsics.e(charset, "charset");
      ArrayList<String> lines = new ArrayList<>();
      LineCollector collector = new LineCollector(lines);
      BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
      Throwable failure = null;

      try {
         ItemSequence sequence = new ReaderLineSequence(reader);
         if (!(sequence instanceof OnceOnlySequence)) {
            sequence = new OnceOnlySequence(sequence);
         }

         Iterator iterator = sequence.iterator();

         while(iterator.hasNext()) {
            Object line = iterator.next();
            collector.invoke(line);
         }

         Unit unit = Unit.a;
      } catch (Throwable error) {
         // The failure is kept so that closing can attach a close error to it instead of replacing
         // it.
         failure = error;

         try {
            throw error;
         } finally {
            ArrayUtils.closeFinally(reader, failure);
         }
      }

      ArrayUtils.closeFinally(reader, null);
      return lines;
   }

   /**
    * Reads the whole file in 8 KB chunks; checked exceptions are rethrown unchecked by rethrow.
    */
   public static String readText(File file) {
      Charset charset = CharsetConstants.DEFAULT_CHARSET;

      try {
         Intrinsics.e(file, "<this>");
         Intrinsics.e(charset, "charset");
         Reader reader = new InputStreamReader(new FileInputStream(file), charset);
         String text;

         try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];

            // A read of -1 means end of stream; a read of 0 just loops again.
            for(int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
               writer.write(buffer, 0, read);
            }

            text = writer.toString();
            Intrinsics.d(text, "toString(...)");
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               ArrayUtils.closeFinally(reader, error);
            }
         }

         ArrayUtils.closeFinally(reader, null);
         return text;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   /**
    * Encodes the text up front, then overwrites the file; an encoding error leaves the file
    * untouched.
    */
   public static final void writeText(File file, String text, Charset charset) throws IOException {
      Intrinsics.e(file, "<this>");
      Intrinsics.e(text, "text");
      Intrinsics.e(charset, "charset");
      byte[] bytes = text.getBytes(charset);
      Intrinsics.d(bytes, "getBytes(...)");
      FileOutputStream stream = new FileOutputStream(file);
      Throwable failure = null;

      try {
         stream.write(bytes);
         Unit unit = Unit.a;
      } catch (Throwable error) {
         failure = error;

         try {
            throw error;
         } finally {
            ArrayUtils.closeFinally(stream, failure);
         }
      }

      ArrayUtils.closeFinally(stream, null);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
