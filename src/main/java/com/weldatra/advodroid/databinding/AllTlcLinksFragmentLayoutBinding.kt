/*
 * Hosts the AllTlcLinks composable in the layout's root ComposeView. Each setter stores one of the
 * three inputs and requests a rebind, and executeBindings reruns setContent with the current
 * values. Nothing is observed (zero observable slots), so changes inside the view model reach the
 * screen only through the composable itself.
 */
package com.weldatra.advodroid.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.weldatra.advodroid.api.model.ApiButtonModel
import com.weldatra.advodroid.assistantredux.search.AllTlcLinks
import com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel
import com.weldatra.advodroid.ui.common.ISCTLCAction

/**
 * A channel's top links (all_tlc_links_fragment_layout): the Compose list AllTlcLinks drawn from
 * the links, with the item action and the "view all" row's listener. Variables: links,
 * itemAction, viewAllClickListener.
 */
class AllTlcLinksFragmentLayoutBinding(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {
    /**
     * The layout root itself is the ComposeView; no child views are mapped.
     */
    val composeView: ComposeView = root as ComposeView
    private var links: AllTlcLinksViewModel? = null
    private var itemAction: ISCTLCAction<ApiButtonModel>? = null
    private var viewAllClickListener: View.OnClickListener? = null
    private var dirty = true

    init {
        setRootTag(root)
    }

    fun setLinks(links: AllTlcLinksViewModel?) {
        this.links = links
        invalidateAll()
    }

    fun setItemAction(itemAction: ISCTLCAction<ApiButtonModel>?) {
        this.itemAction = itemAction
        invalidateAll()
    }

    fun setViewAllClickListener(viewAllClickListener: View.OnClickListener?) {
        this.viewAllClickListener = viewAllClickListener
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        dirty = false
        // With no view model the pass only clears the dirty flag, and the earlier content stays on
        // screen.
        val viewModel = links ?: return
        // Copied to locals so the composable captures the values of this pass, not those of later
        // setter calls.
        val action = itemAction
        val listener = viewAllClickListener
        composeView.setContent { AllTlcLinks(viewModel, action, listener) }
    }
}
