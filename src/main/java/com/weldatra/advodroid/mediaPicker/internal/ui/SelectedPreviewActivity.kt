/*
 * Rebuilds a selection from the "extra_default_bundle" extra, lays out one fixed-size thumbnail
 * per picked item in a row container, and shows the count against the spec's limit. All state
 * lives in the one SelectedItemCollection built in onCreate, while SelectionSpec supplies the
 * image engine, the limit and the analytics hooks. Apply writes the selection's bundle back as the
 * result. Back only reports a cancel and finishes without calling setResult, so the opener gets
 * the activity's default canceled result.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.weldatra.advodroid.R
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection

/**
 * The 'next' screen of the album sheet: shows the picked items and, on apply, returns them to the
 * screen that opened the sheet (request 23; extras "extra_result_apply" and "extra_result_bundle"
 * holding the selection's bundle). Back returns nothing.
 */
class SelectedPreviewActivity : AppCompatActivity() {
    private lateinit var selectedCollection: SelectedItemCollection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selected_preview)
        selectedCollection = SelectedItemCollection(this)
        // restoreState returns at once on a null bundle, so a missing extra opens an empty preview
        // with the collection type left at 0.
        selectedCollection.restoreState(intent.getBundleExtra("extra_default_bundle"))
        val spec = SelectionSpec.getSpec()

        val size = resources.getDimensionPixelSize(R.dimen.media_preview_size)
        val container = findViewById<LinearLayout>(R.id.selected_container)!!
        // asList copies a LinkedHashSet, so thumbnails appear in pick order.
        for (item in selectedCollection.asList()) {
            val image = ImageView(this)
            container.addView(image, ViewGroup.LayoutParams(size, size))
            // Each image is requested at the same size × size pixels as its layout params.
            spec.imageEngine.loadResized(this, size, size, image, item.uri)
        }
        // For example, 3 picked with a limit of 9 passes 3 and 9 to the selected_count format.
        findViewById<TextView>(R.id.selected_count)!!.text =
            getString(R.string.selected_count, selectedCollection.count(), spec.maxSelectable)

        findViewById<TextView>(R.id.button_apply)!!.setOnClickListener {
            spec.analyticsProvider?.onConfirm()
            // The bundle carries the same two keys restoreState reads, so the opener can rebuild
            // the selection with its own collection.
            setResult(RESULT_OK, Intent().apply {
                putExtra("extra_result_bundle", selectedCollection.asBundle())
                putExtra("extra_result_apply", true)
            })
            finish()
        }
        // This callback replaces the default back handling while the activity is started, so
        // without finish() here back would do nothing.
        onBackPressedDispatcher.addCallback(this) {
            spec.analyticsProvider?.onCancel()
            finish()
        }
    }
}
