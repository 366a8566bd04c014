package belvarix;

/**
 * Collects the subtypes of the loaded strains, in order of first appearance, then opens the
 * strains menu and the switchboard.
 */
public class SubtypeCounter {
  static int numberOfClades = 0;
  /**
   * More than 100 distinct subtypes overflow this array.
   */
  static String[] Clade = new String[100];

  public void Counter() {
    // Reset so each load counts afresh.
    numberOfClades = 0;
    for (int i = 1; i < OpenFileMenuAWT.nOfSeqs + 1; i++) {
      for (int j = 1; j < OpenFileMenuAWT.nOfFragments[i] + 1; j++) {
        // subtypes are matched ignoring case, as Draw2 does
        boolean seen = false;
        for (int k = 0; k < numberOfClades; k++) {
          if (OpenFileMenuAWT.Subtype[i][j].equalsIgnoreCase(Clade[k])) seen = true;
        }
        if (!seen) {
          // The first spelling met is kept, so B then b stores B.
          Clade[numberOfClades] = OpenFileMenuAWT.Subtype[i][j];
          numberOfClades++;
        }
      }
    }
    new StrainsSorter();
    new CladeColors().CreateMenuFragments(numberOfClades);
  }
}
