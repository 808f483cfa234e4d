/*
 * A Job that is itself a lock-free list head: self() returns the same object and isActive()
 * returns true in every case.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;

public final class CompletedJob extends LockFreeLinkedListHead implements Job {

  @Override
  public final CompletedJob self() {
    return this;
  }

  @Override
  public final boolean isActive() {
    return true; 
  }

  @Override
  public final String toString() {
    return super.toString();
  }
}
