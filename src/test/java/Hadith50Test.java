/*
 * Drives Hadith 50 headless in MicroEmulator through the MIDlet's own screens and soft keys.
 * Before each test, startOrReturnToList launches the app or puts the section list back on the
 * display, so every test begins on that list. The app and its first two screens are kept in static
 * fields across tests, and a test that ends the MIDlet makes the next setup launch it again.
 * press() triggers a command by its label, and await() polls every 20 ms, for up to 5 s, until a
 * screen of the wanted type is current.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Runs Hadith 50 headless in MicroEmulator and works it with its soft keys, as a user does.
 */
public class Hadith50Test {
   private static Hadith50 midlet;
   /**
    * Set only at launch, from the first screen await() sees, so it records the splash of the
    * latest launch.
    */
   private static Displayable firstScreen;
   private static BookListUI list;

   /** Starts the app when none runs (at first, and after Close), else goes back to the list. */
   @Before
   public void startOrReturnToList() throws Exception {
      // After the Close test the current MIDlet is no longer this one, so the app is launched
      // again.
      if (midlet == null || MIDletBridge.getCurrentMIDlet() != midlet) {
         // Runs with an in-memory record store and loads app classes with the system class loader;
         // the cast on the next line relies on the test and the emulator sharing the Hadith50
         // class.
         Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Hadith50"});
         midlet = (Hadith50) MIDletBridge.getCurrentMIDlet();
         firstScreen = await(Displayable.class);
      } else if (display().getCurrent() != list) {
         display().setCurrent(list);
      }
      // On launch this waits out the 3000 ms splash, which is within await's 5 s limit.
      list = (BookListUI) await(BookListUI.class);
   }

   @Test
   public void startShowsSplashThenTheElevenSections() {
      assertTrue(firstScreen instanceof SplashScreen);
      assertEquals("Hadith 50", firstScreen.getTitle());
      assertEquals("Hadith 50", list.getTitle());
      assertEquals(11, list.size());
      assertEquals("Introduction", list.getString(0));
      assertEquals("Hadith 11-15", list.getString(3));
      assertEquals("Hadith 46-50", list.getString(10));
   }

   @Test
   public void viewShowsTheSelectedSectionsFile() throws Exception {
      // Checks the first and last sections; setup is repeated here because the first pass leaves a
      // page showing.
      for (int index : new int[] {0, 10}) {
         startOrReturnToList();
         list.setSelectedIndex(index, true);
         press("View");
         assertPageShows(index);
      }
   }

   @Test
   public void selectingAnItemOpensItsPage() throws Exception {
      list.setSelectedIndex(3, true);
      // Sends the implicit select command directly, as choosing an item does, with no soft key
      // pressed.
      display().commandAction(List.SELECT_COMMAND, list);
      assertPageShows(3);
   }

   @Test
   public void backReturnsToTheListWithTheSameItem() throws Exception {
      list.setSelectedIndex(5, true);
      press("View");
      await(PageView.class);
      press("Back");
      assertSame(list, await(BookListUI.class));
      assertEquals(5, list.getSelectedIndex());
   }

   @Test
   public void closeEndsTheMidlet() throws Exception {
      press("Close");
      long end = System.currentTimeMillis() + 5000;
      while (MIDletBridge.getCurrentMIDlet() == midlet) {
         if (System.currentTimeMillis() > end) {
            fail("Hadith50 still runs after Close");
         }
         Thread.sleep(20);
      }
   }

   @Test
   public void pauseAndResumeKeepTheScreen() throws Exception {
      // Pausing and starting again must leave the same list current.
      MIDletBridge.getMIDletAccess(midlet).pauseApp();
      MIDletBridge.getMIDletAccess(midlet).startApp();
      assertSame(list, display().getCurrent());
   }

   @Test
   public void showAlertAndDismissReturnsToTheScreenBefore() throws Exception {
      midlet.showAlert("Error", "No file");
      Alert alert = (Alert) await(Alert.class);
      assertEquals("Error", alert.getTitle());
      assertEquals("No file", alert.getString());
      display().commandAction(Alert.DISMISS_COMMAND, alert);
      assertSame(list, await(BookListUI.class));
   }

   @Test
   public void fetchingAMissingFileGivesEmptyText() {
      // Index 11 is past the eleven sections 0 to 10; fetchFile catches the missing-file error and
      // returns the empty text it had read.
      assertEquals("", new ContentFetcher().fetchFile("selctdhadith11.txt"));
   }

   private static DisplayAccess display() {
      return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
   }

   /** Waits a few seconds at most for a screen of the given type to become current. */
   private static Displayable await(Class<?> type) throws InterruptedException {
      long end = System.currentTimeMillis() + 5000;
      while (!type.isInstance(display().getCurrent())) {
         if (System.currentTimeMillis() > end) {
            fail("no " + type.getName() + " shown, but " + display().getCurrent());
         }
         Thread.sleep(20);
      }
      return display().getCurrent();
   }

   /** Presses the soft key with the given label on the current screen. */
   private static void press(String label) {
      // Commands come from the current screen's UI peer; the first with a matching label is used.
      Vector<?> commands = display().getCurrentUI().getCommandsUI();
      for (Object commandUI : commands) {
         Command command = ((CommandUI) commandUI).getCommand();
         if (command.getLabel().equals(label)) {
            display().commandAction(command, display().getCurrent());
            return;
         }
      }
      fail("no command " + label + " on " + display().getCurrent());
   }

   private static void assertPageShows(int index) throws Exception {
      PageView page = (PageView) await(PageView.class);
      String file = new String(Files.readAllBytes(Paths.get(
            Hadith50Test.class.getResource("/selctdhadith" + index + ".txt").toURI())), StandardCharsets.UTF_8);
      assertEquals("Hadith50", page.getTitle());
      // Item 1 of the page must hold the file's text followed by one newline.
      assertEquals(file + "\n", ((StringItem) page.get(1)).getText());
   }
}
