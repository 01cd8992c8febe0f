package com.weldatra.advodroid

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * Reads and taps what Compose shows, through its semantics tree (no compose-ui-test needed), for
 * Device: the texts of a shown Compose root, a tap on the node showing a text.
 */
object ComposeSemantics {
    /** The texts of the Compose root (an entry that can't be tapped now is marked "(disabled)"). */
    @JvmStatic
    fun texts(root: View): List<String> =
        nodes(root).flatMap { node ->
            val disabled = node.config.getOrNull(SemanticsProperties.Disabled) != null
            textsOf(node).map { if (disabled) "$it (disabled)" else it }
        }

    /** Taps the enabled node showing the text in any shown Compose root under view; false if none. */
    @JvmStatic
    fun click(view: View, text: String): Boolean {
        if (!view.isShown) {
            return false
        }
        if (view is ViewRootForTest) {
            val node = nodes(view).firstOrNull {
                text in textsOf(it) && it.config.getOrNull(SemanticsActions.OnClick) != null &&
                    it.config.getOrNull(SemanticsProperties.Disabled) == null
            } ?: return false
            node.config[SemanticsActions.OnClick].action!!.invoke()
            return true
        }
        return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }
    }

    private fun textsOf(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(root: View): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        walk((root as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        return all
    }
}
