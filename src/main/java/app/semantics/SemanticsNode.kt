package app.semantics


import androidx.compose.ui.semantics.SemanticsConfiguration
import app.geometry.Rect
import app.layout.BoundsUtils
import app.modifier.SemanticsOwnerNode
import app.node.LayoutNode
import app.node.NodeChainUtils
import app.node.NodeCoordinator
import app.image.ImageUtils

/**
 * Fake nodes are synthetic children made by getChildNodes; they hold only a config and take their
 * bounds from mergingParent.
 */
class SemanticsNode(
    val owner: SemanticsOwnerNode,
    val mergingEnabled: Boolean,
    val layoutNode: LayoutNode,
    val config: SemanticsConfiguration,
) {
    val id: Int = layoutNode.semanticsId

    var isFake: Boolean = false
        private set

    var parent: SemanticsNode? = null
        private set

    /**
     * Children are hidden when config.skipChildren is set unless expandSemanticsOnly is true,
     * which is the default when merging is disabled.
     */
    fun getChildren(
        expandSemanticsOnly: Boolean = !mergingEnabled,
        forceExtendedChildren: Boolean = false,
    ): List<SemanticsNode> = when {
        (expandSemanticsOnly || !config.skipChildren) -> {
            if (isMergingSemantics()) {
                // A merging node exposes only its nearest merging descendants; the others are
                // folded into mergedConfig.
                mutableListOf<SemanticsNode>().also(::collectMergedChildren)
            } else {
                getChildNodes(forceExtendedChildren)
            }
        }
        else -> emptyList()
    }

    private fun collectMergedChildren(target: MutableList<SemanticsNode>) {
        for (child in getChildNodes(false)) {
            if (child.isMergingSemantics()) {
                target.add(child)
            } else if (!child.config.skipChildren) {
                child.collectMergedChildren(target)
            }
        }
    }

    private fun getChildNodes(forceExtendedChildren: Boolean): List<SemanticsNode> {
        // Fake nodes are always leaves.
        if (isFake) return emptyList()

        val children =
            mutableListOf<SemanticsNode>().also {
                collectSemanticsNodes(layoutNode, it)
            }

        if (forceExtendedChildren) {
            // A merging node exposes its progress info and its content description as fake children.
            if (config.isMergingRoot && children.isNotEmpty()) {
                (config.properties[SemanticsProperties.progressInfo] as ProgressInfo?)
                    ?.let { progressInfo ->
                        children +=
                            createChild(progressInfo) {
                                this.properties[SemanticsProperties.progressInfo] = progressInfo
                            }
                    }
            }
            // The description child is inserted first and carries only the first description.
            if (
                config.properties.containsKey(SemanticsProperties.contentDescription) &&
                children.isNotEmpty() &&
                config.isMergingRoot
            ) {
                (config.properties[SemanticsProperties.contentDescription] as List<String>?)
                    ?.firstOrNull()
                    ?.let { contentDescription ->
                        children.add(
                            0,
                            createChild(null) {
                                properties[SemanticsProperties.contentDescription] = listOf(contentDescription)
                            },
                        )
                    }
            }
        }

        return children
    }

    private fun createChild(
        mergedContentDesc: ProgressInfo?,
        mergedText: SemanticsConfiguration.() -> Unit,
    ): SemanticsNode {
        val mergedConfig =
            SemanticsConfiguration().also {
                it.isMergingRoot = false
                it.skipChildren = false
                mergedText(it)
            }

        // The fake id is id plus 1000000000 when mergedContentDesc is non-null, otherwise plus
        // 2000000000; for id 5 that gives 1000000005 or 2000000005. The sum is Int arithmetic and
        // wraps for ids above 147483647 with the larger offset.
        return SemanticsNode(
            owner = FakeOwnerNode(mergedText),
            mergingEnabled = false,
            layoutNode =
                LayoutNode(
                    id +
                        if (mergedContentDesc != null) {
                            1000000000
                        } else {
                            2000000000
                        },
                    true,
                ),
            config = mergedConfig,
        ).also {
            // isFake empties its children and routes its bounds through parent; parent makes
            // mergingParent return this node.
            it.isFake = true
            it.parent = this
        }
    }

    private fun collectSemanticsNodes(root: LayoutNode, target: MutableList<SemanticsNode>) {
        // Detached or deactivated subtrees are skipped whole; a semantics-holding child ends the
        // descent, and its descendants are reached through its own children.
        root.zSortedChildren.forEach { child ->
            if (child.isAttached && !child.isDeactivated) {
                // Layout nodes holding semantics (node kind mask 8) become semantics nodes themselves.
                if (child.nodes.has(8)) {
                    target += ImageUtils.semanticsNodeOf(child, mergingEnabled)
                } else {
                    collectSemanticsNodes(child, target)
                }
            }
        }
    }

    private fun getOuterCoordinator(): NodeCoordinator? {
        if (isFake) {
            // A fake node has the same bounds as its creator.
            return mergingParent?.getOuterCoordinator()
        }

        val head = (ImageUtils.outerMergingSemantics(layoutNode) ?: owner)
        return NodeChainUtils.requireCoordinator(head, 8)
    }

    /**
     * Rect.Zero when there is no coordinator or its tail is detached.
     */
    fun boundsInRoot(): Rect =
        getOuterCoordinator()
            ?.takeIf { it.tail.isAttached }
            ?.let { BoundsUtils.findRootCoordinates(it).localBoundingBoxOf(it, true) }
            ?: Rect.Zero

    fun boundsInWindow(): Rect =
        getOuterCoordinator()
            ?.takeIf { it.tail.isAttached }
            ?.let(BoundsUtils::boundsInWindow)
            ?: Rect.Zero

    /**
     * A merging node builds a new scope on each read from its own properties plus those of
     * non-merging descendants; config is left unchanged.
     */
    val mergedConfig: SemanticsConfiguration
        get() {
            return if (isMergingSemantics()) {
                SemanticsConfiguration().apply {
                    isMergingRoot = config.isMergingRoot
                    skipChildren = config.skipChildren
                    properties.putAll(config.properties)
                    mergeDescendantConfig(this@apply)
                }
            } else {
                config
            }
        }

    val unmergedConfig: SemanticsConfiguration
        get() = config

    /**
     * Merging descendants and their subtrees are skipped. A null from mergePolicy keeps the value
     * already stored. The walk is depth-first in child order.
     */
    private fun mergeDescendantConfig(mergedConfig: SemanticsConfiguration) {
        if (!config.skipChildren) {
            for (child in getChildNodes(false)) {
                if (!child.isMergingSemantics()) {
                    for ((key, value) in child.config.properties) {
                        val mergeKey = key as SemanticsPropertyKey<Any?>
                        val merged = mergeKey.mergePolicy(mergedConfig.properties[mergeKey], value)
                        if (merged != null) {
                            mergedConfig.properties[mergeKey] = merged
                        }
                    }
                    child.mergeDescendantConfig(mergedConfig)
                }
            }
        }
    }

    private val mergingParent: SemanticsNode?
        get() {
            // Otherwise the nearest merging root when merging is enabled, falling back to the
            // nearest layout node holding semantics, and null when neither exists.
            parent?.let { return it }

            val mergingRoot =
                if (mergingEnabled) {
                    layoutNode.findNearestLayoutNode { it.collapsedSemantics?.isMergingRoot == true }
                } else {
                    null
                }
                    ?: layoutNode.findNearestLayoutNode { it.nodes.has(8) }
                    ?: return null

            return ImageUtils.semanticsNodeOf(mergingRoot, mergingEnabled)
        }

    /**
     * False for fake nodes, for nodes with any children, and for nodes that findNearestLayoutNode
     * places under a merging root.
     */
    fun isUnmergedLeaf(): Boolean =
        !isFake &&
            getChildren(false, true).isEmpty() &&
            layoutNode.findNearestLayoutNode { it.collapsedSemantics?.isMergingRoot == true } == null

    /**
     * Both the tree-wide merging flag and the node's own config must be set.
     */
    private fun isMergingSemantics(): Boolean = mergingEnabled && config.isMergingRoot
}
