import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads the section text files that ship at the root of the MIDlet's own jar.
 */
public class ContentFetcher {

   /**
   This reads a whole text file from the jar as UTF-8

   @param fileName name of the file at the jar's root, e.g. selctdhadith3.txt
   @return the file's text; on an error, what was read before it ("" for a missing file)
   */
   public String fetchFile(String fileName) {
      StringBuffer text = new StringBuffer();
      InputStreamReader reader = null;
      try {
         InputStream in = getClass().getResourceAsStream("/" + fileName);
         if (in == null) {
            throw new IOException("no file /" + fileName);
         }
         reader = new InputStreamReader(in, "UTF-8");
         char[] buffer = new char[512];
         int count;
         while ((count = reader.read(buffer, 0, buffer.length)) != -1) {
            text.append(buffer, 0, count);
         }
      }

      catch (Exception e) {
         System.err.println("Msg: " + e.toString());
      }

      finally {
         try {
            if (reader != null) {
               reader.close();
            }
         }

         catch (IOException e) {
            System.err.println("Msg: " + e.toString());
         }
      }
      return text.toString();
   }
}
