package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/**
 * Nodes expose a priority, a label and a merge check against a list of nodes.
 */
public interface ChainableNode {
  int getPriority();

  String getLabel();

  CoroutineContextHolder canMergeWith(List<? extends ChainableNode> list);
}
