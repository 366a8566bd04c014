/*
 * Loads the sample once and presses jButtonBT, then checks Find's selection in the shared
 * "Breakpoints found" window, header sorting and main. MyTableModel makes a row per breakpoint:
 * CRF01's three fragments give 2000 and 5000, CRF02's two give 4000, Pure gives none, so HXB2
 * reads 2000, 5000, 4000.
 */
package belvarix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import org.junit.BeforeClass;
import org.junit.Test;

public class BreakpointsTableTest {
  @BeforeClass
  public static void load() throws Exception {
    Start.load(Start.DATA);
    CladeColors.jButtonBT.doClick(0);
  }

  /**
   * Reads the values in view order, so a sorted table reads sorted.
   */
  static Object[] column(JTable table, int column) {
    Object[] values = new Object[table.getRowCount()];
    for (int i = 0; i < values.length; i++) values[i] = table.getValueAt(i, column);
    return values;
  }

  /**
   * doClick(0) runs Find's listener on this thread, so an exception it throws reaches the caller.
   */
  static void find(String hxb2, String tolerance) {
    TableSorterDemo2.jTFFind.setText(hxb2);
    TableSorterDemo2.jTFTol.setText(tolerance);
    TableSorterDemo2.jButtonFind.doClick(0);
  }

  @Test
  public void findSelectsTheBreakpointsWithinTheTolerance() throws Exception {
    // At 4000 with tolerance 1000, 5000 and 4000 fall within 3000 to 5000 and 2000 does not, hence
    // rows 1 and 2.
    find("4000", "1000");
    Start.showing("Breakpoints found");
    JTable found = TableMaker.jTable;
    assertArrayEquals(new Object[] {2000, 5000, 4000}, column(found, 1));
    assertArrayEquals(new int[] {1, 2}, found.getSelectedRows());
    assertEquals(Color.YELLOW, found.getSelectionBackground());
    assertTrue(paints(TableMaker.jFrame1.getContentPane(), Color.YELLOW));

    // A tolerance of 0 is expected to select only the exact match, and in green.
    find("2000", "0");
    assertArrayEquals(new int[] {0}, found.getSelectedRows());
    assertEquals(Color.GREEN, found.getSelectionBackground());

    try {
      // A tolerance that is no number throws out of find and leaves no row selected.
      find("2000", "a lot");
      fail();
    } catch (NumberFormatException e) {
      assertEquals(0, TableMaker.jTable.getSelectedRowCount());
    }
  }

  @Test
  public void headerClickSortsAndShiftClickSortsInReverse() throws Exception {
    assertTrue(Start.showing("Breakpoints Table").isShowing());
    JTable table = Start.all(TableSorterDemo2.frame.getContentPane(), JTable.class).get(0);
    assertArrayEquals(new Object[] {2000, 5000, 4000}, column(table, 1));
    click(table.getTableHeader(), 0);
    assertArrayEquals(new Object[] {2000, 4000, 5000}, column(table, 1));
    click(table.getTableHeader(), InputEvent.SHIFT_DOWN_MASK);
    assertArrayEquals(new Object[] {5000, 4000, 2000}, column(table, 1));
  }

  @Test
  public void itsOwnMainShowsTheTable() throws Exception {
    // Hiding the frame first means showing passes only if main shows it again.
    TableSorterDemo2.frame.hide();
    TableSorterDemo2.main(new String[0]);
    Start.showing("Breakpoints Table");
  }

  /** Whether the window, painted as it stands, shows that colour. */
  static boolean paints(Container pane, Color colour) {
    // Paints the pane off screen at its current size and looks for an exact RGB match.
    BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
    pane.paint(image.getGraphics());
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) {
        if (image.getRGB(x, y) == colour.getRGB()) return true;
      }
    }
    return false;
  }

  static void click(JTableHeader header, int modifiers) {
    // Aims five pixels inside the HXB2 header cell so columnAtPoint gives column 1.
    Rectangle hxb2 = header.getHeaderRect(1);
    header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
        modifiers, hxb2.x + 5, hxb2.y + 5, 1, false));
  }
}
