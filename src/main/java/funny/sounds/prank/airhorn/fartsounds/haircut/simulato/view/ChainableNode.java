/*
 * Contract for nodes that report a priority and a label and, given a list of nodes, return a
 * main-thread coroutine dispatcher.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.List;

public interface ChainableNode {
  int getPriority();

  String getLabel();

  MainCoroutineDispatcher canMergeWith(List<? extends ChainableNode> list);
}
