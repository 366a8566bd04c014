/*
 * Opens a modal load dialog straight from its constructor, reads the chosen file line by line and
 * parses it into the static tables, then calls SubtypeCounter.Counter. OpenFileMenu and Draw2 use
 * these same tables, so whichever loader runs last decides what is drawn. The window listener
 * methods are all empty.
 */
package belvarix;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class OpenFileMenuAWT extends Frame implements WindowListener {
    BorderLayout borderLayout1 = new BorderLayout();
    static int nOfSeqs=0;
    String text;
    FileDialog FileDialog1 = new FileDialog(this,"Open Data File",FileDialog.LOAD);
    String[] allTheData = new String[10000];
    /**
     * Row i, counted from 1, holds one sequence; slots 1..30 of from, to and Subtype hold its
     * fragments.
     */
    static int[] nOfFragments = new int [10000];
    static int[][] from = new int [10000][31];
    static int[][] to = new int [10000][31];
    static String[][] Subtype = new String [10000][31];
    static String[] Name = new String [10000];
    boolean DONE=false;

    public OpenFileMenuAWT() {

        FileDialog1.addWindowListener(this);
        // Constructing this class shows the dialog, then reads and parses the file before the
        // constructor returns.
        FileDialog1.show();
        String name = FileDialog1.getFile();
        String path = FileDialog1.getDirectory();
        File FILE = new File(path + name);
        System.out.println(name);
        try {
            System.out.println(ReadLines(FILE)+"");
        }
        catch (IOException IO) {
                  // Any IOException while reading, including a file that cannot be opened, ends
                  // the program with status 0.
                  System.exit(0);}
        this.ReadStructures();
        new SubtypeCounter().Counter();
    }

    public void ReadStructures() {
        try {
            // The platform look and feel is set before parsing; if that fails, the failure is
            // ignored and parsing continues.
            UIManager.setLookAndFeel(
              UIManager.getSystemLookAndFeelClassName());
        } catch (UnsupportedLookAndFeelException e) {
        } catch (IllegalAccessException e) {
        } catch (InstantiationException e) {
        } catch (ClassNotFoundException e) {
        }

        // Same format as OpenFileMenu's parser: name, fragment count, then from, to and subtype
        // for each fragment, tab-separated.
        for (int i=1;i<nOfSeqs+1;i++) {
            StringTokenizer T = new StringTokenizer(allTheData[i], "\t", false);
            String TT = T.nextToken();
            Name[i]=TT;
            TT = T.nextToken();
            nOfFragments[i]=Integer.parseInt(TT);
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
        // Lines are stored from slot 1. Reading stops at end of file or at a line equal to END in
        // any case, which is not stored.
        nOfSeqs = 0;
        BufferedReader reader = new BufferedReader(new FileReader(fileToOpen));
        for(int ii=1; ii<10000; ii++)
        {
            try {
                text =reader.readLine();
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
        new OpenFileMenuAWT();
    }


/**
 * All window callbacks are empty, so events on the load dialog trigger nothing here.
 */
public void windowActivated(WindowEvent e) {
}

public void windowClosed(WindowEvent e) {
}

public void windowClosing(WindowEvent e) {
}

public void windowDeactivated(WindowEvent e) {
}

public void windowDeiconified(WindowEvent e) {
}

public void windowIconified(WindowEvent e) {
}
public void windowOpened(WindowEvent e) {
}
}
