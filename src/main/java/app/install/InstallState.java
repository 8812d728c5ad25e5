/*
 * Immutable value pairing a package name with an integer status and error code, plus a toString
 * that renders all three.
 */
package app.install;

public final class InstallState {

  public final int status;
  public final int errorCode;
  public final String packageName;

  public InstallState(int i, int i2, String str) {
    this.status = i;
    this.errorCode = i2;
    this.packageName = str;
  }

  @Override
  public final String toString() {
    String str = this.packageName;
    int i = this.status;
    int i2 = this.errorCode;
    // The capacity is the name length plus 69: the fixed labels take 47 characters, leaving 22 for
    // two ints of up to 11 characters each. String.valueOf keeps a null name from throwing here.
    StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 69);
    sb.append("InstallState{packageName=");
    sb.append(str);
    sb.append(", status=");
    sb.append(i);
    sb.append(", errorCode=");
    sb.append(i2);
    sb.append("}");
    return sb.toString();
  }

}
