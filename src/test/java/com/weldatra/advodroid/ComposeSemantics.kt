package com.weldatra.advodroid

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reads and taps Compose content through its semantics tree, as the screen shows it. */
object ComposeSemantics {
    @JvmStatic
    fun texts(composeView: ViewGroup): List<String> = nodes(composeView).flatMap { textsOf(it) }

    /** Taps the node showing the text (or its nearest tappable parent); false when none shows it. */
    @JvmStatic
    fun click(composeView: ViewGroup, text: String): Boolean {
        var node: SemanticsNode? = nodes(composeView).firstOrNull { text in textsOf(it) } ?: return false
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) {
            node = node.parent
        }
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    private fun textsOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(composeView: ViewGroup): List<SemanticsNode> {
        val root = composeView.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }
}
