package com.weldatra.advodroid.activityfeed.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.cache.ProgramDataCacheManager
import com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding
import javax.inject.Inject

/**
 * A tab's screen with its own toolbar over its content: binds the layout getLayoutId() names
 * (binding); the toolbar shows the current program's name (updateToolbar).
 */
abstract class BaseToolbarFragment<B : ViewDataBinding> : Fragment() {
    @Inject lateinit var cacheManager: ProgramDataCacheManager

    var binding: B? = null

    abstract fun getLayoutId(): Int

    abstract fun getToolbarBinding(): BaseFragmentToolbarBinding?

    abstract fun getContentView(): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateToolbar()
    }

    /** Shows the current program's name in the toolbar. */
    fun updateToolbar() {
        getToolbarBinding()?.toolbar?.title = cacheManager.getProgram(StateManager.getProgramId())?.name
    }
}
