import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

/**
 * The order of the appended items fixes each index, and Hadith50 builds the file name from that
 * index.
 */
public class 	BookListUI extends List {
   private Hadith50 mdakwah;
   /**Makes the exit command
 	*/
   private Command exitCommand;
   
   /**makes the back command
 	*/
   private Command cmBack;
   
   /**Makes the help command
 	*/
   private Command cmHelp;
   
   /**Makes the display object
 	* */
   private Display display;
   
   /**Makes the the Alert object
 	*/
   private Alert response;
 
   /**Makes the help Alert object
 	*/
   private Alert help;
   
   /**Makes the LIst item Image object
 	*/
   private Image im;

   /**Initializes the LIst UI page with images and sets the command listener
 	* @param mdakwah, Hadith50 object
 	* */
   public BookListUI(Hadith50 mdakwah) {
      super("Hadith 50", List.IMPLICIT);

      // A missing or unreadable icon is not fatal; im stays null and the list shows text-only
      // entries.
      try {
         im = Image.createImage("/new.png");
      }

      catch (Exception e) {
         im = null;
         System.out.println(e);
      }

      // Index 0 is "Introduction" and maps to selctdhadith0.txt; index 10 is "Hadith 46-50" and
      // maps to selctdhadith10.txt.
      this.append("Introduction", im);
      this.append("Hadith 1-5", im);
      this.append("Hadith 6-10", im);
      this.append("Hadith 11-15", im);
      this.append("Hadith 16-20", im);
      this.append("Hadith 21-25", im);
      this.append("Hadith 26-30", im);
      this.append("Hadith 31-35", im);
      this.append("Hadith 36-40", im);
      this.append("Hadith 41-45", im);
      this.append("Hadith 46-50", im);
            this.setCommandListener(mdakwah);
   }
}
