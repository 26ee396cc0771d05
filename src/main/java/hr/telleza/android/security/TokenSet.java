/*
 * Holds four SecureCharArray values given at construction, null included. No code in the class
 * reassigns the fields, and each getter returns the stored reference itself, not a copy.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

public final class TokenSet {
  private SecureCharArray first;

  private SecureCharArray second;

  private SecureCharArray third;

  private SecureCharArray fourth;

  public TokenSet(SecureCharArray first, SecureCharArray second, SecureCharArray third, SecureCharArray fourth) {

    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public final SecureCharArray getFirst() {
    return this.first;
  }

  public final SecureCharArray getSecond() {
    return this.second;
  }

  public final SecureCharArray getThird() {
    return this.third;
  }

  public final SecureCharArray getFourth() {
    return this.fourth;
  }
}
