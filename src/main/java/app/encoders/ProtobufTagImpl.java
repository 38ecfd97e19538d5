/*
 * Implements the Protobuf annotation at runtime with only a tag number, so code can create such an
 * annotation value directly. The int encoding is always IntEncoding.DEFAULT, since no field stores
 * it.
 */
package app.encoders;

public final class ProtobufTagImpl implements Protobuf {
  public final int tag;

  public ProtobufTagImpl(int tag) {
    this.tag = tag;
  }

  @Override
  public Class<Protobuf> annotationType() {
    return Protobuf.class;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only another ProtobufTagImpl can be equal, and then only when the tags match.
    if (!(o instanceof ProtobufTagImpl)) {
      return false;
    }
    ProtobufTagImpl other = (ProtobufTagImpl) o;
    return tag == other.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
  }

  @Override
  public int hashCode() {
    // The encoding term is the same for every instance, so instances differ in hash only by tag.
    return (0x0de0d66 ^ tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf("
        + "tag="
        + tag
        + "intEncoding="
        + IntEncoding.DEFAULT
        + ")";
  }
}
