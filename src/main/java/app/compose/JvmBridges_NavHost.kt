@file:JvmName("JvmBridges")
@file:JvmMultifileClass
// requireCoordinator is internal to compose-ui; the layout-callback walk that R8 merged into
// ArticleStore calls it, so this bridge reaches it the way the merged copy did.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

// NavHost with only the controller, the start route and the graph builder; the Java screens call it
// with (Composer, $changed) and nothing left to defaults, as the release build's shortened call did.
@Composable
@JvmName("NavHost")
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    builder: NavGraphBuilder.() -> Unit,
) {
    NavHost(navController = navController, startDestination = startDestination, builder = builder)
}

/** DelegatableNode.`requireCoordinator-64DMado`(kind): the coordinator of the node for one node kind. */
@JvmName("requireCoordinator")
fun requireCoordinator(node: DelegatableNode, kind: Int): LayoutCoordinates =
    node.requireCoordinator(NodeKind<Any>(kind))
