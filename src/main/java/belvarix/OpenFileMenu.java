/*
 * Hosts a JFileChooser. On approval, ReadLines copies the file's lines into allTheData, the count
 * is passed to OpenFileMenuAWT.nOfSeqs, and ReadStructures splits each line into the shared
 * tables. SubtypeCounter.Counter is called last. The order matters because ReadStructures loops
 * over the count that ReadLines sets.
 */
package belvarix;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Swing file chooser that loads a tab-separated data file into OpenFileMenuAWT's static tables,
 * then opens the strains menu and the switchboard.
 */
public class OpenFileMenu extends JFrame implements ActionListener {
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * This count is separate from OpenFileMenuAWT.nOfSeqs; actionPerformed copies it across after
   * reading.
   */
  static int nOfSeqs=0;
  String text;
  JFileChooser jFileChooser1 = new JFileChooser();
  String[] allTheData = new String[10000];
  // the tables the rest of the program reads
  static int[] nOfFragments = OpenFileMenuAWT.nOfFragments;
  static int[][] from = OpenFileMenuAWT.from;
  static int[][] to = OpenFileMenuAWT.to;
  static String[][] Subtype = OpenFileMenuAWT.Subtype;
  static String[] Name = OpenFileMenuAWT.Name;
  boolean DONE=false;

  public OpenFileMenu() {

    jFileChooser1.setDialogType(JFileChooser.OPEN_DIALOG);
    jFileChooser1.addActionListener(this);
    getContentPane().add(jFileChooser1);
    // Closing this window ends the program.
    this.setDefaultCloseOperation(this.EXIT_ON_CLOSE);
    this.show();
    this.pack();

    try {
      jbInit();
    }

    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

    /**
     * Each line holds a name, a fragment count, then from, to and subtype for each fragment, all
     * tab-separated. For example "A1\t1\t790\t2292\tB" gives Name "A1", 1 fragment, from 790, to
     * 2292, subtype "B".
     */
    public void ReadStructures() {
        for (int i=1;i<nOfSeqs+1;i++) {
            StringTokenizer T = new StringTokenizer(allTheData[i], "\t", false);
            String TT = T.nextToken();
            Name[i]=TT;
            TT = T.nextToken();
            nOfFragments[i]=Integer.parseInt(TT);
            // A count above 30 overruns the 31-slot rows. Missing or non-numeric tokens throw
            // unchecked exceptions that actionPerformed does not catch.
            for (int j=1;j<nOfFragments[i]+1;j++) {
                TT = T.nextToken();
                from [i][j]=Integer.parseInt(TT);
                TT = T.nextToken();
                to [i][j]=Integer.parseInt(TT);
                TT = T.nextToken();
                Subtype [i][j]=TT;
            }
        }
    }

  public int ReadLines(File fileToOpen)  throws IOException,EOFException
  {
    // The count is reset so that a second file replaces the first one's count.
    nOfSeqs = 0;
     BufferedReader reader = new BufferedReader(new FileReader(fileToOpen));
     // Lines go into slots 1..9999; hitting that limit ends reading with the rest of the file
     // ignored.
     for(int ii=1; ii<10000; ii++)
     {
         try {
            text =reader.readLine();
            // The EOFException only exits the loop. End of file, or a line equal to END in any
            // letter case, stops reading, and that line is not stored.
            if(text == null)
              throw new EOFException();
            if(text.equalsIgnoreCase("END"))
              throw new EOFException();
            allTheData[ii]= text;
            nOfSeqs++;
            System.out.println (allTheData[ii]);
            System.out.println (nOfSeqs+" OK");
          }
      catch (EOFException eof)  {
          DONE=true;
          reader.close();
          return nOfSeqs;
        }
      }
    reader.close();
    return nOfSeqs;
  }


  public static void main(String[] args) {
    new OpenFileMenu();
  }

  private void jbInit() throws Exception {
  }

  /**
   * Only the approve command is handled.
   */
  public void actionPerformed(ActionEvent e) {
    if(e.getActionCommand()==JFileChooser.APPROVE_SELECTION)
    {
      File FILE = jFileChooser1.getSelectedFile();
      System.out.println(FILE+"");
      try {
        System.out.println(ReadLines(FILE)+"");
      }
      catch (IOException IO) {
        // After a read error no parsing or counting happens.
        JOptionPane.showMessageDialog(this, "Could not read " + FILE);
        return;
      }
      OpenFileMenuAWT.nOfSeqs = nOfSeqs;

      this.ReadStructures();
      new SubtypeCounter().Counter();
    }
  }
}
