package belvarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExitTest {
  /** Run in a JVM of its own: loads a file and presses Exit Program. */
  public static void main(String[] args) throws Exception {
    Start.load(Start.DATA);
    // Exit ends this JVM, so it cannot run inside the test runner.
    CladeColors.jButtonClose.doClick(0);
  }

  @Test
  public void exitProgramEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Same Java and classpath; discarded output cannot fill a pipe and block the child.
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "belvarix.ExitTest")
        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    try {
      // the program's windows would keep it running without Exit
      assertTrue(program.waitFor(60, TimeUnit.SECONDS));
      assertEquals(0, program.exitValue());
    } finally {
      // Stops a child that hangs.
      program.destroyForcibly();
    }
  }
}
