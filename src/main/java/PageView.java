import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

public class 	PageView extends Form {
    
    /**Makes the StringItem variable for form screen.
 	*/
   private StringItem pageItem;
   
   /**Makes the Image File variable for screen.
   */ 
   private Image    im;
   /**Makes the Image File variable for screen.
   */ 
   private Image    im2;
   
   /*Initializes the Page View screen with a top image, the text item and a bottom image
   */
   public PageView(Hadith50 dakwah) {

        super("Hadith50");

      try {
         im = Image.createImage("/img.png");
      }

      catch (Exception e) {
         System.err.println("Msg: " + e.toString());
      }

		// If img.png failed to load, im is still null, and the item is added with no image.
		ImageItem item = new ImageItem(null, im, ImageItem.LAYOUT_CENTER, null);
      
      append(item);
      // The text sits between the top and bottom images and starts empty until setContentPage
      // fills it.
      pageItem = new StringItem("", "");
      append(pageItem);
      try {
         im2 = Image.createImage("/mm.png");
      }

      catch (Exception e) {
         System.err.println("Msg: " + e.toString());
      }

		ImageItem item2 = new ImageItem(null, im2, ImageItem.LAYOUT_CENTER, null);
      append(item2);
		setCommandListener(dakwah);
   }

   /**
   This set the page contents 
   
   @param contents  text shown on the screen. */
   public void setContentPage(String contents) {
      pageItem.setText(contents);
   }
}
