/*
 * Empty package-private class with no members; its private constructor blocks instantiation.
 */
package com.lanrolor.mellstroymod.unused;

@Deprecated(forRemoval = false)
final class UnusedMemeWheelStub {
  private UnusedMemeWheelStub() {
  }
}
