/*
 * Renders the action area under a feed card: an optional acknowledge button, an optional translate
 * link, and the bottom bar of like, comment, bookmark, share and more-options actions. Feed data
 * and the pending flag are read from the view model's state flow on each recomposition. The
 * button's enabled flag and label live in remembered local state, which a keyed effect refreshes
 * from that data. A click on acknowledge changes that local state at once, before the view model
 * reports back.
 */
package com.weldatra.advodroid.activityfeed.ui

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.weldatra.advodroid.R
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.note.AcknowledgementType
import com.weldatra.advodroid.note.AcknowledgementUIState
import com.weldatra.advodroid.note.AcknowledgementViewModel
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.util.dimenResourceDp

import org.apache.commons.lang3.StringUtils

@Composable
fun AcknowledgementActionBar(
    acknowledgementViewModel: AcknowledgementViewModel,
    modifier: Modifier = Modifier,
    onLikeClicked: Function1<Boolean, Unit>,
    onTranslateClick: Function2<Feed, Context, Unit>? = null,
    onCommentClick: () -> Unit,
    onBookmarkClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onMoreOptionsClicked: () -> Unit,
    onLikeCountClicked: () -> Unit,
    color: Color = Color.Black,
    onAcknowledgementClicked: () -> Unit
) {
    val context = LocalContext.current
    val uiState = acknowledgementViewModel.uiState.collectAsState()
    val feed = uiState.readUiState().feed
    val isPending = uiState.readUiState().isAcknolwedgementPending
    val acknowledgementType = uiState.readUiState().acknowledgementType
    // remember runs its initializer only on the first composition, so these two hold their first
    // computed values until the effect below or a click overwrites them.
    val acknowledgeEnabled = remember { mutableStateOf(feed != null && feed.enableAcknowledgeButton() && !isPending) }
    val acknowledgeLabel = remember { mutableStateOf(computeAcknowledgeLabel(feed, acknowledgementType, isPending)) }

    // Relaunches whenever the feed's enable flag or the pending flag changes, and recomputes both
    // local values from the current state; on the first composition it writes back the same
    // values.
    LaunchedEffect(uiState.readUiState().feed?.enableAcknowledgeButton(), isPending) {
        acknowledgeEnabled.updateAcknowledgeEnabled(feed != null && feed.enableAcknowledgeButton() && !isPending)
        acknowledgeLabel.updateAcknowledgeLabel(computeAcknowledgeLabel(feed, acknowledgementType, isPending))
    }

    Column(
        modifier = modifier
            .padding(horizontal = dimenResourceDp(R.dimen.half_padding))
            .padding(top = dimenResourceDp(R.dimen.half_padding), bottom = dimenResourceDp(R.dimen.half_padding))
    ) {
        if (feed?.showAcknowledgeButton() == true) {
            AcknowledgeButton(
                acknowledgeEnabled.isAcknowledgeEnabled(),
                acknowledgeLabel.getAcknowledgeLabel()) {
                // The caller is notified first. The button is then disabled locally and, when the
                // feed has an acked label, that label replaces the current one, so further taps
                // are blocked.
                onAcknowledgementClicked()
                acknowledgeEnabled.updateAcknowledgeEnabled(enabled = false)
                feed.attributes?.acknowledgement?.ackedLabel?.let {
                    acknowledgeLabel.updateAcknowledgeLabel(it)
                }
            }
        }
        if (feed?.isTranslatable() == true) {
            onTranslateClick?.let {
                // A missing attributes object counts as not translated.
                val isTranslated = feed.attributes?.isTranslated() ?: false
                TranslateTextLink(
                    isTranslated = isTranslated,
                    modifier = Modifier
                        .padding(
                            start = dimenResourceDp(R.dimen.half_padding),
                            top = dimenResourceDp(R.dimen.mini_padding),
                            bottom = dimenResourceDp(R.dimen.half_padding)
                        ),
                    onClick = { onTranslateClick(feed, context) })
            }
        }
        // Arguments are positional and must follow ActionBottomBar's parameter order. The
        // publication state text is passed only for an unpublished feed, and a null feed falls
        // back to false or null throughout.
        ActionBottomBar(
            feed?.commentable ?: false,
            feed?.attributes?.canShare ?: false,
            feed?.commentCount,
            feed?.reactionCounts?.likes,
            feed?.attributes?.isLiked ?: false,
            feed?.attributes?.isBookmarked ?: false,
            feed?.isSharedToSocialNetworks() ?: false,
            if (feed?.isPublished() == false) uiState.readUiState().feed?.attributes?.publicationStateString else null,
            feed?.attributes?.publicationState,
            acknowledgementViewModel.featureFlagCacheManager.isEnabled(),
            onLikeClicked,
            onCommentClick,
            onBookmarkClicked,
            onShareClicked,
            onMoreOptionsClicked,
            onLikeCountClicked,
            color,
            modifier = Modifier
                .background(Color.White)
                .padding(top = if (feed?.showAcknowledgeButton() == true) dimenResourceDp(R.dimen.half_padding) else 0.dp)

        )
    }
}

