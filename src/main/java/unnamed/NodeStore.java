/*
 * Declares the operations a tree model must provide over four related shapes: TreeNode, TreeItem,
 * TreeEdge and TreeSlot, most of them looked up by an InteractionModel key. Queries test flags
 * such as visible, enabled, hidden, expanded, selected, pinned, locked and read-only, or return
 * children, parents, depth, indexes and counts. Conversion methods move between keys, nodes,
 * edges, slots and NodeValue inputs. link, remove, expand, collapse and toggleNode change the
 * tree. As an interface it fixes only signatures, so results for unknown keys or out-of-range
 * indexes depend on the implementation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface NodeStore {
    TreeNode findRoot(InteractionModel key);
    boolean isLeaf(InteractionModel key);
    InteractionModel resolveEdge(TreeEdge edge);
    /**
     * Returns nothing, so the caller cannot tell from this call whether the child was attached.
     */
    void link(TreeNode parent, TreeItem child);
    Collection childrenOf(TreeItem node);
    NodeInfo nodeInfo(TreeNode node);
    boolean isRemoved(TreeItem key);
    InteractionModel normalize(InteractionModel key);
    TreeItem parentOf(TreeNode node);
    EdgeInfo edgeInfo(TreeEdge edge);
    boolean isVisible(InteractionModel key);
    boolean isEnabled(InteractionModel key);
    boolean isHidden(InteractionModel key);
    boolean isExpanded(TreeNode node);
    boolean isSelected(TreeNode node);
    boolean isPinned(InteractionModel key);
    InsetsTypeIndex statusOf(TreeNode node);
    Collection listChildren(TreeNode key);
    InteractionModel copyKey(InteractionModel key);
    void collapse(TreeNode node);
    int depthOf(TreeItem node);
    TreeNode toNode(InteractionModel key);
    TreeEdge toEdge(NodeKey nodeKey);
    boolean canAttach(Attachment parent, TreeItem child);
    InteractionModel buildKey(ArrayList items);
    TreeSlot findSlot(InteractionModel key);
    TreeNode unwrapNode(TreeNode node);
    TreeSlot resolveSlot(SlotInfo nodeInfo);
    TreeNode nodeOfKey(NodeValue input);
    boolean sameNode(TreeNode a, TreeNode b);
    TreeNode findNodeOfKey(NodeValue input);
    Attachment childAt(TreeItem key, int index);
    boolean sameItem(TreeItem a, TreeItem b);
    int indexOf(InteractionModel key);
    boolean hasChildren(InteractionModel key);
    boolean isEdge(TreeEdge edge);
    void expand(TreeNode node);
    NodeValue getNodeValue(InteractionModel key);
    TreeItem getItem(InteractionModel key);
    boolean isLinked(TreeSlot slot);
    int countOf(NodeInfo info);
    boolean isEmptyItem(TreeItem parent);
    SlotWrapper wrapSlot(TreeSlot slot);
    TreeNode cloneNode(TreeNode node);
    void remove(InteractionModel key);
    InteractionModel keyOf(TreeSlot slot);
    /**
     * Unlike expand and collapse, which take a node and return nothing, this takes a key and
     * returns a TreeNode.
     */
    TreeNode toggleNode(InteractionModel item);
    boolean isDirty(TreeItem key);
    TreeEdge edgeOf(TreeNode node);
    SlotInfo slotOf(TreeEdge edge);
    boolean isOpen(TreeItem key);
    boolean isAttached(TreeEdge edge);
    boolean isLocked(TreeItem key);
    boolean isReadOnly(TreeItem key);
    TreeSlot slotAt(NodeInfo info, int index);
    boolean isRoot(TreeNode node);
    boolean isCollapsed(TreeItem key);
    boolean isFocused(TreeNode node);
    TreeSlot slotOfIndex(InteractionModel key, int index);
    TreeSlot nodeAt(TreeNode key, int index);
    boolean hasParent(InteractionModel key);
    SlotWrapper wrapAttach(Attachment attach);
}
