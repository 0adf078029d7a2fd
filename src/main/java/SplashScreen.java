import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * The splash shown when the app starts; it hands over to the next screen by itself.
 */
public class SplashScreen extends Alert {

   /**How long the splash stays, in milliseconds
 	*/
   private static final int SPLASH_TIME = 3000;

   /**Shows the splash at once; after SPLASH_TIME the display turns to next
 	* @param display the MIDlet's Display
 	* @param next the screen shown after the splash
 	* */
   public SplashScreen(Display display, Displayable next) {
      super("Hadith 50");
      setTimeout(SPLASH_TIME);
      display.setCurrent(this, next);
   }
}
