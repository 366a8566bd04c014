package belvarix;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

/** Test helper: starts the program as a user would and reads what it shows. */
class Start {
  /**
   * Per line: name, fragment count, then from, to and subtype of each fragment, tab separated.
   * CRF01 runs A to 2000, B to 5000, A to 9000.
   */
  static final String DATA = "CRF01\t3\t1\t2000\tA\t2000\t5000\tB\t5000\t9000\tA\n"
      + "CRF02\t2\t100\t4000\tC\t4000\t9400\tB\n"
      + "Pure\t1\t1\t9400\tD\n";

  static File write(String data) throws Exception {
    File file = File.createTempFile("strains", ".txt");
    file.deleteOnExit();
    Files.write(file.toPath(), data.getBytes());
    return file;
  }

  /** Runs OpenFileMenuAWT's start and picks the data's file in its "Open Data File" dialog. */
  static void load(String data) throws Exception {
    File file = write(data);
    // The constructor waits in the modal file dialog, so it runs on its own thread while this one
    // answers.
    Thread start = new Thread(() -> new OpenFileMenuAWT());
    start.start();
    answer("Open Data File", file, start);
  }

  /** Answers the showing FileDialog of that title with the file, then waits for the thread that showed it. */
  static void answer(String title, File file, Thread shower) throws Exception {
    FileDialog dialog = (FileDialog) showing(title);
    dialog.setDirectory(file.getParent() + File.separator);
    dialog.setFile(file.getName());
    // a hide that comes before the dialog blocks is lost, so hide it again while the thread waits
    for (int wait = 0; wait < 30 && shower.isAlive(); wait++) {
      dialog.setVisible(false);
      shower.join(1000);
    }
  }

  /** Waits for the showing frame or dialog of that title. */
  static Window showing(String title) throws Exception {
    // Polls every 100 ms for about 30 seconds.
    for (int wait = 0; wait < 300; wait++) {
      for (Window w : Window.getWindows()) {
        // Only frames and dialogs have titles; other windows never match.
        String t = w instanceof Frame ? ((Frame) w).getTitle() : w instanceof Dialog ? ((Dialog) w).getTitle() : null;
        if (w.isShowing() && title.equals(t)) return w;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no window " + title);
  }

  /** The drawing's canvas painted on white. */
  static BufferedImage drawing() {
    Canvas canvas = (Canvas) Draw2.sp.getComponent(0);
    // Width is fixed at 1300; the white fill makes unpainted pixels read as white.
    BufferedImage image = new BufferedImage(1300, canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 1300, canvas.getHeight());
    canvas.paint(g);
    return image;
  }

  /** Picks the colour in the colour menu, then presses a COLOR button. */
  static void choose(Color colour, JButton button) {
    CladeColors.JCC.setColor(colour);
    button.doClick(0);
  }

  static Color at(BufferedImage image, int x, int y) {
    return new Color(image.getRGB(x, y));
  }

  /** Every component of that type within the container, in order. */
  static <T> List<T> all(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component c : container.getComponents()) {
      if (type.isInstance(c)) found.add(type.cast(c));
      // Depth first: a container's contents come before its next sibling.
      if (c instanceof Container) found.addAll(all((Container) c, type));
    }
    return found;
  }
}
