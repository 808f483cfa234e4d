// Stand-in for protobuf-javalite's Schema under its shaded obfuscated name com.google.protobuf.v.
package com.google.protobuf;

public interface v<T> {
}
