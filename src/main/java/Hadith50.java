import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class 	Hadith50 extends MIDlet implements CommandListener {

   /**Get a Display object for use with screen control
 	*/
   private Display display;
   
   /**Makes the exit command for the midlet's MAin Menu screen
 	*/
   private Command exitCommand = new Command("Close", Command.EXIT, 2);
   
   /**Makes the view command for the midlet's MAin Menu screen
 	*/
   private Command viewCommand = new Command("View", Command.SCREEN, 1);
   
   /**Close command; never created, so it is always null
 	*/
   private Command closeCommand;
   
   /**Replay command; never created, so it is always null
 	*/
   private Command replayCommand;
   
   /**Makes the back command for the page view screen
 	*/
   private Command backCommand = new Command("Back", Command.SCREEN, 1);
 
   /**Makes the list object for the midlet's MAin Menu screen.
 	*/
   private 		BookListUI bookListUI		= new BookListUI(this);
   
   /**Makes the Page object that shows the selected content.
 	*/
   private PageView	pageView;

	/**Makes the Content fetcher object.
 	*/
   private ContentFetcher  fetcher;
	
   /*This constructor adds the Close and View commands to the list, the Back command
   to the page view, and creates the content fetcher.	*/
   public Hadith50() {
      // The bookListUI field initializer has already run, so the list exists before commands are
      // added to it.
      bookListUI.addCommand(exitCommand);
      bookListUI.addCommand(viewCommand);
      pageView = new PageView(this);
      pageView.addCommand(backCommand);
      fetcher = new ContentFetcher();
   }
   
   /**
   starts the Hadith50 application
 */
 protected void startApp() throws MIDletStateChangeException {
      // startApp runs again after every resume from pause, so setup happens only on the first
      // call, while display is still null.
      if (display == null) {
         initMIDlet();
      }
   }
   
   /**
   Initializes the Hadith50 application
 */
   private void initMIDlet() {
      display = Display.getDisplay(this);

      new SplashScreen(display,bookListUI);
   }
   
   /**
   Pause the Hadith50 application
 */
   public void pauseApp() {}
   
   /**
   destroy the Hadith50 application
 */
   public void destroyApp(boolean unconditional) {}
   
   
   /**
   This handle the clicked and selected commands for the Hadith50 
   
   @param command A generic command object, and represents the command that was invoked.  
   @param displayable the screen on which the command was invoked.
   */
   public void commandAction(final Command command, final Displayable displayable) {
      if (command == exitCommand) {
         // notifyDestroyed does not call destroyApp itself, so it is called here first.
         destroyApp(false);
         this.notifyDestroyed();
      }

      else if (command == viewCommand) {
         // The selected list index picks the file, e.g. index 3 ("Hadith 11-15") reads
         // selctdhadith3.txt. Adding or reordering list items shifts this mapping.
         pageView.setContentPage(fetcher.fetchFile("selctdhadith"+bookListUI.getSelectedIndex()+".txt"

                                                  		 )+"\n");
        display.setCurrent(pageView);
      }
	   else if (command == backCommand) {
			display.setCurrent(bookListUI);
      }
      else if (command == closeCommand) {
			display.setCurrent(bookListUI);
      }
	  else{
		  // list item selected directly on the implicit list
		  pageView.setContentPage(fetcher.fetchFile("selctdhadith"+bookListUI.getSelectedIndex()+".txt"
                                                  		 )+"\n");
        display.setCurrent(pageView);
	  }
   }
   
   /**
    * On dismissal the Alert returns to whatever screen was current before it.
    */
   public void showAlert(String title, String text) {
      Alert alert = new Alert(title, text, null, AlertType.ERROR);
      display.setCurrent(alert);
   }
}
