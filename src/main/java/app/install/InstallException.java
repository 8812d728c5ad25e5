/*
 * Unchecked exception whose message is built from an integer install error code.
 */
package app.install;

import text.Strings;

public class InstallException extends RuntimeException {

  public InstallException(int i) {
    super(Strings.concatNumber(26, "Install Error: ", i));
  }
}
