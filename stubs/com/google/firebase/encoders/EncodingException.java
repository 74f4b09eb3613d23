// Stand-in for com.google.firebase.encoders.EncodingException (firebase-encoders is not served):
// the unchecked exception an encoder throws.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
}