private fun State<AcknowledgementUIState>.readUiState(): AcknowledgementUIState = this.value

private fun MutableState<Boolean>.isAcknowledgeEnabled(): Boolean = this.value
private fun MutableState<Boolean>.setAcknowledgeEnabled(value: Boolean) {
    this.value = value
}
/**
 * The update helpers set the value and return the same state object through apply.
 */
private fun MutableState<Boolean>.updateAcknowledgeEnabled(enabled: Boolean) = apply { setAcknowledgeEnabled(enabled) }
private fun MutableState<String>.getAcknowledgeLabel():String = this.value
private fun MutableState<String>.setAcknowledgeLabel(value:String){
   this.value = value
}


private fun MutableState<String>.updateAcknowledgeLabel(label:String) = apply { setAcknowledgeLabel(label) }


// Picks the label shown on the acknowledge button; empty when there is no feed or no acked label.
fun computeAcknowledgeLabel(
    feed: Feed?,
    acknowledgementType: AcknowledgementType,
    acknowledgementIsPending: Boolean
): String {
    var label = ""
    if (feed != null) {
        label = if (feed.enableAcknowledgeButton()) {
            // An article with a non-blank scroll label uses that label, ahead of every other
            // enabled case.
            if (feed.attributes.contentType === SubmitContentType.ARTICLE && StringUtils.isNotBlank(
                    feed.attributes.acknowledgement.scrollLabel
                )
            ) {
                feed.attributes.acknowledgement.scrollLabel
            } else if (feed.attributes.contentType === SubmitContentType.NOTE ||
                feed.attributes.contentType === SubmitContentType.IMAGE && feed.attributes.shareableImageUrls.size == 1 ||
                StringUtils.isBlank(feed.attributes.acknowledgement.actionRequiredLabel)
            ) {
                // Notes, images with exactly one shareable image URL, and any feed without an
                // action-required label use the plain acknowledgement label; an image with two
                // URLs and a non-blank action-required label falls through to the next branch.
                feed.attributes.acknowledgement.label
            } else {
                // For a pending-acknowledgement type with no request in flight, the feed's own
                // acknowledgeLabel is used; otherwise the action-required label is shown.
                if (acknowledgementType === AcknowledgementType.PENDING_ACKNOWLEDGEMENT && !acknowledgementIsPending) {
                    feed.acknowledgeLabel!!
                } else {
                    feed.attributes.acknowledgement.actionRequiredLabel
                }
            }
        } else {
            // A disabled button shows the acked label; if that label is null, the function returns
            // the empty string at once.
            feed.attributes.acknowledgement?.ackedLabel ?: return label
        }
    }
    return label
}
