/*
 * Builds a semantics tree over Compose layout nodes, each SemanticsNode wrapping one layout node's
 * collapsed semantics configuration. Children are found by walking layout children in z order down
 * to the nearest nodes that carry semantics. A merging node instead reports its nearest merging
 * descendants and folds the configuration of the others into mergedConfig. With
 * forceExtendedChildren, a merging node can also gain fake children for its progress info and
 * content description. Only createChild sets isFake and parent, and fake nodes take their
 * coordinator, and so their bounds, from that parent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.semantics


import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.findClosestParentNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.outerMergingSemantics

class SemanticsNode(
    val owner: Modifier.Node,
    val mergingEnabled: Boolean,
    val layoutNode: LayoutNode,
    val config: SemanticsConfiguration,
) {
    val id: Int = layoutNode.semanticsId

    /**
     * True only for nodes made by createChild; such nodes never report children of their own.
     */
    var isFake: Boolean = false
        private set

    /**
     * Set only on fake nodes; real nodes find their ancestor through mergingParent instead.
     */
    var parent: SemanticsNode? = null
        private set

    /**
     * With the defaults, a node with merging disabled lists its children even when its config
     * clears semantics, while a merging-enabled node that clears lists none. A merging node
     * returns its nearest merging descendants; other nodes return their direct semantics children.
     */
    fun getChildren(
        expandSemanticsOnly: Boolean = !mergingEnabled,
        forceExtendedChildren: Boolean = false,
    ): List<SemanticsNode> = when {
        (expandSemanticsOnly || !config.isClearingSemantics) -> {
            if (isMergingSemantics()) {
                mutableListOf<SemanticsNode>().also(::collectMergedChildren)
            } else {
                getChildNodes(forceExtendedChildren)
            }
        }
        else -> emptyList()
    }

    /**
     * Example: merging node A has child B, which does not merge, and B's child C merges. C is
     * collected, and B's config is left to mergeDescendantConfig. If B clears semantics, nothing
     * below it is collected.
     */
    private fun collectMergedChildren(target: MutableList<SemanticsNode>) {
        for (child in getChildNodes(false)) {
            if (child.isMergingSemantics()) {
                target.add(child)
            } else if (!child.config.isClearingSemantics) {
                child.collectMergedChildren(target)
            }
        }
    }

    private fun getChildNodes(forceExtendedChildren: Boolean): List<SemanticsNode> {
        if (isFake) return emptyList()

        val children =
            mutableListOf<SemanticsNode>().also {
                collectSemanticsNodes(layoutNode, it)
            }

        // Fake children appear only when requested, when this node merges descendants and when it
        // already has a real child. The progress child goes last; the content-description child
        // takes index 0 and carries only the first description.
        if (forceExtendedChildren) {
            // A merging node exposes its progress info and its content description as fake children.
            if (config.isMergingSemanticsOfDescendants && children.isNotEmpty()) {
                (config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) as ProgressBarRangeInfo?)
                    ?.let { progressInfo ->
                        children +=
                            createChild(progressInfo) {
                                this[SemanticsProperties.ProgressBarRangeInfo] = progressInfo
                            }
                    }
            }
            if (
                config.contains(SemanticsProperties.ContentDescription) &&
                children.isNotEmpty() &&
                config.isMergingSemanticsOfDescendants
            ) {
                (config.getOrNull(SemanticsProperties.ContentDescription) as List<String>?)
                    ?.firstOrNull()
                    ?.let { contentDescription ->
                        children.add(
                            0,
                            createChild(null) {
                                this[SemanticsProperties.ContentDescription] = listOf(contentDescription)
                            },
                        )
                    }
            }
        }

        return children
    }

    private fun createChild(
        mergedContentDesc: ProgressBarRangeInfo?,
        mergedText: SemanticsConfiguration.() -> Unit,
    ): SemanticsNode {
        // Merging and clearing are switched off before the caller's properties are applied, so a
        // fake node neither merges nor clears.
        val mergedConfig =
            SemanticsConfiguration().also {
                it.isMergingSemanticsOfDescendants = false
                it.isClearingSemantics = false
                mergedText(it)
            }

        // Each fake child gets a virtual layout node whose id is this node's id plus 1000000000
        // when progress info is passed, and plus 2000000000 otherwise, so the two fake children of
        // one node get different ids.
        return SemanticsNode(
            owner = FakeOwnerNode(mergedText),
            mergingEnabled = false,
            layoutNode =
                LayoutNode(
                    semanticsId = id +
                        if (mergedContentDesc != null) {
                            1000000000
                        } else {
                            2000000000
                        },
                    isVirtual = true,
                ),
            config = mergedConfig,
        ).also {
            // isFake and parent have private setters, so they are set here after construction;
            // getOuterCoordinator and mergingParent rely on parent for fake nodes.
            it.isFake = true
            it.parent = this
        }
    }

    private fun collectSemanticsNodes(root: LayoutNode, target: MutableList<SemanticsNode>) {
        // Children keep z-sorted order. Detached or deactivated layout nodes are skipped with
        // their subtrees, and on each branch the walk stops at the first node that holds
        // semantics.
        root.zSortedChildren.forEach { child ->
            if (child.isAttached && !child.isDeactivated) {
                // Layout nodes holding semantics (node kind mask 8) become semantics nodes themselves.
                if (child.nodes.has(8)) {
                    target += semanticsNodeOf(child, mergingEnabled)
                } else {
                    collectSemanticsNodes(child, target)
                }
            }
        }
    }

    /**
     * A fake node has no coordinator of its own and returns its parent's. A real node uses the
     * layout node's outer merging semantics modifier when there is one, and otherwise its owner.
     */
    fun getOuterCoordinator(): NodeCoordinator? {
        if (isFake) {
            return mergingParent?.getOuterCoordinator()
        }

        val head = (layoutNode.outerMergingSemantics ?: owner)
        return head.requireCoordinator(Nodes.Semantics)
    }

    /**
     * Returns Rect.Zero when there is no coordinator or its tail is detached. Otherwise it gives
     * the box relative to the root coordinates, with clipping applied.
     */
    fun boundsInRoot(): Rect =
        (getOuterCoordinator() as NodeCoordinator?)
            ?.takeIf { it.tail.isAttached }
            ?.let { it.findRootCoordinates().localBoundingBoxOf(it, true) }
            ?: Rect.Zero

    fun boundsInWindow(): Rect =
        (getOuterCoordinator() as NodeCoordinator?)
            ?.takeIf { it.tail.isAttached }
            ?.let(LayoutCoordinates::boundsInWindow)
            ?: Rect.Zero

    /**
     * A non-merging node returns config itself, not a copy. A merging node gets a new
     * configuration holding its own flags and entries first, then its descendants' values folded
     * in through each key's merge, so the node's own value is merge's first argument.
     */
    val mergedConfig: SemanticsConfiguration
        get() {
            return if (isMergingSemantics()) {
                SemanticsConfiguration().apply {
                    isMergingSemanticsOfDescendants = config.isMergingSemanticsOfDescendants
                    isClearingSemantics = config.isClearingSemantics
                    config.forEach { (key, value) -> set(key as SemanticsPropertyKey<Any?>, value) }
                    mergeDescendantConfig(this@apply)
                }
            } else {
                config
            }
        }

    val unmergedConfig: SemanticsConfiguration
        get() = config

    /**
     * Merging descendants keep their configs out of the result; non-merging ones are merged and
     * then searched further. A clearing node stops the walk below it, and a null merge result
     * leaves the key unchanged.
     */
    private fun mergeDescendantConfig(mergedConfig: SemanticsConfiguration) {
        if (!config.isClearingSemantics) {
            for (child in getChildNodes(false)) {
                if (!child.isMergingSemantics()) {
                    for ((key, value) in child.config) {
                        val mergeKey = key as SemanticsPropertyKey<Any?>
                        val merged = mergeKey.merge(mergedConfig.getOrNull(mergeKey), value)
                        if (merged != null) {
                            mergedConfig[mergeKey] = merged
                        }
                    }
                    child.mergeDescendantConfig(mergedConfig)
                }
            }
        }
    }

    /**
     * A fake node answers with its parent. Otherwise, with merging on, it uses the nearest
     * ancestor that merges descendants, falling back to the nearest ancestor holding semantics. A
     * new SemanticsNode is built for that ancestor on each access; the result is null when there
     * is no such ancestor.
     */
    private val mergingParent: SemanticsNode?
        get() {
            parent?.let { return it }

            val mergingRoot =
                if (mergingEnabled) {
                    layoutNode.findClosestParentNode { it.collapsedSemantics?.isMergingSemanticsOfDescendants == true }
                } else {
                    null
                }
                    ?: layoutNode.findClosestParentNode { it.nodes.has(8) }
                    ?: return null

            return semanticsNodeOf(mergingRoot, mergingEnabled)
        }

    /**
     * Fake children count here too, and a node under any merging ancestor is not a leaf even when
     * it has no children.
     */
    fun isUnmergedLeaf(): Boolean =
        !isFake &&
            getChildren(false, true).isEmpty() &&
            layoutNode.findClosestParentNode { it.collapsedSemantics?.isMergingSemanticsOfDescendants == true } == null

    private fun isMergingSemantics(): Boolean = mergingEnabled && config.isMergingSemanticsOfDescendants
}

/**
 * The semantics node of a layout node that holds semantics: its outermost semantics modifier and
 * its collapsed configuration.
 */
internal fun semanticsNodeOf(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode =
    SemanticsNode(
        layoutNode.nodes.head(Nodes.Semantics)!!.node,
        mergingEnabled,
        layoutNode,
        layoutNode.collapsedSemantics ?: SemanticsConfiguration(),
    )

/** Owner of a fake node: applies the properties the fake node was made with. */
private class FakeOwnerNode(val properties: SemanticsConfiguration.() -> Unit) :
    Modifier.Node(), SemanticsModifierNode {
    // The receiver is cast to SemanticsConfiguration before the stored properties are applied to
    // it.
    override fun SemanticsPropertyReceiver.applySemantics() {
        (this as SemanticsConfiguration).properties()
    }
}
