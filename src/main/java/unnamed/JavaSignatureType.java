/*
 * A singleton SignatureKind. Every JavaSignatureType compares equal to every other, they share one
 * fixed hash code, and each prints as JavaSignature.
 */
package unnamed;

public final class JavaSignatureType extends SignatureKind {

  public static final JavaSignatureType INSTANCE = new JavaSignatureType();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof JavaSignatureType)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -1427933141;
  }

  @Override
  public String toString() {
    return "JavaSignature";
  }
}
