/*
 * Holds an empty vector of layout nodes and provides a walk that delivers global-position
 * callbacks. For a layout node that is settled and placed, each position-aware modifier node in
 * its chain gets onGloballyPositioned with its coordinator, including nodes reached through
 * delegating nodes. Then the node's pending-dispatch flag is cleared and each child is walked the
 * same way.
 */
package app.rss.sync;

// Compose UI's OnPositionedDispatcher (the default kind of the merged ArticleStore(int)
// constructor and its layout node walk), merged into ArticleStore by R8.
public final class OnPositionedDispatcher {
    /**
     * Set by the int constructor to an empty layout node vector with room for 16.
     */
    public Object primary;
    public Object secondary;

    public OnPositionedDispatcher(int i) {
        // The switch has only a default branch, so every value of i builds the same vector.
        switch (i) {
            default:
                this.primary = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.node.LayoutNode[16], 0);
                return;
        }
    }

    /**
     * Recursive and depth-first. It clears needsOnPositionedDispatch on this node, then on every child, so a deep tree
     * uses a deep call stack. The modifier visit runs only when the layout state is Idle, measurePending, layoutPending and isDeactivated() are false, and
     * isPlaced() holds.
     */
    public static void clearPendingLayout(androidx.compose.ui.node.LayoutNode node) {
        androidx.compose.ui.node.LayoutNodeLayoutDelegate delegate = node.getLayoutDelegate$ui_release();
        androidx.compose.ui.node.LayoutNode.LayoutState state = delegate.getLayoutState$ui_release();
        int i = 0;
        if (state == androidx.compose.ui.node.LayoutNode.LayoutState.Idle && !delegate.getMeasurePending$ui_release() && !delegate.getLayoutPending$ui_release() && !node.isDeactivated() && node.isPlaced()) {
            // The head's aggregate child kind set covers the whole chain, so when bit 256 is clear
            // there the scan is skipped entirely.
            androidx.compose.ui.Modifier.Node head = (androidx.compose.ui.Modifier.Node) node.getNodes$ui_release().getHead$ui_release();
            // Visit every modifier node whose kind set has bit 256.
            if ((head.getAggregateChildKindSet$ui_release() & 256) != 0) {
                for (; head != null; head = head.getChild$ui_release()) {
                    if ((head.getKindSet$ui_release() & 256) != 0) {
                        // Each matching head starts an inner walk: current is the node being
                        // handled, and stack holds nodes still to visit. The stack is created only
                        // when a delegating node has two or more matching delegates.
                        androidx.compose.ui.Modifier.Node current = head;
                        androidx.compose.runtime.collection.MutableVector stack = null;
                        while (current != null) {
                            if (current instanceof androidx.compose.ui.node.GlobalPositionAwareModifierNode) {
                                androidx.compose.ui.node.GlobalPositionAwareModifierNode modifierNode = (androidx.compose.ui.node.GlobalPositionAwareModifierNode) current;
                                modifierNode.onGloballyPositioned(app.compose.JvmBridges.requireCoordinator(modifierNode, 256));
                            } else if ((current.getKindSet$ui_release() & 256) != 0 && current instanceof androidx.compose.ui.node.DelegatingNode) {
                                // With delegates A, B and C all carrying bit 256, A becomes
                                // current; at B, A and then B are pushed and current is cleared;
                                // at C, C is pushed. The stack is then [A, B, C], and the nodes
                                // are handled in the order C, B, A.
                                androidx.compose.ui.Modifier.Node child = ((androidx.compose.ui.node.DelegatingNode) current).getDelegate$ui_release();
                                int count = 0;
                                for (; child != null; child = child.getChild$ui_release()) {
                                    if ((child.getKindSet$ui_release() & 256) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16], 0);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                // A single matching delegate is handled next without touching the
                                // stack; none or several fall through to the pop below.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Once the stack is empty or was never made, current becomes null and
                            // the inner walk for this head ends.
                            current = (stack == null || stack.getSize() == 0) ? null : (androidx.compose.ui.Modifier.Node) stack.removeAt(stack.getSize() - 1);
                        }
                    }
                    // Ends the chain walk once head's aggregateChildKindSet lacks bit 256.
                    if ((head.getAggregateChildKindSet$ui_release() & 256) == 0) {
                        break;
                    }
                }
            }
        }
        // Cleared whether or not the modifier visit ran, so nodes skipped for being pending,
        // deactivated or unplaced still lose the flag.
        node.setNeedsOnPositionedDispatch$ui_release(false);
        androidx.compose.runtime.collection.MutableVector children = node.get_children$ui_release();
        int size = children.getSize();
        if (size > 0) {
            // Reads the backing array up to the size taken before the loop; the do-while body runs
            // only when there is at least one child.
            Object[] items = children.getContent();
            do {
                clearPendingLayout((androidx.compose.ui.node.LayoutNode) items[i]);
                i++;
            } while (i < size);
        }
    }
}
