/*
 * Renders a vertical list of link rows taken from a view model's state, followed by a footer row
 * made of an arrow icon and a text label. AllTlcLinks reads viewModel.uiState as Compose state and
 * hands each item, with its position, to TlcItem. Tapping a row sends that item's button and index
 * to the shared action. Tapping the footer calls listener instead. TlcItem lays out a network
 * image, a one-line title and a one-line description, then a trailing arrow.
 */
package com.weldatra.advodroid.assistantredux.search

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.weldatra.advodroid.R
import com.weldatra.advodroid.api.model.ApiButtonModel
import com.weldatra.advodroid.ui.common.ISCTLCAction
import com.weldatra.advodroid.ui.common.SCTLCItemDataModel
import com.weldatra.advodroid.ui.common.clickableSingle
import com.weldatra.advodroid.util.NetworkImage
import com.weldatra.advodroid.util.dimenToDp
import com.weldatra.advodroid.util.dimenToSp

@Composable
fun AllTlcLinks(viewModel: AllTlcLinksViewModel, action: ISCTLCAction<ApiButtonModel>?, listener: View.OnClickListener?) {
    // Every new value emitted by uiState recomposes this function, so state below always holds the
    // latest list.
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val state = uiState.value
    Column (
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        LazyColumn {
                // index is the item's position in state.items and is passed through to the click
                // action, so tapping the third row reports 2.
                itemsIndexed(state.items) {
                    index, item ->
                    TlcItem(item, action, index)
                }
        }

        // The footer row is the tap target. Since Compose has no View to hand over, listener
        // receives null, and when listener itself is null the tap shows the ripple but does
        // nothing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimenToDp(R.dimen.standard_padding),
                    vertical = dimenToDp(R.dimen.medium_padding),
                )
                .clickableSingle(
                    indication = ripple(bounded = true),
                    onClick = { listener?.onClick(null) },
                ),
            horizontalArrangement = Arrangement.spacedBy(
                space = dimenToDp(R.dimen.standard_padding),
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so a null contentDescription leaves accessibility services
            // to read only the text beside it. Its tint is looked up from the color resource on
            // each recomposition.
            Icon(
                painter = painterResource(R.drawable.arrow_right),
                modifier = Modifier.size(16.dp),
                tint = Color(ContextCompat.getColor(context,R.color.assistant_blue_color)),
                contentDescription = null
            )
            // fillMaxWidth combined with TextAlign.Center centers the label within whatever width
            // remains after the icon and the spacedBy gap.
            Text(
                text = stringResource(R.string.tlc_cta_view),
                color = Color(ContextCompat.getColor(context,R.color.assistant_blue_color)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimenToDp(R.dimen.double_padding)
                    ),
                fontSize = dimenToSp(R.dimen.text_size_small),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
/**
 * Draws one row for itemDataModel. index is not used for layout and only travels to action when
 * the row is clicked.
 */
@Composable
fun TlcItem(itemDataModel: SCTLCItemDataModel, action: ISCTLCAction<ApiButtonModel>?, index: Int) {
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimenToDp(R.dimen.standard_padding),
                vertical = dimenToDp(R.dimen.medium_padding),
            )
            .clickableSingle(
                indication = ripple(bounded = true),
                onClick = {
                    itemDataModel.getButton()?.let {
                        // This runs only when getButton() returns non-null and action is set. In
                        // every other case the click is silently dropped.
                        action?.onActionClicked(it, index)
                    }
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // This drawable is given to NetworkImage as its placeHolder and is looked up again on each
        // recomposition.
        val drawable = AppCompatResources.getDrawable(context, R.drawable.submit_photo_placeholder)

        // Width and height come from the same dimen, so the image box is square. The centerCrop
        // lambda applies centerCrop to whatever request builder NetworkImage passes in.
        NetworkImage(
            modifier = Modifier.size(
                dimenToDp(R.dimen.assistant_resource_icon_size),
                dimenToDp(R.dimen.assistant_resource_icon_size)
            ),
            imageUrl = itemDataModel.getImageUrl(),
            centerCrop = { requestBuilder -> requestBuilder.centerCrop() },
            placeHolder = drawable
        )

        // weight(1F) gives this column all the width left over by the fixed-size image and arrow.
        // Long text is then truncated rather than pushing the arrow off the row.
        Column(
            modifier = Modifier
                .weight(1F)
                .wrapContentWidth(Alignment.Start)
                .padding(horizontal = dimenToDp(R.dimen.standard_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title becomes an empty string. maxLines = 1 with Ellipsis cuts long titles to
            // a single line ending in an ellipsis.
            Text(
                text = itemDataModel.getTitle()?:"",
                color = Color(ContextCompat.getColor(context,R.color.black)),
                fontSize = dimenToSp(R.dimen.text_size_small),
                modifier = Modifier.wrapContentWidth(Alignment.Start),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The description is handled the same way as the title, but drawn smaller, in a faded
            // color and not bold.
            Text(
                text = itemDataModel.getDescription()?:"",
                color = Color(ContextCompat.getColor(context,R.color.black_70_fade)),
                fontSize = dimenToSp(R.dimen.text_size_smaller),
                modifier = Modifier.wrapContentWidth(Alignment.Start),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // This trailing arrow is decorative only. The whole row carries the click, not the icon.
        Icon(
            painter = painterResource(R.drawable.program_list_right_arrow),
            modifier = Modifier.size(17.dp),
            tint = Color(ContextCompat.getColor(context,R.color.grey)),
            contentDescription = null
        )
    }
}
